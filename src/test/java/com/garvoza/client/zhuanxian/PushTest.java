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
        Intent push = new Intent("com.garvoza.client.zhuanxian.message").setPackage(app.getPackageName())
                .putExtra("push_message", "{\"type\":\"" + type + "\",\"title\":\"专线\",\"description\":\"订单" + orderId
                        + "\",\"data\":" + orderId + "}");
        app.sendBroadcast(push);
        Wait.settle();
    }

    private void importance(int importance) {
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
        Notification accepted = shadowOf(nm).getNotification(5);
        assertNotNull("no order notification", accepted);

        // the tap sends its explicit intent to NotificationReceiver; with the app running it opens the run page
        Zx.open(OrderReviewActivity.class, new Intent().putExtra("orderId", 9008L));
        Intent tapped = shadowOf(accepted.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tapped.getComponent().getClassName());
        new NotificationReceiver().onReceive(app, tapped);
        Intent run = Zx.nextStarted();
        assertEquals(ZXRunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(9003, run.getLongExtra("mOrderId", 0));

        // a cancel push: notification 98, for a zhuanxian order
        push("CANCEL_ORDER_ZHUANXIAN", 9003);
        Notification cancelled = shadowOf(nm).getNotification(98);
        assertNotNull("no cancel notification", cancelled);
        Intent tap = shadowOf(cancelled.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.ORDER_CANCEL, tap.getAction());
        assertEquals("service_zhuanxian", tap.getStringExtra("this_is_service_flag"));
    }

    @Test
    public void aCancelTapClosesTheCancelScreenAndTheRunPage() throws Exception {
        ZXRunActivity run = Zx.open(ZXRunActivity.class, new Intent().putExtra("mOrderId", 9005L));
        // the run page's menu opens base's cancel screen on top of it
        ARouter.getInstance().build("/base/CancelOrderActivity").withLong("order_id", 9005L).withInt("order_type", 5).navigation();
        Intent cancelScreen = Zx.nextStarted();
        Activity cancel = Robolectric.buildActivity(Class.forName(cancelScreen.getComponent().getClassName())
                .asSubclass(Activity.class), cancelScreen).setup().get();
        new NotificationReceiver().onReceive(app, new Intent(app, NotificationReceiver.class).setAction(NotificationReceiver.ORDER_CANCEL));
        assertTrue(cancel.isFinishing());
        assertTrue(run.isFinishing());
    }
}
