/*
 * Opens the small screens one at a time with prepared intents and checks their text, their results
 * and how they finish. intent builds an explicit intent for a screen class, and text reads a
 * TextView by id. Each test fills in extras, runs the screen through setup, acts on its views, and
 * reads the result code or result intent from the shadow activity. The last test also hosts
 * MapTitle in a plain activity to check the page it loads from the stored customContent.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garvoza.client.base.activity.FeeDetailActivity;
import com.garvoza.client.base.activity.MemoActivity;
import com.garvoza.client.base.activity.PictureActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.activity.WebActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.fragment.MapTitle;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small base screens module screens open: remark, fee detail, coupon pick, web page, pictures, custom tab. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void memoCountsAndReturnsTheRemark() {
        MemoActivity a = Robolectric.buildActivity(MemoActivity.class, intent(MemoActivity.class).putExtra("memo_text", "快")).setup().get();
        // The counter shows the remark's length against a limit of 40; the starting extra has one
        // character, hence 1/40.
        assertEquals("1/40", text(a, R.id.tv_number));
        EditText et = a.findViewById(R.id.et);
        // The count follows every change of the text, including clearing it.
        et.setText("");
        assertEquals("0/40", text(a, R.id.tv_number));
        et.setText("请到东门");
        // Four characters give 4/40, so the count is per character, not per UTF-8 byte, which
        // would be 12.
        assertEquals("4/40", text(a, R.id.tv_number));
        a.findViewById(R.id.ensure).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("请到东门", shadowOf(a).getResultIntent().getStringExtra("memo_text"));

        // an empty remark returns nothing
        MemoActivity empty = Robolectric.buildActivity(MemoActivity.class, intent(MemoActivity.class)).setup().get();
        empty.findViewById(R.id.ensure).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }

    @Test
    public void feeDetailShowsTheBudget() {
        Budget b = new Budget();
        b.money = 86.5;
        b.startPrice = 12;
        b.mileage = 20.3;
        b.mileagePrice = 60.9;
        b.travelTime = 75;
        b.travelTimePrice = 13.6;
        b.pay_detail = "夜间加价";
        FeeDetailActivity a = Robolectric.buildActivity(FeeDetailActivity.class, intent(FeeDetailActivity.class)
                .putExtra("budget", b).putExtra("budget_title", "等候费").putExtra("budget_num", "3.00")).setup().get();
        // Amounts are shown with two decimals, so 86.5 becomes 86.50; the separate fees also get
        // the currency unit string.
        assertEquals("86.50", text(a, R.id.total));
        assertEquals("12.00" + a.getString(R.string.yuan), text(a, R.id.start_fee));
        assertEquals("60.90" + a.getString(R.string.yuan), text(a, R.id.mileage_fee));
        // travelTime 75 is split into hours and minutes: 75 / 60 = 1 hour and 75 % 60 = 15
        // minutes, each followed by its unit string.
        assertEquals(a.getString(R.string.estimate_time) + "(1" + a.getString(R.string.hour) + "15" + a.getString(R.string.minute) + ")",
                text(a, R.id.time_text));
        assertEquals("夜间加价", text(a, R.id.fee_explain));
        // budget_title becomes the screen's title.
        assertEquals("等候费", text(a, R.id.tv_title));
        a.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
        // no budget: nothing to show
        assertTrue(Robolectric.buildActivity(FeeDetailActivity.class, intent(FeeDetailActivity.class)).setup().get().isFinishing());
    }

    @Test
    public void couponPickReturnsTheIndexOrNone() {
        // Two coupons as a JSON array string: one of type 1 with an amount and one of type 0 with
        // a discount, so both kinds of row are drawn.
        String list = "[{\"couponId\":11,\"couponType\":1,\"couponMoney\":10.0,\"couponTitle\":\"十元代金券\"},"
                + "{\"couponId\":12,\"couponType\":0,\"couponDiscount\":8.5,\"couponTitle\":\"八五折券\"}]";
        Intent in = intent(ValidCouponActivity.class).putExtra("coupon_list", list).putExtra("coupon_index", 0);
        ValidCouponActivity a = Robolectric.buildActivity(ValidCouponActivity.class, in).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_coupon);
        Wait.settle();
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        // The result carries the tapped row's position, 1, not the coupon's id of 12.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("coupon_index", 0));

        // A fresh screen from the same intent, so the first screen's choice does not carry over.
        ValidCouponActivity none = Robolectric.buildActivity(ValidCouponActivity.class, in).setup().get();
        none.findViewById(R.id.not_use_coupon).performClick();
        // Choosing no coupon returns -1; the default 0 given to getIntExtra would have meant the
        // first coupon.
        assertEquals(-1, shadowOf(none).getResultIntent().getIntExtra("coupon_index", 0));
    }

    @Test
    public void webPagePictureAndCustomTab() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent(WebActivity.class)
                .putExtra("this is web url", "example.test/agreement").putExtra("this is web title", "《协议》")).setup().get();
        assertEquals("http://example.test/agreement", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
        assertEquals("《协议》", text(web, R.id.toolbar_tv));

        PictureActivity pictures = Robolectric.buildActivity(PictureActivity.class, intent(PictureActivity.class)
                .putExtra("picture_paths", new String[]{"/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png"})
                .putExtra("picture_index", 2)).setup().get();
        ViewPager pager = pictures.findViewById(R.id.view_pager);
        // One page per path, and the index extra selects the third page, position 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());

        // the custom tab shows the configured page
        App.getPreferencesEditor().putString("customContent", "http://127.0.0.1/custom").commit();
        // MapTitle is hosted in a plain activity so the page it loads can be checked without the
        // map screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MapTitle tab = new MapTitle();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals("http://127.0.0.1/custom", shadowOf((WebView) tab.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
