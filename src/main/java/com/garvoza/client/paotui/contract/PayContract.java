/*
 * MVP contract for paying an errand order: the model loads what is due, starts Alipay, WeChat or
 * UnionPay payment, finishes the task with a pay type and checks status, while the view shows the
 * pay info, loading states and completion.
 */
package com.garvoza.client.paotui.contract;

import android.app.Activity;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface PayContract {

    interface PView extends BaseView {

        void showLoading();

        void dismissLoading();

        void showPayInfo(PayOrderInfo info);

        void orderComplete(long orderId);

        void setPayResultLoading(boolean b);
    }

    interface PModel extends BaseModel {

        Observable<PayOrderInfo> loadPayInfo(long orderId);

        Observable<PayInfo> alipayPay(long orderId);

        Observable<JSONObject> wxPay(long orderId);

        /**
         * The only payment call here that takes a platform string besides the order id.
         */
        Observable<String> unionPay(long orderId, String platform);

        Observable<Object> finishTask(long orderId, String payType);

        Observable<Boolean> checkStatus(long orderId);
    }

    abstract class Presenter extends BasePresenter<PModel, PView> {
        public abstract void loadPayInfo(long orderId);

        /**
         * Takes no order id, so the id has to come from presenter state, such as the id given to
         * loadPayInfo.
         */
        public abstract void pay(Activity activity, int payWay);
    }
}
