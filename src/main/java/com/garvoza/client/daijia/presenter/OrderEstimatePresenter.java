/*
 * Loads one DJOrder for display and lets the user submit a score and a text review for it.
 * queryOrder must succeed before uploadReview does anything, because the review is built from the
 * cached order's id and employId. The phone number saved in the app preferences is sent along with
 * them.
 */
package com.garvoza.client.daijia.presenter;

import com.garvoza.client.daijia.contract.OrderEstimateContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

public class OrderEstimatePresenter extends OrderEstimateContract.Presenter {

    /**
     * Last order delivered by queryOrder; a later failed query leaves it unchanged.
     */
    private DJOrder mOrder;

    @Override
    public void onStart() {
    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryDJOrder(orderId)
                .subscribe(new EObserver<DJOrder>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                        // Passing null tells the view there is no order to show after the error
                        // message.
                        mView.showOrderInfo(null);
                    }

                    @Override
                    public void onNext(DJOrder djOrder) {
                        mView.dismissLoading();
                        // Cached so uploadReview can read id and employId without querying again.
                        mOrder = djOrder;
                        mView.showOrderInfo(djOrder);
                    }
                })
        );
    }

    @Override
    public void uploadReview(double score, String content) {
        // Without a loaded order the call is ignored: no loading indicator and no request.
        if (mOrder != null) {
            DJOrder order = this.mOrder;
            String comment = content;
            // Null when no phone has been saved; it is passed on as is.
            String phone = App.getMyPreferences().getString("phone", null);
            mView.showLoading();
            mRxManager.add(mModel.uploadDJReview(order.id, score, comment, order.employId, phone)
                    .subscribe(new EObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object response) {
                            mView.dismissLoading();
                            // Loading is dismissed before success is reported, as in the error
                            // path.
                            mView.evaluateSucceed();
                        }
                    })
            );
        }
    }
}
