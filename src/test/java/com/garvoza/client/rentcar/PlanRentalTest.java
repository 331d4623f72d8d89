/*
 * Plans a rental on the map's rental tab and in the city picker, reading the tab's views through
 * its fragment. Store and address pickers are built as separate activities from the Intents that
 * Rent.clickFor returns. Their results are handed back to the map by hand, since the map hosts the
 * tab. Date dialogs are driven by wheel indexes through pickDate. The plan is checked both on
 * screen and in the RentData singleton, which holds book and return times, stores and the return
 * way.
 */
package com.garvoza.client.rentcar;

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

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.switchButton.SwitchButton;
import com.garvoza.client.lib.widget.wheelView.wheel.WheelView;
import com.garvoza.client.rentcar.activity.AddressActivity;
import com.garvoza.client.rentcar.activity.CarActivity;
import com.garvoza.client.rentcar.activity.StoreActivity;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.fragmnet.MapRentCar;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Plan a rental on the map tab: a pick-up store, a return address, the dates, then the cars. */
@RunWith(RobolectricTestRunner.class)
public class PlanRentalTest {

    /** Picks the day and half hour of the open date dialog and confirms. */
    private static void pickDate(int day, int halfHour) {
        // The date dialog is found as the latest dialog, so it must be the one just opened. Both
        // wheel values are positions in the wheels, not times.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.day)).setCurrentItem(day);
        ((WheelView) dialog.findViewById(R.id.hour)).setCurrentItem(halfHour);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void storeToAddressOverTwoDaysLeadsToTheCars() throws Exception {
        Rent.login();
        // The rental service is enabled before the map starts. The tab is then looked up by its
        // class name as tag.
        App.getMyPreferences().edit().putBoolean("service_zuche", true).commit();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        MapRentCar tab = (MapRentCar) map.getSupportFragmentManager().findFragmentByTag(MapRentCar.class.getName());
        assertNotNull("the rental tab holds MapRentCar", tab);
        View root = tab.getView();
        // the settings: tomorrow at opening time (08:00), back four hours later, one day
        Wait.until("the settings", () -> !Rent.text(root, R.id.tv_pass).isEmpty());
        // The defaults follow the opening time: pick-up at 08:00 and return four hours later at
        // 12:00.
        assertTrue(Rent.text(root, R.id.zuche_start_time2).endsWith("08:00"));
        assertTrue(Rent.text(root, R.id.zuche_end_time2).endsWith("12:00"));
        assertEquals("1天", Rent.text(root, R.id.tv_pass));
        assertEquals("北京市", Rent.text(root, R.id.zu_start_city));

        // pick-up at a store of the city, nearest first; the return defaults to the same store
        Intent pick = Rent.clickFor(root.findViewById(R.id.zu_start_address));
        // Rent.clickFor clicked the pick-up address and returned the started Intent, which must
        // name StoreActivity.
        assertEquals(StoreActivity.class.getName(), pick.getComponent().getClassName());
        StoreActivity stores = Robolectric.buildActivity(StoreActivity.class, pick).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_store);
        Wait.until("the stores of 北京市", () -> Rent.rows(list) == 3);
        assertEquals("天安门租车门店", Rent.text(Rent.row(list, 0), R.id.store_name));
        // The nearest store is first, at a distance shown as 0m.
        assertEquals("0m", Rent.text(Rent.row(list, 0), R.id.store_distance));
        Rent.row(list, 1).performClick();
        // The store result is delivered to the map, the activity that hosts the tab.
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("西单租车门店", Rent.text(root, R.id.zu_start_address));
        assertEquals("西单租车门店", Rent.text(root, R.id.zu_end_address));

        // return at an address: the switch clears the return, the address comes from the picker
        // around the saved position, and the nearest shop is looked up for it
        ((SwitchButton) root.findViewById(R.id.switch_huan)).setChecked(true);
        // Switching to return at an address empties the return field.
        assertEquals("", Rent.text(root, R.id.zu_end_address));
        Intent address = Rent.clickFor(root.findViewById(R.id.zu_end_address));
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        assertTrue("no other city when isRemote is 0", address.getBooleanExtra("no_change", false));
        AddressActivity sites = Robolectric.buildActivity(AddressActivity.class, address).setup().get();
        RecyclerView siteList = sites.findViewById(R.id.rv_address);
        Wait.until("the places around", () -> Rent.rows(siteList) > 0);
        // The first place's name is kept to compare with the tab's return text and with RentData.
        String siteName = Rent.text(Rent.row(siteList, 0), R.id.tv_name);
        Rent.row(siteList, 0).performClick();
        shadowOf(map).receiveResult(address, Activity.RESULT_OK, shadowOf(sites).getResultIntent());
        Wait.until("the return address", () -> siteName.equals(Rent.text(root, R.id.zu_end_address)));
        // The chosen place is also recorded as the back site in the RentData singleton.
        assertEquals(siteName, RentData.getInstance().getBackSite().name);

        // a pick-up after the return, with the return picker closed: the return moves four hours on
        root.findViewById(R.id.zu_start_ll).performClick();
        // This start pick is later than the current return, so confirming it opens the return
        // picker, which is cancelled next.
        pickDate(3, 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // The return moves to the pick-up day, so both date labels are equal.
        assertEquals(Rent.text(root, R.id.zuche_start_time), Rent.text(root, R.id.zuche_end_time));
        // The pick-up is at 10:00, so four hours on gives a 14:00 return.
        assertTrue(Rent.text(root, R.id.zuche_end_time2).endsWith("14:00"));

        // dates: the day after the first offered at 10:00, back two days later at 10:00
        root.findViewById(R.id.zu_start_ll).performClick();
        pickDate(1, 4);
        // Confirming the start opens the return dialog, so this second pick sets the return as the
        // latest dialog.
        pickDate(2, 4);
        assertEquals("2天", Rent.text(root, R.id.tv_pass));

        Intent cars = Rent.clickFor(root.findViewById(R.id.zu_ensure));
        assertEquals(CarActivity.class.getName(), cars.getComponent().getClassName());
        RentData data = RentData.getInstance();
        // 2 x 86400000 ms is exactly 48 hours between book and return.
        assertEquals(2 * 86400000L, data.backTime - data.bookTime);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(data.bookTime);
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        // The pick-up is still the chosen store after the address return was set, with backCarWay
        // asserted as 1.
        assertTrue(data.isBookStore());
        assertEquals("西单租车门店", data.getBookStore().shopName);
        assertEquals(1, data.backCarWay);
    }

    @Test
    public void cityListFindsACityByItsLettersThenItsPlaces() throws Exception {
        Rent.login();
        // Started with select_city 北京市 and no other extras, the picker opens on its city list.
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("select_city", "北京市")).setup().get();
        View cities = picker.findViewById(R.id.city_view);
        assertEquals(View.VISIBLE, cities.getVisibility());
        RecyclerView list = picker.findViewById(R.id.city_listview);
        Wait.until("the cities", () -> Rent.rows(list) > 6);
        int all = Rent.rows(list);
        // the pinyin initials: 上海 is SH
        ((EditText) picker.findViewById(R.id.et_city)).setText("sh");
        // Typing the initials must shrink the list below its full count.
        assertTrue(Rent.rows(list) < all);
        int shanghai = -1;
        // Scans every filtered row for 上海. The last matching index is kept, and -1 means it was
        // not found.
        for (int i = 0; i < Rent.rows(list); i++) {
            if ("上海".equals(Rent.text(Rent.row(list, i), R.id.item_city_name))) shanghai = i;
        }
        assertTrue("上海 found by its letters", shanghai >= 0);
        Rent.row(list, shanghai).performClick();
        assertEquals("上海", Rent.text(picker, R.id.city));
        // Picking a city hides the city list and shows that city's places.
        assertEquals(View.GONE, cities.getVisibility());
        RecyclerView sites = picker.findViewById(R.id.rv_address);
        Wait.until("the places of 上海", () -> Rent.rows(sites) > 0);
    }
}
