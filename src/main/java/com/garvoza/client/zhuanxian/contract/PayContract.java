/*
 * MVP contract for paying an order. The presenter first loads the payment summary for an order id,
 * then pay starts the payment for a given payType. Each channel has its own model call with a
 * different result type: alipayPay returns PayInfo, wxPay returns a JSONObject, and unionPay
 * returns a String. checkStatus and finishTask are separate model calls. The view shows the
 * summary, toggles a payment-result loading state, and is told through orderComplete when the
 * order is done.
 */
package com.garvoza.client.zhuanxian.contract;

import android.app.Activity;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

/**
 * 支付页面之权限
 */

public interface PayContract {
    abstract class Presenter extends BasePresenter<PModel, PView> {
        public abstract void loadPayInfo(long orderId);

        public abstract void pay(Activity activity, int payType);
    }

    interface PModel extends BaseModel {
        Observable<PayOrderInfo> loadPayInfo(long orderId);

        Observable<PayInfo> alipayPay(long orderId);

        Observable<Boolean> checkStatus(long orderId);

        Observable<Object> finishTask(long orderId, String channel);

        Observable<JSONObject> wxPay(long orderId);

        Observable<String> unionPay(long orderId, String channel);
    }

    interface PView extends BaseView {
        void showLoading();

        void dismissLoading();

        void showPayInfo(PayOrderInfo payOrderInfo);

        void setPayResultLoading(boolean show);

        void orderComplete(long orderId);
    }
}
