/*
 * Handles taps on order notifications: each broadcast carries an action naming an order stage plus
 * an orderId extra, and the receiver decides where the user goes. Accept, run and arrive lead to
 * the running screen, confirm to payment, finished to the estimate screen, and cancel closes order
 * screens. Each branch first checks AppUtil.isStartApp(). When that is false it hands a route, or
 * null, to AppUtil.startApp. When it is true it either routes with ARouter or, if the target
 * screen already exists, brings the app forward through TranslucentActivity.
 */
package com.garvoza.client.zhuanche.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.TranslucentActivity;
import com.garvoza.client.base.entry.XRunEvent;
import com.garvoza.client.base.util.AppUtil;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxbus.RxBus;

/**
 * 通知Receiver
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Action strings shared with PushReceiver, which sets them on each notification's
     * PendingIntent; onReceive's switch matches on them, so changing a value breaks that link.
     */
    public final static String ORDER_ACCEPT = "accept";
    public final static String ORDER_RUN = "run";
    public final static String ORDER_ARRIVE = "arrive";
    public final static String ORDER_CONFIRM = "confirm";
    public final static String ORDER_FINISHED = "finished";
    /**
     * 专车取消订单
     */
    public final static String ORDER_CANCEL = "cancel";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // A missing extra yields 0, which is still passed into the route query, e.g. orderId=0.
        long orderId = intent.getLongExtra("orderId", 0);

        switch (action) {
            case ORDER_ACCEPT:
            case ORDER_RUN:
            case ORDER_ARRIVE:
                run(context, orderId);
                break;
            case ORDER_CANCEL:
                if (AppUtil.isStartApp()) {
                    cancel(context);
                } else {
                    AppUtil.startApp(context, null);
                }
                break;
            case ORDER_FINISHED:
                if (AppUtil.isStartApp()) {
                    if (AppUtil.equalTopActivity("zhuanche.activity.PayActivity") || AppUtil.equalTopActivity("zhuanche.activity.OrderEstimateActivity") || AppUtil.equalTopActivity("zhuanche.activity.OrderReviewActivity")) {//如果当前在支付Activity或则点评Activity直接弹出
                        Intent toApp = new Intent(context, TranslucentActivity.class);
                        AppUtil.startActivity(context, toApp);
                    } else {
                        // Otherwise the estimate screen opens for this order, e.g. orderId 42
                        // gives the query orderId=42.
                        String targetUrl = "arouter://client.garvoza.com/zhuanche/OrderEstimateActivity?orderId=" + orderId;
                        ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
                    }
                } else {
                    String targetUrl = "arouter://client.garvoza.com/zhuanche/OrderEstimateActivity?orderId=" + orderId;
                    AppUtil.startApp(context, targetUrl);
                }
                break;
            case ORDER_CONFIRM:
                pay(context, orderId);
                break;
        }
    }

    /**
     * Opens the running screen only when ActivityManager holds none. If one exists it is kept, the
     * app is brought forward and an XRunEvent is posted on RxBus, so its subscribers are notified
     * instead of a second running screen being stacked.
     */
    private void run(Context context, long orderId) {
        String targetUrl = "arouter://client.garvoza.com/zhuanche/ZCRunningActivity?mOrderId=" + orderId;
        if (AppUtil.isStartApp()) {
            if (!ActivityManager.getInstance().existActivity("zhuanche.activity.ZCRunningActivity")) {
                ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
            } else {
                Intent toApp = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, toApp);
                XRunEvent runEvent = new XRunEvent();
                RxBus.getDefault().post(runEvent);
            }
        } else {
            AppUtil.startApp(context, targetUrl);
        }
    }

    /**
     * The running screen is finished first, then PayActivity is routed to only when absent; if it
     * already exists the app is just brought forward.
     */
    private void pay(Context context, long orderId) {
        String targetUrl = "arouter://client.garvoza.com/zhuanche/PayActivity?orderId=" + orderId;
        if (AppUtil.isStartApp()) {
            ActivityManager.getInstance().finishActivity("zhuanche.activity.ZCRunningActivity");
            if (!ActivityManager.getInstance().existActivity("zhuanche.activity.PayActivity")) {
                ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
            } else {
                Intent toApp = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, toApp);
            }
        } else {
            AppUtil.startApp(context, targetUrl);
        }
    }

    /**
     * Closes CancelOrderActivity and then ZCRunningActivity through finishCurrentTop, and then
     * brings the app forward.
     */
    private void cancel(Context context) {
        AppUtil.finishCurrentTop("base.activity.CancelOrderActivity");
        AppUtil.finishCurrentTop("zhuanche.activity.ZCRunningActivity");
        Intent toApp = new Intent(context, TranslucentActivity.class);
        AppUtil.startActivity(context, toApp);
    }
}
