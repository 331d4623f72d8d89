/*
 * Receives push broadcasts whose push_message extra holds JSON, parses the JSON into a PushMessage
 * and acts on its type. For accept, run/wait and confirm messages, the order id is read from the
 * message data. If SysUtil reports the app in the background, a notification is posted, and
 * tapping it is delivered to NotificationReceiver with the matching action. Otherwise the run or
 * pay screen is opened directly through ARouter, or an XRunEvent is posted on RxBus when the run
 * screen is already open. Cancel messages either post a separate notification or are rebroadcast
 * inside the app as receiver.ORDER_CANCEL.
 */
package com.garvoza.client.zhuanxian.receiver;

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
import com.garvoza.client.zhuanxian.R;

/**
 * 自定义接收器
 */

public class PushReceiver extends BroadcastReceiver {

    public PushReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (null == intent)
            return;
        String json = intent.getStringExtra("push_message");
        handMsg(context, json);
    }

    private void handMsg(Context context, String json) {
        PushMessage mMessage = GsonUtil.parseJson(json, PushMessage.class);
        // Messages that fail to parse into an object or lack a type are dropped, and the switch
        // ignores any type not listed.
        if (mMessage == null || TextUtils.isEmpty(mMessage.type))
            return;

        switch (mMessage.type) {
            case "ORDER_ACCEPT_ZHUANXIAN":// 司机接单
                notifyRun(context, mMessage, context.getString(R.string.driver_accept), NotificationReceiver.ORDER_ACCEPT);
                break;
            // Each case maps a server type to a NotificationReceiver action; RUN and WAIT share
            // ORDER_RUN, so both lead to the same run screen when tapped.
            case "RUN_ORDER_ZHUANXIAN":// 开跑
            case "WAIT_ORDER_ZHUANXIAN":// 开始等待
                notifyRun(context, mMessage, context.getString(R.string.service_begin), NotificationReceiver.ORDER_RUN);
                break;
            case "ORDER_CONFIRM_ZHUANXIAN"://订单最终费用
                notifyPay(context, mMessage);
                break;
            case "CANCEL_ORDER_ZHUANXIAN":// 司机取消订单
                notifyCancel(context, mMessage, context.getString(R.string.cancel_order));
                break;
        }
    }

    /**
     * 开跑/到达
     *
     * @param context
     * @param mMessage
     * @param msg
     * @param action
     */
    private void notifyRun(Context context, PushMessage mMessage, String msg, String action) {
        if (mMessage != null) {
            long id;
            try {
                // Reading the id from data can throw, for example when data is absent; the message
                // is then dropped with no notification or navigation.
                id = mMessage.data.getAsLong();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            boolean isRun = SysUtil.isRunningInBackground(context);
            // In the background the user is only notified; the screen change waits until the
            // notification is tapped and NotificationReceiver.run handles it.
            if (isRun) {
                showOrderNotify(context, msg, id, action);
            } else {
                // In the foreground the run screen is opened only when it is not already in the
                // activity stack; otherwise an XRunEvent is posted on RxBus instead of opening a
                // second one.
                if (!ActivityManager.getInstance().existActivity("zhuanxian.activity.ZXRunActivity")) {
                    String url = "arouter://client.garvoza.com/zhuanxian/ZXRunActivity?mOrderId=" + id;
                    ARouter.getInstance().build(Uri.parse(url)).navigation();
                } else {
                    XRunEvent runEvent = new XRunEvent();
                    RxBus.getDefault().post(runEvent);
                }
            }
        }
    }

    /**
     * 确认价格
     *
     * @param context
     * @param mMessage
     */
    private void notifyPay(Context context, PushMessage mMessage) {
        if (mMessage != null) {
            long id;
            try {
                id = mMessage.data.getAsLong();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            boolean isRun = SysUtil.isRunningInBackground(context);
            if (isRun) {
                showOrderNotify(context, context.getString(R.string.go_pay), id, NotificationReceiver.ORDER_CONFIRM);
            } else {
                // As in NotificationReceiver.pay, the run screen is finished first; unlike there,
                // an already open PayActivity gets no further action here.
                ActivityManager.getInstance().finishActivity("zhuanxian.activity.ZXRunActivity");
                if (!ActivityManager.getInstance().existActivity("zhuanxian.activity.PayActivity")) {
                    String url = "arouter://client.garvoza.com/zhuanxian/PayActivity?orderId=" + id;
                    ARouter.getInstance().build(Uri.parse(url)).navigation();
                }
            }
        }
    }

    /**
     * 取消
     *
     * @param context
     * @param mMessage
     * @param msg
     */
    private void notifyCancel(Context context, PushMessage mMessage, String msg) {
        // mMessage is not null-checked here; the only caller, handMsg, has already rejected a null
        // message.
        boolean isRun = SysUtil.isRunningInBackground(context);
        if (isRun) {
            showCancelNotify(context, msg);
        } else {
            // In the foreground the cancel is forwarded as an in-app broadcast, limited to this
            // package by setPackage, carrying the push title, the description and the order type
            // service_zhuanxian.
            Intent intent = new Intent("receiver.ORDER_CANCEL");
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_title", mMessage.title);
            intent.putExtra("push_message", mMessage.description);
            intent.putExtra("order_type", "service_zhuanxian");//跑腿、专线
            context.sendBroadcast(intent);
        }
    }

    private void showOrderNotify(Context context, String message, long orderId, String action) {
        // All order notifications share ID 5, so a newer accept, run or pay notice replaces the
        // previous one; cancel notices use 98 and do not replace them.
        int NOTIFICATION_ID = 5;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action);// 设置action
        intent.putExtra("orderId", orderId);// 设置orderId
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 此方法界面不会跳转，仅适用于Activity
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent for the same action take the new
        // extras, so the tap delivers the latest orderId.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(255, 27, 102, 185))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);//发送通知
    }

    private void showCancelNotify(Context context, String message) {
        int NOTIFICATION_ID = 98;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(NotificationReceiver.ORDER_CANCEL);// 设置action
        // The tap reaches NotificationReceiver with ORDER_CANCEL; that branch reads no order id,
        // so none is added.
        intent.putExtra("this_is_service_flag", "service_zhuanxian");//跑腿、专线
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 此方法界面不会跳转，仅适用于Activity
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(255, 27, 102, 185))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);//发送通知
    }

}
