/*
 * Uploads a chosen photo file through the model and, on success, hands the same file back to the
 * view to display; a failure is shown as a message.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.personal.contract.ThePersonalDataContract;

import java.io.File;

import rx.Observer;

public class ThePersonalDataPresenter extends ThePersonalDataContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void uploadPhoto(final File file) {
        // A file that does not exist is ignored silently, with no loading indicator and no
        // message.
        if (file.exists()) {
            mView.showLoading();
            mRxManager.add(mModel.uploadPhoto(file).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    // The view gets the local file; the response object itself is not used.
                    mView.updatePhoto(file);
                    mView.dismissLoading();
                }
            }));
        }
    }
}
