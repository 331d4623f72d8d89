/*
 * Drives payment for one order. loadPayInfo records the order id, fetches its payment details and
 * starts polling the order status; pay then dispatches on the chosen method. The wxPay, aliPay and
 * unionPay branches fetch provider parameters from the model and hand them to Payer, and Alipay
 * results return through payResult. payWay 3 and 4 settle directly through finishTask. Polling
 * re-posts checkTask every 1.5 seconds until the status check returns true or finishTask succeeds,
 * and onDestroy removes pending posts.
 */
package com.garvoza.client.daijia.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.contract.PayContract;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MToast;

import org.json.JSONObject;

import rx.Observable;

public class PayPresenter extends PayContract.Presenter implements Payer.OnAlipayListener {
    /**
     * Gap between polls in milliseconds, as passed to postDelayed.
     */
    private static final int DELAYED_INTERVAL = 1500;

    /**
     * Set by loadPayInfo and read by every payment, settlement and polling call, so it is 0 until
     * loadPayInfo has run.
     */
    private long mOrderId;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once finishTask reports completion, so a check already in flight does nothing.
     */
    private boolean mFinished;
    /**
     * One shared Runnable, so removeCallbacksAndMessages(null) cancels any queued poll.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            checkIsComplete(mOrderId);
        }
    };

    @Override
    public void onStart() {
    }

    @Override
    public void loadPayInfo(long orderId) {
        this.mOrderId = orderId;
        Observable<PayOrderInfo> observable = mModel.loadPayInfo(orderId);
        // If the model returns null, nothing is shown and no polling starts.
        if (observable != null) {
            mView.showLoading();
            mRxManager.add(observable.subscribe(new EObserver<PayOrderInfo>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                    mView.showPayInfo(null);
                }

                @Override
                public void onNext(PayOrderInfo payOrderInfo) {
                    if (payOrderInfo != null) {
                        // Polling starts as soon as valid pay info arrives, before any pay call. A
                        // null result shows a data-error toast and starts no polling.
                        mHandler.post(checkTask);
                    } else {
                        MToast.showToast(App.getContext(), R.string.data_error);
                    }
                    mView.dismissLoading();
                    mView.showPayInfo(payOrderInfo);
                }
            }));
        }
    }

    @Override
    public void pay(final Activity activity, int payWay) {
        // Codes 1, 2 and 5 go through Payer, codes 3 and 4 settle on the server through
        // finishTask, and any other value does nothing.
        switch (payWay) {
            case 1: // 微信
                wxPay(activity);
                break;
            case 2: // 支付宝
                aliPay(activity);
                break;
            case 3:// 余额
                finishTask("balance");
                break;
            case 4:
                finishTask("sign");
                break;
            case 5: // 银联
                unionPay(activity);
                break;
        }
    }

    /**
     * 微信支付
     */
    private void wxPay(final Activity activity) {
        Observable<JSONObject> observable = mModel.wxPay(mOrderId);
        mView.showLoading();
        mRxManager.add(observable.subscribe(new EObserver<JSONObject>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                mView.dismissLoading();
                Payer payer = new Payer();
                // No callback is registered here, so this presenter learns of completion only
                // through the status poll.
                payer.wxPay(activity, jsonObject, "order_pay");
            }
        }));
    }


    /**
     * 支付宝支付
     */
    private void aliPay(final Activity activity) {
        Observable<PayInfo> observable = mModel.alipayPay(mOrderId);
        mView.showLoading();
        mRxManager.add(observable.subscribe(new EObserver<PayInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(PayInfo payInfo) {
                mView.dismissLoading();
                if (payInfo != null) {
                    Payer payer = new Payer();
                    // This presenter is the listener, so the Alipay result comes back through
                    // payResult.
                    payer.alipay(activity, payInfo.url, PayPresenter.this);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
            }
        }));
    }

    /**
     * 银联支付
     */
    private void unionPay(final Context context) {
        mView.showLoading();
        mRxManager.add(
                mModel.unionPay(mOrderId, "daijia")
                        .subscribe(new EObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                mView.dismissLoading();
                                mView.showMsg(ExceptionUtil.message(e));
                            }

                            @Override
                            public void onNext(String result) {
                                mView.dismissLoading();
                                // The server's result string is handed to Payer unchanged; as with
                                // wxPay, completion reaches this presenter only through polling.
                                Payer.payUnionPay(context, result);
                            }
                        })
        );
    }

    private void finishTask(String payType) {
        Observable<Object> observable = mModel.finishTask(mOrderId, payType);
        if (observable != null) {
            mView.showLoading();
            mRxManager.add(observable.subscribe(new EObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object response) {
                    // Set before the handler is cleared, so a checkIsComplete response still in
                    // flight returns early instead of re-posting.
                    mFinished = true;
                    // Drops every queued checkTask, ending the poll loop.
                    mHandler.removeCallbacksAndMessages(null);
                    mView.dismissLoading();
                    mView.orderComplete(mOrderId);
                }
            }));
        }
    }

    /**
     * 轮询查询
     */
    private void checkIsComplete(final long orderId) {
        Observable<Boolean> observable = mModel.checkStatus(orderId);
        mRxManager.add(observable.subscribe(new EObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors do not stop polling: the check is retried 1.5 seconds later unless the
                // order has already been finished.
                if (mFinished) {
                    return;
                }
                mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mFinished) {
                    return;
                }
                if (aBoolean) {
                    // Polling ends here only because checkTask is not posted again; mFinished
                    // stays false on this path.
                    mView.orderComplete(mOrderId);
                } else {
                    // Each false reply schedules one further check 1.5 seconds later.
                    mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
                }
            }
        }));
    }

    @Override
    public void payResult(String resultStatus) {
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        // Every status first shows the tip text Payer maps it to; only "9000" also switches the
        // view into its pay-result loading state.
        if (TextUtils.equals(resultStatus, "9000")) {
            mView.setPayResultLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        // Removes queued polls before the base teardown so no checkTask fires after the presenter
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
