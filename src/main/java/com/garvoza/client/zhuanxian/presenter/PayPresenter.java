/*
 * Drives payment of one order: it loads the payment details, dispatches the chosen pay way and
 * watches for completion. Once loadPayInfo returns details, a Runnable polls the order status
 * through the Handler every 1500 ms until the server reports completion or a finish call succeeds.
 * WeChat, Alipay and UnionPay requests fetch provider data from the model and hand it to Payer.
 * Sign and balance go straight to finishTask, which stops polling and reports the order complete.
 * The Alipay outcome comes back through payResult, and onDestroy clears every pending Handler
 * callback.
 */
package com.garvoza.client.zhuanxian.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.PayContract;

import org.json.JSONObject;

import rx.Observable;

public class PayPresenter extends PayContract.Presenter implements Payer.OnAlipayListener{

    /**
     * Set by loadPayInfo and read by every later request and status check, so loadPayInfo must run
     * first; otherwise they send 0.
     */
    private long mOrderId;

    private static final int DELAYED_INTERVAL = 1500;


    @Override
    public void onStart() {
    }

    @Override
    public void loadPayInfo(long orderId) {
        mOrderId = orderId;
        Observable<PayOrderInfo> observable = mModel.loadPayInfo(orderId);
        mView.showLoading();

        mRxManager.add(observable.subscribe(new EObserver<PayOrderInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                mView.showPayInfo(null);
            }

            @Override
            public void onNext(PayOrderInfo result) {

                // Polling starts only when details arrived. A null result shows a data-error
                // toast, and the view still gets showPayInfo(null).
                if (result == null) {
                    MToast.showToast(App.getContext(), R.string.data_error);
                } else {
                    mHandler.post(checkTask);
                }
                mView.dismissLoading();
                mView.showPayInfo(result);
            }

        }));

    }

    @Override
    public void pay(Activity activity, int payWay) {
        // Pay-way codes not listed here fall through with no request and no feedback.
        switch (payWay) {
            case 1://微信支付
                wxPay(activity);
                break;
            case 2:// 支付宝支付
                aliPay(activity);
                break;
            case 4://签单
                finishTask("sign");
                break;
            case 3://余额支付
                finishTask("balance");
                break;
            case 5://银联支付
                unionPay(activity);
                break;
        }
    }

    private void wxPay(Activity activity) {
        Observable<JSONObject> observable = mModel.wxPay(mOrderId);
        mView.showLoading();

        mRxManager.add(observable.subscribe(new EObserver<JSONObject>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(JSONObject wxData) {
                mView.dismissLoading();
                Payer pay = new Payer();
                pay.wxPay(activity, wxData, "order_pay");
            }

        }));

    }


    private void aliPay(Activity activity) {
        Observable<PayInfo> observable = mModel.alipayPay(mOrderId);
        mView.showLoading();

        mRxManager.add(observable.subscribe(new EObserver<PayInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(PayInfo result) {
                mView.dismissLoading();
                if (result != null) {
                    Payer payer = new Payer();
                    // Passing this presenter as the listener routes the Alipay outcome to
                    // payResult.
                    payer.alipay(activity, result.url, PayPresenter.this);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
            }
        }));

    }


    private void unionPay(Context context) {
        mView.showLoading();
        // The order id and the "zhuanxian" argument go to the model, and the returned string is
        // handed straight to Payer.payUnionPay.
        mRxManager.add(mModel.unionPay(mOrderId, "zhuanxian")
                .subscribe(new EObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        Payer.payUnionPay(context, s);
                    }
                })
        );
    }

    private void finishTask(String payType) {
        Observable<Object> observable = mModel.finishTask(mOrderId, payType);
        // A null observable from the model ends the call before the loading indicator is shown.
        if (observable == null)
            return;

        mView.showLoading();
        mRxManager.add(observable.subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object result) {
                // The flag is set before the Handler is cleared, so a status check already in
                // flight also stops instead of reposting or reporting completion a second time.
                mFinished = true;
                mHandler.removeCallbacksAndMessages(null);
                mView.dismissLoading();
                mView.orderComplete(mOrderId);
            }

        }));
    }

    @Override
    public void payResult(String resultStatus) {
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        // Every status gets a toast, but only the status string "9000" also switches the view into
        // its pay-result loading state.
        if (TextUtils.equals(resultStatus, "9000"))
            mView.setPayResultLoading(true);
    }

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            checkIsComplete(mOrderId);
        }
    };

    /**
     * Each check schedules the next one 1500 ms later, on error or when the order is not yet
     * complete. A complete order is reported once and no further check is posted. mFinished cuts
     * the chain in either branch.
     */
    private void checkIsComplete(long orderId) {
        Observable<Boolean> observable = mModel.checkStatus(orderId);
        mRxManager.add(observable.subscribe(new EObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (mFinished) {
                    return;
                }
                mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
            }

            @Override
            public void onNext(Boolean isComplete) {
                if (mFinished) {
                    return;
                }
                if (isComplete) {
                    mView.orderComplete(mOrderId);
                } else {
                    mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
                }
            }
        }));

    }

    /**
     * Created on the thread that builds the presenter, so checkTask runs on that thread's looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once finishTask reports completion, so a check already in flight does nothing.
     */
    private boolean mFinished;

    @Override
    public void onDestroy() {
        // Removing all callbacks stops the polling chain before the base teardown.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
