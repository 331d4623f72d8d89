package com.garvoza.client.gasstation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the gasstation tests share: the logged-in test member at 天安门, server reads, list rows. */
final class Gas {
    static final double LAT = 39.9087, LNG = 116.3975;

    private Gas() {
    }

    /**
     * Logs member 1 in as the login screen does, puts the device (and the saved position) at
     * 天安门 and turns on the pay methods.
     */
    static StubServer login() throws Exception {
        StubServer server = StubServer.ensureStarted();
        EMUtil.saveMember("13800000001", new Gson().fromJson(server.store.member(1), Member.class));
        App.getMyPreferences().edit().putFloat("lat", (float) LAT).putFloat("lng", (float) LNG)
                .putBoolean("aliPay", true).putBoolean("wxPay", true).putBoolean("unionPay", true).commit();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LAT);
        fix.setLongitude(LNG);
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return server;
    }

    /** The "data" of a GET on the stand-in server, as the app gets it. */
    static JsonElement get(String path) throws Exception {
        return data(new URL(StubServer.ensureStarted().baseUrl() + path).openConnection(), path);
    }

    /** The "data" of a form POST on the stand-in server. */
    static JsonElement post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ensureStarted().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return data(c, path);
    }

    private static JsonElement data(java.net.URLConnection c, String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer.get("data");
        }
    }

    static double balance() throws Exception {
        return StubServer.ensureStarted().store.member(1).get("memberBalance").getAsDouble();
    }

    /** Lays a list out so that its rows exist (Robolectric draws nothing by itself). */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next screen the app started (waiting for it). */
    static Intent next() {
        Intent[] next = new Intent[1];
        Wait.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
