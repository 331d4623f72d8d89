/*
 * Gets one order for the review screen by delegating to ComModel's signed lookup.
 */
package com.garvoza.client.daijia.model;

import com.garvoza.client.daijia.contract.OrderReviewContract;
import com.garvoza.client.daijia.entry.DJOrder;

import rx.Observable;

public class OrderReviewModel implements OrderReviewContract.ORModel {

    @Override
    public Observable<DJOrder> queryDJOrder(long orderId) {
        return new ComModel().queryDJOrder(orderId);
    }
}
