/*
 * Pays for a rental order. queryOrderById loads the order and keeps it, and pay sends the kept
 * order id to one of three server flows chosen by payType. The two flows that hand off to Payer
 * use mActivity, so setActivity has to be called before pay. For the aliPay flow the outcome comes
 * back through payResult, since the presenter registers itself as the listener.
 */
package com.garvoza.client.rentcar.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.contract.RentPayContract;
import com.garvoza.client.rentcar.entry.RentOrder;

import org.json.JSONObject;

import rx.Observer;

public class PayRentPresenter extends RentPayContract.Presenter implements Payer.OnAlipayListener {

    private Activity mActivity;
    /**
     * Set only by a non-null queryOrderById response; until then pay does nothing.
     */
    private RentOrder mOrder;


    @Override
    public void onStart() {

    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    private void wxPay(long orderId, double discount) {

        mView.showLoading();

        mRxManager.add(mModel
                .wxPay(orderId, discount)
                .subscribe(new EObserver<JSONObject>() {
                    @Override
                    public void onError(Throwable e) {

                        mView.dismissLoading();

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        mView.dismissLoading();

                        Payer payer = new Payer();
                        // The server's JSON reply is passed to Payer with the tag "rent_car_pay".
                        payer.wxPay(mActivity, jsonObject, "rent_car_pay");
                    }
                }));
    }

    private void aliPay(long orderId, double discount) {
        mView.showLoading();
        mRxManager.add(mModel.alipay(orderId, discount)
                .subscribe(new EObserver<PayInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(PayInfo aPay) {
                        mView.dismissLoading();

                        if (aPay != null) {
                            Payer payer = new Payer();
                            // Passing this presenter makes payResult receive the status of the
                            // payment.
                            payer.alipay(mActivity, aPay.url, PayRentPresenter.this);
                        } else {
                            // A null reply is shown as a toast rather than through the view's
                            // message method.
                            MToast.showToast(App.getContext(), R.string.data_error);
                        }
                    }
                }));
    }

    private void payment(long orderId, double discount) {

        mView.showLoading();

        mRxManager.add(mModel.payment(orderId, discount)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        // Any emitted value counts as a successful payment.
                        mView.dismissLoading();
                        mView.paySucceed();
                    }
                }));
    }

    @Override
    public void pay(int payType, double discount) {
        // A payType other than 1, 2 or 3 is ignored, and so is every call made before an order has
        // been loaded.
        if (mOrder != null) {
            long id = mOrder.id;

            if (payType == 1) {//微信
                wxPay(id, discount);
            } else if (payType == 2) {//支付宝
                aliPay(id, discount);
            } else if (payType == 3) {
                payment(id, discount);
            }
        }
    }

    @Override
    public void queryOrderById(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryRentOrderById(orderId)
                .subscribe(new Observer<RentOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(RentOrder rentOrder) {

                        mView.dismissLoading();
                        // A null order keeps the one loaded earlier but is still passed to the
                        // view.
                        if (rentOrder != null) {
                            mOrder = rentOrder;
                        }
                        mView.setOrderInfo(rentOrder);
                    }
                }));
    }

    @Override
    public void payResult(String status) {
        // Every status shows the tip Payer maps it to; only "9000" also reports success.
        int info = Payer.getAlipayTips(status);
        mView.showMsg(App.getMyString(info));
        if (TextUtils.equals(status, "9000")) {
            mView.paySucceed();
        }
    }
}
