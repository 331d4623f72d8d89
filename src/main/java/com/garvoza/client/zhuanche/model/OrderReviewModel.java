/*
 * Serves the screen of an already rated order: reading it reuses ComModel's lookup, saving its
 * driver is passed to EMModel, and no state is kept here.
 */
package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.zhuanche.contract.OrderReviewContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;

/**
 * Reads a rated order and saves its driver.
 */
public class OrderReviewModel implements OrderReviewContract.ORModel {

    @Override
    public Observable<ZCOrder> queryZCOrder(long orderId) {
        return new ComModel().queryZCOrder(orderId);
    }

    @Override
    public Observable<Object> collectEmploy(long eId, String serviceType) {
        return new EMModel().collectEmploy(eId, serviceType);
    }
}
