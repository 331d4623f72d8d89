/*
 * Defines the roles for the payment screen. The presenter asks GasPayModel for a station's
 * discount, which goes to setDiscountData, and for an order or prepay result in one of four ways.
 * Each payment method takes the same seven arguments, from gsId to the nullable couponId. Each
 * mirrors a DjService call without passengerId, appKey, timestamp, token and payType, so model
 * implementations supply those. The view offers loading and dismissLoading hooks and paySucceed,
 * which takes an order number.
 */
package com.garvoza.client.gasstation.contract;

import com.garvoza.client.gasstation.entry.GasDiscount;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import org.json.JSONObject;

import rx.Observable;

public interface GasPayContract {
    interface GasPayModel extends BaseModel {
        Observable<GasOrder> gasPaymentOrder(long gsId, String gasNum, String compressorGun, double money,
                                             double realMoney, double discountMoney, Long couponId);

        Observable<GasDiscount> queryGasDiscount(long gasStationId);

        Observable<String> gasPayAlipay(long gsId, String gasNum, String compressorGun, double money,
                                        double realMoney, double discountMoney, Long couponId);

        /**
         * Exposes an org.json JSONObject while DjService.gasPayWxOrder yields a Gson JsonElement,
         * so an implementation converts between them.
         */
        Observable<JSONObject> gasPayWx(long gsId, String gasNum, String compressorGun, double money,
                                        double realMoney, double discountMoney, Long couponId);

        Observable<String> gasPayUnionPay(long gsId, String gasNum, String compressorGun, double money,
                                          double realMoney, double discountMoney, Long couponId);
    }

    interface GasPayView extends BaseView {
        void paySucceed(String orderNo);

        void loading();

        void setDiscountData(GasDiscount gasDiscount);

        void dismissLoading();
    }

    public abstract class Presenter extends BasePresenter<GasPayModel, GasPayView> {
        public abstract void gasPaymentOrder(long gsId, String gasNum, String compressorGun, double money,
                                             double realMoney, double discountMoney, Long couponId);

        public abstract void queryGasDiscount(long gasStationId);

        public abstract void gasPayAlipay(long gsId, String gasNum, String compressorGun, double money,
                                          double realMoney, double discountMoney, Long couponId);

        public abstract void gasPayWx(long gsId, String gasNum, String compressorGun, double money,
                                      double realMoney, double discountMoney, Long couponId);

        public abstract void gasPayUnionPay(long gsId, String gasNum, String compressorGun, double money,
                                            double realMoney, double discountMoney, Long couponId);
    }
}
