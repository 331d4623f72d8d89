/*
 * Feeds push messages straight into PushReceiver while the app appears to be in the background,
 * then inspects the notification the receiver posts and replays its PendingIntent. The background
 * state is faked by giving the shadow ActivityManager a single process for the app's package with
 * cached importance. The first test follows an accept push to an index launch that carries a
 * deep-link target. The second test opens the running and cancel screens for order 3002 first, so
 * that replaying the cancel notice can close them.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.ZCRunningActivity;
import com.garvoza.client.zhuanche.receiver.NotificationReceiver;
import com.garvoza.client.zhuanche.receiver.PushReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Pushes: a driver's accept in the background becomes a notification whose tap opens the trip; a
 * cancel closes the cancel and running screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * With cached importance instead of foreground, the app's only listed process does not count
     * as being in front; that is the state in which these tests expect a notification.
     */
    private static void inTheBackground(Application app) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void acceptInTheBackgroundNotifiesAndTheTapOpensTheTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        inTheBackground(app);

        new PushReceiver().onReceive(app, new Intent("com.garvoza.client.zhuanche.message")
                .putExtra("push_message", "{\"type\":\"ORDER_ACCEPT_ZHUANCHE\",\"data\":3002}"));
        // The accept notification is read under id 2; the cancel notice below uses id 98.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals(app.getString(R.string.driver_accept), shadowOf(notification).getContentText().toString());

        // The tap does not start an activity directly. Its saved intent carries
        // NotificationReceiver's accept action.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.ORDER_ACCEPT, tap.getAction());
        // the app is not started: it starts with the running screen as its target
        notification.contentIntent.send();
        // settle lets the broadcast and the activity start it triggers run before the started
        // intent is read.
        Wait.settle();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals("com.garvoza.me.client.activity.index", start.getAction());
        // The target is an ARouter deep link to the running screen, with the order id passed as
        // mOrderId.
        assertEquals("arouter://client.garvoza.com/zhuanche/ZCRunningActivity?mOrderId=3002", start.getStringExtra("target_url"));
    }

    @Test
    public void aTappedCancelNoticeClosesTheCancelAndRunningScreens() throws Exception {
        ZcTesting.login();
        Application app = RuntimeEnvironment.getApplication();
        ZCRunningActivity running = Robolectric.buildActivity(ZCRunningActivity.class,
                new Intent(app, ZCRunningActivity.class).putExtra("mOrderId", 3002L)).setup().get();
        Wait.settle();
        // CancelOrderActivity is loaded by name, with the same order_id and order_type 2 extras
        // that RunningTest sees the running screen pass.
        android.app.Activity cancelScreen = Robolectric.buildActivity(
                Class.forName("com.garvoza.client.base.activity.CancelOrderActivity").asSubclass(android.app.Activity.class),
                new Intent().putExtra("order_id", 3002L).putExtra("order_type", 2)).setup().get();
        // The app goes to the background only after both screens exist, so the cancel push becomes
        // a notification.
        inTheBackground(app);
        new PushReceiver().onReceive(app, new Intent("com.garvoza.client.zhuanche.message")
                .putExtra("push_message", "{\"type\":\"CANCEL_ORDER_ZHUANCHE\",\"data\":3002}"));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(98).contentIntent.send();
        Wait.settle();
        assertTrue(cancelScreen.isFinishing());
        assertTrue(running.isFinishing());
    }
}
