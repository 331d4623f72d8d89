/*
 * Cancels a posted notification by id through the system NotificationManager, doing nothing when
 * the context is null or the service is unavailable.
 */
package com.garvoza.client.base.util;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 通知栏工具
 */
public class NotificaionUtils {

    /**
     * 取消指定id的通知
     */
    public static void cancel(Context context, int notificationId) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
