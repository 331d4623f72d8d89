/*
 * Fetches one DJOrder by id and hands it to the view, showing a loading indicator while the
 * request runs.
 */
package com.garvoza.client.daijia.presenter;

import com.garvoza.client.daijia.contract.OrderReviewContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

public class OrderReviewPresenter extends OrderReviewContract.Presenter {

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
                        // The view still gets a call on failure, with null, so it can show an
                        // empty state after the error message.
                        mView.showOrderInfo(null);
                    }

                    @Override
                    public void onNext(DJOrder djOrder) {
                        mView.dismissLoading();
                        mView.showOrderInfo(djOrder);
                    }
                })
        );
    }
}
