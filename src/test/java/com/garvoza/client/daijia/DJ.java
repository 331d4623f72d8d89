package com.garvoza.client.daijia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** What the daijia tests share: logging a seed member in, the device position, the server's orders. */
final class DJ {
    private DJ() {
    }

    /** Logs the member in as the login screen does, from the server's own record. */
    static Member login(long memberId) throws Exception {
        JsonObject json = StubServer.ensureStarted().store.member(memberId);
        Member member = new Gson().fromJson(json, Member.class);
        EMUtil.saveMember(json.get("phone").getAsString(), member);
        return member;
    }

    /** The device's position, also saved where the start-up saves it (the map centres there). */
    static void setLocation(double lat, double lng) {
        App.getMyPreferences().edit().putFloat("lat", (float) lat).putFloat("lng", (float) lng).commit();
        Context context = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(20f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Answers "data" of a GET on the stand-in server, as the app would see it. */
    static JsonElement get(String path) throws Exception {
        try (InputStream in = new URL(StubServer.ensureStarted().baseUrl() + path).openStream()) {
            String text = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return JsonParser.parseString(text).getAsJsonObject().get("data");
        }
    }

    static JsonObject order(long orderId) throws Exception {
        return get("wx/api/daijia/findOne?orderId=" + orderId).getAsJsonObject();
    }

    /** The next screen the app started, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
