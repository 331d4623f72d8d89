/*
 * Covers the car list of a booked store, the filter screen, the rule screens and the real-name
 * check, with the Rent helpers doing the booking, list reading and server queries. CarActivity is
 * started without extras and shows the booking that Rent.book set up just before. Each click that
 * opens another screen is done through Rent.clickFor, which hands back the started Intent. That
 * Intent is used to build the next activity and, for filter and photo pickers, to deliver its
 * result by hand. List checks poll Rent.rows, because the cars, options and rules load
 * asynchronously.
 */
package com.garvoza.client.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvoza.client.rentcar.activity.CarActivity;
import com.garvoza.client.rentcar.activity.RealNameActivity;
import com.garvoza.client.rentcar.activity.Rule2Activity;
import com.garvoza.client.rentcar.activity.RuleActivity;
import com.garvoza.client.rentcar.activity.ScreenActivity;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Choose a car: the store's cars by price, a filter, the rules; the real-name check before renting. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCarTest {

    /**
     * Name of the car in row 0. It is used to check the order after sorting and filtering.
     */
    private static String first(RecyclerView list) {
        return Rent.text(Rent.row(list, 0), R.id.car_name);
    }

    @Test
    public void carsOfTheStoreSortedFilteredAndTheRules() throws Exception {
        // The booking must exist before CarActivity starts, since the store name and cars shown
        // come from it.
        Rent.book(101, 2);
        CarActivity cars = Robolectric.buildActivity(CarActivity.class).setup().get();
        assertEquals("天安门租车门店", Rent.text(cars, R.id.tv_qu_address));
        RecyclerView list = cars.findViewById(R.id.more);
        Wait.until("the cars of 天安门租车门店", () -> Rent.rows(list) >= 3);
        assertEquals("丰田卡罗拉", first(list));
        // The default order puts 丰田卡罗拉 first, at ¥ 120.00.
        assertEquals("¥ 120.00", Rent.text(Rent.row(list, 0), R.id.tv_price));
        ((RadioButton) cars.findViewById(R.id.desc)).setChecked(true);
        // Checking the desc button reorders the list asynchronously, so the test polls until 别克昂科威
        // leads.
        Wait.until("dearest first", () -> "别克昂科威".equals(first(list)));
        Rent.row(list, 2).findViewById(R.id.show_rent_money).performClick(); // the third car's calendar

        // filter: the first group (车型) opens with its options; SUV keeps one car
        Intent filter = Rent.clickFor(cars.findViewById(R.id.screen));
        // Rent.clickFor clicked the filter view and returned the Intent it started, which must
        // name ScreenActivity.
        assertEquals(ScreenActivity.class.getName(), filter.getComponent().getClassName());
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, filter).setup().get();
        RadioGroup groups = screen.findViewById(R.id.radio_group);
        RecyclerView options = screen.findViewById(R.id.rv_select);
        // Both counts must be reached at once: four group buttons, and the two options of the
        // first group.
        Wait.until("the groups and the first group's options", () -> groups.getChildCount() == 4 && Rent.rows(options) == 2);
        assertEquals("SUV", Rent.text(Rent.row(options, 1), R.id.select_name));
        // Row 1 is the SUV option. It is selected before ensure sets the screen's result.
        Rent.row(options, 1).performClick();
        screen.findViewById(R.id.tv_ensure).performClick();
        // The two activities were built separately, so the filter's result Intent is passed to the
        // car screen by hand with RESULT_OK.
        shadowOf(cars).receiveResult(filter, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The bound of at most two rows checks that the filter actually narrowed the list, with
        // 别克昂科威 first.
        Wait.until("the SUVs", () -> Rent.rows(list) >= 1 && "别克昂科威".equals(first(list)) && Rent.rows(list) <= 2);
        Rent.row(list, 0).findViewById(R.id.show_rent_money).performClick();
        // After the filter, row 0's calendar opens on its toggle.
        assertEquals(View.VISIBLE, Rent.row(list, 0).findViewById(R.id.rent_calendar).getVisibility());

        // the rules: two categories of type 4 with their notices; a notice opens its text
        Intent rules = Rent.clickFor(cars.findViewById(R.id.tv_rule));
        assertEquals(RuleActivity.class.getName(), rules.getComponent().getClassName());
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, rules).setup().get();
        RecyclerView ruleList = rule.findViewById(R.id.rv_rule);
        // Category and notice rows are counted together, five in all.
        Wait.until("the rules", () -> Rent.rows(ruleList) == 5);
        // Row 1 is a notice, and clicking it must start Rule2Activity.
        Intent notice = Rent.clickFor(Rent.row(ruleList, 1));
        assertEquals(Rule2Activity.class.getName(), notice.getComponent().getClassName());
        Rule2Activity text = Robolectric.buildActivity(Rule2Activity.class, notice).setup().get();
        assertTrue(Rent.text(text, R.id.tv).startsWith("取车时请出示本人身份证"));
    }

    /** Scrolls the list, shown height pixels high, to the row at position. */
    private static void scroll(RecyclerView list, int height, int position) {
        // scrollToPosition only records the target. The layout at the given height that follows
        // applies it.
        list.scrollToPosition(position);
        Rent.layout(list, height);
    }

    @Test
    public void onlyOneCalendarStaysOpenAfterRowsAreRecycled() throws Exception {
        Rent.book(101, 2);
        CarActivity cars = Robolectric.buildActivity(CarActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.more);
        Wait.until("the cars", () -> Rent.rows(list) >= 3);
        // At 200 pixels high only the first rows are laid out, so a later scroll to position 3
        // pushes row 0 out.
        scroll(list, 200, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.show_rent_money).performClick();
        // scrolled off, the first car's holder leaves the list, and the car comes back in another holder
        list.setItemViewCacheSize(0);
        // With an item cache of 0, row 0's holder goes straight to the recycled pool when it
        // scrolls out. Clearing the pool next means the car returns in a different holder.
        scroll(list, 200, 3);
        list.getRecycledViewPool().clear();
        // Opening row 1's calendar must leave the first car closed, even though its open calendar
        // was set on a holder that is gone.
        Rent.row(list, 1).findViewById(R.id.show_rent_money).performClick();
        // Row 0 is read from its new holder. It must show GONE, not the state left on the old one.
        assertEquals(View.GONE, Rent.row(list, 0).findViewById(R.id.rent_calendar).getVisibility());
        assertEquals(View.VISIBLE, Rent.row(list, 1).findViewById(R.id.rent_calendar).getVisibility());
    }

    /** Puts a picked photo in the slot the view opens. */
    private static void photo(RealNameActivity realName, int slot) throws Exception {
        // Clicking the slot starts the picker, and its Intent is what the result below answers.
        Intent picker = Rent.clickFor(realName.findViewById(slot));
        File file = File.createTempFile("rent", ".jpg");
        // Fixed bytes only; their content is not checked later, only that a path under /photo/
        // came back.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(realName).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("CAMEAR_PATH", file.getPath()));
    }

    @Test
    public void realNameAskedFirstAndAnInvalidIdNumberRefused() throws Exception {
        // A new booking for this test, so the real-name state starts without a record.
        Rent.book(102, 1);
        CarActivity cars = Robolectric.buildActivity(CarActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.more);
        Wait.until("the cars", () -> Rent.rows(list) >= 3);
        // the test member has no real-name record yet
        Intent check = Rent.clickFor(Rent.row(list, 0).findViewById(R.id.rl1));
        // With no real-name record, the car's rl1 area opens RealNameActivity instead of the rent
        // dialog.
        assertEquals(RealNameActivity.class.getName(), check.getComponent().getClassName());
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class, check).setup().get();
        ((EditText) realName.findViewById(R.id.et_name)).setText("张测试");
        ((EditText) realName.findViewById(R.id.et_driver)).setText("110105194912310021");
        photo(realName, R.id.imv_front);
        photo(realName, R.id.imv_reverse);
        // Name, driver number and all three photos are set, so the ID number is the only thing
        // left for the commit to refuse.
        photo(realName, R.id.imv_car);

        // a number whose check character is wrong is refused before anything is sent
        ((EditText) realName.findViewById(R.id.et_id)).setText("110105194912310021");
        // The refusal is a toast, shown at once, without waiting.
        realName.findViewById(R.id.tv_commit).performClick();
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());
        Wait.settle();
        // A JSON null from the server for the member's phone means that no record was stored by
        // the refused commit.
        assertTrue(Rent.get("rent/api/information/selectByPhone?phone=13800000001").isJsonNull());
        assertFalse(realName.isFinishing());

        ((EditText) realName.findViewById(R.id.et_id)).setText("11010519491231002X");
        realName.findViewById(R.id.tv_commit).performClick();
        // The screen finishing marks that the record was sent.
        Wait.until("the record sent", realName::isFinishing);
        JsonObject record = Rent.get("rent/api/information/selectByPhone?phone=13800000001").getAsJsonObject();
        assertEquals("张测试", record.get("name").getAsString());
        assertEquals("11010519491231002X", record.get("idcard").getAsString());
        // The photo paths are uploads, so the stored driver photo lies under /photo/.
        assertTrue(record.get("driverphoto").getAsString().contains("/photo/"));
        assertEquals(0, record.get("driverresult").getAsInt());

        // with a record (under review) the car opens the rent dialog
        Rent.row(list, 0).findViewById(R.id.rl1).performClick();
        // The rent dialog is told apart from other dialogs by its rv_banner view.
        Wait.until("the rent dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.rv_banner) != null;
        });
        // Reads the price from the dialog's content view, because the dialog is not part of the
        // activity's own view tree.
        assertEquals("¥ 114.00", Rent.text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_online));
    }
}
