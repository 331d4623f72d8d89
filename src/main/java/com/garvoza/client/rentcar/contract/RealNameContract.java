/*
 * Contract for identity verification. The model uploads photo files and then submits the real-name
 * record with string photo values. The presenter's realName takes both the files and the text
 * details, so one call carries what both model steps need. The view shows and hides loading and is
 * told once submission succeeds.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.PhotoResult;

import java.io.File;

import rx.Observable;

public interface RealNameContract {

    interface RCModel extends BaseModel {

        /**
         * All three files go in one call, but the result is a single PhotoResult.
         */
        Observable<PhotoResult> uploadFile(
                File idCardPositive,
                File idCardBack,
                File driverPhoto);

        /**
         * All three photo arguments are strings here, unlike the File arguments of uploadFile.
         */
        Observable<Object> realName(
                String phone,
                String name,
                String idCard,
                String driverNumber,
                String idCardPositivePhoto,
                String idCardBackPhoto,
                String driverPhotoUrl);
    }

    interface RCView extends BaseView {
        void showLoading();

        void dismissLoading();

        void uploadSucceed();
    }

    abstract class Presenter extends BasePresenter<RCModel, RCView> {
        /**
         * Takes the three Files for uploadFile along with every string argument of realName,
         * including the three photo strings.
         */
        public abstract void realName(
                File idCardPositive,
                File idCardBack,
                File driverPhoto,
                String phone,
                String name,
                String idCard,
                String driverNumber,
                String idCardPositivePhoto,
                String idCardBackPhoto,
                String driverPhotoUrl);
    }
}
