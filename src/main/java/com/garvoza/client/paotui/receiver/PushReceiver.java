/*
 * Turns push payloads into in-app navigation or system notifications for the errand-order flow.
 * onReceive reads the "push_message" string extra, and handMsg parses it with GsonUtil into a
 * PushMessage and dispatches on its type. For order events, SysUtil.isRunningInBackground picks
 * the path. In the background, a notification is posted whose tap broadcasts to
 * NotificationReceiver with a matching action. In the foreground, the running or pay screen is
 * opened directly, or an XRunEvent is posted on RxBus. Cancel pushes become a package-scoped
 * broadcast or a cancel notification, and refresh pushes close PaotuiVerifyActivity and broadcast
 * "refresh_pt_type".
 */
package com.garvoza.client.paotui.receiver;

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
import com.garvoza.client.base.util.AppUtil;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.activity.PaotuiVerifyActivity;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String json = intent.getStringExtra("push_message");
            handMsg(context, json);
        }
    }

    /**
     * A payload that fails to parse or has an empty type is dropped, and types not listed here are
     * ignored. The three progress types differ only in their message text and their
     * NotificationReceiver action, which decides the path a later tap takes.
     */
    private void handMsg(Context context, String json) {
        PushMessage pushMessage = GsonUtil.parseJson(json, PushMessage.class);
        if (pushMessage != null && !TextUtils.isEmpty(pushMessage.type)) {
            switch (pushMessage.type) {
                case "ORDER_ACCEPT_ERRAND":
                    notifyRun(context, pushMessage, context.getString(R.string.driver_accept), NotificationReceiver.ORDER_ACCEPT);
                    break;
                case "RUN_ORDER_ERRAND":
                    notifyRun(context, pushMessage, context.getString(R.string.service_begin), NotificationReceiver.ORDER_RUN);
                    break;
                case "WAIT_ORDER__ERRAND":
                    notifyRun(context, pushMessage, context.getString(R.string.service_arrive), NotificationReceiver.ORDER_ARRIVE);
                    break;
                case "ORDER_CONFIRM_ERRAND":
                    notifyPay(context, pushMessage);
                    break;
                case "CANCEL_ORDER_ERRAND":
                    notifyCancel(context, pushMessage, context.getString(R.string.cancel_order));
                    break;
                case "REFRESH_DATA_ERRAND":
                    refreshData(context);
                    break;
            }
        }
    }

    /**
     * Does nothing unless AppUtil.isStartApp() is true. The refresh broadcast is implicit, with no
     * package set, unlike the cancel broadcast below.
     */
    private void refreshData(Context context) {
        if (AppUtil.isStartApp()) {
            ActivityManager.getInstance().finishActivity(PaotuiVerifyActivity.class);
            context.sendBroadcast(new Intent("refresh_pt_type"));
        }
    }

    /**
     * The order id comes from pushMessage.data. If getAsLong throws, for example on a non-numeric
     * value, the stack trace is printed and the push is dropped without a notification.
     */
    private void notifyRun(Context context, PushMessage pushMessage, String content, String action) {
        if (pushMessage != null) {
            long orderId;
            try {
                orderId = pushMessage.data.getAsLong();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (SysUtil.isRunningInBackground(context)) {
                showOrderNotify(context, content, orderId, action);
            } else {
                // In the foreground, opens the running screen when it is absent; otherwise it
                // leaves that screen in place and posts XRunEvent on RxBus for subscribers to
                // react.
                if (!ActivityManager.getInstance().existActivity("paotui.activity.PTRunningActivity")) {
                    String targetUrl = "arouter://client.garvoza.com/paotui/PTRunningActivity?mOrderId=" + orderId;
                    ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
                } else {
                    XRunEvent runEvent = new XRunEvent();
                    RxBus.getDefault().post(runEvent);
                }
            }
        }
    }

    private void notifyPay(Context context, PushMessage pushMessage) {
        if (pushMessage != null) {
            long orderId;
            try {
                orderId = pushMessage.data.getAsLong();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Background pushes use the go_pay text and the ORDER_CONFIRM action, so a tap later
            // follows NotificationReceiver's pay path, which closes the running screen in the same
            // way as the foreground branch below.
            if (SysUtil.isRunningInBackground(context)) {
                showOrderNotify(context, context.getString(R.string.go_pay), orderId, NotificationReceiver.ORDER_CONFIRM);
            } else {
                // When the pay screen already exists, nothing further happens here, whereas the
                // tap path also starts TranslucentActivity.
                ActivityManager.getInstance().finishActivity("paotui.activity.PTRunningActivity");
                if (!ActivityManager.getInstance().existActivity("paotui.activity.PTPayActivity")) {
                    String targetUrl = "arouter://client.garvoza.com/paotui/PTPayActivity?orderId=" + orderId;
                    ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
                }
            }
        }
    }

    /**
     * Relies on handMsg having already rejected a null pushMessage, since the foreground branch
     * reads its title and description. setPackage limits the broadcast to this app's own package.
     */
    private void notifyCancel(Context context, PushMessage pushMessage, String content) {
        if (SysUtil.isRunningInBackground(context)) {
            showCancelNotify(context, content);
        } else {
            Intent intent = new Intent("receiver.ORDER_CANCEL");
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_title", pushMessage.title);
            intent.putExtra("push_message", pushMessage.description);
            intent.putExtra("order_type", "service_paotui");
            context.sendBroadcast(intent);
        }
    }

    private void showOrderNotify(Context context, String content, long orderId, String action) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action);
        intent.putExtra("orderId", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification with the same action
        // reuses the earlier PendingIntent and replaces its orderId extra, while intents with
        // different actions stay distinct. Every order notification is posted under id 3, so a new
        // order push replaces the one still shown instead of adding another.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1B, 0x66, 0xB9)) // notification icon background color for Android 5.0+
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // 通过通知管理器进行通知的发送
        mNotificationManager.notify(3, notification);
    }

    private void showCancelNotify(Context context, String content) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(NotificationReceiver.ORDER_CANCEL);
        intent.putExtra("this_is_service_flag", "service_paotui");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Cancel notifications are posted under id 98, separate from the order notifications' id
        // 3, so one of each can be shown at the same time.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1B, 0x66, 0xB9)) // notification icon background color for Android 5.0+
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // 通过通知管理器进行通知的发送
        mNotificationManager.notify(98, notification);
    }

}
