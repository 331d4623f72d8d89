package com.garvoza.client.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the personal tests share: the logged-in test member, screens, list rows, the server's member. */
final class Personal {
    static final double LAT = 39.9087, LNG = 116.3975;

    private Personal() {
    }

    /** Logs member 1 in as the login screen does (from the server's record) and saves the position at 天安门. */
    static StubServer login() throws Exception {
        StubServer server = StubServer.ensureStarted();
        EMUtil.saveMember("13800000001", new Gson().fromJson(server.store.member(1), Member.class));
        App.getMyPreferences().edit().putFloat("lat", (float) LAT).putFloat("lng", (float) LNG).putString("city", "北京市")
                .putBoolean("aliPay", true).putBoolean("wxPay", true).putBoolean("unionPay", true).commit();
        return server;
    }

    static JsonObject member() throws Exception {
        return StubServer.ensureStarted().store.member(1);
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        Wait.settle();
        return c.get();
    }

    /** The next screen the app started (waiting for it). */
    static Intent next() {
        Intent[] next = new Intent[1];
        Wait.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop screens earlier steps started
        }
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) throws Exception {
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Waits until the list holds at least n rows, then lays it out so the rows exist. */
    static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView list = a.findViewById(id);
        Wait.until(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
