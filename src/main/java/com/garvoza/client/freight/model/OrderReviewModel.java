/*
 * Gives the review screen its order by delegating to ComModel's shared order lookup.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.freight.contract.OrderReviewContract;
import com.garvoza.client.freight.entry.HYOrder;

import rx.Observable;

public class OrderReviewModel implements OrderReviewContract.ORModel {
    @Override
    public Observable<HYOrder> queryHYOrder(long orderId) {
        return new ComModel().queryHYOrder(orderId);
    }
}
