/*
 * Turns incoming push broadcasts into reactions for freight orders. onReceive reads the
 * "push_message" JSON extra, and handMsg parses it into a PushMessage and dispatches on its type.
 * The accept, wait and confirm types read the order id from data; when SysUtil reports the app in
 * the background they post a notification whose tap is delivered to NotificationReceiver, and
 * otherwise they navigate directly or post an XRunEvent. A cancellation either notifies or sends
 * an in-app "receiver.ORDER_CANCEL" broadcast, while the after-order type always closes the run
 * screen and opens the estimate screen.
 */
package com.garvoza.client.freight.receiver;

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
import com.garvoza.client.freight.R;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.utils.SysUtil;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent != null) {
            // A missing extra yields null, which is still handed to GsonUtil; only a non-null
            // PushMessage with a non-empty type goes further.
            String json = intent.getStringExtra("push_message");
            handMsg(context, json);
        }
    }

    private void handMsg(Context context, String json) {
        PushMessage pushMessage = GsonUtil.parseJson(json, PushMessage.class);
        if (pushMessage == null || TextUtils.isEmpty(pushMessage.type))
            return;
        // Types not listed here are dropped silently. The accept and wait types both go through
        // notifyRun, differing only in the notification text and in the action the tap will carry.
        switch (pushMessage.type) {
            case "ORDER_ACCEPT_FREIGHT":
                notifyRun(context, pushMessage, context.getString(R.string.driver_accept), NotificationReceiver.ORDER_ACCEPT);
                break;
            case "WAIT_ORDER_FREIGHT":
                notifyRun(context, pushMessage, context.getString(R.string.service_arrive), NotificationReceiver.ORDER_ARRIVE);
                break;
            case "ORDER_CONFIRM_FREIGHT":
                notifyPay(context, pushMessage);
                break;
            case "CANCEL_ORDER_FREIGHT":
                notifyCancel(context, pushMessage, context.getString(R.string.cancel_order));
                break;
            case "ORDER_AFTER_FREIGHT":
                long afterOrderId;
                // A missing or non-numeric data value throws here; the message is then dropped
                // without any navigation.
                try {
                    afterOrderId = pushMessage.data.getAsLong();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                // This branch does not check whether the app is in the background; it always
                // closes HyRunActivity and navigates to the estimate screen.
                ActivityManager.getInstance().finishActivity("freight.activity.HyRunActivity");
                String url = "arouter://client.garvoza.com/freight/OrderEstimateActivity?orderId=" + afterOrderId;
                ARouter.getInstance().build(Uri.parse(url)).navigation();
                break;
        }
    }

    /**
     * Shared by the accept and wait pushes: content and action matter only in the background case,
     * where they become the notification text and the action NotificationReceiver switches on.
     */
    private void notifyRun(Context context, PushMessage pushMessage, String content, String action) {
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
        // In the foreground no notification is shown: the run screen is opened with the order id,
        // or, if it already exists, an XRunEvent is posted on RxBus instead.
        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, content, orderId, action);
        } else {
            String runRouter = "freight.activity.HyRunActivity";
            if (!ActivityManager.getInstance().existActivity(runRouter)) {
                String url = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId=" + orderId;
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            } else {
                XRunEvent runEvent = new XRunEvent();
                RxBus.getDefault().post(runEvent);
            }
        }
    }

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
        // In the background the notification uses the go_pay text and the ORDER_CONFIRM action, so
        // a tap lands in NotificationReceiver's pay path.
        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, context.getString(R.string.go_pay), orderId, NotificationReceiver.ORDER_CONFIRM);
        } else {
            String runRouter = "freight.activity.HyRunActivity";
            // In the foreground the run screen is closed first, and PayActivity is opened only if
            // it is not already present, so a repeated push does not stack pay screens.
            ActivityManager.getInstance().finishActivity(runRouter);
            if (!ActivityManager.getInstance().existActivity("freight.activity.PayActivity")) {
                String url = "arouter://client.garvoza.com/freight/PayActivity?orderId=" + orderId;
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            }
        }
    }

    private void notifyCancel(Context context, PushMessage pushMessage, String content) {
        if (SysUtil.isRunningInBackground(context)) {
            showCancelNotify(context, content);
        } else {
            // In the foreground the cancellation is forwarded as a broadcast limited by setPackage
            // to this app's package, carrying the push title and description plus an order_type
            // marker.
            Intent intent = new Intent("receiver.ORDER_CANCEL");
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_title", pushMessage.title);
            intent.putExtra("push_message", pushMessage.description);
            intent.putExtra("order_type", "service_huoyun");
            context.sendBroadcast(intent);
        }
    }

    /**
     * The PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, and intents that differ only
     * in extras match, so a newer push with the same action replaces the orderId extra of an
     * earlier, untapped one.
     */
    private void showOrderNotify(Context context, String content, long orderId, String action) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(action);
        intent.putExtra("orderId", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1B, 0x66, 0xB9))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true).build();
        // A fixed notification id of 4 means each new order notification replaces the previous one
        // rather than adding another.
        mNotificationManager.notify(4, notification);
    }

    /**
     * Mirrors showOrderNotify, but targets the ORDER_CANCEL action without an orderId and uses its
     * own notification id.
     */
    private void showCancelNotify(Context context, String content) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction(NotificationReceiver.ORDER_CANCEL);
        intent.putExtra("this_is_service_flag", "service_huoyun");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1B, 0x66, 0xB9))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true).build();
        // Id 98 differs from the order id 4, so a cancellation notice and a pending order
        // notification never overwrite each other.
        mNotificationManager.notify(98, notification);
    }
}
