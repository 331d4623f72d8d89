/*
 * Boots the app under Robolectric and prints what the map screen shows; it is a manual run rather
 * than a check. It grants permissions and sets a last known GPS fix, then builds SplashActivity,
 * waits for it to finish and takes the Intent it started. It builds MapActivity from that Intent
 * and waits until the presenter has named the start address. Finally it prints the company, the
 * service tabs, the fragments and the start site.
 */
package com.garvoza.client;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.garvoza.client.base.R;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.SplashActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app on the host, not a test: the stand-in server runs in-process (TestApp), the device
 * is in Beijing with every permission granted, the launcher SplashActivity runs until it opens
 * MapActivity, and what the map screen shows is printed. Run on demand:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any activity is built, so they are already held when
        // the splash screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The start.lat and start.lng system properties move the device, for example
        // -Dstart.lat=30.5 -Dstart.lng=114.3; without them the coordinates given here are used.
        fix.setLatitude(Double.parseDouble(System.getProperty("start.lat", "39.9087")));
        fix.setLongitude(Double.parseDouble(System.getProperty("start.lng", "116.3975")));
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Code that asks the LocationManager for the last known GPS location gets this fix.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Wait.until("SplashActivity to finish", () -> splash.get().isFinishing());
        // The Intent SplashActivity started is reused below, so MapActivity gets the same extras;
        // a null means the splash screen finished without starting anything.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("SplashActivity ended without opening the map");
        }
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        // The map is read only once the start site has a name, because the printout below uses it.
        Wait.until("the start address", () -> map.getActivityPresenter().getStartSite().name != null);

        StringBuilder out = new StringBuilder("\n==== MapActivity ====\n");
        out.append("company: ").append(App.getMyPreferences().getString("companyName", "?"))
                .append(" (").append(App.getMyPreferences().getString("city", "?")).append(")\n");
        TabLayout tabs = map.findViewById(R.id.top_tab);
        out.append("service tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        }
        // With a hidden tab bar the note is added before the line ends, for example " [A] (one
        // service: tab bar hidden)".
        out.append(tabs.getVisibility() == android.view.View.VISIBLE ? "\n" : " (one service: tab bar hidden)\n");
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            out.append("shown: ").append(f.getClass().getSimpleName()).append(f.isHidden() ? " (hidden)" : "").append('\n');
        }
        Site site = map.getActivityPresenter().getStartSite();
        out.append("start address: ").append(site.name).append(", ").append(site.address)
                .append(" (").append(site.latitude).append(", ").append(site.longitude).append(")\n");
        out.append("=====================");
        System.out.println(out);
    }
}
