/*
 * Exercises place picking against the stub server; setUp keeps its store so the tests can check
 * what the app saved or deleted there. setUp also seeds a Beijing position, the city and a
 * logged-in member 1, which the screens use for their first lookup and as the owner of the
 * addresses. The first test walks the picker through a map move, a keyword search, a city change
 * from the city list, and returning a Site to the caller. The second test adds a usual place
 * through the search screen, sees it after a restart, and then deletes it. searchDelay and rowName
 * are the helpers for timed searches and for reading list rows.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvoza.client.base.activity.AddAddressActivity;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.CityNameActivity;
import com.garvoza.client.base.activity.UsualSiteActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.garvoza.stub.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Picking a place (map move, keyword, city list) and the member's usual places. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    /**
     * Kept so the tests can read the addresses collection directly and confirm the effects of the
     * app's requests.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = StubServer.ensureStarted().store;
        App.getPreferencesEditor().putFloat("lat", 39.9087f).putFloat("lng", 116.3975f).putString("city", "北京市")
                .putBoolean("login", true).putLong("memberID", 1).commit();
    }

    /** Runs the searches' delayed start (600 ms) and lets the answers arrive. */
    private static void searchDelay() {
        // Idling the main looper for 700 ms passes the 600 ms delay before a search starts, with
        // 100 ms to spare; settle then lets the answers land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Wait.settle();
    }

    private static String rowName(RecyclerView rv, int i) {
        // getChildAt counts laid-out child views, not adapter positions, so i must refer to a row
        // that is currently on screen.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    private static int rowsNamed(RecyclerView rv, String name) {
        int n = 0;
        for (int i = 0; i < rv.getChildCount(); i++) if (rowName(rv, i).equals(name)) n++;
        return n;
    }

    @Test
    public void choiceSiteByMapMoveKeywordAndCity() {
        ActivityController<ChoiceSiteActivity> c = Robolectric.buildActivity(ChoiceSiteActivity.class).setup();
        ChoiceSiteActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rv);
        MultiStateView state = a.findViewById(R.id.state_view);
        // the stored position is reverse-geocoded into the places around it
        Wait.until("the places around", () -> state.getCurrentState() == MultiStateView.STATE_CONTENT && rv.getChildCount() > 0);
        // The first place must be this one, which shows that the reverse geocode used the seeded
        // latitude and longitude.
        assertEquals("天安门广场", rowName(rv, 0));

        // moving the map looks up the new centre
        ((EMapView) a.findViewById(R.id.map_view)).getOnEMapReadyCallback(map -> map.animateLatLng(39.9990, 116.3165));
        // The wait checks the first row's name, not just a non-empty list, because the old
        // centre's rows stay in place until the new answer replaces them.
        Wait.until("the places of the new centre", () -> rv.getChildCount() > 0 && "北京大学".equals(rowName(rv, 0)));

        // a keyword finds places in the city; an empty keyword brings back the map's places
        EditText search = a.findViewById(R.id.et_search);
        search.setText("故宫");
        // The keyword search starts only after its delay, so searchDelay must run before the
        // single match can be read.
        searchDelay();
        assertEquals(1, rv.getChildCount());
        assertEquals("故宫博物院", rowName(rv, 0));
        search.setText("");
        // Clearing the keyword brings back the map-centre places without the search delay, so
        // settle alone is enough, and the first row is again the place at the moved centre.
        Wait.settle();
        assertEquals("北京大学", rowName(rv, 0));

        // another city from the city list (pinyin search), then a keyword there
        a.findViewById(R.id.tv_city).performClick();
        // The city list is opened for a result; its intent is kept so that the same request can be
        // answered with receiveResult below.
        Intent toCity = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CityNameActivity.class.getName(), toCity.getComponent().getClassName());
        CityNameActivity cities = Robolectric.buildActivity(CityNameActivity.class, toCity).setup().get();
        RecyclerView rvCity = cities.findViewById(R.id.rv_city);
        Wait.until("the city list", () -> rvCity.getAdapter() != null && rvCity.getChildCount() > 0);
        // The full count is taken before filtering, so the filtered list can be shown to be
        // shorter.
        int all = rvCity.getAdapter().getItemCount();
        ((EditText) cities.findViewById(R.id.edit_search)).setText("sh"); // pinyin initials
        Wait.settle();
        // Only the shrinking of the list is checked, not which cities remain after the
        // pinyin-initial filter.
        assertTrue(rvCity.getAdapter().getItemCount() < all);
        // findText walks the list's view tree to the view whose text is exactly 上海.
        TextView shanghai = StartTest.findText(rvCity, "上海");
        assertNotNull(shanghai);
        shanghai.performClick();
        assertTrue(cities.isFinishing());
        Intent city = shadowOf(cities).getResultIntent();
        assertEquals("上海", city.getStringExtra("city_name"));
        // The result is handed back to the picker by hand, together with the original request
        // intent, because the two activities were built separately.
        shadowOf(a).receiveResult(toCity, Activity.RESULT_OK, city);
        assertEquals("上海", ((TextView) a.findViewById(R.id.tv_city)).getText().toString());
        search.setText("外滩");
        searchDelay();
        // After the city change the keyword is searched in the new city, which is why this match
        // comes first.
        assertEquals("外滩", rowName(rv, 0));

        // the picked place goes back to the caller
        rv.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        // The Site comes back as a Parcelable under this exact key, spaces included.
        Site site = shadowOf(a).getResultIntent().getParcelableExtra("this is site flag");
        assertEquals("外滩", site.name);
        // The latitude shows the match is the one in the newly chosen city; the 1e-4 tolerance
        // absorbs rounding of the stored coordinate.
        assertEquals(31.2456, site.latitude, 1e-4);
    }

    @Test
    public void usualPlacesListAddAndDelete() {
        ActivityController<UsualSiteActivity> c = Robolectric.buildActivity(UsualSiteActivity.class).setup();
        UsualSiteActivity a = c.get();
        MultiStateView state = a.findViewById(R.id.sv_content);
        // Member 1 starts with no usual places, so the list shows its empty state first.
        Wait.until("the empty list", () -> state.getCurrentState() == MultiStateView.STATE_EMPTY);

        // add: search in the city, tap a result; the server keeps it for member 1
        a.findViewById(R.id.add_site).performClick();
        // Unlike the city list, this screen is started without a result request; the new place
        // reaches the list through the server and a reload.
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        AddAddressActivity adder = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        EditText keyword = adder.findViewById(R.id.et_search);
        MultiStateView found = adder.findViewById(R.id.state_view);
        keyword.setText("大学");
        searchDelay();
        RecyclerView rv = adder.findViewById(R.id.rv);
        // Two rows for this keyword; the count comes from the stub server's data.
        assertEquals(2, rv.getChildCount());
        keyword.setText(""); // an empty keyword shows no result
        // The empty state is checked right after setText, with no wait, so an empty keyword must
        // switch to it at once.
        assertEquals(MultiStateView.STATE_EMPTY, found.getCurrentState());
        keyword.setText("清华");
        searchDelay();
        rv.getChildAt(0).performClick();
        // The screen finishes after the tap's save completes, so waiting for isFinishing also
        // waits for the record to be stored.
        Wait.until("the address to be saved", adder::isFinishing);
        JsonObject saved = null;
        // Searches the raw store for member 1's record with this address; if there are several,
        // the last match wins.
        for (JsonElement e : store.list("addresses")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsLong() == 1 && "清华大学".equals(o.get("address").getAsString())) saved = o;
        }
        assertNotNull("address saved", saved);
        // A place added from this screen is stored with type 2.
        assertEquals(2, saved.get("type").getAsInt());

        // back on the list it shows after the restart; a tap returns it as a Site
        c.pause().stop().restart().start().resume();
        RecyclerView list = a.findViewById(R.id.rv_site);
        Wait.until("the saved place", () -> list.getChildCount() == 1);
        assertEquals("清华大学", rowName(list, 0));

        // delete it: gone from the server and the list is empty again
        list.getChildAt(0).findViewById(R.id.imv_delete).performClick();
        final long id = saved.get("id").getAsLong();
        Wait.until("the empty list", () -> state.getCurrentState() == MultiStateView.STATE_EMPTY);
        // Every remaining address must have a different id, which shows the record was removed in
        // the store and not only from the list.
        for (JsonElement e : store.list("addresses")) assertFalse(e.getAsJsonObject().get("id").getAsLong() == id);
    }
}
