/*
 * MVP contract for paying a ride order group. The model loads payment details, starts WeChat,
 * Alipay or UnionPay payment, checks the status and finishes the order's task. The view shows the
 * payment info and loading states, and is told when the order completes.
 */
package com.garvoza.client.zhuanche.contract;

import android.app.Activity;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface PayContract {

    interface PModel extends BaseModel {

        Observable<PayOrderInfo> loadPayInfo(long orderGroupId);

        //微信支付
        Observable<JSONObject> wxPay(long orderGroupId);

        //结束该笔订单的任务
        Observable<Object> finishTask(long orderGroupId, String payType);

        Observable<Boolean> checkStatus(long orderGroupId);

        Observable<PayInfo> alipayPay(long orderGroupId);

        //银联支付
        Observable<String> unionPay(long orderGroupId, String payType);
    }

    interface PView extends BaseView {

        void showLoading();

        void dismissLoading();

        void showPayInfo(PayOrderInfo payInfo);

        void setPayResultLoading(boolean setLoading);

        void orderComplete(long orderGroupId);
    }

    abstract class Presenter extends BasePresenter<PModel, PView> {


        /**
         * This method takes only the Activity and a method id, not the order group, yet every
         * model call needs that id, so the presenter must keep the one given to loadPayInfo.
         */
        public abstract void pay(Activity activity, int payMethodId);

        public abstract void loadPayInfo(long orderGroupId);

    }


}
