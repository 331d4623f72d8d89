package com.garvoza.client.daijia.contract;

import android.app.Activity;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface PayContract {
    /**
     * There is one call per payment channel. finishTask and unionPay also carry a coupon string.
     * checkStatus reduces the server's payment state to a Boolean after a channel returns.
     */
    interface PModel extends BaseModel {
        /**
         * 拉起支付界面  查询订单  code
         *
         * @param orderId 订单Id
         */
        Observable<PayOrderInfo> loadPayInfo(long orderId);

        /**
         * 模拟支付宝支付   confirm
         *
         * @param orderId 订单Id
         */
        Observable<Object> finishTask(long orderId, String coupon);

        /**
         * 银联支付
         *
         * @param orderId 订单Id
         */
        Observable<String> unionPay(long orderId, String orderCoupon);

        /**
         * 确认回调 查询订单支付状态
         */
        Observable<Boolean> checkStatus(long orderId);

        /**
         * 支付宝支付
         */
        Observable<PayInfo> alipayPay(long orderId);

        /**
         * 微信支付
         */
        Observable<JSONObject> wxPay(long orderId);


    }

    interface PView extends BaseView {
        /**
         * 显示界面
         *
         * @param info 支付订单信息
         */
        void showPayInfo(PayOrderInfo info);


        void showLoading();

        void dismissLoading();

        /**
         *  直接完成订单   模拟支付宝支付
         *
         * @param id 订单Id
         */
        void orderComplete(long id);

        /**
         * This is separate from showLoading and dismissLoading, so the pay-result wait can be
         * shown or cleared on its own.
         */
        void setPayResultLoading(boolean inLoading);
    }

    /**
     * pay receives the launching Activity because the payment channels start from a screen, not a
     * bare Context. mode chooses which channel is used.
     */
    abstract class Presenter extends BasePresenter<PModel, PView> {
        /**
         * @param orderId 订单Id
         */
        public abstract void loadPayInfo(long orderId);


        /**
         * @param activity 发起支付的界面
         * @param mode     支付类型
         */
        public abstract void pay(Activity activity, int mode);
    }
}
