/*
 * Simulates zhuanxian pushes by sending the app-private broadcast with a JSON push_message, after
 * first setting how important the app's process looks to ActivityManager. In the foreground the
 * run page starts at once. In the background a notification is posted whose content intent targets
 * NotificationReceiver, and the tests fire that PendingIntent to follow the tap. Results are read
 * from the application's started-activity queue or from the shadowed NotificationManager.
 */
package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanxian.activity.OrderReviewActivity;
import com.garvoza.client.zhuanxian.activity.ZXRunActivity;
import com.garvoza.client.zhuanxian.receiver.NotificationReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Pushes about zhuanxian orders: the broadcast the push centre sends, and the notification taps. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        Zx.login();
        app = RuntimeEnvironment.getApplication();
    }

    /** What base CenterReceiver sends for a zhuanxian push. */
    private void push(String type, long orderId) {
        // The JSON carries type, title, description and the order id as a bare number in data;
        // setPackage limits delivery to this app's receivers.
        Intent push = new Intent("com.garvoza.client.zhuanxian.message").setPackage(app.getPackageName())
                .putExtra("push_message", "{\"type\":\"" + type + "\",\"title\":\"专线\",\"description\":\"订单" + orderId
                        + "\",\"data\":" + orderId + "}");
        app.sendBroadcast(push);
        // settle lets the receiver, and anything it posts, run before the test inspects started
        // screens or notifications.
        Wait.settle();
    }

    private void importance(int importance) {
        // A single process entry named after the package replaces the shadow's process list, so
        // any foreground check sees only this importance.
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        me.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(me));
    }

    @Test
    public void aPushInTheForegroundOpensTheRunningOrder() {
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        push("RUN_ORDER_ZHUANXIAN", 9004);
        Intent run = Zx.nextStarted();
        assertEquals(ZXRunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(9004, run.getLongExtra("mOrderId", 0));
    }

    @Test
    public void inTheBackgroundAPushNotifiesAndItsTapOpensTheOrder() throws Exception {
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        push("ORDER_ACCEPT_ZHUANXIAN", 9003);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The background accept push is expected under notification id 5; null here means no
        // notification with that id was posted.
        Notification accepted = shadowOf(nm).getNotification(5);
        assertNotNull("no order notification", accepted);

        // the tap goes to NotificationReceiver; with the app running it opens the run page
        Zx.open(OrderReviewActivity.class, new Intent().putExtra("orderId", 9008L));
        // The saved intent shows the tap is routed to NotificationReceiver instead of straight to
        // a screen.
        Intent tapped = shadowOf(accepted.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tapped.getComponent().getClassName());
        accepted.contentIntent.send();
        Wait.settle();
        Intent run = Zx.nextStarted();
        assertEquals(ZXRunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(9003, run.getLongExtra("mOrderId", 0));
    }

    @Test
    public void aCancelTapClosesTheCancelScreenAndTheRunPage() throws Exception {
        ZXRunActivity run = Zx.open(ZXRunActivity.class, new Intent().putExtra("mOrderId", 9005L));
        // the run page's menu opens base's cancel screen on top of it
        ARouter.getInstance().build("/base/CancelOrderActivity").withLong("order_id", 9005L).withInt("order_type", 5).navigation();
        Intent cancelScreen = Zx.nextStarted();
        // The cancel screen's class is known only from the Intent ARouter started, so it is loaded
        // by name and built with that same Intent.
        Activity cancel = Robolectric.buildActivity(Class.forName(cancelScreen.getComponent().getClassName())
                .asSubclass(Activity.class), cancelScreen).setup().get();
        // a cancel push in the background: notification 98, whose tap closes both
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        push("CANCEL_ORDER_ZHUANXIAN", 9005);
        // Sending notification 98's content intent stands for the tap; both screens must be
        // finishing afterwards.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(98).contentIntent.send();
        Wait.settle();
        assertTrue(cancel.isFinishing());
        assertTrue(run.isFinishing());
    }
}
