/*
 * Covers paying at the pump through GasPayActivity and the screens that lead to it, against the
 * StubServer. Each test logs member 1 in at the position from Gas.login, and coupons() replaces
 * the server's coupon list so only the given coupons exist. The pay screen is reached either from
 * GasDetailActivity by its pay button or built directly by pay() with the extras the detail
 * passes. Outcomes are checked on screen, through the next started intent, and in server state:
 * the newest order, the paid-order total, the member balance and a coupon's usedOrderId. Station 1
 * takes 9.5 折, so 100 yuan costs 95 before any coupon.
 */
package com.garvoza.client.gasstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garvoza.client.gasstation.activity.GasDetailActivity;
import com.garvoza.client.gasstation.activity.GasEvaluateActivity;
import com.garvoza.client.gasstation.activity.GasPayActivity;
import com.garvoza.client.gasstation.activity.GasPayWarnActivity;
import com.garvoza.client.gasstation.entry.OilData;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Pay at the pump: near or far, the amount limits, discount or coupon, balance and the channels. */
@RunWith(RobolectricTestRunner.class)
public class PayAtPumpTest {
    /**
     * Set fresh in setUp for each test; coupons() and the balance changes write straight into its
     * store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts logged in with the device at 天安门 and the pay
        // methods on.
        server = Gas.login();
    }

    /** Only these coupons of the test member, for this service. */
    private void coupons(JsonObject... coupons) {
        // Replaces the whole coupon list, so coupons() with no arguments leaves the member without
        // coupons.
        JsonArray list = new JsonArray();
        for (JsonObject c : coupons) list.add(c);
        server.store.base.add("coupons", list);
    }

    /**
     * As the tests use it, type 1 with couponMoney is an amount off (10 shows as "10元"), and type
     * 0 with couponDiscount is a rate (8.5 turns 100 into 85).
     */
    private static JsonObject coupon(long id, int type, double money, double discount) {
        JsonObject c = new JsonObject();
        c.addProperty("couponId", id);
        c.addProperty("memberId", 1);
        c.addProperty("serviceType", "gasstation");
        c.addProperty("couponType", type);
        c.addProperty("couponMoney", money);
        c.addProperty("couponDiscount", discount);
        return c;
    }

    /**
     * Empty distanceStr and grade 92# mirror what the station list passes; the wait holds until
     * the server's station data fills the name.
     */
    private static GasDetailActivity detail(long gsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasDetailActivity.class)
                .putExtra("gasStationId", gsId).putExtra("distanceStr", "").putExtra("gasNumber", "92#");
        GasDetailActivity activity = Robolectric.buildActivity(GasDetailActivity.class, intent).setup().get();
        Wait.until("the station", () -> Gas.text(activity.getWindow().getDecorView(), R.id.station_name).length() > 0);
        return activity;
    }

    /** The pay screen of station 1 (中石化天安门站, 9.5 折, grades 92# 95# 0#), as the detail opens it. */
    private static GasPayActivity pay() {
        ArrayList<OilData> grades = new ArrayList<>();
        for (String g : new String[]{"92#", "95#", "0#"}) {
            OilData d = new OilData();
            d.gasNum = g;
            grades.add(d);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasPayActivity.class)
                .putParcelableArrayListExtra("oilList", grades).putExtra("selectGasNumber", "92#")
                .putExtra("mGasId", 1L).putExtra("mGasName", "中石化天安门站").putExtra("mServiceNo", "GS0001");
        return open(intent);
    }

    private static GasPayActivity open(Intent intent) {
        GasPayActivity activity = Robolectric.buildActivity(GasPayActivity.class, intent).setup().get();
        // "可用" appears once the balance has loaded, and the station discount loads along with it;
        // amounts typed earlier would be priced without it.
        Wait.until("the balance and discount", () -> text(activity, R.id.balance).contains("可用"));
        return activity;
    }

    private static String text(GasPayActivity activity, int id) {
        return Gas.text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Setting the text triggers the screen's own input handling, which clips and recomputes the
     * totals read right after.
     */
    private static void amount(GasPayActivity activity, String money) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
    }

    /** The confirmation the pay button asks for, or null when the button refused. */
    private static AlertDialog askToPay(GasPayActivity activity) {
        // settle lets pending work finish first, and the reset clears older dialogs, so the latest
        // dialog can only come from this click. A refusal shows a toast instead, so no AlertDialog
        // is left showing and null comes back.
        Wait.settle();
        ShadowDialog.reset();
        activity.findViewById(R.id.ensure_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void confirm(AlertDialog dialog) {
        // The positive button starts the payment with the chosen channel.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The test member's newest paid gas order on the server. */
    private static JsonObject newestOrder() throws Exception {
        // page 1 with rows 1 returns just the first order in the server's order, which the tests
        // read as the newest.
        return Gas.get("gs/api/order/queryByPassengerId?passengerId=1&page=1&rows=1&appKey=k")
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    private static int paidOrders() throws Exception {
        // total counts every paid order regardless of page size, so a payment that never completes
        // leaves it unchanged.
        return Gas.get("gs/api/order/queryByPassengerId?passengerId=1&page=1&rows=1&appKey=k").getAsJsonObject().get("total").getAsInt();
    }

    @Test
    public void nearTheStationPayFromTheBalanceThenRate() throws Exception {
        // A 10-yuan coupon is the only one, so the pay screen preselects it.
        coupons(coupon(9201, 1, 10, 0));
        double before = Gas.balance();
        GasDetailActivity detail = detail(1);
        // the device is 286 m from the station: straight to the pay screen
        Wait.settle();
        // At 286 m from the station the button goes straight to the pay screen; settle before the
        // click lets the detail finish its pending work.
        detail.findViewById(R.id.pay_oil).performClick();
        Intent next = Gas.next();
        assertEquals(GasPayActivity.class.getName(), next.getComponent().getClassName());
        GasPayActivity pay = open(next);
        assertEquals("中石化天安门站", text(pay, R.id.tv_station_name));
        // the coupon is preselected; 10 yuan off comes on top of the station's 9.5 折
        assertEquals("10元", text(pay, R.id.tv_coupon));
        amount(pay, "100");
        // 100 at 9.5 折 is 95, then the coupon takes 10 off: 85.00 to pay, with -¥5.00 shown as the
        // station's share.
        assertEquals("85.00", text(pay, R.id.tv_money));
        assertEquals("-¥5.00", text(pay, R.id.pay_discount));

        pay.findViewById(R.id.oil_no).performClick();
        // Row 1 of the grade list is 95#, the second of the grades the station offers.
        Gas.row((RecyclerView) pay.findViewById(R.id.rv_oil), 1).performClick();
        assertEquals("油号：95#", text(pay, R.id.tv_no));
        ((EditText) pay.findViewById(R.id.compressorGun)).setText("3");
        // The balance is the default channel here, so confirming pays at once and the rating
        // screen follows.
        confirm(askToPay(pay));

        Intent rate = Gas.next();
        assertEquals(GasEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        JsonObject order = newestOrder();
        assertEquals(order.get("orderNum").getAsString(), rate.getStringExtra("mOrderNum"));
        assertEquals(85.0, rate.getDoubleExtra("realMoney", 0), 0.001);
        assertEquals("95#", order.get("gasNum").getAsString());
        assertEquals("3", order.get("compressorGun").getAsString());
        assertEquals(100.0, order.get("money").getAsDouble(), 0.001);
        assertEquals(9201, order.get("couponId").getAsLong());
        // The balance falls by the 85 actually paid, not by the 100 pumped, and the coupon is
        // marked used on the server.
        assertEquals(before - 85, Gas.balance(), 0.001);
        assertTrue("the coupon is used", server.store.find("coupons", "couponId", 9201).has("usedOrderId"));
    }

    @Test
    public void farFromTheStationWarnsFirst() throws Exception {
        // 中石油王府井站 is 1.3 km away
        GasDetailActivity detail = detail(2);
        Wait.settle();
        detail.findViewById(R.id.pay_oil).performClick();
        Intent next = Gas.next();
        assertEquals(GasPayWarnActivity.class.getName(), next.getComponent().getClassName());
        GasPayWarnActivity warn = Robolectric.buildActivity(GasPayWarnActivity.class, next).setup().get();
        assertEquals("中石油王府井站", Gas.text(warn.getWindow().getDecorView(), R.id.tv_station_name));

        // Going on from the warning opens the pay screen for station 2 with the grade the detail
        // was given.
        warn.findViewById(R.id.ensure_pay).performClick();
        Intent pay = Gas.next();
        assertEquals(GasPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2L, pay.getLongExtra("mGasId", 0));
        assertEquals("92#", pay.getStringExtra("selectGasNumber"));

        // picking another station closes the detail and the warning
        Wait.settle();
        // re_pay means picking another station, so both the warning and the detail finish.
        warn.findViewById(R.id.re_pay).performClick();
        assertTrue(warn.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void amountLimits() throws Exception {
        // With no coupons, only the station's 9.5 折 affects the totals.
        coupons();
        GasPayActivity pay = pay();
        // 19.99 is below the minimum of 20, so the button shows gas_min_money and no dialog opens.
        amount(pay, "19.99");
        assertNull("19.99 is refused", askToPay(pay));
        assertEquals(pay.getString(R.string.gas_min_money), ShadowToast.getTextOfLatestToast());

        // The input is held to two decimals and at most 999.99: 1000 is cut to 999.99, 25.678 to
        // 25.67 (cut, not rounded), and 0 is cleared to empty.
        amount(pay, "1000");
        assertEquals("999.99", text(pay, R.id.et_money));
        amount(pay, "25.678");
        assertEquals("25.67", text(pay, R.id.et_money));
        amount(pay, "0");
        assertEquals("", text(pay, R.id.et_money));
        assertNull("an empty amount is refused", askToPay(pay));
        assertEquals(pay.getString(R.string.gas_input), ShadowToast.getTextOfLatestToast());

        // 20 is the smallest accepted amount: at 9.5 折 it costs 19.00.
        amount(pay, "20");
        assertEquals("19.00", text(pay, R.id.tv_money));
        AlertDialog ask = askToPay(pay);
        assertTrue("20 is accepted", ask != null);
        // more than the balance is refused
        ask.dismiss();
        // The balance is read when the pay screen opens, so a new screen is built after lowering
        // it to 18; 19.00 then exceeds it and gas_balance is shown.
        server.store.member(1).addProperty("memberBalance", 18.0);
        pay = pay();
        amount(pay, "20");
        assertNull(askToPay(pay));
        assertEquals(pay.getString(R.string.gas_balance), ShadowToast.getTextOfLatestToast());
    }

    /**
     * 100 yuan: the station gives 95, 9.8 折 would give 98 and 8.5 折 gives 85. With no coupon
     * preselected, the screen starts at the station price.
     */
    @Test
    public void stationDiscountOrCouponTheLargerSavingWins() throws Exception {
        // 9.8 折 saves less than the station's 9.5 折, 8.5 折 saves more
        coupons(coupon(9301, 0, 0, 9.8), coupon(9302, 0, 0, 8.5));
        double before = Gas.balance();
        GasPayActivity pay = pay();
        amount(pay, "100");
        assertEquals("95.00", text(pay, R.id.tv_money));
        assertEquals("-¥5.00", text(pay, R.id.pay_discount));
        assertEquals(pay.getString(R.string.gas_no_coupons), text(pay, R.id.tv_coupon));

        // Row 1 of the coupon list is 9302 (8.5 折). Picking it drops the station discount, so the
        // shown discount falls to -¥0.0 and the total is 85.00.
        pay.findViewById(R.id.tv_coupon).performClick();
        Gas.row((RecyclerView) pay.findViewById(R.id.rv_coupon), 1).performClick();
        assertEquals("85.00", text(pay, R.id.tv_money));
        assertEquals("-¥0.0", text(pay, R.id.pay_discount));
        confirm(askToPay(pay));
        Gas.next();
        // The order records coupon 9302, paid 85 and discount 15 (100 - 85); 9301 stays unused.
        JsonObject order = newestOrder();
        assertEquals(9302, order.get("couponId").getAsLong());
        assertEquals(85.0, order.get("realMoney").getAsDouble(), 0.001);
        assertEquals(15.0, order.get("discountMoney").getAsDouble(), 0.001);
        assertEquals(before - 85, Gas.balance(), 0.001);
        assertFalse(server.store.find("coupons", "couponId", 9301).has("usedOrderId"));
    }

    @Test
    public void weChatAlipayAndUnionPayAnswerUnpaid() throws Exception {
        // With no coupons, 50 at 9.5 折 is 47.50.
        coupons();
        double before = Gas.balance();
        int orders = paidOrders();
        GasPayActivity pay = pay();
        amount(pay, "50");
        assertEquals("47.50", text(pay, R.id.tv_money));
        int[] channels = {R.id.wx, R.id.alipay, R.id.union_pay};
        // Answers expected per channel, in the same order as channels: WeChat and UnionPay show
        // lib_pay_unavailable, Alipay shows lib_alipay_6001.
        int[] answers = {com.garvoza.client.lib.R.string.lib_pay_unavailable, com.garvoza.client.lib.R.string.lib_alipay_6001,
                com.garvoza.client.lib.R.string.lib_pay_unavailable};
        for (int i = 0; i < channels.length; i++) {
            ((RadioButton) pay.findViewById(channels[i])).setChecked(true);
            // The toast is reset before each channel, so each wait can only match that channel's
            // own answer.
            ShadowToast.reset();
            confirm(askToPay(pay));
            String answer = pay.getString(answers[i]);
            Wait.until("the channel's answer", () -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
        Wait.settle();
        // No channel completed a payment, so no screen was started, the pay screen stays open, and
        // both the balance and the paid-order total are unchanged.
        assertNull("nothing follows an unpaid payment", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertEquals(before, Gas.balance(), 0.001);
        assertEquals(orders, paidOrders());
    }
}
