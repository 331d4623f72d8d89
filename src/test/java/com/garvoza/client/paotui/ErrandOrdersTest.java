/*
 * Covers a member's errand orders, using the fixed orders that each test starts with on the
 * server. setUp logs in through Errands.login, and each test then opens one screen with an order
 * id and waits for its data to load. After a tap, the test checks the screen's text and the
 * server-side record, read through Errands.order and Errands.balance. rowOf finds the row for an
 * order by rebuilding, from the server's store, the order the list screen uses. Taps go through
 * Errands.click, and started screens are read with Errands.nextStarted.
 */
package com.garvoza.client.paotui;

import static com.garvoza.client.paotui.Errands.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.activity.PictureActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.paotui.activity.OrderEstimateActivity;
import com.garvoza.client.paotui.activity.OrderReviewActivity;
import com.garvoza.client.paotui.activity.PTPayActivity;
import com.garvoza.client.paotui.activity.PTRunningActivity;
import com.garvoza.client.paotui.fragment.OrderPTFragment;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The member's errands: the order list, a running errand, paying, rating and a rated order. */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrdersTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Errands.login();
    }

    /**
     * Screens read the order id under different keys, such as mOrderId or orderId, so the key is
     * passed in together with the id.
     */
    private static Intent with(Class<?> screen, String key, long orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, orderId);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Where the server's list shows an order: the member's orders, newest first. */
    private static int rowOf(long orderId) {
        // Keeps the orders whose passengerId is 1 and sorts them by created time, newest first. It
        // returns the index of the order, or throws AssertionError if the order is missing. If the
        // screen sorted differently, the rows would not match.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : Errands.server().store.list("errandOrders")) {
            if (e.getAsJsonObject().get("passengerId").getAsLong() == 1) mine.add(e.getAsJsonObject());
        }
        mine.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        for (int i = 0; i < mine.size(); i++) if (mine.get(i).get("orderId").getAsLong() == orderId) return i;
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void theOrderListOpensEachOrderByItsState() {
        // The service_paotui flag is set before OrderActivity is built. The errand list fragment
        // is then looked up by its class name as the tag.
        App.getPreferencesEditor().putBoolean("service_paotui", true).commit();
        Intent open = new Intent(app, OrderActivity.class).putExtra("this_is_service_flag", "service_paotui");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, open).setup().get();
        OrderPTFragment list = (OrderPTFragment) orders.getSupportFragmentManager().findFragmentByTag(OrderPTFragment.class.getName());
        assertNotNull("no errand order list", list);
        RecyclerView rows = list.getView().findViewById(R.id.more);
        // The wait covers both the adapter being attached and at least ten orders having arrived.
        Wait.until("the orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 10);

        // Each case gives an order id, the screen that tapping its row should open, and the extra
        // key under which that screen gets the id.
        Object[][] cases = {{9003L, PTRunningActivity.class, "mOrderId"}, {9009L, PTPayActivity.class, "orderId"},
                {9010L, OrderEstimateActivity.class, "orderId"}, {9007L, OrderReviewActivity.class, "orderId"}};
        for (Object[] c : cases) {
            long orderId = (Long) c[0];
            // The list is given a 20000 px tall layout on every pass, so that all rows are laid
            // out. findViewHolderForAdapterPosition returns null for rows that have not been laid
            // out.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 20000);
            click(rows.findViewHolderForAdapterPosition(rowOf(orderId)).itemView);
            Intent next = Errands.nextStarted(orders);
            assertEquals(((Class<?>) c[1]).getName(), next.getComponent().getClassName());
            assertEquals(orderId, next.getLongExtra((String) c[2], 0));
        }
    }

    @Test
    public void aRunningErrandShowsItsDriverDetailsAndPhotosAndCanBeHastened() {
        PTRunningActivity running = Robolectric.buildActivity(PTRunningActivity.class,
                with(PTRunningActivity.class, "mOrderId", 9003)).setup().get();
        Wait.until("the order", () -> !text(running, R.id.pt_type).isEmpty());
        assertEquals(app.getString(R.string.running), text(running, R.id.toolbar_tv));
        assertEquals("帮我送", text(running, R.id.pt_type));
        assertEquals("接单人员：孙跑腿(P0401)", text(running, R.id.driver_info));
        assertEquals("订单总金额 17.50元", text(running, R.id.pt_money_total));
        assertEquals("一束鲜花", text(running, R.id.tv_things));
        assertEquals(View.GONE, running.findViewById(R.id.rl_need).getVisibility());

        RecyclerView photos = running.findViewById(R.id.rv_pic);
        // A measure spec of 0 means UNSPECIFIED. The layout that follows gives the strip enough
        // room for the first photo to get a holder.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 200);
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        Intent picture = shadowOf(running).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), picture.getComponent().getClassName());
        // The assertion message prints the whole path array, so a failure shows what was actually
        // passed.
        assertTrue(java.util.Arrays.toString(picture.getStringArrayExtra("picture_paths")), picture.getStringArrayExtra("picture_paths")[0].endsWith("photo/errand/9003_1.png"));

        // The count is read before the tap, so that the wait can look for exactly one more
        // reminder.
        int hastened = Errands.order(9003).get("hastenTimes").getAsInt();
        click(running.findViewById(R.id.toolbar_more));
        // The toolbar menu is a PopupWindow. Its item p_chui_chui comes from the base module's R
        // class.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        click(menu.getContentView().findViewById(com.garvoza.client.base.R.id.p_chui_chui));
        Wait.until("the reminder", () -> Errands.order(9003).get("hastenTimes").getAsInt() == hastened + 1);
    }

    @Test
    public void paysTheFinalFareFromTheBalanceThenAsksForARating() {
        PTPayActivity pay = Robolectric.buildActivity(PTPayActivity.class, with(PTPayActivity.class, "orderId", 9005)).setup().get();
        Wait.until("the fare", () -> !text(pay, R.id.tv_pay_money).isEmpty());
        // final fare 21.5 + goods 30 + reward 3 + weight 4
        assertEquals("¥58.50", text(pay, R.id.tv_pay_money));
        // The weight fee is shown with two decimals and the currency suffix.
        assertEquals("4.00元", text(pay, R.id.weight_fee));
        assertEquals("备注:放在门卫室", text(pay, R.id.tv_memo));
        // The balance is read before paying, so that the drop can be checked: the old balance
        // minus 58.5, within half a cent.
        double balance = Errands.balance();
        click(pay.findViewById(R.id.ensure));
        Wait.until("the payment", () -> Errands.order(9005).get("status").getAsInt() == 4);
        assertEquals(balance - 58.5, Errands.balance(), 0.005);
        // The rating screen is started only after the payment succeeds, so the started intents are
        // polled until one targets order 9005.
        Wait.until("the rating screen", () -> {
            Intent next = Errands.nextStarted(pay);
            return next != null && OrderEstimateActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getLongExtra("orderId", 0) == 9005;
        });
        assertTrue(pay.isFinishing());
    }

    @Test
    public void ratesADoneErrandAndShowsARatedOne() {
        OrderEstimateActivity rate = Robolectric.buildActivity(OrderEstimateActivity.class,
                with(OrderEstimateActivity.class, "orderId", 9006)).setup().get();
        Wait.until("the driver", () -> "孙跑腿".equals(text(rate, R.id.name)));
        ((RatingBar) rate.findViewById(R.id.rating)).setStarMark(4);
        ((EditText) rate.findViewById(R.id.edit_review)).setText("准时送到");
        // The submitted review is checked on the server, where the four stars are stored as the
        // double 4 and the text as orderContent.
        click(rate.findViewById(R.id.upload_review));
        Wait.until("the rating", () -> Errands.order(9006).get("review").getAsBoolean());
        assertEquals(4, Errands.order(9006).get("orderScore").getAsDouble(), 1e-9);
        assertEquals("准时送到", Errands.order(9006).get("orderContent").getAsString());
        // The rating screen closes after the submission, so its finishing state is polled.
        Wait.until("the rating screen to close", rate::isFinishing);

        // Order 9007 already has a rating, so its screen only displays the stored text, the total
        // of 19.00 and five stars.
        OrderReviewActivity rated = Robolectric.buildActivity(OrderReviewActivity.class,
                with(OrderReviewActivity.class, "orderId", 9007)).setup().get();
        Wait.until("the order", () -> !text(rated, R.id.tv_content).isEmpty());
        assertEquals("很快，很细心", text(rated, R.id.tv_content));
        assertEquals("19.00", text(rated, R.id.all_pay));
        assertEquals(5f, ((RatingBar) rated.findViewById(R.id.rating)).getStarMark(), 1e-6);
    }
}
