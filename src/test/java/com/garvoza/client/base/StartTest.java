/*
 * Runs the launcher screen through its start-up paths under Robolectric: granted permissions plus
 * a location fix reaching the map, no network, denied permissions, a failed configuration lookup,
 * and no fix at all. setLocation plants the last GPS fix, startSplashUntilMap waits for the
 * launcher to finish and returns the screen it started, and latestDialog fetches the newest alert.
 * setUp resets the recorded dialogs so that a dialog left over from one test is not taken for the
 * next one's. findText searches a view tree for a TextView with exact text, and PlacesTest uses it
 * too.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.SplashActivity;
import com.garvoza.client.base.fragment.MapTitle;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: launcher SplashActivity → permissions → update check → one fix → settings → map. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The permissions the launcher asks for; PushTest grants the same list so its screens start as
     * if the request had been granted.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowAlertDialog.reset();
    }

    /** Sets the device's last known location (Tiananmen, Beijing). */
    static void setLocation(Context context, double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets a fix; serverErrorOrNoFixEndsInTheExitDialog clears that same
        // provider to simulate having no fix.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private Intent startSplashUntilMap() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The launcher finishes itself after starting the next screen, so isFinishing marks the
        // end of the whole start-up chain.
        Wait.until("SplashActivity to open the map", () -> splash.get().isFinishing());
        // Robolectric records a started activity instead of launching it, so the next screen is
        // read from the shadow.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }

    private AlertDialog latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    @Test
    public void startOpensTheMapWithOneTabPerService() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        setLocation(app, 39.9087, 116.3975);

        Intent next = startSplashUntilMap();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());

        // company and settings of the position were saved: the service flags as the seed has them
        SharedPreferences sp = App.getMyPreferences();
        assertEquals(1, sp.getLong("companyId", 0));
        assertEquals("嘉沃出行北京公司", sp.getString("companyName", null));
        assertEquals(39.9087, sp.getFloat("lat", 0), 1e-4);
        assertEquals("资讯", sp.getString("service_custom_title", null));
        // Only the suffix is checked, which keeps the server address out of the assertion.
        assertTrue(sp.getString("customContent", "").endsWith("dj/member/api/rest/v3/customPage"));
        assertTrue(sp.getBoolean("wxPay", false));
        assertEquals(30, sp.getLong("bookTimeZhuanxian", 0));
        // The expected flags are read from the stub server's seed settings, so the test follows
        // whichever services the seed enables.
        JsonObject flags = StubServer.ensureStarted().store.base.getAsJsonObject("settings").getAsJsonObject("serviceType");
        // Each pair maps a server flag name to the preference key the app stores it under; freight
        // is the one pair whose key differs, service_huoyun.
        String[][] keys = {{"daijia", "service_daijia"}, {"zhuanche", "service_zhuanche"}, {"zuche", "service_zuche"},
                {"paotui", "service_paotui"}, {"freight", "service_huoyun"}, {"zhuanxian", "service_zhuanxian"},
                {"gasstation", "service_gas_station"}};
        // Counting starts at 1 for the custom page tab, which is expected last; for example, two
        // enabled services give 3 tabs.
        int services = 1; // the custom page
        for (String[] k : keys) {
            // The default given to getBoolean is the opposite of the expected flag, so a missing
            // key fails the check instead of passing by chance.
            assertEquals(k[1], flags.get(k[0]).getAsBoolean(), sp.getBoolean(k[1], !flags.get(k[0]).getAsBoolean()));
            if (flags.get(k[0]).getAsBoolean()) services++;
        }

        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        TabLayout tabs = map.findViewById(R.id.top_tab);
        assertEquals(services, tabs.getTabCount());
        TabLayout.Tab custom = tabs.getTabAt(services - 1);
        assertEquals("资讯", custom.getText().toString());
        assertEquals("service_custom_title", custom.getTag());
        // With only the custom tab, the tab strip is hidden.
        assertEquals(services == 1 ? View.GONE : View.VISIBLE, tabs.getVisibility());
        // only the first service's fragment is made, by class name
        int made = 0;
        // Counts only BaseFragment instances, so other fragments the screen adds are not included.
        for (android.support.v4.app.Fragment f : map.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garvoza.client.base.base.BaseFragment) made++;
        }
        assertEquals(1, made);
        // With no service enabled, the only fragment made is MapTitle, found under its class-name
        // tag.
        if (services == 1) {
            assertTrue(map.getSupportFragmentManager().findFragmentByTag(MapTitle.class.getName()) instanceof MapTitle);
        }

        // the map centre is reverse-geocoded into the pick-up site
        Wait.until("the start address", () -> map.getActivityPresenter().getStartSite().name != null);
        // A tolerance of 1e-3 degrees, about 111 m of latitude, lets the geocoded site differ
        // slightly from the fix.
        assertEquals(39.9087, map.getActivityPresenter().getStartSite().latitude, 1e-3);
    }

    @Test
    public void withoutNetworkOnlyClosing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = latestDialog();
        assertEquals(app.getString(R.string.net_error), shadowOf(dialog).getMessage().toString());
        // The dialog cannot be cancelled and shows no negative button, so its positive button is
        // the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted; after that the launcher has
        // finished without starting any screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionLeadsToTheAppSettings() {
        setLocation(app, 39.9087, 116.3975);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without granted permissions the launcher asks for them at once, and that request must
        // exist before its answer is faked.
        assertNotNull(shadowOf(splash).getLastRequestedPermission());
        int[] denied = new int[PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Request code 1 with every permission denied is delivered by hand, standing in for the
        // user's answer.
        splash.onRequestPermissionsResult(1, PERMISSIONS, denied);
        Wait.settle();

        // The prompt is found by its text anywhere in the window's decor view.
        TextView text = findText(splash.getWindow().getDecorView(), app.getString(R.string.tips2));
        assertNotNull("no settings prompt", text);
        TextView action = findText(splash.getWindow().getDecorView(), app.getString(R.string.ensure));
        action.performClick();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The launcher stays open while the user is in the app settings.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void serverErrorOrNoFixEndsInTheExitDialog() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        setLocation(app, 39.9087, 116.3975);
        StubServer server = StubServer.ensureStarted();
        JsonArray companies = server.store.list("companies");
        // An empty companies list leaves the lookup without a company; the original list is saved
        // first and put back in finally, so later tests see the seed.
        server.store.base.add("companies", new JsonArray());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The lookup completes later, so the dialog is awaited; instanceof also rejects a null
            // latest dialog.
            Wait.until("the exit dialog", () -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = latestDialog();
            assertEquals("加载配置信息失败,稍后再试!", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            // A failed lookup leaves companyId at its default of 0.
            assertEquals(0, App.getMyPreferences().getLong("companyId", 0));
        } finally {
            server.store.base.add("companies", companies);
        }

        // no location fix at all
        ShadowAlertDialog.reset();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clearing the GPS fix leaves no location, which ends in the location-failure dialog
        // instead.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until("the exit dialog", () -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("定位失败,请稍后再试!", shadowOf(latestDialog()).getMessage().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    static TextView findText(View view, String text) {
        // contentEquals compares characters with the CharSequence directly, so styled text still
        // matches on its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first search: a node is tested before its children, the first match in child
            // order wins, and null means nothing matched.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
