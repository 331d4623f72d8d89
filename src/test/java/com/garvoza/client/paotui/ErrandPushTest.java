/*
 * Follows errand push messages from the point of arrival to their effect on screens. Pushes are
 * built as JSON in the action CenterReceiver gets, and each receiver's onReceive is called
 * directly. Each hop is traced by reading broadcasts back from the shadow Application:
 * CenterReceiver sends an errand message, PushReceiver acts on it, and the result is either a
 * screen broadcast or a started activity. The second test reports the app process as in the
 * background, then sends the resulting notification's tap intent to check that it closes the
 * cancel screen.
 */
package com.garvoza.client.paotui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garvoza.client.base.activity.CancelOrderActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.receiver.CenterReceiver;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.paotui.activity.PTRunningActivity;
import com.garvoza.client.paotui.receiver.PushReceiver;
import com.garvoza.client.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Errand pushes: the base centre hands them to PushReceiver, which opens or refreshes screens. */
@RunWith(RobolectricTestRunner.class)
public class ErrandPushTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Errands.login();
    }

    /**
     * The data goes into the JSON unquoted, so an order id such as 9001 arrives as a number. The
     * title and description are the same for every push.
     */
    private static Intent push(String type, String data) {
        return new Intent("com.garvoza.push.MESSAGE_RECEIVED").putExtra("push_message",
                "{\"type\":\"" + type + "\",\"data\":" + data + ",\"title\":\"提示\",\"description\":\"订单已取消\"}");
    }

    /** The broadcasts sent so far with this action. */
    private Intent sent(String action) {
        // Keeps the last match, so it returns the newest broadcast with this action, or null when
        // there is none.
        Intent found = null;
        for (Intent i : shadowOf(app).getBroadcastIntents()) if (action.equals(i.getAction())) found = i;
        return found;
    }

    @Test
    public void centreRoutesErrandPushesAndTheReceiverActsOnThem() {
        App.getPreferencesEditor().putBoolean("service_paotui", true).commit();
        Robolectric.buildActivity(MapActivity.class).setup();

        // a cancel reaches the errand receiver, which tells the open screens
        new CenterReceiver().onReceive(app, push("CANCEL_ORDER_ERRAND", "9001"));
        Intent routed = sent("com.garvoza.client.paotui.message");
        assertNotNull("the centre did not route the cancel", routed);
        // The routed intent is passed to PushReceiver exactly as CenterReceiver sent it.
        new PushReceiver().onReceive(app, routed);
        Intent cancel = sent("receiver.ORDER_CANCEL");
        assertNotNull("no cancel notice", cancel);
        // The cancel notice names the errand service in order_type, so the open screens can tell
        // which kind of order was cancelled.
        assertEquals("service_paotui", cancel.getStringExtra("order_type"));

        // a type refresh closes the form and reloads the types
        shadowOf(app).clearBroadcastIntents();
        // The broadcasts from the cancel step were cleared just before this, so the errand message
        // found next belongs to this refresh.
        new CenterReceiver().onReceive(app, push("REFRESH_DATA_ERRAND", "0"));
        new PushReceiver().onReceive(app, sent("com.garvoza.client.paotui.message"));
        assertNotNull("no type refresh", sent("refresh_pt_type"));

        // an accepted errand opens its running screen
        new PushReceiver().onReceive(app, push("ORDER_ACCEPT_ERRAND", "9003"));
        Wait.settle();
        Intent next = Errands.nextStarted(null);
        assertEquals(PTRunningActivity.class.getName(), next.getComponent().getClassName());
        // The accepted order's id reaches the running screen under mOrderId, the key that screen
        // reads.
        assertEquals(9003, next.getLongExtra("mOrderId", 0));
    }

    @Test
    public void aTappedCancelNoticeClosesTheCancelScreen() throws Exception {
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class,
                new Intent(app, CancelOrderActivity.class).putExtra("order_id", 9001L).putExtra("order_type", 3)).setup().get();
        // A single process entry for the app's own package, marked IMPORTANCE_BACKGROUND, makes
        // the app look as if it is not in front when the push arrives.
        ActivityManager.RunningAppProcessInfo me = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        me.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(me));
        new PushReceiver().onReceive(app, push("CANCEL_ORDER_ERRAND", "9001"));
        // Sending the notification's contentIntent acts like a tap on notification 98.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(98).contentIntent.send();
        Wait.settle();
        // The tap on the cancel notice ends the open cancel screen for order 9001.
        assertTrue(cancel.isFinishing());
    }
}
