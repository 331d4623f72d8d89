/*
 * Robolectric tests of the freight order screens against the stub's seeded orders, each identified
 * by its id. A screen is built with open(), which first empties the queue of started activities.
 * Because of that, assertNext, which compares the next started activity's class and one long
 * extra, sees only what the test's own taps start. In the list test, tap() finds an order's row
 * position by looking up its id in the rows the stub returns for the same query. The later tests
 * open a screen for a single order directly, act on it and then read the stored order back to
 * check what was sent.
 */
package com.garvoza.client.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.freight.activity.HyFeeDetailActivity;
import com.garvoza.client.freight.activity.HyRunActivity;
import com.garvoza.client.freight.activity.LookLargeActivity;
import com.garvoza.client.freight.activity.NoticeDriverActivity;
import com.garvoza.client.freight.activity.OrderEstimateActivity;
import com.garvoza.client.freight.activity.OrderMapActivity;
import com.garvoza.client.freight.activity.OrderReviewActivity;
import com.garvoza.client.freight.activity.PayActivity;
import com.garvoza.client.freight.fragment.OrderHYFragment;
import com.garvoza.client.freight.receiver.NotificationReceiver;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The freight orders: listed and opened by state, dispatching, running, paid, rated, pushed. */
@RunWith(RobolectricTestRunner.class)
public class FreightOrdersTest {
    /**
     * Used where a test has to change the stub's member data before paying.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = HY.login();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Clearing first keeps activities started by earlier screens out of the next assertNext.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds an intent that opens a screen for one order, with the id under the key that screen
     * reads.
     */
    private static Intent with(Class<?> screen, String key, long orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, orderId);
    }

    /**
     * getLongExtra falls back to 0, so a missing or renamed key fails the check for any real order
     * id.
     */
    private static void assertNext(Class<?> screen, String key, long orderId) {
        Intent next = HY.next();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getLongExtra(key, 0));
    }

    @Test
    public void ordersListedAndOpenedByState() throws Exception {
        App.getMyPreferences().edit().putBoolean("service_huoyun", true).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("this_is_service_flag", "service_huoyun");
        OrderActivity activity = open(OrderActivity.class, intent);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(OrderHYFragment.class.getName()).getView().findViewById(R.id.more);
        // Rows come from the same query the list makes, so a row's index here is its position in
        // the list, as long as the stub keeps its order.
        JsonArray rows = HY.get("wx/api/freight/findOrders?passengerId=1&page=1&rows=20").getAsJsonObject().getAsJsonArray("rows");
        // Waits for at least as many items as rows, because the list may hold more items than the
        // server rows.
        Wait.until("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows.size());

        tap(list, rows, 5001);  // new: the dispatching screen, with its places
        Intent notice = HY.next();
        assertEquals(NoticeDriverActivity.class.getName(), notice.getComponent().getClassName());
        // The dispatching screen gets the order's places in the intent; the three are all the
        // waypoints order 5001 holds.
        assertEquals(3, notice.getParcelableArrayListExtra("wayPoints").size());
        tap(list, rows, 5003);  // accepted
        assertNext(HyRunActivity.class, "mOrderId", 5003);
        tap(list, rows, 5005);  // done, to pay at the end
        assertNext(PayActivity.class, "orderId", 5005);
        tap(list, rows, 5006);  // to pay first
        assertNext(PayActivity.class, "orderId", 5006);
        tap(list, rows, 5007);  // paid, not rated
        assertNext(OrderEstimateActivity.class, "orderId", 5007);
        tap(list, rows, 5008);  // rated
        assertNext(OrderReviewActivity.class, "orderId", 5008);
        tap(list, rows, 5009);  // cancelled: nothing opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Matches the order id against the server rows, not the list's views, and fails with the
     * missing id if no row matches.
     */
    private static void tap(RecyclerView list, JsonArray rows, long orderId) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("id").getAsLong() == orderId) {
                HY.row(list, i).performClick();
                return;
            }
        }
        throw new AssertionError("order " + orderId + " not listed");
    }

    @Test
    public void dispatchingScreenShowsTheNotifiedDrivers() throws Exception {
        JsonObject o = HY.order(5001);
        // Gives the dispatching screen the same extras the list passes when it opens order 5001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDriverActivity.class)
                .putExtra("orderId", 5001L).putExtra("startAddress", o.get("startAddress").getAsString())
                .putExtra("startLat", 39.9087).putExtra("startLng", 116.3975).putExtra("time", o.get("created").getAsLong())
                .putExtra("truckTypeName", "小型货车")
                .putParcelableArrayListExtra("wayPoints", com.garvoza.client.lib.http.GsonUtil.parseToArrayList(
                        o.get("wayPoints").toString(), com.garvoza.client.freight.entry.WayPoint.class));
        NoticeDriverActivity notice = open(NoticeDriverActivity.class, intent);
        // one freight driver is near the start
        Wait.until("the drivers told", () -> HY.text(notice, R.id.notice_text).equals("已为您通知1名司机"));
        assertEquals(View.VISIBLE, notice.findViewById(R.id.show_way_list).getVisibility());
        notice.findViewById(R.id.toolbar_more).performClick();
        Intent cancel = HY.next();
        assertEquals("com.garvoza.client.base.activity.CancelOrderActivity", cancel.getComponent().getClassName());
        // The cancel screen is checked by its name and the order type it receives; 4 is the type
        // this freight screen sends.
        assertEquals(4, cancel.getIntExtra("order_type", 0));
    }

    @Test
    public void runningOrderShowsItsDriverAndCanBeCancelled() throws Exception {
        HyRunActivity run = open(HyRunActivity.class, with(HyRunActivity.class, "mOrderId", 5003));
        Wait.until("the order", () -> HY.text(run, R.id.driver_info).length() > 0);
        assertEquals("周师傅(HY501)", HY.text(run, R.id.driver_info));
        assertEquals("京C67890", HY.text(run, R.id.car_info));
        // Two waypoints and three status rows are what accepted order 5003 is expected to show.
        assertEquals(2, ((RecyclerView) run.findViewById(R.id.order_way_list)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) run.findViewById(R.id.order_status_list)).getAdapter().getItemCount());

        // an assigned order: cancelled through base's cancel screen
        HyRunActivity assigned = open(HyRunActivity.class, with(HyRunActivity.class, "mOrderId", 5002));
        // The cancel button is only shown once the order has loaded as assigned, so the wait
        // guards the click.
        Wait.until("the order", () -> assigned.findViewById(R.id.toolbar_more).getVisibility() == View.VISIBLE);
        assigned.findViewById(R.id.toolbar_more).performClick();
        Intent cancelIntent = HY.next();
        // The cancel screen is known here only by its name, so its class is loaded from the intent
        // before it is built.
        Activity cancel = Robolectric.buildActivity(Class.forName(cancelIntent.getComponent().getClassName()).asSubclass(Activity.class), cancelIntent).setup().get();
        ((EditText) cancel.findViewById(R.id.et_reason)).setText("不用车了");
        cancel.findViewById(R.id.btn_submit).performClick();
        // Waits for the stub's order to reach status 6, set once the cancel request has gone
        // through.
        Wait.until("the order cancelled", () -> HY.order(5002).get("status").getAsInt() == 6);
        Wait.until("the running screen closed", assigned::isFinishing);
        assertEquals("不用车了", HY.order(5002).get("cancelCause").getAsString());
    }

    @Test
    public void paidAtTheEndByBalanceThenRateOpens() throws Exception {
        // Raised before the screen loads so the balance can cover the 125 due.
        server.store.member(1).addProperty("memberBalance", 1000.0);
        PayActivity pay = open(PayActivity.class, with(PayActivity.class, "orderId", 5010));
        Wait.until("the fees", () -> HY.text(pay, R.id.shuold_pay).length() > 0);
        // fare 115 (far 8 and other 2 in it) + tolls 10
        assertEquals("125.00", HY.text(pay, R.id.shuold_pay));
        assertEquals("105.00元", HY.text(pay, R.id.service_cash));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pay_sign).getVisibility());
        pay.findViewById(R.id.pay_now).performClick();
        assertNext(OrderEstimateActivity.class, "orderId", 5010);
        assertEquals(5, HY.order(5010).get("status").getAsInt());
        // 1000 less the 125 due leaves 875.
        assertEquals(875.0, server.store.member(1).get("memberBalance").getAsDouble(), 0.001);
    }

    @Test
    public void paidFirstBySignBillThenTheOrderRunsOn() throws Exception {
        PayActivity pay = open(PayActivity.class, with(PayActivity.class, "orderId", 5011));
        Wait.until("the fees", () -> HY.text(pay, R.id.shuold_pay).length() > 0);
        assertEquals("90.00", HY.text(pay, R.id.shuold_pay));
        // Choosing the sign bill before paying makes the stored payType "sign".
        pay.findViewById(R.id.pay_sign).performClick();
        pay.findViewById(R.id.pay_now).performClick();
        assertNext(HyRunActivity.class, "mOrderId", 5011);
        JsonObject o = HY.order(5011);
        assertEquals(1, o.get("isPaymentBefore").getAsInt());
        // A pay-first order returns to the running screen and is stored with isPaymentBefore 1 and
        // status 2.
        assertEquals(2, o.get("status").getAsInt());
        assertEquals("sign", o.get("payType").getAsString());
    }

    @Test
    public void rateWithFeeDetailRouteMapAndReceipt() throws Exception {
        OrderEstimateActivity rate = open(OrderEstimateActivity.class, with(OrderEstimateActivity.class, "orderId", 5012));
        Wait.until("the order", () -> HY.text(rate, R.id.name).length() > 0);
        assertEquals("¥99.40", HY.text(rate, R.id.pay_money));
        RecyclerView receipts = rate.findViewById(R.id.order_huidan);
        assertEquals(2, receipts.getAdapter().getItemCount());

        // The second receipt row opens the large view with that receipt's picture path.
        HY.row(receipts, 1).performClick();
        Intent large = HY.next();
        assertEquals("photo/receipt/5007_2.png", large.getStringExtra("url"));
        LookLargeActivity image = open(LookLargeActivity.class, large);
        android.widget.ImageView photo = image.findViewById(R.id.photo_view);
        // The picture counts as loaded once the image view has a drawable.
        Wait.until("the receipt picture from the server", () -> photo.getDrawable() != null);

        // the fee detail gets the other fee, the travel time and the mileage the order sends
        HyFeeDetailActivity fees = open(HyFeeDetailActivity.class, HY.clickFor(rate, R.id.money_detail));
        assertEquals("3.00元", HY.text(fees, R.id.other_money));
        assertEquals("行驶时间  (36分钟)", HY.text(fees, R.id.travel_time_1));
        assertEquals("里程费  (17.10公里)", HY.text(fees, R.id.mileage_money_1));
        assertEquals("-10.00元", HY.text(fees, R.id.discount_coupon));

        OrderMapActivity map = open(OrderMapActivity.class, HY.clickFor(rate, R.id.look_map_btn));
        // The route map stays open with the order's data.
        assertFalse(map.isFinishing());

        ((RatingBar) rate.findViewById(R.id.ratingBar)).setStarMark(4);
        ((CheckBox) rate.findViewById(R.id.estimate_option_1)).setChecked(true);
        ((CheckBox) rate.findViewById(R.id.estimate_option_3)).setChecked(true);
        ((EditText) rate.findViewById(R.id.edit_review)).setText("装卸很快");
        rate.findViewById(R.id.upload_review).performClick();
        Wait.until("the rating sent", rate::isFinishing);
        JsonObject o = HY.order(5012);
        assertTrue(o.get("review").getAsBoolean());
        assertEquals(4.0, o.get("orderScore").getAsDouble(), 0.001);
        // The four option boxes are joined in order with "-", so checking options 1 and 3 gives
        // true-false-true-false.
        assertEquals("true-false-true-false", o.get("evaluationTag").getAsString());
        assertEquals("装卸很快", o.get("orderContent").getAsString());
    }

    @Test
    public void ratedOrderIsShown() {
        OrderReviewActivity review = open(OrderReviewActivity.class, with(OrderReviewActivity.class, "orderId", 5008));
        Wait.until("the order", () -> HY.text(review, R.id.name).length() > 0);
        assertEquals("装卸很快，师傅很细心", HY.text(review, R.id.tv_content));
        assertEquals(4.0f, ((RatingBar) review.findViewById(R.id.rating)).getStarMark(), 0.01f);
        assertTrue(((CheckBox) review.findViewById(R.id.estimate_option_1)).isChecked());
        assertFalse(((CheckBox) review.findViewById(R.id.estimate_option_2)).isChecked());
        // The receipt section is hidden for this rated order.
        assertEquals(View.GONE, review.findViewById(R.id.look_huidan_layout).getVisibility());
    }

    @Test
    public void pushesOpenTheRunAndThePayScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reports the app's process as foreground, so a push is handled as if the app were on
        // screen.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
        // in the foreground, through the receiver the manifest registers
        app.sendBroadcast(new Intent("com.garvoza.client.freight.message")
                .putExtra("push_message", "{\"type\":\"ORDER_ACCEPT_FREIGHT\",\"data\":5003}"));
        Wait.settle();
        assertNext(HyRunActivity.class, "mOrderId", 5003);

        // in the background: a notification, whose tap opens the pay screen when the app runs
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        app.sendBroadcast(new Intent("com.garvoza.client.freight.message")
                .putExtra("push_message", "{\"type\":\"ORDER_CONFIRM_FREIGHT\",\"data\":5005}"));
        Wait.settle();
        // Reads the notification posted under id 4 for the background push.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
        // The tap intent carries the receiver's ORDER_CONFIRM action rather than opening the pay
        // screen directly.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.ORDER_CONFIRM, tap.getAction());
        // the app is not started: it starts with the pay screen as its target
        notification.contentIntent.send();
        Wait.settle();
        Intent start = HY.next();
        assertEquals("com.garvoza.me.client.activity.index", start.getAction());
        assertEquals("arouter://client.garvoza.com/freight/PayActivity?orderId=5005", start.getStringExtra("target_url"));
    }
}
