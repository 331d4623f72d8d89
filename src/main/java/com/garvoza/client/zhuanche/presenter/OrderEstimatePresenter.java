/*
 * Loads one order and keeps it in mOrder, so the later review and collect actions can use its id
 * and employId. Both of those actions do nothing until queryOrder has delivered an order. A
 * loading indicator is shown around the order fetch and the review upload, and is dismissed on
 * both success and error.
 */
package com.garvoza.client.zhuanche.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.contract.OrderEstimateContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

public class OrderEstimatePresenter extends OrderEstimateContract.Presenter {

    /**
     * Stays null until a fetch succeeds. onError does not clear it, so a failed reload keeps the
     * earlier order.
     */
    private ZCOrder mOrder;

    @Override
    public void onStart() {

    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryZCOrder(orderId).subscribe(new EObserver<ZCOrder>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                // The view receives null on failure, just as it would for an empty response.
                mView.showOrderInfo(null);
            }

            @Override
            public void onNext(ZCOrder order) {
                mView.dismissLoading();
                // A null order from onNext is stored too, which turns the later review and collect
                // calls into no-ops.
                mOrder = order;
                mView.showOrderInfo(order);
            }
        }));
    }

    @Override
    public void uploadReview(double stars, String content) {
        if (mOrder != null) {
            // The order is captured locally, and its id is read once when the upload starts.
            ZCOrder order = mOrder;
            mView.showLoading();
            mRxManager.add(mModel.uploadZCReview(order.id, stars, content).subscribe(new EObserver<Object>() {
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

    @Override
    public void collectEmploy() {
        if (mOrder != null) {
            // "zhuanche" is passed as the collect type together with the order's employId.
            mRxManager.add(mModel.collectEmploy(mOrder.employId, "zhuanche").subscribe(new EObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    // The success text comes from a string resource through App.getMyString.
                    mView.showMsg(App.getMyString(R.string.base_collect_succeed));
                }
            }));
        }
    }
}
