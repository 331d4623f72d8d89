/*
 * Takes one booked car from the rent dialog to a created order and checks the money at each screen
 * against the fee rules given in the comments. Rent.book returns the shared RentData, whose
 * payType the dialog and the pay-type picker change. So payType is asserted straight on that
 * object, while totals are read from the screens' texts. Rent.clickFor passes each started Intent
 * on to the next activity. At the end the order is read back from the server with Rent.get and
 * compared field by field with the totals shown.
 */
package com.garvoza.client.rentcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.lib.widget.switchButton.SwitchButton;
import com.garvoza.client.rentcar.activity.CarActivity;
import com.garvoza.client.rentcar.activity.ConfirmOrderActivity;
import com.garvoza.client.rentcar.activity.FeeDetailsActivity;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;
import com.garvoza.client.rentcar.view.RentCarDialog;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Confirm a car: online price, optional fees, then in-store payment, the fee details, the order. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Test
    public void feesSwitchedAndPayTypeChangedThenTheOrderIsCreated() throws Exception {
        // 朗逸 (150 a day, online 90%, holiday price 300 on days 3 and 4 from today), tomorrow for 5 days
        RentData data = Rent.book(101, 5);
        // CarActivity is built only to give the rent dialog an activity context.
        CarActivity cars = Robolectric.buildActivity(CarActivity.class).setup().get();
        // The dialog is opened directly with the booked car rather than through a list click.
        new RentCarDialog(cars, data.car).show();
        // Choosing online pay sets data.payType to 1, as asserted below.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_online).performClick();
        Intent confirmIntent = Rent.clickFor(ShadowDialog.getLatestDialog().findViewById(R.id.ensure));
        assertEquals(ConfirmOrderActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals(1, data.payType);

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent).setup().get();
        assertEquals("大众朗逸", Rent.text(confirm, R.id.car_name));
        assertEquals("5天", Rent.text(confirm, R.id.tv_pass));
        // rent (150+150+300+300+150) x 0.9 = 945, premium 50 x 5, counter 20
        assertEquals("¥1215.00", Rent.text(confirm, R.id.tv_total_money));
        // Starting sum: 945 + 250 + 20 = 1215. Of the five switch rows, rows 2 and 3 are switched
        // on next.
        RecyclerView switches = confirm.findViewById(R.id.rv_switch);
        assertEquals(5, Rent.rows(switches));
        // GPS 10 a day, no-deductible 40 a day capped at 200
        ((SwitchButton) Rent.row(switches, 2).findViewById(R.id.fee_switch)).setChecked(true);
        ((SwitchButton) Rent.row(switches, 3).findViewById(R.id.fee_switch)).setChecked(true);
        // 1215 + GPS 10 x 5 = 50 + no-deductible 40 x 5 = 200 (exactly the cap) = 1465.
        assertEquals("¥1465.00", Rent.text(confirm, R.id.tv_total_money));

        // paying in store charges the full daily price
        confirm.findViewById(R.id.ll_type).performClick();
        // The store option in the pay-type dialog sets data.payType to 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_store_pay).performClick();
        assertEquals(2, data.payType);
        // In store, the rent is the full 1050 instead of 945: 1050 + 250 + 20 + 50 + 200 = 1570.
        assertEquals("¥1570.00", Rent.text(confirm, R.id.tv_total_money));

        Intent details = Rent.clickFor(confirm.findViewById(R.id.ensure));
        assertEquals(FeeDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArrayList<RentFee> fees = details.getParcelableArrayListExtra("fees");
        // Only the two fees switched on are passed in the fees extra.
        assertEquals(2, fees.size());
        FeeDetailsActivity fee = Robolectric.buildActivity(FeeDetailsActivity.class, details).setup().get();
        assertEquals("¥1050.00", Rent.text(fee, R.id.tv_rent_money));
        assertEquals("¥250.00", Rent.text(fee, R.id.tv_basicPremium2));
        assertEquals("¥1570.00", Rent.text(fee, R.id.tv_total));
        // in store, 30% is prepaid
        assertEquals("¥471.00", Rent.text(fee, R.id.pre_money));

        // The prepaid 471 checked above is 30% of 1570. Confirming here creates the order, shows
        // the success toast and opens OrderActivity flagged service_zuche.
        Intent orders = Rent.clickFor(fee.findViewById(R.id.zu_ensure));
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("service_zuche", orders.getStringExtra("this_is_service_flag"));
        assertEquals(fee.getString(R.string.rent_create_succeed), ShadowToast.getTextOfLatestToast());
        // Asks for the passenger's orders one per page, so row 0 is the order just created.
        JsonArray mine = Rent.get("rent/api/rentorder/selectRentOrders?passengerId=1&page=1&rows=1").getAsJsonObject().getAsJsonArray("rows");
        JsonObject order = mine.get(0).getAsJsonObject();
        // The server keeps the same total, rent, GPS and no-deductible amounts that the screens
        // showed.
        assertEquals(1570, order.get("totalFee").getAsDouble(), 0.001);
        assertEquals(1050, order.get("rentFee").getAsDouble(), 0.001);
        assertEquals(50, order.get("gpsFee").getAsDouble(), 0.001);
        assertEquals(200, order.get("noDeductible").getAsDouble(), 0.001);
        assertEquals(0, order.get("payType").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        // The order's vehicle must be car 101, the one booked at the start.
        assertEquals(101, order.getAsJsonObject("ve").get("id").getAsInt());
    }
}
