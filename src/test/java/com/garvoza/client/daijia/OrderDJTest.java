/*
 * Checks the daijia tab of the "my orders" screen, both the rows loaded from the server and where
 * tapping an order leads. openList builds OrderActivity with the daijia service flag and returns
 * its OrderDJFragment. tap then feeds synthetic orders straight into onOrderClick to check the
 * routing by status, treatment and review. Each tap's result is read as the next started activity,
 * which is null when nothing was started.
 */
package com.garvoza.client.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.daijia.activity.DJRunningActivity;
import com.garvoza.client.daijia.activity.OrderEstimateActivity;
import com.garvoza.client.daijia.activity.OrderReviewActivity;
import com.garvoza.client.daijia.activity.PayActivity;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.fragment.OrderDJFragment;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daijia list in "my orders" (OrderDJFragment inside OrderActivity) and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class OrderDJTest {

    /**
     * The service flag is stored and passed as an extra before the activity is built, so the
     * daijia tab is created with the screen.
     */
    private OrderDJFragment openList() throws Exception {
        DJ.login(1);
        com.garvoza.client.lib.app.App.getMyPreferences().edit().putBoolean("service_daijia", true).commit();
        Intent intent = new Intent().putExtra("this_is_service_flag", "service_daijia");
        OrderActivity screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderDJFragment list = (OrderDJFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(OrderDJFragment.class.getName());
        assertNotNull("the daijia tab holds OrderDJFragment", list);
        return list;
    }

    /**
     * Checks only children attached to the RecyclerView, which are the rows laid out; it returns
     * null when no such row is on screen.
     */
    private static View rowWithStart(RecyclerView rv, String start) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(com.garvoza.client.base.R.id.start_addr);
            if (tv != null && start.contentEquals(tv.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listShowsTheMembersOrdersAndATapOpensTheRunningOrder() throws Exception {
        OrderDJFragment list = openList();
        RecyclerView rv = list.getView().findViewById(R.id.more);
        // 1001 is the seed's new order (王府井百货大楼 → 北京西站)
        Wait.until("the new order's row", () -> rowWithStart(rv, "王府井百货大楼") != null);
        // 1007 was cancelled (status 5): listed, labelled 已取消
        rv.measure(0, 0);
        // A 6000-pixel-high layout binds enough rows for the cancelled order's row to exist as a
        // child.
        rv.layout(0, 0, 1080, 6000);
        View cancelled = rowWithStart(rv, "故宫博物院");
        assertNotNull("the cancelled order is listed", cancelled);
        assertEquals(list.getString(R.string.delete_order),
                ((TextView) cancelled.findViewById(com.garvoza.client.base.R.id.order_status)).getText().toString());
        rowWithStart(rv, "王府井百货大楼").performClick();
        Intent next = DJ.nextStarted();
        assertEquals(DJRunningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001L, next.getLongExtra("mOrderId", 0));
    }

    /**
     * Every synthetic order has id 77, so the id on each resulting intent shows it came from this
     * order.
     */
    private static Intent tap(OrderDJFragment list, int status, boolean treatment, boolean review) {
        DJOrder order = new DJOrder();
        order.id = 77;
        order.status = status;
        order.treatment = treatment;
        order.review = review;
        list.onOrderClick(order);
        return DJ.nextStarted();
    }

    @Test
    public void tapRoutesByStatus() throws Exception {
        OrderDJFragment list = openList();
        // Statuses 0 to 2 open the running screen, or the pay screen once treatment is set.
        for (int status = 0; status <= 2; status++) {
            Intent running = tap(list, status, false, false);
            assertEquals(DJRunningActivity.class.getName(), running.getComponent().getClassName());
            assertEquals(77L, running.getLongExtra("mOrderId", 0));
            Intent pay = tap(list, status, true, false);
            assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(77L, pay.getLongExtra("orderId", 0));
        }
        // Statuses 3 and 6 open the rating screen, or the rated-order screen once the order has a
        // review.
        for (int status : new int[]{3, 6}) {
            assertEquals(OrderEstimateActivity.class.getName(), tap(list, status, false, false).getComponent().getClassName());
            Intent review = tap(list, status, false, true);
            assertEquals(OrderReviewActivity.class.getName(), review.getComponent().getClassName());
            assertEquals(77L, review.getLongExtra("orderId", 0));
        }
        // Status 5 is cancelled; nothing starts, so nextStarted returns null.
        assertNull("a cancelled order opens nothing", tap(list, 5, false, false));
    }
}
