package com.garvoza.client.freight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the freight tests: the logged-in test member, the server's state, screen reads. */
final class HY {
    private HY() {
    }

    /** Logs the test member (memberId 1) in, as the login screen does. */
    static StubServer login() throws Exception {
        StubServer server = StubServer.ensureStarted();
        EMUtil.saveMember("13800000001", new Gson().fromJson(server.store.member(1), Member.class));
        App.getMyPreferences().edit().putLong("companyId", 1).putString("companyName", "嘉沃出行北京公司").apply();
        return server;
    }

    /** The data of a GET on the stand-in server (path without the leading slash), as the app gets it. */
    static JsonElement get(String path) throws Exception {
        java.net.URL url = new java.net.URL(StubServer.ensureStarted().baseUrl() + path);
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(url.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            JsonObject answer = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer.get("data");
        }
    }

    static JsonObject order(long id) throws Exception {
        for (JsonElement e : StubServer.ensureStarted().store.list("freightOrders")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    /** The member's newest freight order. */
    static JsonObject newest() throws Exception {
        JsonObject newest = null;
        for (JsonElement e : StubServer.ensureStarted().store.list("freightOrders")) {
            JsonObject o = e.getAsJsonObject();
            // ids grow with each order the server makes ("created" follows Robolectric's clock)
            if (newest == null || o.get("id").getAsLong() > newest.get("id").getAsLong()) newest = o;
        }
        return newest;
    }

    /** The seed's truck type with this id, as the server lists it. */
    static FreightType truckType(long id) {
        JsonArray types = StubServer.seed("freight.json").getAsJsonObject().getAsJsonArray("truckTypes");
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return new Gson().fromJson(e, FreightType.class);
        }
        throw new AssertionError("no truck type " + id);
    }

    static WayPoint way(String address, double lat, double lng, String phone) {
        WayPoint w = new WayPoint();
        w.address = address;
        w.lat = lat;
        w.lng = lng;
        w.phone = phone;
        w.contacts = "联系人";
        return w;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent next() {
        Intent[] next = new Intent[1];
        Wait.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen a click on this view starts (for a result or not). */
    static Intent clickFor(Activity activity, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        return next();
    }

    /** Lays a list out so that its rows exist (Robolectric draws nothing by itself). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
