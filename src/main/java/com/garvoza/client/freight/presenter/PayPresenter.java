/*
 * Drives the freight payment screen. loadPayInfo stores the order id and fetches the payment
 * details for the view; on success it starts polling the order status through mHandler and
 * checkTask, every DELAYED_INTERVAL ms, until the server reports completion. pay then dispatches
 * on the chosen way, either to a wxPay, aliPay or unionPay request whose result is handed to
 * Payer, or to a direct finishTask call whose success stops the polling and reports completion.
 * Every request reuses mOrderId, so loadPayInfo has to run before pay. Alipay outcomes come back
 * through payResult, and onDestroy clears any pending poll.
 */
package com.garvoza.client.freight.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.contract.PayContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.model.ComModel;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MToast;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class PayPresenter extends PayContract.Presenter implements Payer.OnAlipayListener {
    /**
     * Order being paid. It is set only by loadPayInfo and read by every payment request and by
     * each poll.
     */
    private long mOrderId;

    /**
     * Milliseconds between status polls, used both after a not-complete answer and after a failed
     * check.
     */
    private static final int DELAYED_INTERVAL = 1500;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the presenter; removeCallbacksAndMessages(null) on it is how queued polls are cancelled.
     */
    private Handler mHandler = new Handler();
    /**
     * Most recent status request, kept so stopPolling can unsubscribe one that is still in flight.
     */
    private Subscription mCheckSubscription;
    /**
     * One poll step. It reads mOrderId when it runs, not when it was posted, so a later
     * loadPayInfo for another order redirects the loop.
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

    //加载支付信息
    @Override
    public void loadPayInfo(long orderId) {
        mOrderId = orderId;
        mView.showLoading();
        mRxManager.add(mModel.loadPayInfo(orderId).subscribe(new EObserver<PayOrderInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                // On failure the view still gets showPayInfo(null), the same call it gets for a
                // null result, so both cases reach the view the same way.
                mView.showPayInfo(null);
            }

            @Override
            public void onNext(PayOrderInfo info) {
                // A non-null result restarts polling from scratch: stopPolling drops any earlier
                // loop so repeated loads never run two loops side by side, and the first check
                // runs at once rather than after a delay.
                if (info != null) {
                    stopPolling();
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
        // Values 1 to 5 each pick one payment route; any other value matches no case and does
        // nothing, not even showing loading. Ways 4 and 3 call no payment client and only ask the
        // server to finish the order with the "sign" or "balance" marker.
        switch (payWay) {
            case 2:
                aliPay(activity);
                break;
            case 1:
                wxPay(activity);
                break;
            case 4:
                finishTask("sign");  //签单支付
                break;
            case 5:
                unionPay(activity);
                break;
            case 3:
                finishTask("balance");
                break;
        }
    }

    @Override
    public void queryOrderById(Long orderId) {
        // Uses a fresh ComModel rather than mModel; the success and error paths both call
        // orderCallBack, with null standing for failure.
        mRxManager.add(new ComModel().queryHYOrder(orderId).subscribe(new Action1<HYOrder>() {
            @Override
            public void call(HYOrder caOrderBean) {
                mView.orderCallBack(caOrderBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.orderCallBack(null);
            }
        }));
    }

    /**
     * Removes every pending message on mHandler, including a queued checkTask, then cancels the
     * in-flight check so its answer cannot schedule another poll.
     */
    private void stopPolling() {
        mHandler.removeCallbacksAndMessages(null);
        if (mCheckSubscription != null) {
            mCheckSubscription.unsubscribe();
        }
    }

    private void wxPay(final Activity activity) {
        Observable<JSONObject> observable = mModel.wxPay(mOrderId);
        // When the model yields no observable, nothing happens at all: no loading indicator and no
        // message.
        if (observable != null) {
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
                    // Loading is dismissed before the hand-off; the server's JSON goes to Payer
                    // unchanged together with the "order_pay" tag.
                    payer.wxPay(activity, jsonObject, "order_pay");
                }
            }));
        }
    }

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
            public void onNext(PayInfo info) {
                mView.dismissLoading();
                if (info != null) {
                    Payer payer = new Payer();
                    // Passes this presenter as the listener, so the outcome arrives later in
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
        mRxManager.add(mModel.unionPay(mOrderId, "freight").subscribe(new EObserver<String>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(String tn) {
                mView.dismissLoading();
                // The string emitted by unionPay is passed to Payer.payUnionPay unchanged.
                Payer.payUnionPay(context, tn);
            }
        }));
    }

    private void finishTask(String payWay) {
        Observable<Object> observable = mModel.finishTask(mOrderId, payWay);
        mView.showLoading();
        mRxManager.add(observable.subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                // The server has accepted the order as finished, so the status loop is stopped
                // first to keep it from calling orderComplete a second time.
                stopPolling();//支付成功，停止轮询
                mView.dismissLoading();
                mView.orderComplete(mOrderId);
            }
        }));
    }

    // 确认订单是否完成
    private void checkIsComplete(long orderId) {
        Observable<Boolean> observable = mModel.checkStatus(orderId);
        if (observable != null) {
            // Stored before being added to mRxManager so that stopPolling can reach it.
            mCheckSubscription = observable.subscribe(new EObserver<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    // A failed check is treated like an incomplete order: the next attempt is
                    // scheduled after the same interval, so the loop continues until success,
                    // stopPolling or onDestroy.
                    e.printStackTrace();
                    //没请求到再继续重复请求
                    mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // A true answer ends the loop simply by not posting checkTask again.
                    if (aBoolean) {
                        mView.orderComplete(mOrderId);
                    } else {
                        mHandler.postDelayed(checkTask, DELAYED_INTERVAL);//类似轮询的功能
                    }
                }
            });
            mRxManager.add(mCheckSubscription);
        }
    }

    @Override
    public void payResult(String resultStatus) {
        // Payer maps the raw status to a message resource that is shown for every outcome; only
        // the exact status "9000" also switches the view into its result-loading state.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        if (TextUtils.equals(resultStatus, "9000")) {
            mView.setPayResultLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        // Queued polls are removed before the base cleanup, so no checkTask runs after the
        // presenter is torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
