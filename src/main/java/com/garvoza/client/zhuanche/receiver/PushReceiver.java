/*
 * Turns push payloads into either in-app navigation or system notifications for the order flow.
 * onReceive reads a JSON string from the push_message extra, and handMsg parses it into a
 * PushMessage and dispatches on its type. When SysUtil reports the app in the background, a
 * notification is posted whose tap fires a broadcast to NotificationReceiver with a matching
 * action and orderId. In the foreground the same step is taken at once via ARouter, RxBus or a
 * package-local broadcast. Only the five listed types are handled; any other type, or a payload
 * that parses to null, is ignored.
 */
package com.garvoza.client.zhuanche.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.entry.XRunEvent;
import com.garvoza.client.base.receiver.PushMessage;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.zhuanche.R;

/**
 * 推送Receiver
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Only a null intent is skipped here; handMsg returns when parsing yields null or the
            // type is empty.
            String json = intent.getStringExtra("push_message");
            handMsg(context, json);
        }
    }

    /**
     * 处理推送类型
     *
     * @param context     上下文
     * @param json 所有消息
     */
    private void handMsg(Context context, String json) {
        PushMessage pushMessage = GsonUtil.parseJson(json, PushMessage.class);
        if (pushMessage == null || TextUtils.isEmpty(pushMessage.type)) {
            return;
        }
        // Accept, run and arrive share notifyRun and differ only in the text shown and the action
        // placed on the notification; confirm and cancel have their own paths.
        switch (pushMessage.type) {
            case "ORDER_ACCEPT_ZHUANCHE":
                notifyRun(context, pushMessage, context.getString(R.string.driver_accept), NotificationReceiver.ORDER_ACCEPT);
                break;
            case "RUN_ORDER_ZHUAN":
                notifyRun(context, pushMessage, context.getString(R.string.service_begin), NotificationReceiver.ORDER_RUN);
                break;
            case "WAIT_ORDER_ZHUANCHE":
                notifyRun(context, pushMessage, context.getString(R.string.service_arrive), NotificationReceiver.ORDER_ARRIVE);
                break;
            case "ORDER_CONFIRM_ZHUAN":
                notifyPay(context, pushMessage);
                break;
            case "CANCEL_ORDER_ZHUANCHE"://专车取消订单
                notifyCancel(context, pushMessage, context.getString(R.string.cancel_order));
                break;
        }
    }

    /**
     * 处理响应推送类型
     *
     * @param context     上下文
     * @param pushMessage 所有消息
     * @param result      通知内容
     * @param action      点击后触发的广播action
     */
    private void notifyRun(Context context, PushMessage pushMessage, String result, String action) {
        if (pushMessage == null) {
            return;
        }
        long orderId;
        // data must read as a long; any exception, e.g. from absent or non-numeric data, drops the
        // message without a notification or navigation.
        try {
            orderId = pushMessage.data.getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // In the background, navigation is deferred to NotificationReceiver.run via the
        // notification. The foreground branch mirrors that method's started-app branch but does
        // not bring TranslucentActivity up.
        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, result, orderId, action);
        } else {
            if (!ActivityManager.getInstance().existActivity("zhuanche.activity.ZCRunningActivity")) {
                String targetUrl = "arouter://client.garvoza.com/zhuanche/ZCRunningActivity?mOrderId=" + orderId;
                ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
            } else {
                XRunEvent runEvent = new XRunEvent();
                RxBus.getDefault().post(runEvent);
            }
        }
    }

    /**
     * Reads orderId the same way as notifyRun. In the foreground the running screen is finished
     * before PayActivity is opened; if PayActivity already exists nothing more happens, whereas
     * NotificationReceiver.pay then brings the app forward.
     */
    private void notifyPay(Context context, PushMessage pushMessage) {
        if (pushMessage == null) {
            return;
        }
        long orderId;
        try {
            orderId = pushMessage.data.getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, context.getString(R.string.go_pay), orderId, NotificationReceiver.ORDER_CONFIRM);
        } else {
            ActivityManager.getInstance().finishActivity("zhuanche.activity.ZCRunningActivity");
            if (!ActivityManager.getInstance().existActivity("zhuanche.activity.PayActivity")) {
                String targetUrl = "arouter://client.garvoza.com/zhuanche/PayActivity?orderId=" + orderId;
                ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
            }
        }
    }

    /**
     * 处理取消订单类型
     *
     * @param context       上下文
     * @param pushMessage   消息类型
     * @param pushTxt       推送内容
     */
    private void notifyCancel(Context context, PushMessage pushMessage, String pushTxt) {
        // Unlike the other handlers, no orderId is read here; the background notification carries
        // only the cancel action.
        if (SysUtil.isRunningInBackground(context)) {
            showCancelNotify(context, pushTxt);
        } else {
            // Foreground: title and description go to this app's listener for receiver.ORDER_CANCEL,
            // with order_type naming the service.
            Intent orderIntent = new Intent("receiver.ORDER_CANCEL");
            // setPackage limits delivery of this broadcast to receivers inside this app.
            orderIntent.setPackage(context.getPackageName());
            orderIntent.putExtra("push_title", pushMessage.title);
            orderIntent.putExtra("push_message", pushMessage.description);
            orderIntent.putExtra("order_type", "service_zhuanche");
            context.sendBroadcast(orderIntent);
        }
    }

    /**
     * Builds a notification whose tap broadcasts the action and orderId to NotificationReceiver.
     * With request code 0 and FLAG_UPDATE_CURRENT, a later notification for the same action reuses
     * that PendingIntent with the new orderId, while different actions get separate ones.
     */
    private void showOrderNotify(Context context, String pushTxt, long orderId, String action) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action);
        intent.putExtra("orderId", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(255, 27, 102, 185))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(pushTxt)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent).setAutoCancel(true).build();
        // The fixed id 2 means each new order notification replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(2, notification);
    }

    /**
     * Same layout as showOrderNotify, but with the cancel action, no orderId and id 98, so a
     * cancel notification stays apart from order notifications and replaces only an earlier
     * cancel.
     */
    private void showCancelNotify(Context context, String pushTxt) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(NotificationReceiver.ORDER_CANCEL);
        intent.putExtra("this_is_service_flag", "service_zhuanche");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(255, 27, 102, 185))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(pushTxt)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent).setAutoCancel(true).build();
        mNotificationManager.notify(98, notification);
    }

}
