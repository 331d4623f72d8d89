/*
 * Handles taps on the order notifications that PushReceiver posts: the broadcast's action picks a
 * destination, and the orderId extra (0 when absent) goes into the route's query string. When
 * AppUtil.isStartApp() is true, it navigates through ARouter. If the target screen already exists
 * in ActivityManager, it instead starts TranslucentActivity and, for running states, posts an
 * XRunEvent on RxBus. When the app is not started, it launches the app through AppUtil.startApp
 * with the route as a deep link. ORDER_CANCEL and ORDER_FINISHED follow their own variants of this
 * pattern.
 */
package com.garvoza.client.daijia.receiver;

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
 * 处理通知栏的推送
 * 主要是点击了之后，处理后续动作
 *
 */

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Action values that PushReceiver sets on the notification's broadcast Intent and onReceive
     * switches on, so each value must stay identical on both sides.
     */
    public static final String ORDER_ACCEPT = "accept";
    public static final String ORDER_RUN = "run";
    public static final String ORDER_ARRIVE = "arrive";
    public static final String ORDER_CONFIRM = "confirm";
    public static final String ORDER_CANCEL = "cancel";
    public static final String ORDER_FINISHED = "finished";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Without an action there is nothing to route; a non-empty action that matches no case
        // also falls through the switch and does nothing.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Cancel notifications carry no orderId extra, so this reads 0 for them; the cancel branch
        // never uses it.
        long orderId = intent.getLongExtra("orderId", 0);
        switch (action) {
            case ORDER_CONFIRM:
                pay(context, orderId);
                break;
            // Accepted, arrived and running all lead to the same running screen, handled by run().
            case ORDER_ACCEPT:
            case ORDER_ARRIVE:
            case ORDER_RUN:
                run(context, orderId);
                break;
            case ORDER_CANCEL:
                // With the app started, cancel() closes the order screens; otherwise the app is
                // simply launched with no deep link (null).
                if (AppUtil.isStartApp()) {
                    cancel(context);
                } else {
                    AppUtil.startApp(context, null);
                }
                break;
            case ORDER_FINISHED:
                if (AppUtil.isStartApp()) {
                    // When AppUtil.equalTopActivity matches one of the payment, estimate or review
                    // screens, only TranslucentActivity is started and no second estimate screen
                    // is opened.
                    if (AppUtil.equalTopActivity("daijia.activity.PayActivity") ||
                            AppUtil.equalTopActivity("daijia.activity.OrderEstimateActivity") ||
                            AppUtil.equalTopActivity("daijia.activity.OrderReviewActivity")) {
                        Intent newIntent = new Intent(context, TranslucentActivity.class);
                        AppUtil.startActivity(context, newIntent);
                    } else {
                        // For orderId 42 this yields a route ending in "?orderId=42"; the running
                        // screen in run() uses the key mOrderId instead, and each route keeps its
                        // own key as written.
                        String openUrl = "arouter://client.app.example/daijia/OrderEstimateActivity?orderId=" + orderId;
                        Uri uri = Uri.parse(openUrl);
                        ARouter.getInstance().build(uri).navigation();
                    }
                } else {
                    String openUrl = "arouter://client.app.example/daijia/OrderEstimateActivity?orderId=" + orderId;
                    AppUtil.startApp(context, openUrl);
                }
                break;
        }
    }

    /**
     * Opens the running screen if ActivityManager does not list it. If it is listed, it starts
     * TranslucentActivity and posts an XRunEvent on RxBus rather than opening another copy.
     */
    private void run(Context context, long orderId){
        String target = "daijia.activity.DJRunningActivity";
        String openUrl = "arouter://client.app.example/daijia/DJRunningActivity?mOrderId=" + orderId;
        if (AppUtil.isStartApp()) {
            if (!ActivityManager.getInstance().existActivity(target)) {
                Uri uri = Uri.parse(openUrl);
                ARouter.getInstance().build(uri).navigation();
            } else {
                Intent openIntent = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, openIntent);
                XRunEvent xRunEvent = new XRunEvent();
                RxBus.getDefault().post(xRunEvent);
            }
        } else {
            AppUtil.startApp(context, openUrl);
        }
    }

    /**
     * Finishes the running screen first so it is not left beneath payment, then opens PayActivity
     * unless it already exists, in which case only TranslucentActivity is started.
     */
    private void pay(Context context, long orderId) {
        String target = "daijia.activity.DJRunningActivity";
        String openUrl = "arouter://client.app.example/daijia/PayActivity?orderId=" + orderId;
        if (AppUtil.isStartApp()) {
            ActivityManager.getInstance().finishActivity(target);
            // target is reused, so the existence check below is made for the payment screen, not
            // the running screen just finished.
            target = "daijia.activity.PayActivity";
            if (!ActivityManager.getInstance().existActivity(target)) {
                Uri uri = Uri.parse(openUrl);
                ARouter.getInstance().build(uri).navigation();
            } else {
                Intent openIntent = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, openIntent);
            }
        } else {
            AppUtil.startApp(context, openUrl);
        }
    }

    /**
     * Finishes the cancel screen and then the running screen through AppUtil.finishCurrentTop, in
     * that order, before starting TranslucentActivity.
     */
    private void cancel(Context context) {
        //取消界面
        AppUtil.finishCurrentTop("base.activity.CancelOrderActivity");
        //运行界面
        AppUtil.finishCurrentTop("daijia.activity.DJRunningActivity");
        Intent intent = new Intent(context, TranslucentActivity.class);
        AppUtil.startActivity(context, intent);
    }
}
