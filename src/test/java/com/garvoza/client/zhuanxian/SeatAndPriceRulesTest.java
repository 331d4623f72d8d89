/*
 * Checks the booking screen's local rules: how far the seat or car picker goes, the total it
 * shows, and the checks that stop an order before it reaches the server. open() sets the car limit
 * preference, passes in the seeded lines and waits for coupons, so totals include the discount.
 * choose() drives the picker dialog and returns its maximum. Each total is the count times the
 * unit price, less one coupon.
 */
package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.NumberPicker;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanxian.activity.ZhuanXianActivity;
import com.garvoza.client.zhuanxian.entry.CityLine;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** How many seats or cars can be booked, what the screen charges for them, and what it refuses. */
@RunWith(RobolectricTestRunner.class)
public class SeatAndPriceRulesTest {

    @Before
    public void setUp() {
        Zx.login();
    }

    /** The booking screen for line 303 (中关村-首都机场: pinche 40, baoche 150, jihuo 30). */
    private ZhuanXianActivity open(String type, int carLimit) {
        // limitAmounts is written before the screen is built; the baoche cases show it setting the
        // picker maximum.
        App.getPreferencesEditor().putInt("limitAmounts", carLimit).commit();
        CityLine[] lines = new Gson().fromJson(StubServer.seed("zhuanxian.json").getAsJsonObject().get("lines"), CityLine[].class);
        Intent intent = new Intent().putExtra("zxType", type).putExtra("clickPosition", 2)
                .putParcelableArrayListExtra("cityLines", new ArrayList<>(Arrays.asList(lines)));
        ZhuanXianActivity zx = Zx.open(ZhuanXianActivity.class, intent);
        // Totals are only compared once this coupon line appears, so the 10 off is already
        // counted.
        Wait.until("the coupons", () -> Zx.text(zx, R.id.coupon_money).startsWith("优惠券已抵扣"));
        return zx;
    }

    private static int choose(Activity zx, int count) {
        Zx.click(zx, R.id.ll_car_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.num_picker);
        picker.setValue(count);
        Zx.click(dialog.findViewById(R.id.ensure));
        // The picker's maximum is returned so callers can check the cap after confirming a count.
        return picker.getMaxValue();
    }

    private static void selectTab(ZhuanXianActivity zx, int index) {
        ((TabLayout) zx.findViewById(R.id.tabs_type)).getTabAt(index).select();
        Wait.settle();
    }

    @Test
    public void seatsAndCarsAreCappedAndPricedPerUnitWithOneCoupon() {
        ZhuanXianActivity zx = open("pinche", 3);
        // pinche: up to 7 people, 40 each, the 10 yuan coupon taken off once
        assertEquals(7, choose(zx, 4));
        // 4 seats at 40 is 160, less the one 10 coupon, gives 150.00.
        assertEquals("150.00", Zx.text(zx, R.id.total_money));

        // baoche: the count starts again at 1, capped by the member's car limit
        selectTab(zx, 1);
        assertEquals("1", Zx.text(zx, R.id.total_number));
        assertEquals(3, choose(zx, 2));
        // 2 cars at 150 is 300, less 10, gives 290.00; the cap of 3 comes from the limit passed to
        // open.
        assertEquals("290.00", Zx.text(zx, R.id.total_money));

        // jihuo: one parcel, no count, a recipient instead
        selectTab(zx, 2);
        assertEquals(View.GONE, zx.findViewById(R.id.ll_car_number).getVisibility());
        assertEquals(View.VISIBLE, zx.findViewById(R.id.rl_ji).getVisibility());
        // One parcel at 30, less 10, gives 20.00.
        assertEquals("20.00", Zx.text(zx, R.id.total_money));

        // a car limit that is not positive falls back to 2
        assertEquals(2, choose(open("baoche", 0), 1));
    }

    @Test
    public void orderIsRefusedBeforeSendingWhenSomethingIsMissing() {
        // The order count is taken first so the end of the test can show that none of the refusals
        // posted an order.
        int before = Zx.server().store.list("zhuanxianOrders").size();
        ZhuanXianActivity zx = open("jihuo", 2);
        Zx.click(zx, R.id.ensure);
        assertEquals(zx.getString(R.string.zx_input_start), ShadowToast.getTextOfLatestToast());

        // The start picker's Intent is answered directly with a site result, the same way the end
        // place is answered next.
        shadowOf(zx).receiveResult(startPlace(zx), Activity.RESULT_OK, BookingTest.site("中关村广场", 39.9843, 116.3227));
        Zx.click(zx, R.id.end_place);
        shadowOf(zx).receiveResult(shadowOf(zx).getNextStartedActivity(), Activity.RESULT_OK,
                BookingTest.site("首都国际机场T3航站楼", 40.0577, 116.6195));
        // The confirm button is only enabled after the estimate arrives, so the recipient check
        // can only be reached after this wait.
        Wait.until("the estimate", () -> zx.findViewById(R.id.ensure).isEnabled());
        Zx.click(zx, R.id.ensure);
        assertEquals(zx.getString(R.string.zx_ji_gei_shui2), ShadowToast.getTextOfLatestToast());

        // Turning on the blacklist flag changes the toast even though the recipient is still
        // missing, so the blacklist check comes first.
        App.getPreferencesEditor().putBoolean("memberInBlackList", true).commit();
        Zx.click(zx, R.id.ensure);
        assertEquals(zx.getString(R.string.back_list), ShadowToast.getTextOfLatestToast());
        assertEquals(before, Zx.server().store.list("zhuanxianOrders").size());
        assertNull(shadowOf(zx).getNextStartedActivity());
    }

    private static Intent startPlace(Activity zx) {
        Zx.click(zx, R.id.start_place);
        // Returns the picker Intent started by the tap, so a result can be delivered to it.
        return shadowOf(zx).getNextStartedActivity();
    }
}
