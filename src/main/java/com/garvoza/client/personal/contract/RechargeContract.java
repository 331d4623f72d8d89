/*
 * Defines the MVP pieces of the recharge screen: the model offers three payment routes for a phone
 * and amount, and the presenter has one recharge entry point.
 */
package com.garvoza.client.personal.contract;

import android.app.Activity;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface RechargeContract {

    interface RModel extends BaseModel {
        Observable<String> unionPay(String phone, double money);
        Observable<String> alipay(String phone,double money);
        /**
         * Unlike unionPay and alipay, wxPay yields an org.json JSONObject rather than a String.
         */
        Observable<JSONObject> wxPay(String phone,double money);
    }

    interface RView extends BaseView {
        void showLoading();
        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<RModel, RView> {
        public abstract void recharge(Activity activity, String payName, double money, int payType);
    }

}
