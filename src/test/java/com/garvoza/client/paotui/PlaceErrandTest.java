/*
 * Drives the errand order form, PaotuiVerifyActivity, under Robolectric against the StubServer
 * that Errands starts, and checks what lands in the server's errand order list. Before each test,
 * setUp logs member 1 in. A form is opened either from the map tab's type grid or from an intent
 * built by Errands.verifyIntent. Each test then fills fields, answers the place pickers and clicks
 * ensure. It waits on the server store for the new order and compares the shown total with the
 * server's fields or with numbers worked out from the start price and coupon. Order counts are
 * read just before each submit, so orders already in the store do not matter.
 */
package com.garvoza.client.paotui;

import static com.garvoza.client.paotui.Errands.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.activity.PaotuiVerifyActivity;
import com.garvoza.client.paotui.fragment.MapPT;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.iwf.photopicker.PhotoPicker;

/** Placing an errand: the map tab's types, the form of a type, its price, coupon and payment. */
@RunWith(RobolectricTestRunner.class)
public class PlaceErrandTest {

    /**
     * HOME lies at the latitude and longitude that Errands.login saves. Name and address are both
     * set to the given name, which the order's startAddress and endAddress assertions compare
     * against.
     */
    private static final Site HOME = Errands.site("天安门广场", 39.9087, 116.3975);
    private static final Site SHOP = Errands.site("王府井", 39.9150, 116.4110);

    /**
     * Every test needs the logged-in member 1 and the companyId, location and payment flags that
     * login writes to preferences.
     */
    @Before
    public void setUp() {
        Errands.login();
    }

    /**
     * setup() takes the activity through create, start and resume. The price estimate arrives
     * later from the server, so the method waits for price_state to show content and for
     * total_money to hold text; without that, total() would fail to parse an empty string.
     */
    private PaotuiVerifyActivity open(Intent intent) {
        PaotuiVerifyActivity form = Robolectric.buildActivity(PaotuiVerifyActivity.class, intent).setup().get();
        MultiStateView price = form.findViewById(R.id.price_state);
        Wait.until("the first estimate", () -> price.getCurrentState() == MultiStateView.STATE_CONTENT
                && !((TextView) form.findViewById(R.id.total_money)).getText().toString().isEmpty());
        return form;
    }

    /** Answers the place picker the form opened with a place. */
    private void pickPlace(PaotuiVerifyActivity form, int clickId, Site site) {
        // The click must start ChoiceSiteActivity for a result. The test answers it directly with
        // the site under the "this is site flag" extra, then waits for the estimate that the new
        // place triggers.
        click(form.findViewById(clickId));
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ChoiceSiteActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("this is site flag", site));
        MultiStateView price = form.findViewById(R.id.price_state);
        Wait.until("the estimate for the places", () -> price.getCurrentState() == MultiStateView.STATE_CONTENT);
    }

    /**
     * setText runs the field's text watchers, which is how typed price and reward show up in
     * total_money right away, as the coupon test relies on.
     */
    private void type(PaotuiVerifyActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Reads the shown total as a number, for example "6.80" gives 6.8. An empty text would throw,
     * so callers use it only on a form opened through open().
     */
    private double total(PaotuiVerifyActivity form) {
        return Double.parseDouble(((TextView) form.findViewById(R.id.total_money)).getText().toString());
    }

    /**
     * Sets the service_paotui flag before building MapActivity, then expects a MapPT fragment
     * tagged with its class name.
     */
    @Test
    public void mapTabOpensTheFormAndABuyErrandIsCreated() {
        App.getPreferencesEditor().putBoolean("service_paotui", true).commit();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        MapPT tab = (MapPT) map.getSupportFragmentManager().findFragmentByTag(MapPT.class.getName());
        assertNotNull("no errand tab", tab);
        RecyclerView grid = tab.getView().findViewById(R.id.pt_type_recycler);
        // The seed holds three errand types, so the grid is ready once its adapter reports three
        // items.
        Wait.until("the errand types", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // RecyclerView creates view holders only after measure and layout. Without these two
        // calls, findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        // The adapter position is taken as the index of type 601 in the seed's types array, which
        // assumes the grid keeps the seed order.
        int buy = Errands.typeIndex(601);
        assertEquals("帮我买", ((TextView) grid.findViewHolderForAdapterPosition(buy).itemView.findViewById(R.id.pt_type)).getText());
        click(grid.findViewHolderForAdapterPosition(buy).itemView.findViewById(R.id.root));
        // nextStarted looks first at the map activity and then at the application, since a screen
        // started through ARouter is recorded on the application context.
        Intent next = Errands.nextStarted(map);
        assertEquals(PaotuiVerifyActivity.class.getName(), next.getComponent().getClassName());

        PaotuiVerifyActivity form = open(next);
        // The receiver phone starts out filled with the phone stored in preferences.
        assertEquals(App.getMyPreferences().getString("phone", null),
                ((EditText) form.findViewById(R.id.end_contract_phone)).getText().toString());
        pickPlace(form, R.id.pt_start_place, SHOP);
        pickPlace(form, R.id.pt_end_place, HOME);
        type(form, R.id.buy_edit, "两盒感冒药");
        type(form, R.id.edit_price, "40");
        type(form, R.id.edit_reward, "5");
        int before = Errands.orderCount();
        double shown = total(form);
        click(form.findViewById(R.id.ensure));
        Wait.until("the order", () -> Errands.orderCount() == before + 1);

        JsonObject order = Errands.lastOrder();
        assertEquals(601, order.get("orderTypeId").getAsLong());
        assertEquals("两盒感冒药", order.get("buyNeeds").getAsString());
        assertEquals("王府井", order.get("startAddress").getAsString());
        assertEquals("天安门广场", order.get("endAddress").getAsString());
        assertEquals(40, order.get("goodsCash").getAsDouble(), 1e-9);
        // what the form showed is what the server charges: fare less coupon, plus price and reward
        double fare = order.get("shouldPay").getAsDouble() + order.get("weightPrice").getAsDouble();
        // The shown total must equal the fare less the coupon, floored at zero, plus 40 goods and
        // 5 reward. For example, shouldPay 10, weightPrice 0 and couponMoney 3 give 7 + 45 = 52,
        // to within half a cent.
        assertEquals(shown, Math.max(0, fare - order.get("couponMoney").getAsDouble()) + 45, 0.005);
        // After the server accepts the order, the form starts OrderActivity with the
        // service_paotui flag and finishes. Since this follows the server's answer, the check
        // polls.
        Wait.until("the order list", () -> {
            Intent list = Errands.nextStarted(form);
            return list != null && OrderActivity.class.getName().equals(list.getComponent().getClassName())
                    && "service_paotui".equals(list.getStringExtra("this_is_service_flag"));
        });
        assertTrue(form.isFinishing());
    }

    @Test
    public void prepaidSendWithAPhotoIsPaidFromTheBalanceThroughThePayDialog() throws Exception {
        // verifyIntent passes SHOP as start_site, so the start place shows without a pick.
        PaotuiVerifyActivity form = open(Errands.verifyIntent(602, SHOP));
        assertEquals("王府井", ((TextView) form.findViewById(R.id.pt_start_place)).getText().toString());
        pickPlace(form, R.id.pt_end_place, HOME);
        type(form, R.id.end_contract_phone, "13900000002");
        type(form, R.id.end_contract_name, "王收");
        type(form, R.id.et_things, "一份合同");
        type(form, R.id.et_weight, "8");
        MultiStateView price = form.findViewById(R.id.price_state);
        // Typing a weight triggers a new estimate. Waiting for it keeps the later total read in
        // step with 8 kg.
        Wait.until("the estimate for 8 kg", () -> price.getCurrentState() == MultiStateView.STATE_CONTENT);

        // A small temporary file whose path is handed back to the form as the camera path extra.
        File photo = File.createTempFile("errand", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        click(form.findViewById(R.id.photo_view));
        // The photo click must open the picker with PhotoPicker.CROP_CODE. Answering it adds one
        // item to the photo list.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.CROP_CODE, picker.requestCode);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(PhotoPicker.KEY_CAMEAR_PATH, photo.getPath()));
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.pt_photo_rv)).getAdapter().getItemCount());

        double balance = Errands.balance();
        int before = Errands.orderCount();
        double shown = total(form);
        click(form.findViewById(R.id.ensure));
        // Type 602 is paid before ordering, so ensure opens a pay dialog instead of ordering at
        // once. Choosing balance_pay and then pay_now sends the paid order.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull("no pay dialog", pay);
        ((RadioButton) pay.findViewById(com.garvoza.client.base.R.id.balance_pay)).setChecked(true);
        click(pay.findViewById(com.garvoza.client.base.R.id.pay_now));
        Wait.until("the order", () -> Errands.orderCount() == before + 1);

        JsonObject order = Errands.lastOrder();
        assertEquals(602, order.get("orderTypeId").getAsLong());
        assertTrue(order.get("ifPayed").getAsBoolean());
        assertEquals(6, order.get("weightPrice").getAsDouble(), 1e-9); // 3 kg over the 5 included, 2 yuan each
        assertEquals(shown, order.get("preyMoney").getAsDouble(), 0.005);
        // The balance drops by exactly the shown total. For example, 500 before and 20 shown must
        // leave 480.
        assertEquals(balance - shown, Errands.balance(), 0.005);
        // imgs is one comma-joined string, so one uploaded photo gives one part.
        assertEquals(1, order.get("imgs").getAsString().split(",").length);
    }

    @Test
    public void aTipListsTheShopsNearbyAndThePickedOneIsWhereToBuy() {
        PaotuiVerifyActivity form = open(Errands.verifyIntent(601, HOME));
        RecyclerView tips = form.findViewById(R.id.pt_rv);
        tips.measure(0, 0);
        tips.layout(0, 0, 1080, 300);
        // Tip and shop lists are laid out first, for the same reason as the type grid, so their
        // first view holders exist.
        click(tips.findViewHolderForAdapterPosition(0).itemView); // 药店
        RecyclerView shops = form.findViewById(R.id.rv_filtrate);
        // Picking a tip loads nearby shops from the server, so their list fills only later.
        Wait.until("the shops nearby", () -> shops.getAdapter().getItemCount() > 0);
        shops.measure(0, 0);
        shops.layout(0, 0, 1080, 1000);
        View first = shops.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("金鼎药店", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        click(first);
        // The picked shop becomes the start place of a buy errand.
        assertEquals("金鼎药店", ((TextView) form.findViewById(R.id.pt_start_place)).getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() {
        // With a null start site the form opens with no start place; only the end place is picked
        // below.
        PaotuiVerifyActivity form = open(Errands.verifyIntent(601, null));
        pickPlace(form, R.id.pt_end_place, HOME);
        type(form, R.id.edit_price, "40");
        int before = Errands.orderCount();
        click(form.findViewById(R.id.ensure));
        // Wait.settle runs pending main-looper work, so the toast is shown and ButterKnife will
        // accept the next click.
        Wait.settle();
        assertEquals("购买需求不能为空", ShadowToast.getTextOfLatestToast());
        // A refused order must not reach the server.
        assertEquals(before, Errands.orderCount());

        // the goods price is required, but "unknown" stands for it
        type(form, R.id.buy_edit, "一箱水");
        type(form, R.id.edit_price, "");
        click(form.findViewById(R.id.ensure));
        Wait.settle();
        assertEquals("物品价格不能为空", ShadowToast.getTextOfLatestToast());
        // Ticking unknown_price lets an empty goods price pass, and the same form then orders.
        click(form.findViewById(R.id.unknown_price));
        click(form.findViewById(R.id.ensure));
        Wait.until("the order", () -> Errands.orderCount() == before + 1);

        // a type that needs photos refuses an order without one
        PaotuiVerifyActivity errand = open(Errands.verifyIntent(603, HOME));
        type(errand, R.id.buy_edit, "医院挂号");
        click(errand.findViewById(R.id.ensure));
        Wait.settle();
        assertEquals("物品照片不能为空", ShadowToast.getTextOfLatestToast());
        // The count stays at before + 1, so the photo-less order was never sent.
        assertEquals(before + 1, Errands.orderCount());
    }

    @Test
    public void theCouponComesOffTheFareOnlyAndAnUnknownPriceCountsNothing() {
        Errands.useUpCoupons();
        // A type 0 coupon with 8.5 means paying 8.5 tenths of the fare: 8 × 0.85 = 6.80, which
        // shows 1.20 off.
        Errands.addCoupon(0, 8.5);
        // with neither place the fare is the start price alone: 8 yuan, 6.80 after 15% off
        PaotuiVerifyActivity form = open(Errands.verifyIntent(601, HOME));
        assertEquals(6.8, total(form), 0.005);
        assertEquals("优惠券已抵扣1.20元", ((TextView) form.findViewById(R.id.coupon_money)).getText().toString());
        type(form, R.id.edit_price, "50");
        type(form, R.id.edit_reward, "3");
        // 6.80 fare after the coupon + 50 goods + 3 reward = 59.80. The coupon does not touch
        // goods or reward.
        assertEquals(59.8, total(form), 0.005);
        click(form.findViewById(R.id.unknown_price));
        // Unknown price drops the 50 goods from the total: 6.80 + 3 = 9.80.
        assertEquals(9.8, total(form), 0.005);
    }

    @Test
    public void aCouponThatCoversTheFarePaysTheOrder() {
        Errands.useUpCoupons();
        // A type 1 coupon takes 10 yuan off, more than the 8 yuan fare, so the total floors at 0.
        JsonObject coupon = Errands.addCoupon(1, 10);
        PaotuiVerifyActivity form = open(Errands.verifyIntent(601, HOME));
        assertEquals(0, total(form), 0.005);
        type(form, R.id.buy_edit, "一份早餐");
        type(form, R.id.edit_price, "12");
        int before = Errands.orderCount();
        click(form.findViewById(R.id.ensure));
        Wait.until("the order", () -> Errands.orderCount() == before + 1);
        JsonObject order = Errands.lastOrder();
        assertEquals(coupon.get("couponId").getAsLong(), order.get("couponId").getAsLong());
        // With nothing left to pay, the order is marked paid by coupon. couponMoney is capped at
        // the 8 yuan fare, not the coupon's 10, and the coupon is marked used.
        assertEquals("coupon", order.get("payType").getAsString());
        assertEquals(8, order.get("couponMoney").getAsDouble(), 1e-9);
        assertTrue(coupon.get("used").getAsBoolean());
    }

    @Test
    public void withoutACouponTheOrderGoesThrough() {
        Errands.useUpCoupons();
        PaotuiVerifyActivity form = open(Errands.verifyIntent(601, HOME));
        assertEquals("暂无优惠券", ((TextView) form.findViewById(R.id.coupon_money)).getText().toString());
        // With no coupon, the total is the plain 8 yuan start price.
        assertEquals(8, total(form), 0.005);
        type(form, R.id.buy_edit, "一束花");
        type(form, R.id.edit_price, "60");
        int before = Errands.orderCount();
        click(form.findViewById(R.id.ensure));
        // with no coupon no couponId goes out (the screen's -1 is not sent; the server refuses it)
        Wait.until("the order", () -> Errands.orderCount() == before + 1);
        // The stored order reads 0 for couponId.
        assertEquals(0, Errands.lastOrder().get("couponId").getAsLong());
    }
}
