/*
 * Opens the single-order screens directly with seed order ids and checks what they show and what
 * they change on the server. The running screen is checked for the driver card, the driver's
 * marker, the cancel menu entry and the reminder menu entry. Paying by balance is checked for the
 * order status and the member's balance, and rating is checked for the stored score and text and
 * their display on the rated-order screen. Results are read back through DJ and the server's
 * store.
 */
package com.garvoza.client.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.garvoza.client.daijia.activity.DJRunningActivity;
import com.garvoza.client.daijia.activity.OrderEstimateActivity;
import com.garvoza.client.daijia.activity.OrderReviewActivity;
import com.garvoza.client.daijia.activity.PayActivity;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens of one order: running, paying, rating and the rated order. */
@RunWith(RobolectricTestRunner.class)
public class DJScreensTest {

    /**
     * Each screen reads the order id from its own extra key, "mOrderId" for the running screen and
     * "orderId" for the others, so the caller passes the key with the id.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, long orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, orderId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Takes the map view as the first child of EMapView and scans its overlays for a Marker within
     * 1e-6 degrees of the given point.
     */
    private static boolean driverMarkerAt(EMapView view, double lat, double lng) {
        for (Overlay o : ((MapView) view.getChildAt(0)).getMap().getOverlays()) {
            if (o instanceof Marker && Math.abs(((Marker) o).getPosition().latitude - lat) < 1e-6
                    && Math.abs(((Marker) o).getPosition().longitude - lng) < 1e-6) return true;
        }
        return false;
    }

    @Test
    public void runningScreenShowsTheDriverAndItsMenuWorks() throws Exception {
        DJ.login(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        DJ.setLocation(39.9090, 116.4336);
        // Seed order 1003 is being driven and has driver 202 assigned.
        DJRunningActivity running = open(DJRunningActivity.class, "mOrderId", 1003); // driving, 李师傅 (202)
        View card = running.findViewById(R.id.driver_container);
        Wait.until("the driver card", () -> card.getVisibility() == View.VISIBLE);
        // The driver line joins the label resource with the name and the job number in brackets.
        assertEquals(running.getString(R.string.dj_accept_driver) + "：李师傅(DJ0202)", text(running, R.id.driver_info));
        assertEquals("北京站", text(running, R.id.tv_start_place));
        assertEquals(running.getString(R.string.servicing), text(running, R.id.toolbar_tv));
        // the driver's reported position (base seed: 39.905, 116.392) is marked on the map
        EMapView map = running.findViewById(R.id.map_view);
        // The marker appears only after the driver's position is fetched, hence the wait.
        Wait.until("the driver marker", () -> driverMarkerAt(map, 39.905, 116.392));

        // cancelling goes to the base cancel screen with this order
        running.findViewById(R.id.toolbar_more).performClick();
        // Menu entries live in the popup window opened by the toolbar button, not in the
        // activity's own views.
        menuItem(com.garvoza.client.base.R.id.p_cancel).performClick();
        Intent cancel = DJ.nextStarted();
        assertEquals("com.garvoza.client.base.activity.CancelOrderActivity", cancel.getComponent().getClassName());
        // The order id and an order type of 1 are passed on to the cancel screen.
        assertEquals(1003L, cancel.getLongExtra("order_id", 0));
        assertEquals(1, cancel.getIntExtra("order_type", 0));

        // a new order (no driver yet) can be reminded
        DJRunningActivity waiting = open(DJRunningActivity.class, "mOrderId", 1001);
        Wait.until("the new order", () -> "王府井百货大楼".equals(text(waiting, R.id.tv_start_place)));
        assertEquals(View.GONE, waiting.findViewById(R.id.driver_container).getVisibility());
        // The reminder counter may be missing before the first reminder, so it counts as 0 in that
        // case.
        int reminders = DJ.order(1001).has("reminders") ? DJ.order(1001).get("reminders").getAsInt() : 0;
        waiting.findViewById(R.id.toolbar_more).performClick();
        menuItem(com.garvoza.client.base.R.id.p_chui_chui).performClick();
        // The success toast comes after the server call returns, so the test waits for it before
        // reading the counter.
        Wait.until("the reminder", () -> running.getString(R.string.remind_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(reminders + 1, DJ.order(1001).get("reminders").getAsInt());
    }

    /**
     * Reads from the most recently shown popup, so it must be called after the menu button is
     * clicked.
     */
    private static View menuItem(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void balancePaymentSettlesTheOrder() throws Exception {
        DJ.login(1);
        JsonObject member = StubServer.ensureStarted().store.member(1);
        double balance = member.get("memberBalance").getAsDouble();
        // Seed order 1004 has been driven and is waiting for payment.
        PayActivity pay = open(PayActivity.class, "orderId", 1004); // driven, waiting for payment
        Wait.until("the amount due", () -> !text(pay, R.id.shuold_pay).isEmpty());
        // fare 59 + tolls 5, nothing prepaid
        assertEquals("64.00", text(pay, R.id.shuold_pay));
        assertEquals("5.00" + pay.getString(R.string.yuan), text(pay, R.id.guolu_fee));
        assertEquals("47.00" + pay.getString(R.string.yuan), text(pay, R.id.service_cash));
        // The balance option is checked by default.
        assertEquals(R.id.balance_pay, ((RadioGroup) pay.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());

        // a union-pay result that comes back without extras is ignored
        ((RadioGroup) pay.findViewById(R.id.rg_pay)).check(R.id.union_pay);
        // An empty result carries none of the extras the union-pay result needs, so the screen
        // must leave the order unpaid and stay open.
        shadowOf(pay).callOnActivityResult(0, Activity.RESULT_OK, new Intent());
        ((RadioGroup) pay.findViewById(R.id.rg_pay)).check(R.id.balance_pay);

        pay.findViewById(R.id.pay_now).performClick();
        // The screen finishes once the payment succeeds.
        Wait.until("the payment", pay::isFinishing);
        JsonObject order = DJ.order(1004);
        // Status 3 marks the order settled, and the member's balance falls by the 64 due.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("balance", order.get("payType").getAsString());
        assertEquals(balance - 64, StubServer.ensureStarted().store.member(1).get("memberBalance").getAsDouble(), 0.001);
        Intent next = DJ.nextStarted();
        // After paying, the rating screen opens for the same order.
        assertEquals(OrderEstimateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1004L, next.getLongExtra("orderId", 0));
    }

    @Test
    public void ratingIsStoredAndShownOnTheRatedOrder() throws Exception {
        DJ.login(1);
        // Seed order 1005 is finished but not yet rated.
        OrderEstimateActivity rate = open(OrderEstimateActivity.class, "orderId", 1005); // finished, not rated
        Wait.until("the driver", () -> "李师傅".equals(text(rate, R.id.name)));
        ((RatingBar) rate.findViewById(R.id.rating)).setStarMark(4f);
        ((EditText) rate.findViewById(R.id.edit_review)).setText("准时，开得稳");
        rate.findViewById(R.id.upload_review).performClick();
        // The screen finishes once the rating is stored.
        Wait.until("the rating to be sent", rate::isFinishing);
        JsonObject order = DJ.order(1005);
        assertTrue(order.get("review").getAsBoolean());
        assertEquals(4.0, order.get("orderScore").getAsDouble(), 0.001);
        assertEquals("准时，开得稳", order.get("orderContent").getAsString());

        OrderReviewActivity review = open(OrderReviewActivity.class, "orderId", 1005);
        Wait.until("the rated order", () -> "准时，开得稳".equals(text(review, R.id.tv_content)));
        // 59.00 is the fare, without tolls.
        assertEquals("59.00", text(review, R.id.all_pay));
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.rating)).getStarMark(), 0.001);
    }
}
