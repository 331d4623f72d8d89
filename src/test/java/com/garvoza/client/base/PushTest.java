/*
 * Feeds push messages into the app as broadcasts and checks what each receiver forwards, using
 * Robolectric's record of every broadcast sent. setUp grants the permissions listed in StartTest
 * and stores a logged-in member, the position and the custom-page settings. receive sends each
 * message twice, as text on one action and as UTF-8 bytes on another, so that both receivers get
 * it; sent filters the recorded broadcasts by action. The second test sends the order-cancel
 * action straight to an open orders screen and follows the dialog it raises.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.mpush.GPSMessagePushBuilder;
import com.garvoza.client.base.receiver.Receiver;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Push messages: MPush's broadcasts → CenterReceiver / XKMReceiver → the module's action; the order-cancel notice. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StartTest.PERMISSIONS);
        App.getPreferencesEditor().putFloat("lat", 39.9087f).putFloat("lng", 116.3975f).putBoolean("login", true)
                .putLong("memberID", 1).putString("phone", "13800000001")
                .putString("customContent", "http://127.0.0.1/custom").putString("service_custom_title", "资讯").commit();
    }

    private List<Intent> sent(String action) {
        List<Intent> out = new ArrayList<>();
        // The record includes the broadcasts that receive itself sent, so filtering by action
        // isolates what a receiver forwarded.
        for (Intent i : shadowOf(app).getBroadcastIntents()) if (action.equals(i.getAction())) out.add(i);
        return out;
    }

    /** What MPush sends for a received message: the text for CenterReceiver, the bytes for XKMReceiver. */
    private void receive(String text) {
        // Both broadcasts are restricted to the app's own package, so only its receivers get them.
        app.sendBroadcast(new Intent("com.garvoza.push.MESSAGE_RECEIVED").setPackage(app.getPackageName()).putExtra("push_message", text));
        app.sendBroadcast(new Intent("com.mpush.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("push_message", text.getBytes(StandardCharsets.UTF_8)));
        Wait.settle();
    }

    @Test
    public void aPushReachesItsModuleAndAMalformedOneIsDropped() throws Exception {
        // the logged-in map starts the push client (no push server here: it only fails to connect)
        Robolectric.buildActivity(MapActivity.class).setup();

        // A NEW_NOTICE message is expected to be forwarded unchanged to the personal message
        // action.
        String notice = "{\"type\":\"NEW_NOTICE\",\"data\":32,\"title\":\"新功能上线\"}";
        receive(notice);
        List<Intent> personal = sent("com.garvoza.client.personal.message");
        assertEquals(1, personal.size());
        assertEquals(notice, personal.get(0).getStringExtra("push_message"));
        // The forwarded broadcast is also limited to the app's package.
        assertEquals(app.getPackageName(), personal.get(0).getPackage());

        // a position report: JSON → content → Base64 protobuf → the running-order broadcast
        byte[] gps = GPSMessagePushBuilder.GPSMessagePush.newBuilder().setLat(39.91).setLng(116.40).setMileage(3.2)
                .setDriverId(301).setOrderId(3003).setOrderType("zhuanche").setOrderStatu(5).setTotalAmount(21.5).build().toByteArray();
        // The protobuf bytes are Base64-encoded without line breaks and then wrapped twice: in an
        // inner JSON content field, which is itself a string inside the outer content.
        JSONObject inner = new JSONObject().put("content", Base64.encodeToString(gps, Base64.NO_WRAP));
        receive(new JSONObject().put("msgId", "m1").put("content", inner.toString()).toString());
        List<Intent> runInfo = sent("com.garvoza.client.zhuanche.runinfo");
        // Exactly one run-info broadcast, carrying the decoded latitude and order status, shows
        // that the whole decode path worked.
        assertEquals(1, runInfo.size());
        assertEquals(39.91, runInfo.get(0).getDoubleExtra("lat", 0), 1e-9);
        assertEquals(5, runInfo.get(0).getIntExtra("orderStatus", 0));

        // malformed or unknown: nothing goes on
        int before = shadowOf(app).getBroadcastIntents().size();
        receive("{\"type\":\"NEW_NOTICE\", oops");
        receive("{\"type\":\"NO_SUCH_TYPE\"}");
        // Each receive call sends two broadcasts of its own, so the two calls add exactly 4; any
        // forwarded broadcast would raise the count above that.
        assertEquals(before + 4, shadowOf(app).getBroadcastIntents().size());
        assertEquals(1, sent("com.garvoza.client.personal.message").size());
        assertEquals(1, sent("com.garvoza.client.zhuanche.runinfo").size());
    }

    @Test
    public void orderCancelNoticeShowsItsDialogAndClosesTheOrderScreen() {
        // The orders screen is opened first, because closing it is what the dialog's button is
        // checked for.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Sent without a package, so any receiver registered for ORDER_CANCEL can get it; the
        // title and message extras become the dialog's text.
        app.sendBroadcast(new Intent(Receiver.ORDER_CANCEL).putExtra("push_title", "订单已取消")
                .putExtra("push_message", "司机取消了您的订单").putExtra("order_type", "service_zhuanche"));
        Wait.settle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertEquals("订单已取消", shadowOf(dialog).getTitle().toString());
        assertEquals("司机取消了您的订单", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog closes the orders screen; settle lets the click's work run before
        // the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.settle();
        assertTrue(orders.isFinishing());
    }
}
