package com.garvoza.client.rentcar.contract;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.RentOrder;

import org.json.JSONObject;

import rx.Observable;

public interface RentPayContract {
    /**
     * Models return unwrapped payloads. wxPay here yields org.json JSONObject while
     * DJService.wxPay returns a Gson JsonElement, so implementations must convert between them. In
     * alipay and wxPay, phone holds the order group id.
     */
    interface PayModel extends BaseModel {
        /**
         * 支付
         *
         * @param id    订单id
         * @param payed 支付金额
         * @return Observable
         */
        Observable<Object> payment(long id, double payed);

        /**
         * 支付宝支付
         *
         * @param phone  订单组ID
         * @param amount 金额
         */
        Observable<PayInfo> alipay(long phone, double amount);

        /**
         * 微信支付
         *
         * @param phone  订单组ID
         * @param amount 金额
         */
        Observable<JSONObject> wxPay(long phone, double amount);

        /**
         * 根据Id查询订单
         *
         * @param orderId 订单ID
         * @return Observable
         */
        Observable<RentOrder> queryRentOrderById(long orderId);
    }

    interface PayView extends BaseView {
        void setOrderInfo(RentOrder rentOrder);

        void showLoading();

        void dismissLoading();

        void paySucceed();
    }

    /**
     * pay takes a payment type and an amount but no order id. queryOrderById loads an order and
     * passes it to the view through setOrderInfo.
     */
    abstract class Presenter extends BasePresenter<PayModel, PayView> {

        /**
         * 支付
         *
         * @param payment 付款类型
         * @param money   金额
         */
        public abstract void pay(int payment, double money);

        /**
         * 根据id查询订单
         *
         * @param id 订单ID
         */
        public abstract void queryOrderById(long id);
    }
}
