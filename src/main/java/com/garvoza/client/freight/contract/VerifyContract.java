/*
 * Links the order confirmation step to a model that submits one request object to create a freight
 * order.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.freight.entry.FreRequest;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface VerifyContract {

    interface VerifyModel extends BaseModel {
    Observable<Object> createOrder(FreRequest freRequest);
    }

    interface VerifyView extends BaseView {

        void showLoading();
        void dismissLoading();
        void createSucceed();

        void noOrderCompete();
    }



    abstract class Presenter extends BasePresenter<VerifyModel, VerifyView> {
        /**
         * Takes the whole request as one object instead of the many separate form fields of
         * WxService.createFreightOrder.
         */
        public abstract void createOrder(FreRequest freRequest);
    }

}
