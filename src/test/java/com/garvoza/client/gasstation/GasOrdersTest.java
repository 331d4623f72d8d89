/*
 * Rates a gas order from "my orders" and then views that rating, all against the StubServer. A new
 * paid order is first created through the server's paymentOrder endpoint, so the newest row is
 * this unrated order at 中石化崇文门站. OrderActivity is opened with the gas service flag, and its
 * GasOrderFragment lists the orders. A click on the unrated row leads to GasEvaluateActivity,
 * whose send is checked in the server's review list for station 4. After refreshOrders, the same
 * row shows as reviewed and opens GasReviewActivity with the stored score and text.
 */
package com.garvoza.client.gasstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.gasstation.activity.GasEvaluateActivity;
import com.garvoza.client.gasstation.activity.GasReviewActivity;
import com.garvoza.client.gasstation.fragment.GasOrderFragment;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "My orders" lists the gas orders; an unrated one is rated, a rated one shows its review. */
@RunWith(RobolectricTestRunner.class)
public class GasOrdersTest {

    @Test
    public void rateAnOrderFromMyOrdersThenViewTheReview() throws Exception {
        // Gas.login logs member 1 in, and both the payment below and the order list are read for
        // passengerId 1.
        Gas.login();
        // a paid order at 中石化崇文门站 (no station discount), newer than the seed's
        String orderNum = Gas.post("dj/passenger/api/rest/v4/gasstation/paymentOrder", "passengerId=1&gsId=4&gasNum=92%23"
                + "&compressorGun=1&money=60&realMoney=60&discountMoney=0&couponId=0&payType=balance")
                .getAsJsonObject().get("orderNum").getAsString();
        // commit, not apply, so the flag is stored before OrderActivity is built and reads it.
        App.getMyPreferences().edit().putBoolean("service_gas_station", true).commit();
        // The extra names the gas service; the fragment is then looked up by its class name used
        // as the tag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("this_is_service_flag", "service_gas_station");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        GasOrderFragment fragment = (GasOrderFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(GasOrderFragment.class.getName());
        RecyclerView list = fragment.getView().findViewById(R.id.more);
        // The adapter is set and filled only after the server answers; more than two rows means
        // the list has landed, with the order paid above on row 0 as the newest.
        Wait.until("the orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        assertEquals("中石化崇文门站", Gas.text(Gas.row(list, 0), R.id.station_name));
        // 60 yuan paid with a zero discount, shown with two decimals.
        assertEquals("¥60.00", Gas.text(Gas.row(list, 0), R.id.oil_fee));
        assertEquals(orders.getString(R.string.gas_not_review), Gas.text(Gas.row(list, 0), R.id.tv_review));

        // An unrated row opens the rating screen, and Gas.next waits for the started intent.
        Gas.row(list, 0).performClick();
        Intent next = Gas.next();
        assertEquals(GasEvaluateActivity.class.getName(), next.getComponent().getClassName());
        GasEvaluateActivity rate = Robolectric.buildActivity(GasEvaluateActivity.class, next).setup().get();
        assertEquals("中石化崇文门站", Gas.text(rate.getWindow().getDecorView(), R.id.station_name));
        // The rating screen shows the amount without the currency sign, unlike the list row.
        assertEquals("60.00", Gas.text(rate.getWindow().getDecorView(), R.id.tv_money));
        ((RatingBar) rate.findViewById(R.id.evaluation)).setStarMark(4f);
        ((EditText) rate.findViewById(R.id.et_content)).setText("排队很短");
        // Sends the 4-star mark and the text set above; the screen finishes only after the server
        // has answered, so isFinishing is the signal to wait for.
        rate.findViewById(R.id.ensure).performClick();
        Wait.until("the review sent", rate::isFinishing);
        assertEquals(rate.getString(R.string.gas_rate_succeed), ShadowToast.getTextOfLatestToast());

        // Row 0 of station 4's reviews is taken as the newest. orderNo ties it to the order paid
        // above, and clientName is the name the server stores for member 1.
        JsonObject review = Gas.get("gs/api/review/queryByGasStationId?gasStationId=4&page=1&rows=10&appKey=k")
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(orderNum, review.get("orderNo").getAsString());
        assertEquals("张测试", review.get("clientName").getAsString());
        assertEquals(4.0, review.get("score").getAsDouble(), 0.001);

        // back in the list the order is rated and opens its review
        fragment.refreshOrders();
        // refreshOrders reloads from the server; the wait holds until row 0's label turns to
        // gas_review2, the rated state.
        Wait.until("the rated order", () -> orders.getString(R.string.gas_review2).equals(Gas.text(Gas.row(list, 0), R.id.tv_review)));
        // A rated row opens the review screen instead of the rating screen.
        Gas.row(list, 0).performClick();
        next = Gas.next();
        assertEquals(GasReviewActivity.class.getName(), next.getComponent().getClassName());
        GasReviewActivity view = Robolectric.buildActivity(GasReviewActivity.class, next).setup().get();
        assertEquals("中石化崇文门站", Gas.text(view.getWindow().getDecorView(), R.id.tv_station_name));
        assertEquals("60.00", Gas.text(view.getWindow().getDecorView(), R.id.pay_money));
        // The stored score of 4 comes back as the star mark, so the round trip keeps the value set
        // on the rating screen.
        assertEquals(4f, ((RatingBar) view.findViewById(R.id.evaluation2)).getStarMark(), 0.001);
        assertEquals("排队很短", Gas.text(view.getWindow().getDecorView(), R.id.tv_remark));
        assertTrue(!view.isFinishing());
    }
}
