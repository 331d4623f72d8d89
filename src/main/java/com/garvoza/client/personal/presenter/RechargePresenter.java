/*
 * Starts a recharge for a phone number and amount. The model asks the server for payment data for
 * the chosen channel, and the matching Payer call hands that data off to the payment flow. The
 * alipay branch registers this presenter as the listener. A result code it gets back through
 * payResult becomes a message for the user.
 */
package com.garvoza.client.personal.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.personal.contract.RechargeContract;

import org.json.JSONObject;

public class RechargePresenter extends RechargeContract.Presenter implements Payer.OnAlipayListener {

    @Override
    public void onStart() {

    }

    @Override
    public void recharge(final Activity activity, String phone, double amount, int payType) {
        // An empty phone returns before any request is made or any loading indicator is shown.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Only payType 1, 2 and 5 are handled, mapping to the wxPay, alipay and unionPay model
        // calls; any other value does nothing at all.
        if (payType == 1) {
            mView.showLoading();
            mRxManager.add(mModel.wxPay(phone, amount).subscribe(new EObserver<JSONObject>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(JSONObject jsonObject) {
                    // Each branch dismisses loading in both onNext and onError, here before the
                    // server's payment data is handed to a Payer.
                    mView.dismissLoading();
                    Payer payer = new Payer();
                    payer.wxPay(activity, jsonObject, "recharge pay");
                }
            }));
        } else if (payType == 2) {
            mView.showLoading();
            mRxManager.add(mModel.alipay(phone, amount).subscribe(new EObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(String s) {
                    mView.dismissLoading();
                    Payer payer = new Payer();
                    payer.alipay(activity, s, RechargePresenter.this);
                }
            }));
        } else if (payType == 5) {
            mView.showLoading();
            mRxManager.add(mModel.unionPay(phone, amount).subscribe(new EObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(String s) {
                    mView.dismissLoading();
                    Payer.payUnionPay(activity, s);
                }
            }));
        }
    }

    @Override
    public void payResult(String code) {
        // The code is mapped to a string resource id by Payer.getAlipayTips and then to text by
        // App.getMyString before the view shows it.
        int value = Payer.getAlipayTips(code);
        String msg = App.getMyString(value);
        mView.showMsg(msg);
    }
}
