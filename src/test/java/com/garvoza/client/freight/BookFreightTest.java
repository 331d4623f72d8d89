/*
 * Robolectric tests of freight booking, from picking a truck type to saving the finished order's
 * route as a line. Most tests build the order form with form() and play each child screen's answer
 * back through receiveResult on the intent the form started. After each new end they wait until
 * price_state reaches STATE_CONTENT before reading the Budget that a click on the price row
 * carries. setUp puts two known freight coupons into the stub's store, so the coupon the form
 * picks, and so the shown price, can be predicted. The Contacts provider answers the phone-contact
 * pick with one fixed row.
 */
package com.garvoza.client.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.freight.activity.AddLineActivity;
import com.garvoza.client.freight.activity.FillMsgActivity;
import com.garvoza.client.freight.activity.FillRemarkActivity;
import com.garvoza.client.freight.activity.FreightActivity;
import com.garvoza.client.freight.activity.FreightVerifyActivity;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MultiStateView;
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

/** Pick a truck type on the map tab, build an order, confirm it, save its route as a line. */
@RunWith(RobolectricTestRunner.class)
public class BookFreightTest {
    /**
     * Two ends used by the price test: WANGFUJING gives the bare start price from the form's
     * start, and XIZHAN lies beyond 5 km, as that test asserts through b.mileage.
     */
    private static final WayPoint XIZHAN = HY.way("北京西站  莲花池东路118号", 39.8946, 116.3216, "13900000002");
    private static final WayPoint WANGFUJING = HY.way("王府井  王府井大街", 39.9151, 116.4039, "");
    /**
     * Kept so that lines() and the order checks read the same stub store the screens write to.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = HY.login();
        // Two freight coupons only, so the estimate does not depend on the seed's coupons.
        JsonArray coupons = new JsonArray();
        // With these two coupons a price p gets either p - 10 or 85% of p, and 10 off wins while
        // 0.15 * p < 10, that is p < 66.67; at the start price 50, 10 off leaves 40 against 42.5.
        coupons.add(coupon(9201, 1, 10, 0));
        coupons.add(coupon(9202, 0, 0, 8.5));
        server.store.base.add("coupons", coupons);
    }

    /**
     * Builds one freight coupon record for member 1; setUp pairs type 1 with a money amount and
     * type 0 with a discount.
     */
    private static JsonObject coupon(long id, int type, double money, double discount) {
        JsonObject c = new JsonObject();
        c.addProperty("couponId", id);
        c.addProperty("memberId", 1);
        c.addProperty("serviceType", "freight");
        c.addProperty("couponType", type);
        c.addProperty("couponMoney", money);
        c.addProperty("couponDiscount", discount);
        return c;
    }

    /**
     * Builds the order form for a truck type, with the start site already set in the intent, so
     * each test only has to supply the end; setup() runs the screen through to resumed, so its
     * views can be looked up at once.
     */
    private static FreightActivity form(long truckTypeId) {
        Site start = new Site();
        start.name = "天安门";
        start.address = "东长安街";
        start.latitude = 39.9087;
        start.longitude = 116.3975;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightActivity.class)
                .putExtra("hy_type", HY.truckType(truckTypeId)).putExtra("start_site", start);
        return Robolectric.buildActivity(FreightActivity.class, intent).setup().get();
    }

    /** Gives the end (or a stop) as FillMsgActivity hands it back, and waits for the new estimate. */
    private static void fill(FreightActivity form, int row, WayPoint way) {
        // The click must come first: receiveResult matches the result to a started intent, so the
        // form only takes the WayPoint as an answer to its own request.
        Intent fillMsg = HY.clickFor(form, row);
        shadowOf(form).receiveResult(fillMsg, Activity.RESULT_OK, new Intent().putExtra("freight_data", way));
        // Without this wait, budget() could read the estimate for the previous end.
        Wait.until("the estimate", () -> ((MultiStateView) form.findViewById(R.id.price_state)).getCurrentState() == MultiStateView.STATE_CONTENT);
    }

    private static Budget budget(FreightActivity form) {
        // Reads the estimate from the extra that a tap on the price row passes on, not from the
        // screen's text, so the checks see the unrounded Budget.
        return HY.clickFor(form, R.id.price_container).getParcelableExtra("budget");
    }

    @Test
    public void truckTypeFromTheMapTabOpensTheOrderForm() throws Exception {
        // Set before MapActivity is built, so the preference is already in place while the map
        // screen sets up.
        App.getMyPreferences().edit().putBoolean("service_huoyun", true).apply();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView types = map.getSupportFragmentManager()
                .findFragmentByTag("com.garvoza.client.freight.fragment.FreightListFragment").getView().findViewById(R.id.freight_list);
        // Waits for all three truck types to load before tapping row 1.
        Wait.until("the truck types", () -> types.getAdapter().getItemCount() == 3);
        // Clears activities started while the map set up, so the next started activity is the one
        // the tap opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HY.row(types, 1).performClick();
        Intent next = HY.next();
        assertEquals(FreightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小型货车", ((FreightType) next.getParcelableExtra("hy_type")).typeName);
    }

    @Test
    public void orderBuiltConfirmedAndItsRouteSaved() throws Exception {
        FreightActivity form = form(2);
        // the end: a place from the site picker and a contact from the phone
        Intent fillMsg = HY.clickFor(form, R.id.rl_end);
        // FillMsgActivity is built from the very intent the form started, so its result can later
        // be handed back to the form as the answer to that request.
        FillMsgActivity msg = Robolectric.buildActivity(FillMsgActivity.class, fillMsg).setup().get();
        Site site = new Site();
        site.name = "北京西站";
        site.address = "莲花池东路118号";
        site.latitude = 39.8946;
        site.longitude = 116.3216;
        Intent choice = HY.clickFor(msg, R.id.ll_site);
        assertEquals(ChoiceSiteActivity.class.getName(), choice.getComponent().getClassName());
        // The extra key must match the one FillMsgActivity reads for the picked site, spaces
        // included.
        shadowOf(msg).receiveResult(choice, Activity.RESULT_OK, new Intent().putExtra("this is site flag", site));
        // Both the permission and the provider must be in place before the contact button is
        // tapped, or the pick cannot be read back through Contacts.query.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        Intent pick = HY.clickFor(msg, R.id.imv_contact);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Contacts.query ignores the URI and returns its one row, whose number has dashes; the
        // phone field is expected to hold the digits without them.
        shadowOf(msg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        assertEquals("13900000002", HY.text(msg, R.id.et_phone));
        msg.findViewById(R.id.ensure).performClick();
        WayPoint end = shadowOf(msg).getResultIntent().getParcelableExtra("freight_data");
        assertEquals("北京西站  莲花池东路118号", end.address);
        assertEquals("李收货", end.contacts);
        // Hands FillMsgActivity's real result to the form, rather than a WayPoint built in the
        // test as fill() does.
        shadowOf(form).receiveResult(fillMsg, Activity.RESULT_OK, shadowOf(msg).getResultIntent());
        Wait.until("the estimate", () -> ((MultiStateView) form.findViewById(R.id.price_state)).getCurrentState() == MultiStateView.STATE_CONTENT);

        // a remark, moving, a receipt and 200 to bring back
        Intent remark = HY.clickFor(form, R.id.mark_layout);
        FillRemarkActivity mark = Robolectric.buildActivity(FillRemarkActivity.class, remark).setup().get();
        ((EditText) mark.findViewById(R.id.freight_edit)).setText("两箱书");
        mark.findViewById(R.id.remark_confirm).performClick();
        shadowOf(form).receiveResult(remark, Activity.RESULT_OK, shadowOf(mark).getResultIntent());
        ((CheckBox) form.findViewById(R.id.cb_move)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_receipt)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_money)).setChecked(true);
        // Checking the money box opens a dialog for the amount; it stays in money so the later
        // wait can tell the save-route dialog apart from it.
        Dialog money = ShadowDialog.getLatestDialog();
        ((EditText) money.findViewById(R.id.edit_money)).setText("200");
        money.findViewById(R.id.positiveButton).performClick();
        // Runs the posted UI work, so the checkbox label holds the entered amount before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要回款\n¥200.0", HY.text(form, R.id.cb_money));

        // The budget has to be read after the remark and options are set, because the order sent
        // later is checked against this same money.
        Budget budget = budget(form);
        // under 66.67, 10 off beats 85% of the price
        assertTrue("price " + budget.money, budget.money > 50 && budget.money < 66.67);
        // The shown price is the budget minus coupon 9201's 10; the 0.05 slack allows for the
        // label being rounded to two decimals.
        assertEquals(budget.money - 10, Double.parseDouble(HY.text(form, R.id.estimate_price)), 0.05);

        Intent verify = HY.clickFor(form, R.id.btn_next);
        FreightVerifyActivity confirm = Robolectric.buildActivity(FreightVerifyActivity.class, verify).setup().get();
        // The car type label starts with the hy_car_type string; removing it leaves only the type
        // name.
        assertEquals("小型货车", HY.text(confirm, R.id.car_type).replace(confirm.getString(R.string.hy_car_type), ""));
        // Cleared so that HY.next() after the dialog returns the screen the dialog opens, not one
        // started while confirming.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        confirm.findViewById(R.id.btn_create).performClick();
        // The amount dialog is still the latest dialog until the order is created, so the wait
        // also requires a different AlertDialog that is showing.
        Wait.until("the offer to save the route", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && ShadowDialog.getLatestDialog() != money && ShadowDialog.getLatestDialog().isShowing());

        JsonObject order = HY.newest();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1, order.get("paymentNode").getAsInt());
        assertEquals("两箱书", order.get("memo").getAsString());
        assertTrue(order.toString(), order.get("flitting").getAsBoolean() && order.get("receipt").getAsBoolean());
        assertEquals(200, order.get("payMount").getAsDouble(), 0.001);
        assertEquals(budget.money, order.get("budgetPay").getAsDouble(), 0.001);
        // 9201 is the 10-off coupon, the better one at this price by the rule worked at setUp.
        assertEquals(9201, order.get("couponId").getAsLong());
        assertEquals(2, order.getAsJsonArray("wayPoints").size());
        // name and address joined by two spaces, as the order screens' rows split them
        assertEquals("天安门  东长安街", order.getAsJsonArray("wayPoints").get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("13900000002", order.getAsJsonArray("wayPoints").get(1).getAsJsonObject().get("phone").getAsString());

        // yes: the route goes to the new-line screen, which saves it under a name
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent addLine = HY.next();
        assertEquals(AddLineActivity.class.getName(), addLine.getComponent().getClassName());
        AddLineActivity add = Robolectric.buildActivity(AddLineActivity.class, addLine).setup().get();
        // Counted before saving, so the check below proves exactly one line was added.
        int lines = lines(server);
        ((EditText) add.findViewById(R.id.line_name)).setText("去西站");
        add.findViewById(R.id.btn_save).performClick();
        Wait.until("the line saved", add::isFinishing);
        assertEquals(lines + 1, lines(server));
    }

    /**
     * Counts the lines saved for passenger 1 by asking the stub the same query the app's line list
     * uses.
     */
    static int lines(StubServer server) throws Exception {
        return HY.get("wx/api/freight/findRoadLine?passengerId=1").getAsJsonArray().size();
    }

    @Test
    public void priceFollowsTheFareRuleAndTheBestCoupon() {
        FreightActivity form = form(2);
        // within the start price's 5 km and 30 minutes: the start price, less the better coupon (10 off)
        fill(form, R.id.rl_end, WANGFUJING);
        assertEquals(50.0, budget(form).money, 0.001);
        assertEquals("40.00", HY.text(form, R.id.estimate_price));
        // beyond: 4 a km and 0.8 a minute more
        fill(form, R.id.rl_end, XIZHAN);
        Budget b = budget(form);
        // Rebuilds the fare rule from the budget's own mileage and time: the distance charge is
        // rounded to two decimals and minutes under 30 add nothing; mileage 8 and 40 minutes give
        // 50 + 12.00 + 8.0 = 70.
        double rule = 50 + Math.round((b.mileage - 5) * 4 * 100) / 100.0 + Math.max(0, b.travelTime - 30) * 0.8;
        assertEquals(rule, b.money, 0.01);
        assertTrue(b.mileage > 5);
        // a coupon picked while a new estimate runs waits for its price
        Intent coupons = HY.clickFor(form, R.id.coupon_txt);
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click in again
        shadowOf(form).receiveResult(HY.clickFor(form, R.id.rl_end), Activity.RESULT_OK,
                new Intent().putExtra("freight_data", WANGFUJING));
        // This answer arrives after the end has changed and a new estimate has started, and the
        // test requires the form to still reach the content state.
        shadowOf(form).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra("coupon_index", 1));
        Wait.until("the estimate", () -> ((MultiStateView) form.findViewById(R.id.price_state)).getCurrentState() == MultiStateView.STATE_CONTENT);
    }

    @Test
    public void stopsStopAtTen() {
        FreightActivity form = form(2);
        // Eleven taps against a limit of ten: the last one must add no stop and show the limit
        // toast.
        for (int i = 0; i < 11; i++) {
            form.findViewById(R.id.add_jing_txt).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click in again
        }
        assertEquals(10, ((RecyclerView) form.findViewById(R.id.rv_way)).getAdapter().getItemCount());
        assertEquals(form.getString(R.string.hy_way_limit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderWithNoEndIsRefused() {
        FreightActivity form = form(2);
        // Cleared so the null check below sees only what the refused tap might start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(form.getString(R.string.hy_end_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The phone's contacts: one phone entry. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so queries reach it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Column names come from the Phone contract, the names a reader of a picked phone
            // entry looks up.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"李收货", "139-0000-0002"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
