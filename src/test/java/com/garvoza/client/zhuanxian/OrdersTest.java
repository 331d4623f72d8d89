/*
 * Drives the zhuanxian orders list and the screens its rows open, checking them against the
 * in-process server's JSON store. position() rebuilds the list order from that store, so tap() can
 * scroll to a given order's row, wait for it, click it and return the Intent it started. The other
 * tests open one screen directly by order id and act on it. They then read the store back through
 * Zx.order to see what the server recorded: a reminder count, a balance and status after payment,
 * and a score and text after rating.
 */
package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanxian.activity.OrderEstimateActivity;
import com.garvoza.client.zhuanxian.activity.OrderReviewActivity;
import com.garvoza.client.zhuanxian.activity.PayActivity;
import com.garvoza.client.zhuanxian.activity.ZXRunActivity;
import com.garvoza.client.zhuanxian.fragment.OrderZXFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The zhuanxian orders in "my orders", and the screens they open: follow, pay, rate, view. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        Zx.login();
    }

    /** Where the order with this id sits in the list: the member's live orders, newest first. */
    private static int position(long orderId) {
        // Rebuilds the expected order from the store: only passenger 1's orders whose status is
        // not 6, sorted by created descending. For example, orders created at 300, 200 and 100 map
        // to indexes 0, 1 and 2.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : Zx.server().store.list("zhuanxianOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("passengerId").getAsLong() == 1 && o.get("status").getAsInt() != 6) mine.add(o);
        }
        mine.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).get("orderId").getAsLong() == orderId) return i;
        }
        throw new AssertionError("order " + orderId + " not listed");
    }

    private static Intent tap(RecyclerView list, long orderId) {
        int at = position(orderId);
        // RecyclerView only binds rows near the viewport, so the row is scrolled to and its holder
        // awaited before its itemView can be clicked.
        list.scrollToPosition(at);
        Wait.until("order " + orderId + " shown", () -> list.findViewHolderForAdapterPosition(at) != null);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // The row click starts its screen from the application context, so the Intent is read back
        // from the application's started queue.
        return Zx.nextStarted();
    }

    @Test
    public void ordersOpenTheScreenOfTheirState() {
        // Sets the service_zhuanxian preference and passes the same key as the extra before the
        // screen is built. The fragment is then found with its class name as tag.
        App.getPreferencesEditor().putBoolean("service_zhuanxian", true).commit();
        OrderActivity orders = Zx.open(OrderActivity.class, new Intent().putExtra("this_is_service_flag", "service_zhuanxian"));
        OrderZXFragment fragment = (OrderZXFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(OrderZXFragment.class.getName());
        RecyclerView list = fragment.getView().findViewById(R.id.more);
        // The count must reach position(9011) + 2, one item past the row of 9011. If 9011 sorts at
        // index 7, the wait ends at 9 items.
        Wait.until("the orders", () -> list.getAdapter().getItemCount() == position(9011) + 2);

        // Each tapped order lands on a different screen, and each target reads the id from its own
        // extra key: mOrderId for the run page, orderId for the others.
        Intent run = tap(list, 9002);
        assertEquals(ZXRunActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(9002, run.getLongExtra("mOrderId", 0));
        Intent pay = tap(list, 9010);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(9010, pay.getLongExtra("orderId", 0));
        Intent rate = tap(list, 9011);
        assertEquals(OrderEstimateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(9011, rate.getLongExtra("orderId", 0));
        Intent view = tap(list, 9008);
        assertEquals(OrderReviewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(9008, view.getLongExtra("orderId", 0));
    }

    @Test
    public void followARunningOrderAndRemind() {
        ZXRunActivity run = Zx.open(ZXRunActivity.class, new Intent().putExtra("mOrderId", 9003L));
        Wait.until("the order", () -> Zx.text(run, R.id.tv_start_place).equals("北京大学"));
        assertEquals("接单司机：王师傅(ZX501)", Zx.text(run, R.id.driver_info));
        assertEquals("车辆：京A·ZX501", Zx.text(run, R.id.car_info));
        assertEquals(run.getString(R.string.running), Zx.text(run, R.id.toolbar_tv));

        // a new order can be hurried from the menu
        ZXRunActivity waiting = Zx.open(ZXRunActivity.class, new Intent().putExtra("mOrderId", 9001L));
        Wait.until("the order", () -> Zx.text(waiting, R.id.tv_start_place).equals("中关村广场"));
        Zx.click(waiting, R.id.toolbar_more);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.p_chui_chui).performClick();
        // The wait polls the stored order until hastenTimes reads 1, which shows the single menu
        // tap was recorded by the server.
        Wait.until("the reminder", () -> Zx.order(9001).get("hastenTimes").getAsInt() == 1);

        // a finished order is no longer followed
        ZXRunActivity over = Zx.open(ZXRunActivity.class, new Intent().putExtra("mOrderId", 9008L));
        // A finished order does not stay on the run page; the screen finishes by itself, so the
        // test waits on isFinishing instead of on any text.
        Wait.until("the screen to close", over::isFinishing);
    }

    @Test
    public void payTheFareFromTheBalance() {
        PayActivity pay = Zx.open(PayActivity.class, new Intent().putExtra("orderId", 9006L));
        Wait.until("the fare", () -> Zx.text(pay, R.id.shuold_pay).equals("53.00"));
        assertEquals("55.00元", Zx.text(pay, R.id.service_cash)); // 58 less 3 other
        assertEquals("5.00元", Zx.text(pay, R.id.coupon_money));

        JsonObject member = Zx.server().store.member(1);
        double balance = member.get("memberBalance").getAsDouble();
        // The saved balance is replaced with 20, below the 53 fare, to get the shortage toast. It
        // is put back before the second attempt.
        member.addProperty("memberBalance", 20.0);
        Zx.click(pay, R.id.pay_now);
        Wait.until("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt leaves the stored order's treatment flag true.
        assertTrue(Zx.order(9006).get("treatment").getAsBoolean());

        member.addProperty("memberBalance", balance);
        Zx.click(pay, R.id.pay_now);
        Wait.until("the payment", pay::isFinishing);
        // A successful payment deducts the fare shown, so the balance drops by 53, within 0.001
        // for double arithmetic.
        assertEquals(balance - 53, member.get("memberBalance").getAsDouble(), 0.001);
        assertEquals(5, Zx.order(9006).get("status").getAsInt());
        // After paying, the app moves on to the rating screen for the same order id.
        Intent next = Zx.nextStarted();
        assertEquals(OrderEstimateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9006, next.getLongExtra("orderId", 0));
    }

    @Test
    public void rateAFinishedOrderThenViewIt() {
        OrderEstimateActivity rate = Zx.open(OrderEstimateActivity.class, new Intent().putExtra("orderId", 9007L));
        Wait.until("the driver", () -> Zx.text(rate, R.id.name).equals("王师傅"));
        ((RatingBar) rate.findViewById(R.id.rating)).setStarMark(4f);
        ((EditText) rate.findViewById(R.id.edit_review)).setText("准时到达");
        Zx.click(rate, R.id.upload_review);
        Wait.until("the review", rate::isFinishing);
        JsonObject order = Zx.order(9007);
        assertTrue(order.get("review").getAsBoolean());
        assertEquals(4, order.get("orderScore").getAsDouble(), 0.001);
        assertEquals("准时到达", order.get("orderContent").getAsString());

        // Viewing the just-rated order reads the review back from the server, so the text wait
        // also shows that the write was kept.
        OrderReviewActivity view = Zx.open(OrderReviewActivity.class, new Intent().putExtra("orderId", 9007L));
        Wait.until("the rated order", () -> Zx.text(view, R.id.tv_content).equals("准时到达"));
        assertEquals("46.00", Zx.text(view, R.id.all_pay));
        assertEquals(4f, ((RatingBar) view.findViewById(R.id.rating)).getStarMark(), 0.001);
        assertEquals("ZX501", Zx.text(view, R.id.driver_no));
    }
}
