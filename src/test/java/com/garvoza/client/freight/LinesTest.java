/*
 * Drives the saved-line flow under Robolectric against the StubServer. It logs the test member in
 * and opens the order form for truck type 2. Its toolbar button leads to the lines screen, where
 * one line is used for the order, another is deleted, and a new one is added through
 * AddLineActivity. Row positions come from the server's own findRoadLine answer rather than fixed
 * indexes. The line count is read once up front and checked after each change to the server's
 * store.
 */
package com.garvoza.client.freight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garvoza.client.freight.activity.AddLineActivity;
import com.garvoza.client.freight.activity.FreightActivity;
import com.garvoza.client.freight.activity.LinesActivity;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved lines: listed from the order form, one used for the order, one deleted, a new one added. */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    @Test
    public void linesListedUsedDeletedAndAdded() throws Exception {
        StubServer server = HY.login();
        // The form needs a truck type under "hy_type"; truckType(2) reads it from the seed's
        // freight.json, so the form prices with a type the server knows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightActivity.class).putExtra("hy_type", HY.truckType(2));
        FreightActivity form = Robolectric.buildActivity(FreightActivity.class, intent).setup().get();
        // clickFor clears earlier started activities before the click, so the intent it returns is
        // the one this button started.
        Intent open = HY.clickFor(form, R.id.toolbar_tv_right);
        assertEquals(LinesActivity.class.getName(), open.getComponent().getClassName());

        // Robolectric does not launch the started screen, so the captured intent is built into a
        // LinesActivity here; the same intent later serves as the request in receiveResult.
        LinesActivity lines = Robolectric.buildActivity(LinesActivity.class, open).setup().get();
        RecyclerView list = lines.findViewById(R.id.rv_site);
        // Taken from the server before any change, so the delete can be checked as count - 1 and
        // the add as count again.
        int count = BookFreightTest.lines(server);
        // The adapter fills after the server answers; waiting for the full count makes sure every
        // position looked up below is bound.
        Wait.until("the lines", () -> list.getAdapter().getItemCount() == count);
        // use the line "送货到南站" (start, one stop, end): the form takes its places and prices them
        int use = position(server, "送货到南站");
        // row lays the list out at 1080x20000, which binds the holder at this position; without
        // that layout findViewHolderForAdapterPosition would return null.
        HY.row(list, use).findViewById(R.id.item).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(lines).getResultCode());
        // Hands the lines screen's result intent back to the form by hand, as if the system had
        // delivered it to the form's onActivityResult.
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(lines).getResultIntent());
        assertEquals("北京南站  北京市丰台区永外大街车站路12号", HY.text(form, R.id.end_place));
        // The chosen line has one stop between start and end, so the way-point list holds exactly
        // one row.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_way)).getAdapter().getItemCount());
        // The estimate is requested once the places are set, and the price view switches to
        // content only after the answer arrives.
        Wait.until("the estimate", () -> ((MultiStateView) form.findViewById(R.id.price_state)).getCurrentState() == MultiStateView.STATE_CONTENT);

        // delete the other seed line
        LinesActivity again = Robolectric.buildActivity(LinesActivity.class, open).setup().get();
        // A second LinesActivity is built from the same intent because the first one has already
        // returned its result, and it reloads the list from the server.
        RecyclerView list2 = again.findViewById(R.id.rv_site);
        Wait.until("the lines", () -> list2.getAdapter().getItemCount() == count);
        HY.row(list2, position(server, "天安门到北京西站")).findViewById(R.id.imv_delete).performClick();
        // The delete goes to the server, so the wait polls the server's line count rather than the
        // adapter.
        Wait.until("the line deleted", () -> BookFreightTest.lines(server) == count - 1);

        // add opens the new-line screen
        Intent add = HY.clickFor(again, R.id.fl_add);
        assertEquals(AddLineActivity.class.getName(), add.getComponent().getClassName());
        AddLineActivity addLine = Robolectric.buildActivity(AddLineActivity.class, add).setup().get();
        // The start and end pickers are not run: each click's intent is answered through
        // receiveResult with a WayPoint under "freight_data".
        Intent start = HY.clickFor(addLine, R.id.rl_start);
        shadowOf(addLine).receiveResult(start, Activity.RESULT_OK, new Intent().putExtra("freight_data",
                HY.way("天安门  东长安街", 39.9087, 116.3975, "13800000001")));
        Intent end = HY.clickFor(addLine, R.id.rl_end);
        shadowOf(addLine).receiveResult(end, Activity.RESULT_OK, new Intent().putExtra("freight_data",
                HY.way("王府井  王府井大街", 39.9151, 116.4039, "13900000004")));
        ((android.widget.EditText) addLine.findViewById(R.id.line_name)).setText("去王府井");
        // Saving posts the line and finishes the screen once the server has answered, which is
        // what the next wait relies on.
        addLine.findViewById(R.id.btn_save).performClick();
        Wait.until("the line saved", addLine::isFinishing);
        // One line deleted and one added leaves the server back at the starting count.
        assertEquals(count, BookFreightTest.lines(server));
    }

    /**
     * Returns the index of the line named name in the server's own list. Using it as an adapter
     * position assumes the screen shows lines in the order the server returns them. An unknown
     * name fails the test with an AssertionError.
     */
    private static int position(StubServer server, String name) throws Exception {
        com.google.gson.JsonArray all = HY.get("wx/api/freight/findRoadLine?passengerId=1").getAsJsonArray();
        for (int i = 0; i < all.size(); i++) {
            if (name.equals(all.get(i).getAsJsonObject().get("addressName").getAsString())) return i;
        }
        throw new AssertionError("no line " + name);
    }
}
