/*
 * Backs the errand order review screen, whose only data need is the single-order lookup, delegated
 * to the shared order query.
 */
package com.garvoza.client.paotui.model;

import com.garvoza.client.paotui.contract.OrderReviewContract;
import com.garvoza.client.paotui.entry.PTOrder;

import rx.Observable;

/**
 * 跑腿订单评价界面模型层实现
 */
public class OrderReviewModel implements OrderReviewContract.ORModel {

    @Override
    public Observable<PTOrder> queryPTOrder(long orderId) {
        return new ComModel().queryPTOrder(orderId);
    }
}
