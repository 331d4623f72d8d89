/*
 * Submits real-name verification in two steps. The three photos are uploaded first, and each
 * upload result is collected in resultList. Once three results have arrived, their URLs and the
 * text fields go to the private realName, and only that final request reports success. The loading
 * indicator stays shown from the start of the uploads until an error or the end of the final
 * request.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.RealNameContract;
import com.garvoza.client.rentcar.entry.PhotoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RealNamePresenter extends RealNameContract.Presenter {

    /**
     * Upload results in the order they arrive; positions 0, 1 and 2 are read as the front, back
     * and hand photo URLs.
     */
    private List<PhotoResult> resultList = new ArrayList<>();

    @Override
    public void onStart() {

    }

    @Override
    public void realName(File positiveFile, File backFile, File hand, String phone, String name, String idcard,
                         String drivernumber, String idcardpositivephoto, String idcardbackphoto, String driverphoto) {

        // If any of the three files is null, nothing is uploaded and the view is not told.
        if (positiveFile != null && backFile != null && hand != null) {

            // Cleared so that results from an earlier submission don't count toward this one.
            resultList.clear();

            mView.showLoading();

            mRxManager.add(mModel.uploadFile(positiveFile, backFile, hand)
                    .subscribe(new EObserver<PhotoResult>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(PhotoResult photoResult) {
                            resultList.add(photoResult);

                            // The second request is sent only when the third result arrives; with
                            // fewer, the loading indicator stays shown.
                            if (resultList.size() == 3) {
                                String positive = resultList.get(0).url;
                                String back = resultList.get(1).url;
                                String hand = resultList.get(2).url;
                                realName(phone, name, idcard, drivernumber, positive, back, hand);
                            }

                        }
                    }));
        }
    }

    /**
     * Sends the text fields with the uploaded photo URLs; both of its callbacks hide the loading
     * indicator shown before the uploads.
     */
    private void realName(String phone, String name, String idcard,
                          String drivernumber, String idcardpositivephoto, String idcardbackphoto, String driverphoto) {

        mRxManager.add(mModel
                .realName(phone, name, idcard, drivernumber, idcardpositivephoto, idcardbackphoto, driverphoto)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoading();
                        mView.uploadSucceed();
                    }
                }));
    }
}
