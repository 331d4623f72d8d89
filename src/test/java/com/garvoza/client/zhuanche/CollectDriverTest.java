/*
 * Robolectric test that reaches the saved-drivers screen through its ARouter path, checks that the
 * list matches the drivers the stub server holds for member 1, and then removes the first one. The
 * server's saved-driver list, read through PayAndRateTest.savedDrivers, sets the expected row
 * count and confirms the removal. Login must run first so the screen and the server query refer to
 * the same member.
 */
package com.garvoza.client.zhuanche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.activity.CollectDriverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Saved drivers, opened by their route from the personal centre: list and remove. */
@RunWith(RobolectricTestRunner.class)
public class CollectDriverTest {

    @Test
    public void listAndRemoveSavedDrivers() throws Exception {
        ZcTesting.login();
        ARouter.getInstance().build("/zhuanche/CollectDriverActivity").navigation();
        // The router starts the activity instead of returning it, so the started intent is
        // captured and then used to build the screen under test.
        Intent intent = BookCarTest.waitForNext();
        assertEquals(CollectDriverActivity.class.getName(), intent.getComponent().getClassName());
        CollectDriverActivity activity = Robolectric.buildActivity(CollectDriverActivity.class, intent).setup().get();
        MultiStateView state = activity.findViewById(R.id.state_view);
        RecyclerView list = activity.findViewById(R.id.rv_collect);
        List<Long> saved = PayAndRateTest.savedDrivers();
        // Loading is asynchronous, so the wait needs both the content state and a row count equal
        // to the server's list. This keeps the test from asserting on a half-filled adapter.
        Wait.until("the drivers", () -> state.getCurrentState() == MultiStateView.STATE_CONTENT && list.getAdapter().getItemCount() == saved.size());

        // the first row is the first saved driver (301, 赵师傅, offline)
        assertEquals(301L, (long) saved.get(0));
        android.view.View row = ZcTesting.row(list, 0);
        assertEquals("姓名: 赵师傅", ((TextView) row.findViewById(R.id.driver_name)).getText().toString());
        assertEquals("离线", ((TextView) row.findViewById(R.id.status)).getText().toString());

        row.findViewById(R.id.imv_delete).performClick();
        // After the delete, the list may become empty (if 301 was the only saved driver) or shrink
        // by one. Either outcome passes, as long as the server no longer holds 301.
        Wait.until("the list reloaded", () -> !PayAndRateTest.savedDrivers().contains(301L)
                && (state.getCurrentState() == MultiStateView.STATE_EMPTY || state.getCurrentState() == MultiStateView.STATE_CONTENT && list.getAdapter().getItemCount() == saved.size() - 1));
        assertFalse(PayAndRateTest.savedDrivers().contains(301L));
    }
}
