/*
 * Handles taps on the order notifications built by PushReceiver: each broadcast carries an action
 * string and an orderId extra, and onReceive routes it to a screen. When AppUtil reports the app
 * as already started, it either navigates through ARouter to the run, pay or estimate screen, or,
 * if that screen is already open, brings the app forward via TranslucentActivity. When the app is
 * not started, the target route is handed to AppUtil.startApp so the launch can open it
 * afterwards.
 */
package com.garvoza.client.zhuanxian.receiver;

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
 * 自定义接收器
 */

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Action strings shared with PushReceiver, which sets them on the notification intent;
     * onReceive switches on these exact values.
     */
    public static final String ORDER_ACCEPT = "accept";
    public static final String ORDER_RUN = "run";
    public static final String ORDER_ARRIVE = "arrive";
    public static final String ORDER_CONFIRM = "confirm";
    public static final String ORDER_CANCEL = "cancel";
    public static final String ORDER_FINISHED = "finished";

    public NotificationReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (null == intent)
            return;
        // A missing or empty action ends handling here, and any action not listed in the switch
        // below is ignored.
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        // Defaults to 0 when the intent has no orderId, as with the cancel notification, whose
        // branch does not use the id.
        long orderId = intent.getLongExtra("orderId", 0L);
        switch (action) {
            case ORDER_ACCEPT:// 接单
            case ORDER_RUN:// 开跑
            case ORDER_ARRIVE:// 到达目的地
                run(context, orderId);
                break;
            case ORDER_CONFIRM:// 确认支付-获取最终价格
                pay(context, orderId);
                break;
            case ORDER_CANCEL:// 取消
                if (AppUtil.isStartApp()) {// 存在app
                    cancel(context);
                } else {// 不存在app(杀死app)，打开首页，导致跳转
                    AppUtil.startApp(context, null);
                }
                break;
            case ORDER_FINISHED: {// 完成
                if (AppUtil.isStartApp()) {// 存在app
                    // 栈顶已是支付、评价相关页面时，只把应用带回前台
                    if (AppUtil.equalTopActivity("zhuanxian.activity.PayActivity")
                            || AppUtil.equalTopActivity("zhuanxian.activity.OrderEstimateActivity")
                            || AppUtil.equalTopActivity("zhuanxian.activity.OrderReviewActivity")) {
                        Intent intent1 = new Intent(context, TranslucentActivity.class);
                        AppUtil.startActivity(context, intent1);
                    } else {
                        // Otherwise the estimate screen is opened with the order id as a query
                        // parameter; for example, orderId 42 gives a route ending in
                        // OrderEstimateActivity?orderId=42.
                        String url = "arouter://client.garvoza.com/zhuanxian/OrderEstimateActivity?orderId=" + orderId;
                        ARouter.getInstance().build(Uri.parse(url)).navigation();
                    }

                } else {// 不存在app(杀死app)，打开首页，并加载OrderEstimateActivity，导致延迟跳转
                    String url = "arouter://client.garvoza.com/zhuanxian/OrderEstimateActivity?orderId=" + orderId;
                    AppUtil.startApp(context, url);
                }
                break;
            }
        }
    }

    /**
     * 开跑-到达
     *
     * @param context
     * @param orderId
     */
    private void run(Context context, long orderId) {
        String toActivity = "zhuanxian.activity.ZXRunActivity";
        // This route names its query parameter mOrderId, while the pay and estimate routes use
        // orderId.
        String url = "arouter://client.garvoza.com/zhuanxian/ZXRunActivity?mOrderId=" + orderId;
        if (AppUtil.isStartApp()) {// 存在app
            // An existing run screen is not opened a second time: the app is brought forward and
            // an XRunEvent is posted on RxBus instead.
            if (!ActivityManager.getInstance().existActivity(toActivity)) {
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                Intent intent1 = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, intent1);
                XRunEvent runEvent = new XRunEvent();
                RxBus.getDefault().post(runEvent);
            }
        } else {// 不存在app(杀死app)，打开首页，并加载ZXRunActivity，导致延迟跳转
            AppUtil.startApp(context, url);
        }
    }

    /**
     * 确认支付-获取最终价格
     *
     * @param orderId
     */
    private void pay(Context context, long orderId) {
        String toActivity = "zhuanxian.activity.ZXRunActivity";
        String url = "arouter://client.garvoza.com/zhuanxian/PayActivity?orderId=" + orderId;
        if (AppUtil.isStartApp()) {// 存在app
            // The run screen is finished before the pay screen is checked, so after a confirm the
            // payment screen does not sit on top of the run screen.
            ActivityManager.getInstance().finishActivity(toActivity);
            // If PayActivity is already open, nothing is re-routed and the app is only brought to
            // the front.
            if (!ActivityManager.getInstance().existActivity("zhuanxian.activity.PayActivity")) {
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                Intent intent1 = new Intent(context, TranslucentActivity.class);
                AppUtil.startActivity(context, intent1);
            }
        } else {// 不存在app(杀死app)，打开首页，并加载PayActivity，导致延迟跳转
            AppUtil.startApp(context, url);
        }
    }

    /**
     * 取消
     */
    private void cancel(Context context) {
        // Closes the cancel-order screen and then the run screen through finishCurrentTop, then
        // brings the app forward without navigating to a new page.
        AppUtil.finishCurrentTop("base.activity.CancelOrderActivity");
        AppUtil.finishCurrentTop("zhuanxian.activity.ZXRunActivity");
        Intent intent1 = new Intent(context, TranslucentActivity.class);
        AppUtil.startActivity(context, intent1);
    }
}
