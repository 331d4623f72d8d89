/*
 * Loads one order for display and lets the user submit a score and a text review for it.
 * queryOrder caches the loaded order, and uploadReview reads its orderId from that cache, so a
 * review can only be sent after a query has succeeded. The loading indicator is shown before each
 * request and dismissed on both success and error.
 */
package com.garvoza.client.zhuanxian.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.zhuanxian.contract.OrderEstimateContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

public class OrderEstimatePresenter extends OrderEstimateContract.Presenter {

    /**
     * Set only by a successful queryOrder; a failed query leaves any earlier value in place.
     */
    private ZXOrder mOrder;

    @Override
    public void onStart() {
    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryZXOrder(orderId)
                .subscribe(new EObserver<ZXOrder>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                        mView.showOrderInfo(null);
                    }

                    @Override
                    public void onNext(ZXOrder zxOrder) {
                        mView.dismissLoading();
                        mOrder = zxOrder;
                        mView.showOrderInfo(zxOrder);
                    }
                }));
    }

    @Override
    public void uploadReview(double score, String content) {
        // Without a loaded order there is no id to send, so the call does nothing and no loading
        // indicator appears.
        if (mOrder != null) {
            ZXOrder order = mOrder;
            mView.showLoading();
            mRxManager.add(mModel.uploadZXReview(order.orderId, score, content)
                    .subscribe(new EObserver<Object>() {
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
