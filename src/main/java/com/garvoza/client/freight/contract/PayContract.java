/*
 * Drives the payment screen. The model loads what is owed, starts one of three payment channels
 * (each emitting a different result type), checks whether payment went through, and finishes a
 * task. The presenter's pay takes an Activity and an int tab.
 */
package com.garvoza.client.freight.contract;

import android.app.Activity;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface PayContract {

    interface PModel extends BaseModel {
        Observable<PayOrderInfo> loadPayInfo(long orderId);

        Observable<PayInfo> alipayPay(long orderId);

        Observable<JSONObject> wxPay(long orderId);

        Observable<String> unionPay(long orderId, String s);

        /**
         * Emits a Boolean for the order's payment state; the view's setPayResultLoading can cover
         * the wait for it.
         */
        Observable<Boolean> checkStatus(long orderId);

        Observable<Object> finishTask(long mOrderId, String taskType);
    }

    interface PView extends BaseView {
        void showPayInfo(PayOrderInfo data);

        void orderComplete(long orderId);

        void showLoading();

        void dismissLoading();

        void setPayResultLoading(boolean b);

        void orderCallBack(HYOrder out);

    }

    abstract class Presenter extends BasePresenter<PModel, PView> {

        public abstract void loadPayInfo(long orderId);

        public abstract void pay(Activity activity, int tab);

        /**
         * Takes a boxed Long, unlike the other order-id methods here, so a null id can reach an
         * implementation.
         */
        public abstract void queryOrderById(Long orderId);

    }

}
