package com.garvoza.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Notifications of push messages: an opened one is taken off the status bar.
 */
public final class Notifications {
    public static final Notifications I = new Notifications();

    private Context context;

    private Notifications() {
    }

    void init(Context context) {
        this.context = context;
    }

    /**
     * Cancels the notification named by the intent's "notification_id" extra, if any.
     */
    public void clean(Intent intent) {
        int nid = intent.getIntExtra("notification_id", 0);
        if (nid > 0 && context != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(nid);
            }
        }
    }
}
