/*
 * Drives the driver-booking map tab end to end under Robolectric. Each test builds MapActivity,
 * takes its MapDJ fragment, works the views, and then reads orders and member balances back
 * through DJ and the server's store. Setup grants the location, phone-state and storage
 * permissions and turns the daijia service flag on before any activity is built. The tests cover
 * four flows: booking for another passenger with a contact pick and a coupon choice, a prepaid
 * booking paid from the balance, the fare estimate and its detail screen, and the refusal of
 * ensure without a start place or for a blacklisted member.
 */
package com.garvoza.client.daijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvoza.client.base.activity.FeeDetailActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.daijia.fragment.MapDJ;
import com.garvoza.client.freight.BookFreightTest;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a driver on the map tab (MapDJ inside MapActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookDJTest {
    /**
     * Set only by openMap, so every helper that reads views needs openMap to have run first in the
     * test.
     */
    private MapActivity map;
    private MapDJ mapDJ;

    @Before
    public void setUp() {
        // Granted up front so that building MapActivity finds location and storage access already
        // allowed; the contacts permission is granted later, only in the test that picks a
        // contact.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the flag is stored before openMap creates the activity.
        App.getMyPreferences().edit().putBoolean("service_daijia", true).commit();
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment must already be
     * attached and findable under its class-name tag.
     */
    private void openMap() {
        map = Robolectric.buildActivity(MapActivity.class).setup().get();
        mapDJ = (MapDJ) map.getSupportFragmentManager().findFragmentByTag(MapDJ.class.getName());
        assertNotNull("the daijia tab holds MapDJ", mapDJ);
    }

    /**
     * Works for EditText fields too, since EditText is a TextView.
     */
    private String text(int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    private String estimate() {
        return text(R.id.estimate_price);
    }

    /**
     * rows=1 keeps the page small; the count comes from "total", which covers all of the
     * passenger's orders rather than the single row returned.
     */
    private int ordersOnServer() throws Exception {
        return DJ.get("wx/api/daijia/findOrders?passengerId=1&page=1&rows=1").getAsJsonObject().get("total").getAsInt();
    }

    @Test
    public void bookForSomeoneElseThenTheSamePassengerAgainGetsTheUnfinishedDialog() throws Exception {
        // Member 1 is logged in before the map opens, so the screen starts with a known member and
        // location.
        DJ.login(1);
        DJ.setLocation(39.9087, 116.3975);
        openMap();
        Wait.until("the estimate", () -> !estimate().isEmpty());
        assertTrue(text(R.id.tv_out_set_place).length() > 0);

        TabLayout tabs = map.findViewById(R.id.tabs);
        // The second tab is the booking-for-another-passenger mode, which the next line checks by
        // the phone field becoming visible.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, map.findViewById(R.id.view_phone).getVisibility());
        // the passenger picked from the contacts, and "no coupon" puts the whole budget back
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the freight tests' contacts provider under the real contacts authority, so the
        // returned content URI resolves to a phone number.
        Robolectric.buildContentProvider(BookFreightTest.Contacts.class).create(ContactsContract.AUTHORITY);
        map.findViewById(R.id.iv_contacts).performClick();
        // The started pick intent is taken back so receiveResult can answer it under the request
        // code the screen used.
        Intent pick = shadowOf(map).getNextStartedActivityForResult().intent;
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        assertEquals("13900000002", text(R.id.et_phone));
        // With the new phone set, the estimate differs from the bare start price of 39.00 until
        // the coupon choice below.
        assertNotEquals("39.00", estimate());
        Wait.settle();
        map.findViewById(R.id.tv_coupon).performClick();
        Intent coupons = shadowOf(map).getNextStartedActivityForResult().intent;
        // An index of -1 chooses no coupon, so the estimate goes back to the full 39.00 budget.
        shadowOf(map).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra("coupon_index", -1));
        String shown = estimate();
        assertEquals("39.00", shown);
        // Drops the picker intents still queued, so the wait below only has to skip screens
        // started by ensure.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Wait.settle();
        map.findViewById(R.id.ensure).performClick();

        // A one-element array, because the lambda can only capture effectively final locals; it
        // keeps the intent that matched.
        Intent[] next = new Intent[1];
        Wait.until("the order list", () -> (next[0] = DJ.nextStarted()) != null
                && OrderActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertEquals("service_daijia", next[0].getStringExtra("this_is_service_flag"));

        JsonObject created = null;
        // All of the passenger's rows are fetched and the last row with the picked phone wins,
        // which finds the new order even when earlier orders exist.
        for (JsonElement e : DJ.get("wx/api/daijia/findOrders?passengerId=1&page=1&rows=100").getAsJsonObject().getAsJsonArray("rows")) {
            if ("13900000002".equals(e.getAsJsonObject().get("userPhone").getAsString())) created = e.getAsJsonObject();
        }
        assertNotNull("the order reached the server", created);
        // A couponId of 0 matches the no-coupon choice, and status 0 is a newly created order.
        assertEquals(0, created.get("couponId").getAsLong());
        assertEquals(0, created.get("status").getAsInt());
        // 39.0 is the start price alone, as no end place was set.
        assertEquals(39.0, created.get("budgetPay").getAsDouble(), 0.001);
        // the price shown is the budget less the coupon the server booked against the order
        assertEquals(Double.parseDouble(shown),
                created.get("budgetPay").getAsDouble() - created.get("couponMoney").getAsDouble(), 0.051);

        // the same passenger still has that order open: -54, the unfinished-order dialog
        ShadowAlertDialog.reset();
        // The count is taken before the second ensure so the check after the dialog shows that no
        // second order was created.
        int before = ordersOnServer();
        map.findViewById(R.id.ensure).performClick();
        Wait.until("the unfinished-order dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(map.getString(R.string.dj_unfinished_order), shadowOf(dialog).getMessage().toString());
        assertEquals(before, ordersOnServer());
    }

    @Test
    public void whereSettingsAskForPrepaymentTheBalancePaysAheadThroughPayDialog() throws Exception {
        // Turns on prepayment in the server's shared settings before login and the map, so the
        // booking flow sees it from the start.
        JsonObject settings = StubServer.ensureStarted().store.base.getAsJsonObject("settings");
        settings.addProperty("prePay", true);
        DJ.login(1);
        // Read before booking so the deduction can be checked exactly afterwards.
        double balance = StubServer.ensureStarted().store.member(1).get("memberBalance").getAsDouble();
        DJ.setLocation(39.9087, 116.3975);
        openMap();
        Wait.until("the estimate", () -> !estimate().isEmpty());
        ((TabLayout) map.findViewById(R.id.tabs)).getTabAt(1).select();
        ((EditText) map.findViewById(R.id.et_phone)).setText("13900000098");
        map.findViewById(R.id.ensure).performClick();
        // Waits for a dialog holding the balance option, so an unrelated dialog is not mistaken
        // for the pay dialog.
        Wait.until("the pay dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.balance_pay) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.balance_pay)).setChecked(true);
        dialog.findViewById(R.id.pay_now).performClick();

        Intent[] next = new Intent[1];
        Wait.until("the order list", () -> (next[0] = DJ.nextStarted()) != null
                && OrderActivity.class.getName().equals(next[0].getComponent().getClassName()));
        JsonObject created = null;
        for (JsonElement e : DJ.get("wx/api/daijia/findOrders?passengerId=1&page=1&rows=100").getAsJsonObject().getAsJsonArray("rows")) {
            if ("13900000098".equals(e.getAsJsonObject().get("userPhone").getAsString())) created = e.getAsJsonObject();
        }
        assertNotNull(created);
        assertTrue(created.get("prePaid").getAsBoolean());
        double paid = created.get("preyMoney").getAsDouble();
        // The amount prepaid is the budget less the coupon, e.g. 39 - 5 = 34 if a 5.00 coupon
        // applied.
        assertEquals(created.get("budgetPay").getAsDouble() - created.get("couponMoney").getAsDouble(), paid, 0.001);
        // The member's balance drops by exactly the prepaid amount.
        assertEquals(balance - paid, StubServer.ensureStarted().store.member(1).get("memberBalance").getAsDouble(), 0.001);
    }

    @Test
    public void estimateFollowsTheFareRuleAndShowsItsDetail() throws Exception {
        // No login here, so the map runs as a guest.
        DJ.setLocation(39.9087, 116.3975);
        openMap();
        // a guest gets no coupon: start price alone without an end place
        Wait.until("the estimate", () -> !estimate().isEmpty());
        assertEquals("39.00", estimate());
        for (int i = 0; i < 4; i++) Wait.settle(); // estimates still on their way land first

        // to the airport, 25.9 km and 52 min at the route's speed: 4 steps of 5 km and 1 of 30 min
        Site airport = new Site();
        airport.name = "首都机场";
        airport.address = "顺义区";
        airport.latitude = 40.0799;
        airport.longitude = 116.6031;
        // Delivers the destination as a site picker would, with request code 1 and the site under
        // its extra key.
        mapDJ.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("this is site flag", airport));
        // 139.00 = 39 start price + 80 mileage + 20 travel time, the three parts checked from the
        // Budget below.
        Wait.until("the new estimate", () -> "139.00".equals(estimate()));
        assertEquals("首都机场", text(R.id.tv_to_place));

        map.findViewById(R.id.price_container).performClick();
        // Read without waiting, so the detail screen must be started synchronously by the click.
        Intent detail = DJ.nextStarted();
        assertEquals(FeeDetailActivity.class.getName(), detail.getComponent().getClassName());
        Budget budget = detail.getParcelableExtra("budget");
        assertEquals(39.0, budget.startPrice, 0.001);
        assertEquals(80.0, budget.mileagePrice, 0.001);
        assertEquals(20.0, budget.travelTimePrice, 0.001);
    }

    @Test
    public void ensureIsRefusedWithoutStartPlaceAndForABlacklistedMember() throws Exception {
        DJ.login(1);
        // setLocation is not called, so there is no position and the ensure click is refused with
        // the network-error toast.
        openMap(); // no position: no start place, so no estimate
        int before = ordersOnServer();
        map.findViewById(R.id.ensure).performClick();
        Wait.settle();
        assertEquals(map.getString(R.string.base_net_error), ShadowToast.getTextOfLatestToast());

        // Member 2 is blacklisted; the toast is checked before settling, so the refusal happens
        // synchronously on the click.
        DJ.login(2);
        map.findViewById(R.id.ensure).performClick();
        assertEquals(map.getString(R.string.back_list), ShadowToast.getTextOfLatestToast());
        Wait.settle();
        assertEquals(before, ordersOnServer());
    }
}
