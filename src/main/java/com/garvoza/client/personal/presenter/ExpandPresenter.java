/*
 * Fetches QR information from the model and passes it to the view, with a loading indicator shown
 * while the request runs. Success and error both dismiss the indicator, and errors are shown as a
 * message.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.personal.contract.ExpandContract;
import com.garvoza.client.personal.entry.ExpandData;

import rx.Observer;

public class ExpandPresenter extends ExpandContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getQrInfo() {
        mView.showLoading();
        mRxManager.add(mModel.getQrInfo().subscribe(new Observer<ExpandData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(ExpandData expandData) {
                mView.dismissLoading();
                mView.loadInfoResult(expandData);
            }
        }));
    }
}
