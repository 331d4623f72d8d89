/*
 * Loads one freight order for the read-only review screen and shows loading while the request
 * runs. On failure the view gets a message and null; on success it gets whatever order the service
 * returned, including null.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.OrderReviewContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

/**
 * 查看货运订单的评价逻辑层
 */
public class OrderReviewPresenter extends OrderReviewContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryHYOrder(orderId).subscribe(new EObserver<HYOrder>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                mView.showOrderInfo(null);
            }

            @Override
            public void onNext(HYOrder order) {
                mView.dismissLoading();
                mView.showOrderInfo(order);
            }
        }));
    }

}
