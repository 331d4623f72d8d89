package com.garvoza.client.zhuanche;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shared steps of the zhuanche tests: the logged-in test member and reads of the server's state. */
final class ZcTesting {
    private ZcTesting() {
    }

    /** Logs the test member (memberId 1) in, as the login screen does. */
    static StubServer login() throws Exception {
        StubServer server = StubServer.ensureStarted();
        Member member = new Gson().fromJson(server.store.member(1), Member.class);
        EMUtil.saveMember("13800000001", member);
        App.getMyPreferences().edit().putLong("companyId", 1).putFloat("lat", 39.9087f).putFloat("lng", 116.3975f).apply();
        return server;
    }

    /** The data of a GET on the stand-in server (path without the leading slash), as the app gets it. */
    static JsonElement get(String path) throws Exception {
        URL url = new URL(StubServer.ensureStarted().baseUrl() + path);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer.get("data");
        }
    }

    static JsonObject order(long id) throws Exception {
        return get("zc/api/orders/v4up/findOneV4up?orderId=" + id).getAsJsonObject();
    }

    /** Lays a list out so that its rows exist (Robolectric draws nothing by itself). */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }
}
