package com.garvoza.client.gasstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.gasstation.activity.GasActivity;
import com.garvoza.client.gasstation.activity.GasDetailActivity;
import com.garvoza.client.gasstation.fragment.GasFragment;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find a station: the map tab's list near the saved position, its filters, paging, the route. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps row position of the open filter panel and waits for the station list to hold count stations. */
    private static void pick(View root, int position, RecyclerView list, int count) {
        assertEquals(View.VISIBLE, root.findViewById(R.id.filtrate).getVisibility());
        Gas.row((RecyclerView) root.findViewById(R.id.rv_filtrate), position).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.filtrate).getVisibility());
        // count stations and the footer row
        Wait.until(count + " stations", () -> rows(list) == count + 1);
    }

    @Test
    public void mapTabListsNearStationsFiltersThemAndOpensOne() throws Exception {
        Gas.login();
        App.getMyPreferences().edit().putBoolean("service_gas_station", true).commit();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        GasFragment tab = (GasFragment) map.getSupportFragmentManager().findFragmentByTag(GasFragment.class.getName());
        assertNotNull("the gas tab holds GasFragment", tab);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.more);
        Wait.until("the first page", () -> rows(list) >= 11);
        // nearest first; the Shanghai station is not near
        assertEquals("中石化天安门站", Gas.text(Gas.row(list, 0), R.id.station_name));
        assertEquals("286m,东城区东长安街12号", Gas.text(Gas.row(list, 0), R.id.tv_distance));

        // grade 95#: nine near stations sell it, its price shows first
        root.findViewById(R.id.oil_no).performClick();
        assertEquals(11, ((RecyclerView) root.findViewById(R.id.rv_filtrate)).getAdapter().getItemCount());
        pick(root, 7, list, 9);
        Wait.settle(); // the grade is asked for twice: let the second answer land before the next filter
        assertEquals("油号：95#汽油", Gas.text(root, R.id.tv_no));
        assertEquals("¥ 8.05", Gas.text(Gas.row(list, 0), R.id.gas_price));

        // discount only: five of them
        root.findViewById(R.id.oil_only).performClick();
        Wait.until("the discounted stations", () -> rows(list) == 6);

        // brand from the server: 全部品牌, 中国石化, 中国石油, 壳牌
        root.findViewById(R.id.oil_brand).performClick();
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rv_filtrate)).getAdapter().getItemCount());
        pick(root, 1, list, 2);
        assertEquals("中国石化", Gas.text(root, R.id.tv_brand));
        assertEquals("中石化广渠门站", Gas.text(Gas.row(list, 1), R.id.station_name));

        Gas.row(list, 0).performClick();
        Intent detail = Gas.next();
        assertEquals(GasDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1L, detail.getLongExtra("gasStationId", 0));
        assertEquals("95#", detail.getStringExtra("gasNumber"));
    }

    @Test
    public void gasActivityByItsRoutePagesToTheLastPageAndStops() throws Exception {
        Gas.login();
        ARouter.getInstance().build("/gasstation/GasActivity").navigation();
        Intent intent = Gas.next();
        assertEquals(GasActivity.class.getName(), intent.getComponent().getClassName());
        GasActivity activity = Robolectric.buildActivity(GasActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.more);
        // twelve near stations, ten a page: laying the list out shows the footer, which loads page 2
        Wait.until("both pages", () -> rows(Gas.layout(list)) == 13);
        Wait.settle();
        Gas.layout(list);
        Wait.settle();
        assertEquals(13, rows(list));
        // the footer says there is no more
        assertEquals(activity.getString(com.garvoza.client.lib.R.string.lib_widget_no_more),
                ((android.widget.TextView) Gas.row(list, 12)).getText().toString());
    }
}
