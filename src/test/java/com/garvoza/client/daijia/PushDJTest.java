/*
 * Sends daijia push broadcasts into the app and checks what follows for each message type and app
 * state. appIn makes the app look foreground or background by replacing the process list the
 * ActivityManager reports. push broadcasts the message to this package only and settles the main
 * looper. Each test then reads the started intent, or taps the posted notification and checks
 * where that leads.
 */
package com.garvoza.client.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garvoza.client.base.activity.CancelOrderActivity;
import com.garvoza.client.daijia.activity.DJRunningActivity;
import com.garvoza.client.daijia.receiver.NotificationReceiver;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A daijia push as base CenterReceiver hands it on: action com.garvoza.client.daijia.message. */
@RunWith(RobolectricTestRunner.class)
public class PushDJTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the whole process list with one entry for this package, so any importance check
     * sees exactly the value given.
     */
    private void appIn(int importance) {
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo();
        me.processName = app.getPackageName();
        me.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(me));
    }

    /**
     * The payload is JSON with the message type and the order id as "data", e.g.
     * {"type":"ORDER_ACCEPT","data":1002}.
     */
    private void push(String type, long orderId) {
        app.sendBroadcast(new Intent("com.garvoza.client.daijia.message").setPackage(app.getPackageName())
                .putExtra("push_message", "{\"type\":\"" + type + "\",\"data\":" + orderId + "}"));
        Wait.settle();
    }

    @Test
    public void acceptedInTheForegroundOpensTheRunningOrder() {
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // In the foreground an accepted order opens the running screen at once, with no
        // notification.
        push("ORDER_ACCEPT", 1002);
        Intent next = DJ.nextStarted();
        assertEquals(DJRunningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002L, next.getLongExtra("mOrderId", 0));
    }

    @Test
    public void aTappedRunNoticeOpensOnlyTheDaijiaScreen() throws Exception {
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        push("RUN_ORDER", 1002);
        // The running notice is posted under id 1; sending its intent mimics a tap.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        n.contentIntent.send();
        Wait.settle();
        Intent start = DJ.nextStarted();
        assertEquals("arouter://client.app.example/daijia/DJRunningActivity?mOrderId=1002", start.getStringExtra("target_url"));
        // A second started activity would mean a screen from another module opened as well.
        assertNull("another module's screen opened too", DJ.nextStarted());
    }

    @Test
    public void confirmedInTheBackgroundNotifiesAndTheTapStartsTheAppAtThePayScreen() throws Exception {
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        push("ORDER_CONFIRM", 1004);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull("notification 1 posted", n);
        // The tap goes to NotificationReceiver rather than straight to a screen.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tap.getComponent().getClassName());
        assertEquals(NotificationReceiver.ORDER_CONFIRM, tap.getAction());

        n.contentIntent.send();
        Wait.settle();
        Intent start = DJ.nextStarted();
        // The app is started through its index action, with the pay screen's route for order 1004
        // as the target.
        assertEquals("com.garvoza.me.client.activity.index", start.getAction());
        assertEquals("arouter://client.app.example/daijia/PayActivity?orderId=1004", start.getStringExtra("target_url"));
    }

    @Test
    public void cancelledInTheBackgroundTheTapClosesTheCancelScreen() throws Exception {
        Intent reason = new Intent(app, CancelOrderActivity.class).putExtra("order_id", 1002L).putExtra("order_type", 1);
        // The cancel screen is opened for order 1002 before the push, so there is a screen for the
        // tap to close.
        CancelOrderActivity cancelScreen = Robolectric.buildActivity(CancelOrderActivity.class, reason).setup().get();
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        push("CANCEL_ORDER", 1002);
        // The cancel notice is posted under id 98, not 1.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(98);
        assertNotNull("notification 98 posted", n);
        n.contentIntent.send();
        Wait.settle();
        assertTrue(cancelScreen.isFinishing());
    }
}
