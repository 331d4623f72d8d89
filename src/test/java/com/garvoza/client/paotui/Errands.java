package com.garvoza.client.paotui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** What the errand tests share: the logged-in test member, the stand-in server's errand state. */
final class Errands {
    private Errands() {
    }

    static StubServer server() {
        try {
            return StubServer.ensureStarted();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the test member (id 1) in, in Beijing, with the company the server knows. */
    static void login() {
        Member member = new Gson().fromJson(server().store.member(1), Member.class);
        EMUtil.saveMember("13800000001", member);
        App.getPreferencesEditor().putLong("companyId", 1).putFloat("lat", 39.9087f).putFloat("lng", 116.3975f)
                .putBoolean("wxPay", true).putBoolean("aliPay", true).putBoolean("unionPay", true).commit();
    }

    static JsonObject order(long orderId) {
        return server().store.find("errandOrders", "orderId", orderId);
    }

    /** The member's errand orders the server holds, newest last. */
    static int orderCount() {
        return server().store.list("errandOrders").size();
    }

    static JsonObject lastOrder() {
        JsonArray orders = server().store.list("errandOrders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    static double balance() {
        return server().store.member(1).get("memberBalance").getAsDouble();
    }

    /** The errand types as the server hands them out (seed/paotui.json). */
    static JsonArray types() {
        return StubServer.seed("paotui.json").getAsJsonObject().getAsJsonArray("types");
    }

    static int typeIndex(long typeId) {
        JsonArray types = types();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getAsJsonObject().get("id").getAsLong() == typeId) return i;
        }
        throw new AssertionError("no type " + typeId);
    }

    /** The intent MapPT builds for the order form of one type. */
    static Intent verifyIntent(long typeId, Site start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.garvoza.client.paotui.activity.PaotuiVerifyActivity.class);
        intent.putExtra("pao_tui_index", typeIndex(typeId));
        intent.putExtra("pao_tui_type", types().toString());
        intent.putExtra("start_site", start);
        return intent;
    }

    static Site site(String name, double lat, double lng) {
        Site site = new Site();
        site.name = name;
        site.address = name;
        site.latitude = lat;
        site.longitude = lng;
        return site;
    }

    /** Marks every coupon left used, for a run without coupons. */
    static void useUpCoupons() {
        for (JsonElement e : server().store.list("coupons")) e.getAsJsonObject().addProperty("used", true);
    }

    /** A new coupon of the test member: type 0 takes a discount in tenths, type 1 money off. */
    static JsonObject addCoupon(int type, double value) {
        JsonObject c = new JsonObject();
        c.addProperty("couponId", server().store.nextId());
        c.addProperty("memberId", 1);
        c.addProperty("couponType", type);
        c.addProperty("couponMoney", type == 1 ? value : 0);
        c.addProperty("couponDiscount", type == 0 ? value : 0);
        c.addProperty("couponTitle", "test");
        c.addProperty("startTime", 0);
        c.addProperty("endTime", 0);
        server().store.list("coupons").add(c);
        return c;
    }

    /** Clicks, then lets the main looper run (ButterKnife takes a second click only after that). */
    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, through ARouter (application context) or an activity. */
    static Intent nextStarted(android.app.Activity from) {
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }
}
