/*
 * Submits a new freight order built from a FreRequest and reports the outcome to the view, giving
 * one specific server error message its own view callback.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.VerifyContract;
import com.garvoza.client.freight.entry.FreRequest;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;

public class VerifyPresenterImpl extends VerifyContract.Presenter {
    private static final String TAG = VerifyPresenterImpl.class.getSimpleName();

    @Override
    public void onStart() {

    }

    @Override
    public void createOrder(FreRequest parameter) {
        // A null request is only logged; the view gets no loading indicator and no callback.
        if (parameter == null) {
            LogUtil.e(TAG, "parameter is null");
        } else {
            mView.showLoading();
            mRxManager.add(mModel.createOrder(parameter).subscribe(new EObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    // The error text is compared exactly with "no_order_compete" to route to
                    // noOrderCompete; any other text, including null, is shown as an ordinary
                    // message.
                    if ("no_order_compete".equals(ExceptionUtil.message(e))) {
                        mView.noOrderCompete();
                    } else {
                        mView.showMsg(ExceptionUtil.message(e));
                    }
                }

                @Override
                public void onNext(Object object) {
                    mView.dismissLoading();
                    // Any emitted value counts as success; its content is ignored.
                    mView.createSucceed();
                }
            }));
        }
    }
}
