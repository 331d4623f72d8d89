/*
 * Loads one order for the review screen by delegating to ComModel, so it uses that shared request
 * chain.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.zhuanxian.contract.OrderReviewContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;

public class OrderReviewModel implements OrderReviewContract.ORModel {
    @Override
    public Observable<ZXOrder> queryZXOrder(long zxOrderId) {
        return new ComModel().queryZXOrder(zxOrderId);
    }
}
