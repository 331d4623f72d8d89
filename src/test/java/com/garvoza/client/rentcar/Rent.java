package com.garvoza.client.rentcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** What the rentcar tests share: the logged-in test member in Beijing, a booking, the server's records, list rows. */
final class Rent {
    static final double LAT = 39.9087, LNG = 116.3975;

    private Rent() {
    }

    /** Logs member 1 in as the login screen does and saves the position and city. */
    static StubServer login() throws Exception {
        StubServer server = StubServer.ensureStarted();
        EMUtil.saveMember("13800000001", new Gson().fromJson(server.store.member(1), Member.class));
        App.getMyPreferences().edit().putFloat("lat", (float) LAT).putFloat("lng", (float) LNG)
                .putString("city", "北京市").commit();
        return server;
    }

    /** A booking at shop 1 from tomorrow 10:00 for days days, car and config from the server. */
    static RentData book(long carId, int days) throws Exception {
        StubServer server = login();
        RentData data = RentData.getInstance();
        Gson gson = new Gson();
        data.config = gson.fromJson(get("rent/api/rentappsetting/selectByRentAppSettingId"), com.garvoza.client.rentcar.entry.RentConfig.class);
        data.takeCarWay = 0;
        data.backCarWay = 0;
        RentStore store = gson.fromJson(get("rent/api/rentshop/selectRentshop?id=1"), RentStore.class);
        data.setBookStore(store);
        data.setBackStore(store);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        data.bookTime = c.getTimeInMillis();
        data.backTime = data.bookTime + days * 86400000L;
        for (JsonElement e : get("rent/api/rentcar/findVehicleByparams?shopId=1&rows=50").getAsJsonObject().getAsJsonArray("rows")) {
            if (e.getAsJsonObject().get("id").getAsLong() == carId) data.car = gson.fromJson(e, RentCar.class);
        }
        data.payType = 1;
        return data;
    }

    /** The "data" of a GET on the stand-in server, as the app gets it. */
    static JsonElement get(String path) throws Exception {
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(
                new java.net.URL(StubServer.ensureStarted().baseUrl() + path).openStream(), "UTF-8")) {
            JsonObject answer = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + answer);
            return answer.get("data");
        }
    }

    /** Lays the list out 1080 pixels wide and height pixels high. */
    static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    static View row(RecyclerView list, int position) {
        layout(list, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The next screen the app started (waiting for it). */
    static Intent next() {
        Intent[] next = new Intent[1];
        Wait.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks the view and returns the screen it starts. */
    static Intent clickFor(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // lets a debounced click through again after an earlier one
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next();
    }
}
