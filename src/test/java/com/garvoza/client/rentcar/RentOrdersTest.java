/*
 * Drives the rental order screens under Robolectric against the stub server, then checks both what
 * the screens show and what the server recorded. Every test calls Rent.login first. Each test
 * opens a details screen through details(), which fetches the order from the server with order()
 * and passes it as the "rent_order" extra. After each action the test reads the order back through
 * order() again, so its checks follow the server's record and not only the screen. The list test
 * goes from the orders fragment to details and on to payment; the other tests cancel, call the
 * shop and rate.
 */
package com.garvoza.client.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.rentcar.activity.PayRentActivity;
import com.garvoza.client.rentcar.activity.RentOrderDetailsActivity;
import com.garvoza.client.rentcar.activity.RentOrderEstimateActivity;
import com.garvoza.client.rentcar.fragmnet.RentOrderManage;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rental orders in "my orders": the list, details by state, cancel, call, navigate, pay, rate. */
@RunWith(RobolectricTestRunner.class)
public class RentOrdersTest {

    /**
     * Rent.get throws an AssertionError when the reply's code is not 0, so an unknown id fails the
     * test here rather than later.
     */
    private static JsonObject order(long id) throws Exception {
        return Rent.get("rent/api/rentorder/selectRentOrder?id=" + id).getAsJsonObject();
    }

    /**
     * The order is fetched fresh each time, so opening 9006 a second time after rating shows its
     * rated state. Wait.settle runs the main looper for about 300 ms, which lets replies the
     * screen requested on other threads reach its views before the caller reads them.
     */
    private static RentOrderDetailsActivity details(long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentOrderDetailsActivity.class)
                .putExtra("rent_order", order(id).toString());
        RentOrderDetailsActivity details = Robolectric.buildActivity(RentOrderDetailsActivity.class, intent).setup().get();
        Wait.settle();
        return details;
    }

    /**
     * Presses the positive button of the most recent dialog; the cast throws if that dialog is not
     * an AlertDialog.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myOrdersListThenAnUnpaidOrderPaidByBalance() throws Exception {
        Rent.login();
        // The service_zuche preference is committed before OrderActivity is built. The test then
        // expects a RentOrderManage fragment registered under its class name as tag.
        App.getMyPreferences().edit().putBoolean("service_zuche", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("this_is_service_flag", "service_zuche");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RentOrderManage fragment = (RentOrderManage) orders.getSupportFragmentManager()
                .findFragmentByTag(RentOrderManage.class.getName());
        assertNotNull(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.more);
        // Rent.rows returns -1 until an adapter is set, so the wait holds until at least five
        // orders have loaded.
        Wait.until("the orders", () -> Rent.rows(list) >= 5);
        // Page 1 with one row for passenger 1 is taken as the newest order, which must be row 0.
        // Rent.row lays the list out 6000 px high so that row 0 has a view holder to read.
        JsonObject newest = Rent.get("rent/api/rentorder/selectRentOrders?passengerId=1&page=1&rows=1")
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("订单号:" + newest.get("orderNo").getAsString(), Rent.text(Rent.row(list, 0), R.id.tv_order_id));
        // Rent.clickFor clears earlier started activities and idles the main looper around the
        // click, so the intent it returns is the one this click started.
        Intent open = Rent.clickFor(Rent.row(list, 0));
        assertEquals(RentOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("rent_order").contains(newest.get("orderNo").getAsString()));

        // ZC9001: unpaid, 2 days of 朗逸 online: 270 rent + 100 premium + 20 counter
        RentOrderDetailsActivity unpaid = details(9001);
        assertEquals("订单状态:待付款", Rent.text(unpaid, R.id.tv_status));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.rl_pay).getVisibility());
        assertEquals("¥ 390.00", Rent.text(unpaid, R.id.tv_total));
        Intent payIntent = Rent.clickFor(unpaid.findViewById(R.id.tv_pay));
        assertEquals(9001L, payIntent.getLongExtra("rent_order_id", 0));
        PayRentActivity pay = Robolectric.buildActivity(PayRentActivity.class, payIntent).setup().get();
        // The amount due is filled in after a server reply, so it is polled rather than read once.
        Wait.until("the amount due", () -> "¥ 390.00".equals(Rent.text(pay, R.id.tv_pre)));
        assertTrue("WeChat, what the screen pays with unless another is picked", ((RadioButton) pay.findViewById(R.id.wx)).isChecked());
        // Rent.login returns the running stub server, and the balance is read straight from its
        // store before paying.
        double before = Rent.login().store.member(1).get("memberBalance").getAsDouble();
        ((RadioButton) pay.findViewById(R.id.balance)).setChecked(true);
        pay.findViewById(R.id.zu_ensure).performClick();
        Wait.until("the payment", pay::isFinishing);
        assertEquals(1, order(9001).get("isPay").getAsInt());
        // Paying by balance must do two things: mark the order paid and take exactly 390 off the
        // member's stored balance.
        assertEquals(before - 390, Rent.login().store.member(1).get("memberBalance").getAsDouble(), 0.001);
    }

    @Test
    public void waitingOrderNavigatedAndCancelledRunningOrderCallsTheShop() throws Exception {
        Rent.login();
        RentOrderDetailsActivity waiting = details(9003);
        assertEquals("订单状态:待取车", Rent.text(waiting, R.id.tv_status));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.rl_take).getVisibility());
        waiting.findViewById(R.id.tv_navigation).performClick();
        // The navigation choice is shown as a fragment tagged "app". Waiting for it and then
        // settling lets it finish before the cancel button is pressed.
        Wait.until("the navigation choice", () -> waiting.getFragmentManager().findFragmentByTag("app") != null);
        Wait.settle();
        waiting.findViewById(R.id.tv_cancel_order).performClick();
        yes();
        Wait.until("the cancel", waiting::isFinishing);
        // A confirmed cancel leaves status -5 in the server's record.
        assertEquals(-5, order(9003).get("status").getAsInt());
        assertEquals(waiting.getString(R.string.cancel_succeed), ShadowToast.getTextOfLatestToast());

        // CALL_PHONE is granted before the running order's button is pressed, and the test then
        // expects a started intent with a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RentOrderDetailsActivity running = details(9004);
        assertEquals("订单状态:使用中", Rent.text(running, R.id.tv_status));
        assertEquals(View.VISIBLE, running.findViewById(R.id.rl_back).getVisibility());
        running.findViewById(R.id.tv_relet).performClick();
        yes();
        // Rent.next polls the started activities until one appears; after the confirm, that intent
        // is the call.
        Intent call = Rent.next();
        assertEquals("tel:01066660001", call.getData().toString());
    }

    @Test
    public void finishedOrderRatedThenShowsItsReview() throws Exception {
        Rent.login();
        RentOrderDetailsActivity finished = details(9006);
        assertEquals("订单状态:待评价", Rent.text(finished, R.id.tv_status));
        Intent rateIntent = Rent.clickFor(finished.findViewById(R.id.tv_to_rate));
        RentOrderEstimateActivity rate = Robolectric.buildActivity(RentOrderEstimateActivity.class, rateIntent).setup().get();
        ((RatingBar) rate.findViewById(R.id.rating)).setStarMark(4f);
        ((EditText) rate.findViewById(R.id.et_content)).setText("取还车很方便");
        // The rating screen closes itself once the rating has been sent, so its finishing marks
        // the end of the request.
        rate.findViewById(R.id.ensure).performClick();
        Wait.until("the rating sent", rate::isFinishing);
        assertEquals(rate.getString(R.string.rent_evaluate_success), ShadowToast.getTextOfLatestToast());
        assertEquals(4, order(9006).get("score").getAsDouble(), 0.001);

        // Reopening 9006 from the server shows the status changed from 待评价 to 已完成, with the
        // review's text and stars filled in.
        RentOrderDetailsActivity reviewed = details(9006);
        assertEquals("订单状态:已完成", Rent.text(reviewed, R.id.tv_status));
        assertEquals(View.VISIBLE, reviewed.findViewById(R.id.review).getVisibility());
        assertEquals("取还车很方便", Rent.text(reviewed, R.id.tv_rate_text));
        assertEquals(4f, ((RatingBar) reviewed.findViewById(R.id.rating)).getStarMark(), 0.001);
    }
}
