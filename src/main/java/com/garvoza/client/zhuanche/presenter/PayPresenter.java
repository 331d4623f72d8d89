/*
 * Drives the order payment screen: loadPayInfo records the order id and fetches its payment
 * details, and once they arrive a handler-driven poll asks the model whether the order is
 * complete, repeating every 1500 ms until it is. pay sends the chosen way either to a gateway
 * branch, which fetches parameters and hands them to Payer, or straight to finishTask, which
 * settles the order on the server and stops the poll. Every payment call reuses the order id
 * stored by loadPayInfo, so that call must come first. The mFinished flag and the shared handler
 * let finishTask and onDestroy end the poll.
 */
package com.garvoza.client.zhuanche.presenter;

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
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.contract.PayContract;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;

public class PayPresenter extends PayContract.Presenter implements Payer.OnAlipayListener {

    /**
     * Delay in milliseconds passed to postDelayed; a check that fails or reports the order as
     * incomplete waits this long before the next one.
     */
    private static final int DELAYED_INTERVAL = 1500;

    /**
     * Set by loadPayInfo and read by wxPay, aliPay, unionPay, finishTask and checkTask; it stays 0
     * until loadPayInfo runs.
     */
    private long mOrderId;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter. Only checkTask is posted here, so removeCallbacksAndMessages(null) clears the
     * whole poll.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once finishTask reports completion, so a check already in flight does nothing.
     */
    private boolean mFinished;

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
            public void onNext(PayOrderInfo info) {
                // Polling starts only when details arrive; a null result shows a data error
                // instead, and the view still receives the null.
                if (info != null) {
                    mHandler.post(checkTask);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
                mView.dismissLoading();
                mView.showPayInfo(info);
            }
        }));
    }

    @Override
    public void pay(Activity activity, int payWay) {
        // Codes 1, 2 and 5 go through a gateway and do not mark the order complete here. Codes 3
        // and 4 settle it directly through finishTask with the type strings "balance" and "sign".
        // Any other code is ignored.
        switch (payWay) {
            case 1:
                wxPay(activity);
                break;
            case 2:
                aliPay(activity);
                break;
            case 3:
                finishTask("balance");
                break;
            case 4:
                finishTask("sign");
                break;
            case 5:
                unionPay(activity);
                break;
        }
    }

    private void wxPay(Activity activity) {
        Observable<JSONObject> observable = mModel.wxPay(mOrderId);
        // A null observable skips the request before showing loading, so no loading indicator is
        // left open.
        if (observable == null)
            return;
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
                // The server's parameters go to Payer tagged "order_pay"; no listener is passed,
                // so this presenter gets no result callback from this branch.
                payer.wxPay(activity, jsonObject, "order_pay");
            }
        }));
    }

    private void aliPay(Activity activity) {
        Observable<PayInfo> observable = mModel.alipayPay(mOrderId);
        if (observable == null)
            return;
        mView.showLoading();
        mRxManager.add(observable.subscribe(new EObserver<PayInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(PayInfo info) {
                mView.dismissLoading();
                if (info != null) {
                    Payer payer = new Payer();
                    // Passing this presenter as the listener routes the gateway outcome to
                    // payResult.
                    payer.alipay(activity, info.url, PayPresenter.this);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
            }
        }));
    }

    private void unionPay(final Context context) {
        mView.showLoading();
        mRxManager.add(mModel.unionPay(mOrderId, "zhuanche").subscribe(new EObserver<String>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(String s) {
                mView.dismissLoading();
                // The string from the model is handed to Payer unchanged, together with the
                // caller's context.
                Payer.payUnionPay(context, s);
            }
        }));
    }

    private void finishTask(String payType) {
        Observable<Object> observable = mModel.finishTask(mOrderId, payType);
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
            public void onNext(Object o) {
                // The flag is set first because a status request already in flight can still call
                // back; its handlers check mFinished and return instead of reposting or reporting
                // completion a second time.
                mFinished = true;
                mHandler.removeCallbacksAndMessages(null);
                mView.dismissLoading();
                mView.orderComplete(mOrderId);
            }
        }));
    }

    /**
     * Posted first by loadPayInfo and reposted by the status callbacks; it reads the current
     * mOrderId field each time it runs.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            checkIsComplete(mOrderId);
        }
    };

    private void checkIsComplete(long orderId) {
        Observable<Boolean> observable = mModel.checkStatus(orderId);
        if (observable == null)
            return;
        // A plain Observer rather than EObserver, so failures are only printed and never shown to
        // the user; each failure or incomplete answer schedules exactly one more check.
        mRxManager.add(observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {

            }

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
                // A complete order ends the poll simply by not reposting; mFinished is not set on
                // this path.
                if (isComplete) {
                    mView.orderComplete(mOrderId);
                } else {
                    mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
                }
            }
        }));
    }

    @Override
    public void payResult(String resultStatus) {
        // Payer maps the status string to a message resource, and that message is shown for every
        // outcome, successful or not.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            mView.setPayResultLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping pending checkTask posts keeps the poll from firing after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
