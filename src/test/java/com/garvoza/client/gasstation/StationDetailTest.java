/*
 * Opens the station detail screen from a launch intent carrying a station id, a distance text and
 * a fuel grade, then checks what it shows. The checks run in order: name and address, average and
 * latest review, the grade and price picker, the route drawn on the map, the navigation chooser,
 * and the hand-off to the reviews screen. The screen loads asynchronously, so each check on loaded
 * data first polls with Wait.until. Gas.login must run before the activity is built, and
 * Wait.settle is called before each click that follows earlier loading.
 */
package com.garvoza.client.gasstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.garvoza.client.gasstation.activity.GasDetailActivity;
import com.garvoza.client.gasstation.activity.GasMoreEvaluateActivity;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Station detail: prices by grade, average score, latest review, the route, navigation, more reviews. */
@RunWith(RobolectricTestRunner.class)
public class StationDetailTest {

    @Test
    public void detailShowsPricesScoresReviewAndRoute() throws Exception {
        Gas.login();
        // The extras reappear on screen: "286m" is placed in front of the address, and "92#"
        // becomes the grade that heads the price block.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasDetailActivity.class)
                .putExtra("gasStationId", 1L).putExtra("distanceStr", "286m").putExtra("gasNumber", "92#");
        GasDetailActivity activity = Robolectric.buildActivity(GasDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The name stays empty until the station data arrives, so the test polls on its length
        // instead of waiting a fixed time.
        Wait.until("the station", () -> Gas.text(root, R.id.station_name).length() > 0);

        assertEquals("中石化天安门站", Gas.text(root, R.id.station_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_privilege).getVisibility());
        // The distance extra and the address are joined by a comma with no space, giving "286m,"
        // followed by the address.
        assertEquals("286m,东城区东长安街12号", Gas.text(root, R.id.tv_distance));
        // three reviews of 4, 5 and 3 stars; the latest is 刘女士's
        assertEquals("评分：4.00", Gas.text(root, R.id.tv_evaluation1));
        // The average matches the three reviews: (4 + 5 + 3) / 3 = 12 / 3 = 4. The label shows it
        // with two decimals as "4.00", and the first rating bar shows it as 4 stars.
        assertEquals(4f, ((RatingBar) root.findViewById(R.id.evaluation1)).getStarMark(), 0.001);
        assertEquals("刘女士", Gas.text(root, R.id.name));
        assertEquals("高峰期要排队", Gas.text(root, R.id.lv_evaluation));
        // The second rating bar belongs to the latest review and holds that review's own score, 3,
        // not the average.
        assertEquals(3f, ((RatingBar) root.findViewById(R.id.evaluation2)).getStarMark(), 0.001);

        // the chosen grade heads the prices; the list picks another
        assertEquals("92#", Gas.text(root, R.id.oil_no));
        assertEquals("7.56", Gas.text(root, R.id.oil_price));
        // Tapping oil_all opens the grade list; the list has to be visible before one of its rows
        // can be clicked.
        root.findViewById(R.id.oil_all).performClick();
        RecyclerView prices = root.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, prices.getVisibility());
        assertEquals(3, prices.getAdapter().getItemCount());
        // Row 1 is the second grade. Picking it replaces the heading grade and price with 95# at
        // 8.05 and hides the list again.
        Gas.row(prices, 1).performClick();
        assertEquals("95#", Gas.text(root, R.id.oil_no));
        assertEquals("8.05", Gas.text(root, R.id.oil_price));
        assertEquals(View.GONE, prices.getVisibility());

        // the route from the saved position to the station is on the map
        MapView mapView = (MapView) ((ViewGroup) root.findViewById(R.id.station_map)).getChildAt(0);
        // The MapView is the first child of the station_map container. The route is added later as
        // an overlay, so the test polls until a Polyline appears.
        Wait.until("the route", () -> hasLine(mapView));

        // the navigation app chooser
        Wait.settle();
        root.findViewById(R.id.imv_navigator).performClick();
        // A committed fragment transaction only runs later on the main looper. Running it now lets
        // findFragmentByTag see the chooser at once instead of returning null.
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("app"));

        Wait.settle();
        root.findViewById(R.id.more_evaluate).performClick();
        // Gas.next gives the intent that the click started; only its target class is compared.
        Intent more = Gas.next();
        assertEquals(GasMoreEvaluateActivity.class.getName(), more.getComponent().getClassName());
        // The reviews screen is built from that same intent, so it receives whatever extras the
        // detail screen put in.
        GasMoreEvaluateActivity reviews = Robolectric.buildActivity(GasMoreEvaluateActivity.class, more).setup().get();
        RecyclerView list = reviews.findViewById(R.id.more);
        // three reviews and the footer, newest first
        Wait.until("the reviews", () -> list.getAdapter().getItemCount() == 4);
        // Row 0 is the newest review, the same one the detail screen showed as the latest. Row 2
        // is the oldest of the three, and the footer is row 3.
        assertEquals("刘女士", Gas.text(Gas.row(list, 0), R.id.name));
        assertEquals("加油很快，服务热情", Gas.text(Gas.row(list, 2), R.id.evaluate));
    }

    /**
     * Returns true as soon as any overlay is a Polyline, ignoring all other overlay types. It
     * returns false when the map has no overlays.
     */
    private static boolean hasLine(MapView mapView) {
        for (Overlay o : mapView.getMap().getOverlays()) {
            if (o instanceof Polyline) return true;
        }
        return false;
    }
}
