/*
 * Loads a freight order for the review screen and posts the user's review of it. queryOrder caches
 * the returned order, and uploadReview sends the review against that cached order's id, so
 * queryOrder must succeed first.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.OrderEstimateContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

/**
 * 货运订单的评价逻辑层
 */
public class OrderEstimatePresenter extends OrderEstimateContract.Presenter {

    /**
     * Null until queryOrder succeeds, and set back to null if the service returns no order.
     */
    private HYOrder mOrder;//货运订单实体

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
                mOrder = order;
                mView.showOrderInfo(order);
            }
        }));
    }

    @Override
    public void uploadReview(double score, String content, String join) {
        // With no order loaded the call does nothing and gives the view no feedback.
        if (mOrder != null) {
            HYOrder order = mOrder;
            mView.showLoading();
            // Loading is dismissed in both outcomes; only success calls evaluateSucceed.
            mRxManager.add(mModel.uploadHYReview(order.id, score, content, join).subscribe(new EObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    mView.dismissLoading();
                    mView.evaluateSucceed();
                }
            }));
        }

    }

}
