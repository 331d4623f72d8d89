/*
 * Opens the orders screen with the zhuanche service flag and checks that OrderZCFragment lists the
 * member's orders and routes a tap according to the order's status. The test fetches the same
 * first page of orders from the stub server and finds each order's row by its id in that response.
 * It assumes the adapter keeps the server's order. Each tap is checked through the next started
 * activity that Robolectric records.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.OrderReviewActivity;
import com.garvoza.client.zhuanche.activity.ZCRunningActivity;
import com.garvoza.client.zhuanche.fragment.OrderZCFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My orders" lists this service's orders through OrderZCFragment and opens each by its status. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void ordersListedAndOpenedByStatus() throws Exception {
        ZcTesting.login();
        // The service preference and the intent flag are set before the activity is built, because
        // the fragment is looked up by its class-name tag right after setup.
        App.getMyPreferences().edit().putBoolean("service_zhuanche", true).apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("this_is_service_flag", "service_zhuanche");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderZCFragment fragment = (OrderZCFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(OrderZCFragment.class.getName());
        RecyclerView list = fragment.getView().findViewById(R.id.more);

        JsonArray rows = ZcTesting.get("zc/api/orders/v4up/findOrdersV4up?passengerId=1&page=1&rows=20")
                .getAsJsonObject().getAsJsonArray("rows");
        // The count only has to reach the page's size, so extra adapter items do not stall the
        // wait.
        Wait.until("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows.size());

        // an accepted order opens the running screen, a rated one its review, a cancelled one nothing
        open(list, position(rows, 3002));
        Intent running = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZCRunningActivity.class.getName(), running.getComponent().getClassName());
        assertEquals(3002L, running.getLongExtra("mOrderId", 0));

        open(list, position(rows, 3006));
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(3006L, review.getLongExtra("orderId", 0));

        View cancelled = ZcTesting.row(list, position(rows, 3007));
        assertEquals("已取消", ((android.widget.TextView) cancelled.findViewById(R.id.order_status)).getText().toString());
        cancelled.performClick();
        // A null next activity shows that tapping the cancelled row started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Returns the order's index in the server's rows, which is used as its adapter position; if
     * 3002 is the third row, the result is 2. An order missing from the page fails the test
     * instead of giving -1.
     */
    private static int position(JsonArray rows, long orderId) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("id").getAsLong() == orderId) return i;
        }
        throw new AssertionError("order " + orderId + " not listed");
    }

    /**
     * ZcTesting.row lays the list out first, so the row's view holder exists before the click.
     */
    private static void open(RecyclerView list, int position) {
        ZcTesting.row(list, position).performClick();
    }
}
