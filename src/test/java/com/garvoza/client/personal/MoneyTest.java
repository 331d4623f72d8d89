/*
 * Exercises the personal money screens under Robolectric against StubServer through the Personal
 * helper. It covers the account list and one entry's detail, a recharge request, coupon binding,
 * and invoicing up to a limit. Screens are started with Personal.start, and a screen a click
 * starts is read with Personal.next after Personal.clearStarted, then opened with Personal.follow.
 * Assertions read both the views and the server store lists for coupons and recharges.
 */
package com.garvoza.client.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.personal.activity.AccountActivity;
import com.garvoza.client.personal.activity.AccountDetailActivity;
import com.garvoza.client.personal.activity.BindCouponActivity;
import com.garvoza.client.personal.activity.CouponsActivity;
import com.garvoza.client.personal.activity.InvoiceActivity;
import com.garvoza.client.personal.activity.InvoiceRecordActivity;
import com.garvoza.client.personal.activity.PersonalCenterActivity;
import com.garvoza.client.personal.activity.RechargeActivity;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Money: the account flow, top up, coupons and binding, invoices. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Counts the store's coupons that belong to the given member. Entries without memberId are
     * skipped, so getAsLong is never called on a missing field. ensureStarted can throw
     * IOException, hence the throws clause.
     */
    private static int coupons(long memberId) throws Exception {
        int n = 0;
        for (JsonElement e : StubServer.ensureStarted().store.list("coupons")) {
            if (e.getAsJsonObject().has("memberId") && e.getAsJsonObject().get("memberId").getAsLong() == memberId) n++;
        }
        return n;
    }

    @Test
    public void accountFlowOpensTheDetailOfAnEntry() throws Exception {
        Personal.login();
        PersonalCenterActivity centre = Personal.start(PersonalCenterActivity.class);
        Personal.clearStarted();
        centre.findViewById(R.id.p_account).performClick();
        AccountActivity account = Personal.follow(Personal.next());
        // The account list is expected to have three rows once loaded.
        RecyclerView list = Personal.rows(account, R.id.more, 3);
        // newest first: the 跑腿 payment
        assertEquals("-40.00元", Personal.text(Personal.row(list, 0), R.id.ac_pay_money));
        Personal.row(list, 0).performClick();
        Intent detail = Personal.next();
        assertEquals(AccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        AccountDetailActivity d = Personal.follow(detail);
        assertEquals("PT20240201001", Personal.text(d, R.id.ad_order));
        // The detail shows the entry's order number and the balance left after it.
        assertEquals("500.00元", Personal.text(d, R.id.ad_balance));
    }

    @Test
    public void topUpByAlipayIsAskedForButLeftUnpaid() throws Exception {
        Personal.login();
        double before = Personal.member().get("memberBalance").getAsDouble();
        RechargeActivity recharge = Personal.start(RechargeActivity.class);
        EditText money = recharge.findViewById(R.id.rc_et_money);
        money.setText("."); // a lone point is no amount
        money.setText("300");
        money.setText(""); // cleared, so no amount is left
        recharge.findViewById(R.id.rb_alipay).performClick();
        recharge.findViewById(R.id.recharge_ensure).performClick();
        // With no amount left after clearing, ensure is refused with the minimum-amount toast.
        assertEquals(recharge.getString(R.string.p_min_money2), ShadowToast.getTextOfLatestToast());
        Wait.settle();

        money.setText("50");
        recharge.findViewById(R.id.recharge_ensure).performClick();
        // 50 is below the minimum and draws the same toast.
        assertEquals(recharge.getString(R.string.p_min_money2), ShadowToast.getTextOfLatestToast());
        Wait.settle(); // ButterKnife takes the next click only after a posted task

        // The rb_lv2 preset fills in the amount that the recharge record must show as 300.
        recharge.findViewById(R.id.rb_lv2).performClick();
        recharge.findViewById(R.id.recharge_ensure).performClick();
        // Confirming the dialog sends the request. The test then waits for the unpaid Alipay toast
        // and checks that the balance has not moved.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the unpaid answer", () -> recharge.getString(com.garvoza.client.lib.R.string.lib_alipay_6001)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, Personal.member().get("memberBalance").getAsDouble(), 0.001);
        com.google.gson.JsonArray asked = StubServer.ensureStarted().store.list("recharges");
        com.google.gson.JsonObject last = asked.get(asked.size() - 1).getAsJsonObject();
        assertEquals("alipay", last.get("channel").getAsString());
        assertEquals(300, last.get("money").getAsDouble(), 0.001);
        // The server keeps the request, with channel alipay and 300, but as unpaid.
        assertFalse(last.get("paid").getAsBoolean());

        // with Alipay switched off, a channel left unpicked is the first one shown
        App.getMyPreferences().edit().putBoolean("aliPay", false).commit();
        RechargeActivity noAlipay = Personal.start(RechargeActivity.class);
        noAlipay.findViewById(R.id.rb_lv2).performClick();
        noAlipay.findViewById(R.id.recharge_ensure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the recharge array fetched earlier until its last entry has channel wx.
        Wait.until("the WeChat request", () -> asked.size() > 0 && "wx".equals(
                asked.get(asked.size() - 1).getAsJsonObject().get("channel").getAsString()));
    }

    @Test
    public void couponBindRefusesAWrongKeyAndListsTheBoundCoupon() throws Exception {
        Personal.login();
        CouponsActivity list = Personal.start(CouponsActivity.class);
        int had = coupons(1);
        Personal.rows(list, R.id.more, had);
        Personal.clearStarted();
        list.findViewById(R.id.tv_add).performClick();
        // The add button starts the bind screen for a result. The test starts that screen itself
        // with the same intent.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        BindCouponActivity bind = Personal.start(BindCouponActivity.class, add.intent);
        ((EditText) bind.findViewById(R.id.et_code)).setText("GV2024B");
        ((EditText) bind.findViewById(R.id.coupon_key)).setText("0000");
        bind.findViewById(R.id.btn_bind).performClick();
        // A wrong key gives a toast, keeps the screen open and adds no coupon.
        Wait.until("the refusal", () -> "优惠券密钥错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        assertEquals(had, coupons(1));

        ((EditText) bind.findViewById(R.id.coupon_key)).setText("5120");
        bind.findViewById(R.id.btn_bind).performClick();
        // The right key binds one coupon and closes the screen with RESULT_OK.
        Wait.until("the bound coupon", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(had + 1, coupons(1));
        // Passing the result back to the list makes it reload.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        // the refreshed list holds the new coupon (and the list's footer row)
        Personal.rows(list, R.id.more, had + 2);
    }

    @Test
    public void invoiceIsCappedAtTheLimitAndShowsInTheRecords() throws Exception {
        Personal.login();
        InvoiceActivity invoice = Personal.start(InvoiceActivity.class);
        // The limit comes from the server; the test waits until it reads 70.
        Wait.until("the limit", () -> Personal.text(invoice, R.id.invoice_limit).startsWith("可开票金额 70"));
        EditText money = invoice.findViewById(R.id.et_invoice);
        money.setText("999");
        // An amount above the limit is cut down to the limit, here 999 to 70.
        assertEquals("70", money.getText().toString());
        ((EditText) invoice.findViewById(R.id.invoice_remark)).setText("二月车费");
        Personal.clearStarted();
        invoice.findViewById(R.id.btn_invoice).performClick();
        Intent records = Personal.next();
        assertEquals(InvoiceRecordActivity.class.getName(), records.getComponent().getClassName());
        InvoiceRecordActivity r = Personal.follow(records);
        // The record list holds two rows; the first is the invoice just made, with 70 formatted by
        // CommonUtil.d2s.
        RecyclerView list = Personal.rows(r, R.id.more, 2);
        assertEquals(com.garvoza.client.lib.utils.CommonUtil.d2s(70) + "元", Personal.text(Personal.row(list, 0), R.id.record_money));
        assertEquals("二月车费", Personal.text(Personal.row(list, 0), R.id.record_remark));

        // nothing left: the form is locked
        InvoiceActivity again = Personal.start(InvoiceActivity.class);
        // With the limit used up, a new invoice form shows 0 and disables its button.
        Wait.until("the used-up limit", () -> !again.findViewById(R.id.btn_invoice).isEnabled());
        assertTrue(Personal.text(again, R.id.invoice_limit).startsWith("可开票金额 0"));
    }
}
