/*
 * Loads an order's payment info, starts the chosen payment, and polls the server until the order
 * is complete. After loadPayInfo stores the order id and gets non-null info, checkTask runs
 * checkIsComplete at once. It reposts itself every DELAYED_INTERVAL ms after each not-complete
 * answer or error. Balance and sign payments go through finishTask, which sets mFinished and drops
 * pending handler posts. WeChat, Alipay and UnionPay hand server data for the order to Payer; for
 * these, orderComplete comes only from the polling.
 */
package com.garvoza.client.paotui.presenter;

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
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.PayContract;

import org.json.JSONObject;

import rx.Observable;

public class PayPresenter extends PayContract.Presenter implements Payer.OnAlipayListener {

    /**
     * Delay in milliseconds between status polls, used with Handler.postDelayed.
     */
    private static final int DELAYED_INTERVAL = 1500;
    private Handler mHandler = new Handler();
    /**
     * Set once finishTask reports completion, so a check already in flight does nothing.
     */
    private boolean mFinished;

    /**
     * Order used by every request here; pay and polling rely on loadPayInfo having set it, else
     * they use 0.
     */
    private long mOrderId;

    /**
     * Reads mOrderId when it runs, so it polls the order from the latest loadPayInfo call.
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

    /**
     * 加载订单余额以及支付信息
     *
     * @param orderId 支付订单Id
     */
    @Override
    public void loadPayInfo(long orderId) {
        mOrderId = orderId;
        Observable<PayOrderInfo> info = mModel.loadPayInfo(orderId);
        mView.showLoading();
        mRxManager.add(info.subscribe(new EObserver<PayOrderInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                // On error the view gets null, just as it does for a null result.
                mView.showPayInfo(null);
            }

            @Override
            public void onNext(PayOrderInfo payInfo) {
                // Polling starts only when payment info arrived; null info shows a data-error
                // toast instead.
                if (payInfo != null) {
                    // 开始轮询订单状态
                    mHandler.post(checkTask);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
                mView.dismissLoading();
                mView.showPayInfo(payInfo);
            }
        }));
    }

    /**
     * 支付
     *
     * @param activity
     * @param mode
     */
    @Override
    public void pay(Activity activity, int mode) {
/*
    支付方式：1微信/2支付宝/3余额/4货到付款5银联
 */
        switch (mode) {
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
            // Any other mode does nothing.
            default:
                break;
        }
    }

    /**
     * 微信支付
     *
     * @param context
     */
    private void wxPay(final Activity context) {
        // Fetches a JSON payment object for the order and hands it to Payer.wxPay with the
        // activity.
        Observable<JSONObject> info = mModel.wxPay(mOrderId);
        mView.showLoading();
        mRxManager.add(info.subscribe(new EObserver<JSONObject>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(JSONObject data) {
                mView.dismissLoading();
                Payer payer = new Payer();
                payer.wxPay(context, data, "order_pay");
            }
        }));
    }

    /**
     * 支付宝支付
     *
     * @param activity
     */
    private void aliPay(final Activity activity) {
        Observable<PayInfo> info = mModel.alipayPay(mOrderId);
        mView.showLoading();
        mRxManager.add(info.subscribe(new EObserver<PayInfo>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(PayInfo data) {
                mView.dismissLoading();
                // Alipay needs the url from the returned info; its result comes back through
                // payResult.
                if (data != null) {
                    Payer payer = new Payer();
                    payer.alipay(activity, data.url, PayPresenter.this);
                } else {
                    MToast.showToast(App.getContext(), R.string.data_error);
                }
            }
        }));
    }

    /**
     * 银联支付
     *
     * @param context
     */
    private void unionPay(final Context context) {
        mView.showLoading();
        // Asks for a UnionPay string for this order and passes it to Payer.payUnionPay.
        mRxManager.add(mModel.unionPay(mOrderId, "errand")
                .subscribe(new EObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String info) {
                        mView.dismissLoading();
                        Payer.payUnionPay(context, info);
                    }
                }));
    }

    /**
     * 余额 货到付款
     *
     * @param payType
     */
    private void finishTask(String payType) {
        Observable<Object> info = mModel.finishTask(mOrderId, payType);
        // A null observable means no request is made and no loading indicator is shown.
        if (info != null) {
            mView.showLoading();
            mRxManager.add(info.subscribe(new EObserver<Object>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object data) {
                    // 停止轮询
                    mFinished = true;
                    // Passing null as the token removes every queued checkTask post.
                    mHandler.removeCallbacksAndMessages(null);

                    mView.dismissLoading();
                    mView.orderComplete(mOrderId);
                }
            }));
        }
    }

    /**
     * 每隔一段时间轮询订单是否已完成
     *
     * @param orderId 订单Id
     */
    private void checkIsComplete(long orderId) {
        // A null observable ends polling, since nothing reposts checkTask.
        Observable<Boolean> observable = mModel.checkStatus(orderId);
        if (observable != null) {
            mRxManager.add(observable.subscribe(new EObserver<Boolean>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Errors retry after the interval unless the order was finished in the
                    // meantime.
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
                    // Completion is reported once and no new check is posted, which ends polling.
                    if (isComplete) {
                        mView.orderComplete(mOrderId);
                    } else {
                        mHandler.postDelayed(checkTask, DELAYED_INTERVAL);
                    }
                }
            }));
        }
    }

    @Override
    public void payResult(String resultStatus) {
        // The tip shows for every status; status 9000 only sets the view's result-loading state,
        // while orderComplete comes from polling or finishTask.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));

        if (TextUtils.equals(resultStatus, "9000")) {
            mView.setPayResultLoading(true);
        }
    }

    @Override
    public void onDestroy() {
        // Removes queued checkTask posts before the base cleanup.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
