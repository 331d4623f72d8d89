/*
 * Receives push broadcasts carrying a JSON "push_message" extra, parses it into a PushMessage with
 * GsonUtil and dispatches on its type. For order-status types it reads the order id from p.data.
 * If SysUtil reports the app in the background, it posts a system notification whose tap
 * broadcasts the matching NotificationReceiver action with that id. Otherwise it acts at once,
 * opening or refreshing the running screen or opening payment, in the same way
 * NotificationReceiver does after a tap. Cancel messages either raise their own notification or
 * are rebroadcast in-app as "receiver.ORDER_CANCEL".
 */
package com.garvoza.client.daijia.receiver;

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
import com.garvoza.client.daijia.R;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.utils.SysUtil;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // The extra name "push_message" must match what the sender of this broadcast uses.
        String json = intent.getStringExtra("push_message");
        handMsg(context, json);
    }

    private void handMsg(Context context, String json) {
        PushMessage p = GsonUtil.parseJson(json, PushMessage.class);
        // A message without a parsed object or without a type is dropped.
        if (p == null || TextUtils.isEmpty(p.type)) {
            return;
        }
        // Push type strings differ from NotificationReceiver's action values; each case maps one
        // to the other, e.g. "RUN_ORDER" becomes ORDER_RUN ("run"). Unlisted types are ignored.
        switch (p.type) {
            case "ORDER_ACCEPT":
                notifyRun(context, p, context.getString(R.string.driver_accept), NotificationReceiver.ORDER_ACCEPT);
                break;
            case "RUN_ORDER":
                notifyRun(context, p, context.getString(R.string.service_begin), NotificationReceiver.ORDER_RUN);
                break;
            case "ARRIVE_PLACE":
                notifyRun(context, p, context.getString(R.string.service_arrive), NotificationReceiver.ORDER_ARRIVE);
                break;
            case "ORDER_CONFIRM":
                notifyPay(context, p);
                break;
            case "CANCEL_ORDER":
                notifyCancel(context, p, context.getString(R.string.cancel_order));
                break;
        }
    }

    /**
     * content is the notification text shown in the background; routePath is the action the
     * notification's tap will broadcast.
     */
    private void notifyRun(Context context, PushMessage p, String content, String routePath) {
        if (p == null) {
            return;
        }
        long orderId;
        // data must convert to a long. A null data field throws NullPointerException and a
        // non-numeric value throws from getAsLong; both are caught here, and handling ends with no
        // notification or navigation.
        try {
            orderId = p.data.getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // In the background the user is notified; in the foreground the screen reacts immediately.
        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, content, orderId, routePath);
        } else {
            String target = "daijia.activity.DJRunningActivity";
            // Opens the running screen with mOrderId when ActivityManager does not list it.
            // Otherwise an XRunEvent is posted on RxBus so no second copy is opened.
            if (!ActivityManager.getInstance().existActivity(target)) {
                String openUrl = "arouter://client.app.example/daijia/DJRunningActivity?mOrderId=" + orderId;
                Uri uri = Uri.parse(openUrl);
                ARouter.getInstance().build(uri).navigation();
            } else {
                XRunEvent xRunEvent = new XRunEvent();
                RxBus.getDefault().post(xRunEvent);
            }
        }

    }

    /**
     * Same id parsing as notifyRun. In the foreground it finishes the running screen and opens
     * PayActivity only when absent; unlike NotificationReceiver.pay, an existing PayActivity gets
     * no further action.
     */
    private void notifyPay(Context context, PushMessage p) {
        if (p == null) {
            return;
        }
        long orderId;
        try {
            orderId = p.data.getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (SysUtil.isRunningInBackground(context)) {
            showOrderNotify(context, context.getString(R.string.go_pay), orderId, NotificationReceiver.ORDER_CONFIRM);
        } else {
            String target = "daijia.activity.DJRunningActivity";
            ActivityManager.getInstance().finishActivity(target);
            target = "daijia.activity.PayActivity";
            if (!ActivityManager.getInstance().existActivity(target)) {
                String openUrl = "arouter://client.app.example/daijia/PayActivity?orderId=" + orderId;
                Uri uri = Uri.parse(openUrl);
                ARouter.getInstance().build(uri).navigation();
            }
        }
    }

    /**
     * p is read only in the foreground branch for its title and description; handMsg has already
     * rejected a null p.
     */
    private void notifyCancel(Context context, PushMessage p, String content) {
        if (SysUtil.isRunningInBackground(context)) {
            showCancelNotify(context, content);
        } else {
            Intent intent = new Intent("receiver.ORDER_CANCEL");
            // setPackage limits delivery of the cancel broadcast to receivers inside this app.
            intent.setPackage(context.getPackageName());
            intent.putExtra("push_title", p.title);
            intent.putExtra("push_message", p.description);
            // order_type tells the receiving side which service the cancelled order belongs to.
            intent.putExtra("order_type", "service_daijia");
            context.sendBroadcast(intent);
        }
    }

    //状态改变的推送
    private void showOrderNotify(Context context, String content, long orderId, String action) {
        // Posts a status notification whose tap sends the given action and orderId to
        // NotificationReceiver as a broadcast.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        //给通知设置点击动作 广播接收器
        Intent intent2 = new Intent(context, NotificationReceiver.class);
        intent2.setAction(action);
        intent2.putExtra("orderId", orderId);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // PendingIntents match by action and component but not by extras. With request code 0 and
        // FLAG_UPDATE_CURRENT, a later notification with the same action overwrites the stored
        // orderId, while different actions keep separate PendingIntents.
        PendingIntent p = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent
                .FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar) // 设置状态栏中的小图片，尺寸一般建议在24×24，这个图片同样也是在下拉状态栏中所显示
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1b, 0x66, 0xb9))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(p)//点击事件
                .setAutoCancel(true)
                .build();
        // Every status notification uses id 1, so each new one replaces the previous one in the
        // tray.
        mNotificationManager.notify(1, notification);
    }

    //取消订单的推送
    private void showCancelNotify(Context context, String content) {
        // The cancel notification's tap sends ORDER_CANCEL with no orderId, only a service flag
        // extra.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        Intent intent2 = new Intent(context, NotificationReceiver.class);
        intent2.setAction(NotificationReceiver.ORDER_CANCEL);
        intent2.putExtra("this_is_service_flag", "service_daijia");
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent p = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent
                .FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar) // 设置状态栏中的小图片，尺寸一般建议在24×24，这个图片同样也是在下拉状态栏中所显示
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(0xFF, 0x1b, 0x66, 0xb9))
                .setTicker("新通知！")
                .setContentTitle("温馨提示")
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(p)//点击事件
                .setAutoCancel(true)
                .build();
        // Id 98 keeps the cancel notification separate from the status notification that uses id
        // 1.
        mNotificationManager.notify(98, notification);
    }

}
