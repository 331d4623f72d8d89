/*
 * Books seats on a line from start to finish. The zhuanxian map tab lists lines, and a line's
 * pinche block opens ZhuanXianActivity. The test then changes the destination, places, passenger
 * count, coupon, contact and departure time before submitting. Zx supplies login, screen launch,
 * clicks and the stub server, and results of started screens are fed back with receiveResult.
 * Prices are checked at each stage, and the final total is recomputed from the fee detail's
 * mileage and travel time, using the line's fare rule and the 85% coupon, then compared with the
 * order the server stored.
 */
package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.wheelView.wheel.WheelView;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanxian.activity.ContactsActivity;
import com.garvoza.client.zhuanxian.activity.ZhuanXianActivity;
import com.garvoza.client.zhuanxian.fragment.MapZX;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Booking seats on a line, from the zhuanxian tab of the map to the new order on the server. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() {
        Zx.login();
    }

    @Test
    public void bookSeatsOnALineFromTheMapTab() {
        // Enables the zhuanxian service before the map screen is built; commit writes the
        // preference synchronously.
        App.getPreferencesEditor().putBoolean("service_zhuanxian", true).commit();
        MapActivity map = Zx.open(MapActivity.class, new Intent());
        MapZX tab = (MapZX) map.getSupportFragmentManager().findFragmentByTag(MapZX.class.getName());
        assertNotNull("no zhuanxian tab", tab);
        RecyclerView lines = tab.getView().findViewById(R.id.more);
        // The stub offers five lines, and at least one laid-out child is needed before a row can
        // be clicked.
        Wait.until("the lines", () -> lines.getAdapter().getItemCount() == 5 && lines.getChildCount() > 0);

        // the pinche block of the first line (北京-上海) opens the booking screen with the line list
        Zx.click(lines.getChildAt(0).findViewById(R.id.ll_pinche));
        // The click only records an intent; Zx.open builds the booking screen from it.
        ZhuanXianActivity zx = Zx.open(ZhuanXianActivity.class, Zx.nextStarted());
        Wait.until("the coupons", () -> Zx.text(zx, R.id.coupon_money).startsWith("优惠券已抵扣"));
        assertEquals("北京南站", Zx.text(zx, R.id.start_addr));
        assertEquals("310.00", Zx.text(zx, R.id.total_money)); // line price 320 less the 10 yuan coupon

        // end of the line: the wheels offer the far ends of the lines leaving 北京南站
        Zx.click(zx, R.id.end_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView cities = picker.findViewById(R.id.city);
        assertEquals("上海市", ((TextView) cities.getViewAdapter().getItem(0, null, null)).getText().toString());
        cities.setCurrentItem(1); // 北京市 → 首都机场 (line 304)
        // Confirming applies the chosen line, which replaces both the end address and the price.
        Zx.click(picker.findViewById(R.id.btn_confirm));
        assertEquals("首都机场", Zx.text(zx, R.id.end_addr));
        assertEquals("35.00", Zx.text(zx, R.id.total_money)); // line 304: 45 less 10

        // pick-up and drop-off places
        Zx.click(zx, R.id.start_place);
        Intent choice = shadowOf(zx).getNextStartedActivity();
        assertEquals(ChoiceSiteActivity.class.getName(), choice.getComponent().getClassName());
        assertEquals("北京市", choice.getStringExtra("location_city_name"));
        // receiveResult delivers a Site under the key the booking screen reads, as if
        // ChoiceSiteActivity had returned it.
        shadowOf(zx).receiveResult(choice, Activity.RESULT_OK, site("北京南站", 39.8719, 116.3855));
        Zx.click(zx, R.id.end_place);
        shadowOf(zx).receiveResult(shadowOf(zx).getNextStartedActivity(), Activity.RESULT_OK,
                site("首都国际机场T3航站楼", 40.0577, 116.6195));
        // Once both places are set, an estimate replaces the flat line price. The total leaving
        // 35.00 and ensure becoming enabled together show that the estimate arrived.
        Wait.until("the estimate", () -> zx.findViewById(R.id.ensure).isEnabled()
                && !"35.00".equals(Zx.text(zx, R.id.total_money)));

        // three passengers, the 85% coupon, another contact, tomorrow 08:30
        Zx.click(zx, R.id.ll_car_number);
        Dialog numbers = ShadowDialog.getLatestDialog();
        NumberPicker picker3 = numbers.findViewById(R.id.num_picker);
        // Seven is the largest passenger count the picker offers.
        assertEquals(7, picker3.getMaxValue());
        picker3.setValue(3);
        Zx.click(numbers.findViewById(R.id.ensure));
        Zx.click(zx, R.id.coupon_money);
        Intent coupons = shadowOf(zx).getNextStartedActivity();
        assertEquals(ValidCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // coupon_index 1 selects the second valid coupon, the 85% one.
        shadowOf(zx).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra("coupon_index", 1));
        Zx.click(zx, R.id.imv_phone);
        Intent contacts = shadowOf(zx).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        shadowOf(zx).receiveResult(contacts, Activity.RESULT_OK,
                new Intent().putExtra("contacts_name", "赵乘客").putExtra("contacts_phone", "13700000007"));
        Zx.click(zx, R.id.rl_time);
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.day_picker)).setValue(2);
        ((NumberPicker) time.findViewById(R.id.hour_picker)).setValue(8);
        ((NumberPicker) time.findViewById(R.id.minute_picker)).setValue(3);
        Zx.click(time.findViewById(R.id.positive_button));
        assertEquals("明天 08:30", Zx.text(zx, R.id.time_tv));

        // fee detail: the server's fare rule of the line's pinche area, for three people
        Zx.click(zx, R.id.img_wen);
        Budget fee = shadowOf(zx).getNextStartedActivity().getParcelableExtra("budget");
        // Per-person fare is 45, plus 1.2 per km beyond 10 km, plus 0.3 per minute beyond 30
        // minutes. For example, 20 km and 40 minutes give 45 + 12 + 3 = 60.
        double unit = 45 + Math.max(0, fee.mileage - 10) * 1.2 + Math.max(0, fee.travelTime - 30) * 0.3;
        // The estimate covers all three seats, within 0.05 for rounding.
        assertEquals(unit * 3, fee.money, 0.05);
        double unitMoney = fee.money / 3;
        // The 85% coupon takes 15% off one seat's price, rounded to the fen. At 60 per seat the
        // discount is 60 − 51.00 = 9.00, so the total is 180 − 9 = 171.00.
        double discount = unitMoney - Math.round(unitMoney * 0.85 * 100) / 100.0;
        assertEquals(unitMoney * 3 - discount, Double.parseDouble(Zx.text(zx, R.id.total_money)), 0.011);

        String shown = Zx.text(zx, R.id.total_money);
        // The count before submitting becomes the new order's index in the store's list.
        int before = Zx.server().store.list("zhuanxianOrders").size();
        Zx.click(zx, R.id.ensure);
        Wait.until("the order", () -> zx.isFinishing());
        Intent orders = Zx.nextStarted();
        assertEquals("service_zhuanxian", orders.getStringExtra("this_is_service_flag"));
        JsonElement last = Zx.server().store.list("zhuanxianOrders").get(before);
        JsonObject order = last.getAsJsonObject();
        assertEquals(304, order.get("lineId").getAsLong());
        assertEquals(0, order.get("orderType").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, order.get("peopleNumber").getAsInt());
        // Coupon 12 is the coupon chosen at index 1 above.
        assertEquals(12, order.get("couponId").getAsLong());
        assertEquals(unitMoney * 3, order.get("budgetPay").getAsDouble(), 0.011);
        // The shown total equals the stored budget less the stored coupon amount, formatted to two
        // decimals.
        assertEquals(shown, String.format("%.2f", order.get("budgetPay").getAsDouble() - order.get("couponMoney").getAsDouble()));
        assertEquals("赵乘客", order.get("showName").getAsString());
        assertEquals("北京南站", order.get("startAddress").getAsString());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(order.get("serverTime").getAsLong());
        // Hour and minute are read in the default time zone, matching the 08:30 picked locally.
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // A departure tomorrow must lie in the future.
        assertTrue(order.get("serverTime").getAsLong() > System.currentTimeMillis());
    }

    /**
     * Builds the result a place picker returns: a Site with a name and coordinates, under the key
     * the booking screen reads.
     */
    static Intent site(String name, double lat, double lng) {
        Site site = new Site();
        site.name = name;
        site.latitude = lat;
        site.longitude = lng;
        return new Intent().putExtra("this is site flag", site);
    }
}
