/*
 * Handles taps on the order notifications that PushReceiver posts; each tapped PendingIntent
 * arrives here with one of the action constants and an orderId extra. Depending on the action and
 * on whether AppUtil.isStartApp() reports the app as started, it routes inside the running app
 * through ARouter and ActivityManager, brings the app forward with TranslucentActivity, or passes
 * a route URL to AppUtil.startApp so the target opens after launch. Null intents and empty or
 * unknown actions are ignored.
 */
package com.garvoza.client.freight.receiver;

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

public class NotificationReceiver extends BroadcastReceiver {
    //订单已被接单
    public static final String ORDER_ACCEPT = "accept";
    /**
     * These strings are the contract with PushReceiver, which sets them as actions on the
     * notification intents; both classes read these constants, so a value changed here changes
     * both sides.
     */
    public static final String ORDER_RUN = "run";
    public static final String ORDER_ARRIVE = "arrive";
    //订单确认支付
    public static final String ORDER_CONFIRM = "confirm";
    //订单已被取消
    public static final String ORDER_CANCEL = "cancel";
    //订单完成，进入订单评价页面
    public static final String ORDER_FINISHED = "finished";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The cancel notification carries no orderId, so the cancel branch sees 0; it does not use
        // the id.
        long orderId = intent.getLongExtra("orderId", 0);
        switch (action) {
            case ORDER_ACCEPT:
            case ORDER_RUN:
            case ORDER_ARRIVE:
                run(context, orderId);
                break;
            case ORDER_CONFIRM:
                pay(context, orderId);
                break;
            case ORDER_CANCEL:
                // When the app is not started, a cancel tap just launches it with no target route.
                if (AppUtil.isStartApp()) {
                    cancel(context);
                } else {
                    AppUtil.startApp(context, null);
                }
                break;
            case ORDER_FINISHED:
                if (AppUtil.isStartApp()) {
                    // If the top screen is already the payment, estimate or review activity, the
                    // app is only brought forward instead of stacking another estimate screen on
                    // top.
                    if (AppUtil.equalTopActivity("freight.activity.PayActivity") ||
                            AppUtil.equalTopActivity("freight.activity.OrderEstimateActivity") ||
                            AppUtil.equalTopActivity("freight.activity.OrderReviewActivity")) {
                        Intent toApp = new Intent(context, TranslucentActivity.class);
                        AppUtil.startActivity(context, toApp);
                    } else {
                        String url = "arouter://client.garvoza.com/freight/OrderEstimateActivity?orderId=" + orderId;
                        ARouter.getInstance().build(Uri.parse(url)).navigation();
                    }
                } else {
                    String url = "arouter://client.garvoza.com/freight/OrderEstimateActivity?orderId=" + orderId;
                    AppUtil.startApp(context, url);
                }
                break;
        }
    }

    /**
     * The run screen is routed to only when ActivityManager holds none; otherwise the app is
     * brought forward and an XRunEvent is posted on RxBus for the existing screen. This route's
     * query key is mOrderId, unlike the orderId key of the pay and estimate routes.
     */
    private void run(Context context, long orderId) {
        String runRouter = "freight.activity.HyRunActivity";
        String url = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId=" + orderId;
        if (AppUtil.isStartApp()) {
            if (!ActivityManager.getInstance().existActivity(runRouter)) {
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                Intent toApp = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, toApp);
                XRunEvent runEvent = new XRunEvent();
                RxBus.getDefault().post(runEvent);
            }
        } else {
            AppUtil.startApp(context, url);
        }
    }

    private void pay(Context context, long orderId) {
        String runRouter = "freight.activity.HyRunActivity";
        String url = "arouter://client.garvoza.com/freight/PayActivity?orderId=" + orderId;
        if (AppUtil.isStartApp()) {
            // Any run screen is closed first, whether or not PayActivity is opened afterwards.
            ActivityManager.getInstance().finishActivity(runRouter);
            if (!ActivityManager.getInstance().existActivity("freight.activity.PayActivity")) {
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                Intent toApp = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, toApp);
            }
        } else {
            AppUtil.startApp(context, url);
        }
    }

    private void cancel(Context context) {
        // Both the cancel screen and the run screen go through finishCurrentTop before the app is
        // brought forward.
        AppUtil.finishCurrentTop("base.activity.CancelOrderActivity");
        AppUtil.finishCurrentTop("freight.activity.HyRunActivity");
        Intent toApp = new Intent(context, TranslucentActivity.class);
        AppUtil.startActivity(context, toApp);
    }
}
