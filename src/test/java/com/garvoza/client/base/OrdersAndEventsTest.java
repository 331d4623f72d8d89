/*
 * Drives two screens under Robolectric, with preferences seeded in setUp: the orders screen's
 * service tabs, and the events popup that Ader shows over a fragment. setUp must run first,
 * because both tests read the stored position, the login state, the member id and the two service
 * flags, and the test expects two order tabs from those two flags. The first test switches tabs
 * and checks which fragment is visible, finding each one by its class-name tag. The second test
 * fetches events through EMModel and then calls show() several times, changing the stored show
 * time or the event id between calls to reach each case.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.gasstation.fragment.GasOrderFragment;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.client.zhuanche.fragment.OrderZCFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** "My orders" with one tab per service, and the events popup of a service's map tab. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndEventsTest {

    @Before
    public void setUp() {
        // Both service flags are set to true and committed before any activity is built, which is
        // why the orders screen below is expected to have exactly two tabs.
        App.getPreferencesEditor().putFloat("lat", 39.9087f).putFloat("lng", 116.3975f).putBoolean("login", true)
                .putLong("memberID", 1).putBoolean("service_zhuanche", true).putBoolean("service_gas_station", true).commit();
    }

    @Test
    public void myOrdersHasATabPerServiceEachListMadeByClassName() {
        // The extra names the service whose tab should open selected, so the gas station list is
        // expected to be visible first, rather than whichever tab comes first.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("this_is_service_flag", "service_gas_station");
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, in).setup().get();
        TabLayout tabs = a.findViewById(R.id.top_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("service_gas_station", tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
        // Each service's list is found by a tag equal to its class's full name, which is how the
        // screen registers it.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag(GasOrderFragment.class.getName()).isVisible());

        // Tabs are matched by tag, not by position, so the test does not depend on the order in
        // which the two services are added.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("service_zhuanche".equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        }
        Wait.settle();
        Fragment zc = a.getSupportFragmentManager().findFragmentByTag(OrderZCFragment.class.getName());
        assertNotNull(zc);
        assertTrue(zc.isVisible());
        // Switching tabs hides the previous fragment instead of removing it: it is still found by
        // its tag, only hidden.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag(GasOrderFragment.class.getName()).isHidden());
    }

    /** A service's map tab, as far as the popup needs: a visible fragment. */
    public static class Tab extends Fragment {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            // A bare View is enough, because the popup only needs the fragment to be attached and
            // visible.
            return new android.view.View(inflater.getContext());
        }
    }

    @Test
    public void eventsPopupShowsOnceADayOrForANewEvent() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new Tab();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A one-element array lets the lambda store the result, since a captured local must be
        // effectively final.
        final List<Event>[] events = new List[1];
        // The list arrives later through the subscriber, so the next line waits until the slot is
        // filled.
        new EMModel().queryEventByService("zhuanche").subscribe(list -> events[0] = list);
        Wait.until("the events", () -> events[0] != null);
        assertEquals(1, events[0].size()); // the seed's "business" event of company 1
        // the banner's address answers with the picture
        try (InputStream banner = new URL(events[0].get(0).businessActivityImage).openStream()) {
            // Reading the banner address checks that the event's image link answers with a
            // non-empty body.
            assertTrue(banner.readAllBytes().length > 0);
        }

        // First call: no show time or max id is stored yet, so the dialog is expected, and the
        // event's id is recorded under zhuanche_maxId.
        new Ader(tab, "zhuanche", events[0]).show();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull("shown the first time", first);
        assertTrue(first.isShowing());
        assertEquals(events[0].get(0).id, App.getMyPreferences().getLong("zhuanche_maxId", 0));
        first.dismiss();

        // Resetting clears the latest dialog, so a null below means this second call showed
        // nothing.
        ShadowDialog.reset();
        new Ader(tab, "zhuanche", events[0]).show();
        assertEquals("not again the same day", null, ShadowDialog.getLatestDialog());

        // a day later it shows again
        App.getPreferencesEditor().putLong("zhuanche_showTime", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit();
        // The stored show time was moved two days back, so the same event id shows again because a
        // day has passed.
        new Ader(tab, "zhuanche", events[0]).show();
        assertNotNull("shown the next day", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();

        // a new event shows at once
        ShadowDialog.reset();
        // Raising the id above the stored zhuanche_maxId makes the event count as new, so the
        // popup shows even though it already appeared today.
        events[0].get(0).id += 1;
        new Ader(tab, "zhuanche", events[0]).show();
        assertNotNull("shown for a new event", ShadowDialog.getLatestDialog());
    }
}
