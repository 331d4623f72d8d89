/*
 * Drives the zhuanche payment, rating and review screens against the stub server, with member 1
 * logged in before each test. Each screen is built directly from an orderId extra and waits for
 * its asynchronous load by polling a text field. Results are checked in the views and also in the
 * server's stored order and member records. The static savedDrivers query also serves
 * CollectDriverTest as the reference list of the member's saved drivers.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.OrderEstimateActivity;
import com.garvoza.client.zhuanche.activity.OrderReviewActivity;
import com.garvoza.client.zhuanche.activity.PayActivity;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pay a finished trip, rate and save its driver, view a rated order. */
@RunWith(RobolectricTestRunner.class)
public class PayAndRateTest {
    /**
     * Kept from login so that tests can read the member's balance straight from the server's
     * store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ZcTesting.login();
    }

    /**
     * Returns a TextView's current text; an empty string means the screen has not loaded its data
     * yet.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every screen here takes the order id as a long extra under the key orderId.
     */
    private static Intent with(Class<?> screen, long orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
    }

    @Test
    public void payByBalanceThenRate() throws Exception {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, with(PayActivity.class, 3004)).setup().get();
        Wait.until("the fees", () -> text(pay, R.id.shuold_pay).length() > 0);
        // fare 68.50 + tolls 5.00; the service fee leaves out the far (8.00) and other (2.00) fees
        assertEquals("73.50", text(pay, R.id.shuold_pay));
        // 68.50 less 8.00 and 2.00 gives 58.50, which is shown with the yuan suffix.
        assertEquals("58.50元", text(pay, R.id.service_cash));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pay_sign).getVisibility());
        // The balance is read before paying so the deduction can be checked as a difference,
        // whatever amount was seeded.
        double balance = server.store.member(1).get("memberBalance").getAsDouble();

        pay.findViewById(R.id.pay_now).performClick();
        // Paying hands over to the rating screen for the same order and closes the payment screen.
        Intent next = BookCarTest.waitForNext();
        assertEquals(OrderEstimateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3004L, next.getLongExtra("orderId", 0));
        assertTrue(pay.isFinishing());
        assertEquals(5, ZcTesting.order(3004).get("status").getAsInt());
        // The full 73.50 comes off the balance, not the 58.50 service fee.
        assertEquals(balance - 73.5, server.store.member(1).get("memberBalance").getAsDouble(), 0.001);
    }

    @Test
    public void rateAndSaveTheDriver() throws Exception {
        OrderEstimateActivity rate = Robolectric.buildActivity(OrderEstimateActivity.class, with(OrderEstimateActivity.class, 3005)).setup().get();
        Wait.until("the driver", () -> text(rate, R.id.name).length() > 0);
        assertEquals("钱师傅", text(rate, R.id.name));
        assertEquals("京B54321", text(rate, R.id.car_number));

        rate.findViewById(R.id.collect).performClick();
        // Saving reports success with a toast; only after that is the server's list checked for
        // driver 302.
        Wait.until("the driver saved", () -> rate.getString(R.string.base_collect_succeed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(savedDrivers().contains(302L));

        ((RatingBar) rate.findViewById(R.id.rating)).setStarMark(4);
        ((EditText) rate.findViewById(R.id.edit_review)).setText("很准时");
        // The screen closes once the server accepts the submission, and the stored order then
        // records the review flag, the score and the text.
        rate.findViewById(R.id.upload_review).performClick();
        Wait.until("the rating sent", rate::isFinishing);
        JsonObject order = ZcTesting.order(3005);
        assertTrue(order.get("review").getAsBoolean());
        assertEquals(4.0, order.get("orderScore").getAsDouble(), 0.001);
        assertEquals("很准时", order.get("orderContent").getAsString());
    }

    @Test
    public void ratedOrderIsShown() {
        OrderReviewActivity review = Robolectric.buildActivity(OrderReviewActivity.class, with(OrderReviewActivity.class, 3006)).setup().get();
        Wait.until("the order", () -> text(review, R.id.name).length() > 0);
        assertEquals("赵师傅", text(review, R.id.name));
        assertEquals("ZC301", text(review, R.id.driver_no));
        assertEquals("48.00", text(review, R.id.all_pay));
        assertEquals("车内整洁，司机很准时", text(review, R.id.tv_content));
        // The bar reports the fractional 4.5, not a rounded whole star.
        assertEquals(4.5f, ((RatingBar) review.findViewById(R.id.rating)).getStarMark(), 0.01f);
    }

    /**
     * Queries the server's saved-driver list for member 1 with status 0 and returns the driver ids
     * in the server's order. An empty list gives an empty result, and a non-zero answer code fails
     * the test through ZcTesting.get.
     */
    static java.util.List<Long> savedDrivers() throws Exception {
        JsonArray list = ZcTesting.get("dj/passenger/api/rest/v4up/getUsuallyEmploys?passengerId=1&serviceType=zhuanche&status=0")
                .getAsJsonArray();
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (JsonElement e : list) ids.add(e.getAsJsonObject().get("driverId").getAsLong());
        return ids;
    }
}
