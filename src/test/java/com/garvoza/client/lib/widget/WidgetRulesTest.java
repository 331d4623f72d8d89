/*
 * Checks two widget rules with a plain Application instead of the app's test application, so
 * neither the app's start-up nor the server runs. Each test builds a bare Activity and the widgets
 * by hand. The first test feeds text into EditTexts with a MoneyWatcher and reads back the
 * corrected value. The second drives MoreRecyclerView's load-more callback through the complete,
 * error, tap-to-retry and no-more states. After each step it idles the main looper, so that posted
 * layout and callback work has run before the calls are counted.
 */
package com.garvoza.client.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Rules that the list and form jobs rest on: paging through MoreRecyclerView (MoreHelper) and the
 * amount limits of MoneyWatcher (invoice cap, errand weight).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    @Test
    public void moneyWatcherKeepsDecimalsAndMaximum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText weight = new EditText(activity);
        // With setLimit(1), "012.345" becomes "12.3": the leading zero is dropped and only one
        // decimal is kept.
        weight.addTextChangedListener(new MoneyWatcher(weight).setLimit(1));
        weight.setText("012.345");
        assertEquals("12.3", weight.getText().toString());

        EditText money = new EditText(activity);
        // With setMaxMoney(100.5) and the default limit of two decimals, ".257" becomes "0.25": a
        // 0 is added in front and the third decimal is cut rather than rounded. "300" is over the
        // cap and becomes "100.5".
        money.addTextChangedListener(new MoneyWatcher(money).setMaxMoney(100.5));
        money.setText(".257");
        assertEquals("0.25", money.getText().toString());
        money.setText("300");
        assertEquals("100.5", money.getText().toString());
    }

    @Test
    public void moreRecyclerViewLoadsMoreOnceAtTheEndAndRetriesAfterError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoreRecyclerView list = new MoreRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        list.setAdapter(rows);
        final int[] loads = {0};
        // The one-slot array counts the calls, because the lambda cannot assign to a local
        // variable.
        list.setOnLoadMoreListener(() -> loads[0]++);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        rows.addData(Arrays.asList("a", "b", "c"), true);
        list.loadComplete();
        // The three rows fit on the screen, so the footer at position 3 is laid out. Showing it
        // asks for the next page exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the footer in view asks for the next page once", 1, loads[0]);

        // After an error the footer does not load again by itself; a tap is needed.
        list.loadError();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
        // Rows 0 to 2 hold the data, so position 3 is the footer.
        View footer = list.getLayoutManager().findViewByPosition(3);
        footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a tap on the failed footer loads again", 2, loads[0]);

        // After loadNoMore, further layouts do not call the listener. The count of 5 is four rows
        // plus the footer.
        rows.addData(Arrays.asList("d"), false);
        list.loadNoMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing more after the last page", 2, loads[0]);
        assertEquals(5, rows.getItemCount());
    }

    /**
     * A minimal adapter in which each row is a TextView showing the string at its position in
     * mList. RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
     */
    private static class Rows extends BaseMoreAdapter {
        @Override
        protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText((String) mList.get(position));
        }
    }
}
