/*
 * Handles taps on the order notifications built in PushReceiver. Each arrives as a broadcast whose
 * action names the order event and whose "orderId" long extra names the order. onReceive
 * dispatches on the action to run, pay or cancel, or handles the finished case inline. Every path
 * first asks AppUtil.isStartApp(). When it is false, the path hands AppUtil.startApp the ARouter
 * URL to open, or null for cancel. When it is true, the path navigates with ARouter, or starts
 * TranslucentActivity if the target screen already exists.
 */
package com.garvoza.client.paotui.receiver;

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
 * The six constants are the intent actions shared with PushReceiver, and the switch in onReceive
 * matches these exact strings on both sides.
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final String ORDER_ACCEPT = "accept";
    public static final String ORDER_RUN = "run";
    public static final String ORDER_ARRIVE = "arrive";
    public static final String ORDER_CONFIRM = "confirm";
    public static final String ORDER_CANCEL = "cancel";
    public static final String ORDER_FINISHED = "finished";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                // A missing extra yields 0, which is still written into the target URL as the
                // order id.
                long orderId = intent.getLongExtra("orderId", 0);
                // An action other than the six constants matches no case and does nothing.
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
                        if (AppUtil.isStartApp()) {
                            cancel(context);
                        } else {
                            AppUtil.startApp(context, null);
                        }
                        break;
                    case ORDER_FINISHED:
                        if (AppUtil.isStartApp()) {
                            // From one of these three top screens the tap only starts
                            // TranslucentActivity. From any other top screen it opens the estimate
                            // screen for this order; for example, orderId 42 gives a URL ending in
                            // "?orderId=42".
                            if (AppUtil.equalTopActivity("paotui.activity.PTPayActivity")
                                    || AppUtil.equalTopActivity("paotui.activity.OrderEstimateActivity")
                                    || AppUtil.equalTopActivity("paotui.activity.OrderReviewActivity")) {
                                Intent toApp = new Intent(context, TranslucentActivity.class);
                                AppUtil.startActivity(context, toApp);
                            } else {
                                String targetUrl0 = "arouter://client.garvoza.com/paotui/OrderEstimateActivity?orderId=" + orderId;
                                ARouter.getInstance().build(Uri.parse(targetUrl0)).navigation();
                            }
                        } else {
                            String targetUrl0 = "arouter://client.garvoza.com/paotui/OrderEstimateActivity?orderId=" + orderId;
                            AppUtil.startApp(context, targetUrl0);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Accept, run and arrive share this path. If the running screen already exists, it is not
     * rebuilt: TranslucentActivity is started and an XRunEvent is posted on RxBus. The running
     * screen's query key is "mOrderId", unlike the "orderId" key on the pay and estimate URLs.
     */
    private void run(Context context, long orderId) {
        String activityName = "paotui.activity.PTRunningActivity";
        String url = "arouter://client.garvoza.com/paotui/PTRunningActivity?mOrderId=" + orderId;
        if (AppUtil.isStartApp()) {
            if (!ActivityManager.getInstance().existActivity(activityName)) {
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

    /**
     * Closes the running screen before checking for the pay screen, so a confirm tap moves the
     * user from running to pay. If the pay screen already exists, only TranslucentActivity is
     * started.
     */
    private void pay(Context context, long orderId) {
        String activityName = "paotui.activity.PTRunningActivity";
        String url = "arouter://client.garvoza.com/paotui/PTPayActivity?orderId=" + orderId;
        if (AppUtil.isStartApp()) {
            ActivityManager.getInstance().finishActivity(activityName);
            if (!ActivityManager.getInstance().existActivity("paotui.activity.PTPayActivity")) {
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                Intent toApp = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, toApp);
            }
        } else {
            AppUtil.startApp(context, url);
        }
    }

    /**
     * Closes the cancel screen and the running screen by name, then starts TranslucentActivity,
     * and needs no order id.
     */
    private void cancel(Context context) {
        AppUtil.finishCurrentTop("base.activity.CancelOrderActivity");
        AppUtil.finishCurrentTop("paotui.activity.PTRunningActivity");
        Intent toApp = new Intent(context, TranslucentActivity.class);
        AppUtil.startActivity(context, toApp);
    }

}
