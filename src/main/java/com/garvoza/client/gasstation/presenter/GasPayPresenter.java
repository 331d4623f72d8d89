/*
 * Drives the gas-station checkout screen: each request shows the view's loading state, runs one
 * model call registered with mRxManager, and dismisses loading on either outcome before reporting
 * back. gasPaymentOrder settles the order without a payment SDK and reports the order number. The
 * WeChat, Alipay and UnionPay paths hand the model's response to Payer together with the stored
 * Activity. Only the Alipay path reports its outcome back here, through payResult, because this
 * presenter registers itself as the listener. setActivity must run before any SDK path succeeds,
 * since Payer receives mActivity as it stands at that moment.
 */
package com.garvoza.client.gasstation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garvoza.client.gasstation.contract.GasPayContract;
import com.garvoza.client.gasstation.entry.GasDiscount;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;

import org.json.JSONObject;

public class GasPayPresenter extends GasPayContract.Presenter implements Payer.OnAlipayListener {
    /**
     * Host screen handed to the payment SDKs; it stays null until setActivity is called.
     */
    private Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void gasPaymentOrder(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        mView.loading();
        mRxManager.add(mModel.gasPaymentOrder(gsId, gasNum, compressorGun, money, realMoney, discountMoney, couponId)
                .subscribe(new EObserver<GasOrder>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(GasOrder gasOrder) {
                        mView.dismissLoading();
                        // A null order is still reported as success, with a null order number, so
                        // the view must handle paySucceed(null).
                        mView.paySucceed(gasOrder == null ? null : gasOrder.orderNum);
                    }
                }));
    }

    @Override
    public void gasPayWx(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        mView.loading();
        mRxManager.add(mModel.gasPayWx(gsId, gasNum, compressorGun, money, realMoney, discountMoney, couponId)
                .subscribe(new EObserver<JSONObject>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        mView.dismissLoading();
                        // The model's JSON object is passed unchanged to Payer as the WeChat
                        // request, labelled with the tag string; unlike the Alipay path, no
                        // listener from this presenter is handed over.
                        Payer payer = new Payer();
                        payer.wxPay(mActivity, jsonObject, "gas_station_pay");
                    }
                }));
    }

    @Override
    public void gasPayAlipay(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        mView.loading();
        mRxManager.add(mModel.gasPayAlipay(gsId, gasNum, compressorGun, money, realMoney, discountMoney, couponId)
                .subscribe(new EObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        Payer payer = new Payer();
                        // Passing this presenter as the OnAlipayListener is what routes the SDK
                        // outcome into payResult.
                        payer.alipay(mActivity, s, GasPayPresenter.this);
                    }
                }));
    }

    @Override
    public void gasPayUnionPay(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        mView.loading();
        mRxManager.add(mModel.gasPayUnionPay(gsId, gasNum, compressorGun, money, realMoney, discountMoney, couponId)
                .subscribe(new EObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        // UnionPay is started through a static Payer call with the model's string,
                        // and no listener is passed.
                        Payer.payUnionPay(mActivity, s);
                    }
                }));
    }

    @Override
    public void queryGasDiscount(long gasStationId) {
        mView.loading();
        mRxManager.add(mModel.queryGasDiscount(gasStationId)
                .subscribe(new EObserver<GasDiscount>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                        // Handing the view null means it gets a discount callback on failure as
                        // well as on success.
                        mView.setDiscountData(null);
                    }

                    @Override
                    public void onNext(GasDiscount gasDiscount) {
                        mView.dismissLoading();
                        mView.setDiscountData(gasDiscount);
                    }
                }));
    }

    @Override
    public void payResult(String resultStatus) {
        // Every Alipay status, success or not, is first turned into a message through Payer's
        // lookup and shown. Only the success status then marks the payment done, with a null order
        // number because none is available on this path.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));

        if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
            mView.paySucceed(null);
        }
    }
}
