/*
 * Opens the running-order screen for seeded orders and drives its toolbar popup menu. For an order
 * in service it shares the trip by SMS; for a new order it sends a reminder and then cancels.
 * Login runs before each test, and open waits until the start place is filled in. menu finds an
 * item in the latest popup window and asserts it is visible before tapping it. Outcomes are read
 * from toasts, started intents and the server's stored order.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.ZCRunningActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Follow a running order: driver and trip, remind, cancel, share the trip by SMS. */
@RunWith(RobolectricTestRunner.class)
public class RunningTest {

    @Before
    public void setUp() throws Exception {
        ZcTesting.login();
    }

    /**
     * Returns only once the order's start place is shown, so later assertions see loaded data.
     */
    private static ZCRunningActivity open(long orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZCRunningActivity.class).putExtra("mOrderId", orderId);
        ZCRunningActivity activity = Robolectric.buildActivity(ZCRunningActivity.class, intent).setup().get();
        Wait.until("the order", () -> ((TextView) activity.findViewById(R.id.tv_start_place)).length() > 0);
        return activity;
    }

    /** Opens the toolbar menu and taps one of its items (ids of base's popup_menu). */
    private static void menu(ZCRunningActivity activity, int item) {
        // Each call opens a fresh popup, so the latest popup window is the one just shown.
        activity.findViewById(R.id.toolbar_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View view = popup.getContentView().findViewById(item);
        // An item hidden for this order's state fails here instead of being clicked without
        // effect.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    @Test
    public void inServiceShowsTheDriverAndSharesTheTrip() {
        ZCRunningActivity activity = open(3003);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.driver_container).getVisibility());
        assertEquals("接单司机：钱师傅(ZC302)", ((TextView) activity.findViewById(R.id.driver_info)).getText().toString());
        assertEquals("经济型", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        // the sheet opens once the share link has arrived
        Wait.until("the share sheet", () -> {
            // The whole open-menu-and-tap sequence repeats on every poll, until the latest dialog
            // is a showing sheet that contains the SMS entry.
            menu(activity, com.garvoza.client.base.R.id.p_share);
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.line_sms) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.line_sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS body ends with the trip-line address for this order id.
        assertTrue(sms.getStringExtra("sms_body").endsWith("passenger/api/rest/v4/point/line?orderId=3003"));
    }

    @Test
    public void newOrderCanBeRemindedAndCancelled() throws Exception {
        ZCRunningActivity activity = open(3001);
        assertEquals(View.GONE, activity.findViewById(R.id.driver_container).getVisibility());
        // The stored order may lack a reminders field before the first reminder, so a missing
        // field counts as 0.
        int before = ZcTesting.order(3001).has("reminders") ? ZcTesting.order(3001).get("reminders").getAsInt() : 0;

        menu(activity, com.garvoza.client.base.R.id.p_chui_chui);
        Wait.until("the reminder", () -> activity.getString(R.string.zc_remind_succeed).equals(ShadowToast.getTextOfLatestToast()));
        // One tap adds exactly one reminder on the server.
        assertEquals(before + 1, ZcTesting.order(3001).get("reminders").getAsInt());

        menu(activity, com.garvoza.client.base.R.id.p_cancel);
        // Cancelling does not cancel at once. It starts the shared cancel screen with the order id
        // and order type 2.
        Intent cancel = BookCarTest.waitForNext();
        assertEquals("com.garvoza.client.base.activity.CancelOrderActivity", cancel.getComponent().getClassName());
        assertEquals(3001L, cancel.getLongExtra("order_id", 0));
        assertEquals(2, cancel.getIntExtra("order_type", 0));
    }
}
