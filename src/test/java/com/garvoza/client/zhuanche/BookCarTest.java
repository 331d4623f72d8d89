/*
 * Tests booking a car through the ride screens under Robolectric against the stub server. setUp
 * logs in, sets two coupons for this service on the server's store and caps the count at two cars.
 * open() starts ZhuanCheActivity from 天安门 and waits until the car adapter exists and the price
 * view shows content. tap() presses buttons on the car rows, and the total_money text is compared
 * with sums built from each car's money, its coupon and round2. The order test reads the new
 * orders back from the server and recomputes one estimate from the price endpoint; the map test
 * follows the ride-mode choice to the intent it starts.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.ZhuanCheActivity;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.fragment.MapZC;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Book a car: a ride mode on the map, then car types and counts, the per-car estimate after the
 * route, coupons spread over the cars, the order.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCarTest {
    /**
     * Kept as a field so setUp can change its store for the tests that follow.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ZcTesting.login();
        // Two coupons of this service only, so the spread does not depend on the seed's coupons.
        JsonArray coupons = new JsonArray();
        // Coupon 9101 has type 1 and 10 money, which the tests treat as 10 off. Coupon 9102 has
        // type 0 and discount 8.5, which they treat as paying 85%.
        coupons.add(coupon(9101, 1, 10, 0));
        coupons.add(coupon(9102, 0, 0, 8.5));
        // JsonObject.add replaces any existing "coupons" entry, so only these two coupons are
        // offered.
        server.store.base.add("coupons", coupons);
        // limitAmounts 2 is the cap that the third add in the coupon test runs into.
        App.getMyPreferences().edit().putInt("limitAmounts", 2).apply();
    }

    /**
     * Builds a coupon of member 1 for "zhuanche". As the tests read it, the type decides whether
     * money or discount applies.
     */
    private static JsonObject coupon(long id, int type, double money, double discount) {
        JsonObject c = new JsonObject();
        c.addProperty("couponId", id);
        c.addProperty("memberId", 1);
        c.addProperty("serviceType", "zhuanche");
        c.addProperty("couponType", type);
        c.addProperty("couponMoney", money);
        c.addProperty("couponDiscount", discount);
        return c;
    }

    /**
     * The name serves as both name and address.
     */
    private static Site site(String name, double lat, double lng) {
        Site s = new Site();
        s.name = name;
        s.address = name;
        s.latitude = lat;
        s.longitude = lng;
        return s;
    }

    private ZhuanCheActivity open(Site end) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanCheActivity.class)
                .putExtra("start_site", site("天安门", 39.9087, 116.3975))
                .putExtra("end_site", end)
                .putExtra("type_tag", "liji");
        ZhuanCheActivity activity = Robolectric.buildActivity(ZhuanCheActivity.class, intent).setup().get();
        MultiStateView price = activity.findViewById(R.id.price_state);
        // The estimate arrives after server replies, so open() waits for both the adapter and the
        // price view's content state before returning.
        Wait.until("the estimate", () -> activity.getCarAdapter() != null && price.getCurrentState() == MultiStateView.STATE_CONTENT);
        return activity;
    }

    private static String text(ZhuanCheActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(ZhuanCheActivity activity, int position, int button) {
        RecyclerView cars = activity.findViewById(R.id.rv_car);
        ZcTesting.row(cars, position).findViewById(button).performClick();
    }

    /**
     * Double.toString keeps the short decimal form. For example, 1.005 becomes "1.005" and rounds
     * HALF_UP to 1.01, whereas new BigDecimal(1.005) would start from 1.00499… and give 1.00.
     */
    private static double round2(double d) {
        // as the app rounds (CommonUtil.df)
        return new java.math.BigDecimal(Double.toString(d)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    @Test
    public void estimateWithoutDestinationIsTheStartPrice() {
        ZhuanCheActivity activity = open(null);
        List<CarTypeBean> cars = activity.getCarAdapter().getAllCar();
        assertEquals(3, cars.size());
        // 0 km and 0 minutes: each type costs its start price; the first car is preselected with
        // the first coupon (10 off).
        assertEquals(12.0, cars.get(0).money, 0.001);
        assertEquals(16.0, cars.get(1).money, 0.001);
        assertEquals(1, cars.get(0).carNumber);
        // The total is 12.00 start price less 10 off, which gives 2.00.
        assertEquals("2.00", text(activity, R.id.total_money));
        assertEquals("优惠券已抵扣10.00元", text(activity, R.id.coupon_txt));
    }

    @Test
    public void couponsFollowTheCarsAndTheOrderCarriesTheRoute() throws Exception {
        ZhuanCheActivity activity = open(site("北京西站", 39.8946, 116.3216));
        List<CarTypeBean> cars = activity.getCarAdapter().getAllCar();
        // The estimates are read once and reused to build every expected total below.
        double m0 = cars.get(0).money, m1 = cars.get(1).money, m2 = cars.get(2).money;
        assertTrue("a route costs more than the start price", m0 > 12);
        assertEquals(String.format("%.2f", m0 - 10), text(activity, R.id.total_money));

        // a second type takes the second coupon (85%)
        tap(activity, 1, R.id.img_add);
        // With m0 = 30 and m1 = 40, for example, the total would be 20 + 34.00, shown as "54.00".
        assertEquals(String.format("%.2f", m0 - 10 + round2(m1 * 0.85)), text(activity, R.id.total_money));
        // the limit is 2 cars
        tap(activity, 2, R.id.img_add);
        // The refused add leaves the third type at 0 cars and shows the zc_max_number toast.
        assertEquals(0, cars.get(2).carNumber);
        assertEquals(activity.getString(R.string.zc_max_number), ShadowToast.getTextOfLatestToast());
        // the first type's car goes: its coupon goes back to the box, then to the next car added
        tap(activity, 0, R.id.img_sub);
        // Only the second car remains, still at 85%, so the 10-off coupon is free again.
        assertEquals(String.format("%.2f", round2(m1 * 0.85)), text(activity, R.id.total_money));
        tap(activity, 2, R.id.img_add);
        // The third type, added now, takes the freed 10-off coupon.
        assertEquals(String.format("%.2f", round2(m1 * 0.85) + m2 - 10), text(activity, R.id.total_money));

        ((TextView) activity.findViewById(R.id.tv_remark)).setText("带一个行李箱");
        activity.findViewById(R.id.ensure).performClick();
        // The ensure click submits the order and opens OrderActivity on the zhuanche service; the
        // booking screen finishes.
        Intent next = waitForNext();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("service_zhuanche", next.getStringExtra("this_is_service_flag"));
        assertTrue(activity.isFinishing());

        // the two new orders: one per car, each with its coupon, the route's mileage and time, and
        // the estimate that was shown for that mileage and time
        JsonArray rows = ZcTesting.get("zc/api/orders/v4up/findOrdersV4up?passengerId=1&page=1&rows=100")
                .getAsJsonObject().getAsJsonArray("rows");
        // newest() takes the first row of each car type, and types 2 and 3 are the cars at
        // positions 1 and 2. Both must share one orderGroupId.
        JsonObject type2 = newest(rows, 2), type3 = newest(rows, 3);
        assertEquals(type2.get("orderGroupId"), type3.get("orderGroupId"));
        // The 85% coupon stays with type 2 and the 10-off coupon with type 3, matching the spread
        // left after the removal.
        assertEquals(9102, type2.get("couponId").getAsLong());
        assertEquals(9101, type3.get("couponId").getAsLong());
        assertEquals("带一个行李箱", type2.get("memo").getAsString());
        double mileage = type2.get("mileage").getAsDouble();
        int minutes = type2.get("travelTime").getAsInt();
        assertTrue("mileage sent: " + mileage, mileage > 5);
        assertTrue("travel time sent: " + minutes, minutes > 0);
        // budgetPay must equal the estimate shown for the second car.
        assertEquals(m1, type2.get("budgetPay").getAsDouble(), 0.001);
        // The price is asked again with the third car's "tangzu" price id and the mileage and time
        // the order carried, and must match what the screen showed.
        JsonObject estimate = ZcTesting.get("dj/common/api/rest/v4up/getZhuanPrice?areaId="
                + cars.get(2).getpriceId("tangzu") + "&mileage=" + mileage + "&time=" + minutes).getAsJsonObject();
        assertEquals(estimate.get("money").getAsDouble(), m2, 0.001);
    }

    @Test
    public void rideModeFromTheMapOpensTheBookingScreen() throws Exception {
        App.getMyPreferences().edit().putBoolean("service_zhuanche", true).putString("city", "北京市").apply();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        MapZC fragment = (MapZC) map.getSupportFragmentManager().findFragmentByTag(MapZC.class.getName());
        View view = fragment.getView();
        // The map fragment shows eight ride-mode tabs.
        assertEquals(8, ((TabLayout) view.findViewById(R.id.tabs)).getTabCount());

        // the "more" sheet offers the same modes: 接机 is the third
        view.findViewById(R.id.rl_more).performClick();
        // The "more" sheet is the latest dialog; find() locates its list of modes.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView modes = find(sheet.getWindow().getDecorView(), RecyclerView.class);
        ZcTesting.row(modes, 2).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_no).getVisibility());
        // the airport of the city becomes the start
        TextView start = view.findViewById(R.id.tv_out_set_place);
        Wait.until("the airport", () -> start.getText().toString().contains("机场"));
        ((TextView) view.findViewById(R.id.et_no)).setText("CA1234");
        // back on this tab, the airport stays the start rather than the map's own place
        Wait.until("the map's own place", () -> map.getActivityPresenter().getStartSite() != null);
        fragment.onHiddenChanged(false);
        assertTrue(start.getText().toString().contains("机场"));

        Wait.settle();
        view.findViewById(R.id.ensure).performClick();
        Intent next = waitForNext();
        assertEquals(ZhuanCheActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries mode "jieji", the flight text as "ban_ci" and the airport as
        // start_site.
        assertEquals("jieji", next.getStringExtra("type_tag"));
        assertEquals("CA1234", next.getStringExtra("ban_ci"));
        assertEquals(start.getText().toString(), ((Site) next.getParcelableExtra("start_site")).name);
    }

    /**
     * Searches depth first in child order and returns the first view of the type, or null if there
     * is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject newest(JsonArray rows, long carTypeId) {
        for (JsonElement e : rows) {
            // rows come newest first
            if (e.getAsJsonObject().get("carTypeId").getAsLong() == carTypeId) return e.getAsJsonObject();
        }
        // Fails when no row of that car type exists.
        throw new AssertionError("no order of car type " + carTypeId);
    }

    /**
     * getNextStartedActivity takes one intent off the queue per call, so each intent is returned
     * once; the loop polls until one appears.
     */
    static Intent waitForNext() {
        Intent[] next = new Intent[1];
        Wait.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
