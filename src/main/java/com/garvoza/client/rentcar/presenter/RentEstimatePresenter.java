/*
 * Sends a score and a text description for an order, shows loading until the request ends, then
 * reports either success or the error's message to the view.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.RentEstimateContract;

public class RentEstimatePresenter extends RentEstimateContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void rate(long orderId, double score, String describe) {
        mView.showLoading();
        mRxManager.add(mModel.rate(orderId, score, describe)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoading();
                        // Any emitted value counts as success, whatever its content.
                        mView.rateSucceed();
                    }
                }));
    }
}
