/*
 * Defines the MVP pieces for binding a coupon. The presenter takes only code and codeKey, so it
 * must supply the phone itself when calling BModel.bindCoupon; the view exposes loading and finish
 * hooks.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface BindCouponContract {
    interface BView extends BaseView{
        void showLoading();
        void finishActivity();
        void dismissLoading();
    }

    interface BModel extends BaseModel{
        Observable<Object> bindCoupon(String phone,String code,String codeKey);
    }

    abstract class Presenter extends BasePresenter<BModel,BView>{
        public abstract void bindCoupon(String code,String codeKey);
    }
}
