package com.garvoza.client.zhuanxian;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the zhuanxian tests: the logged-in test member, the server's orders, views. */
final class Zx {
    private Zx() {
    }

    static StubServer server() {
        try {
            return StubServer.ensureStarted();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the test member (memberId 1) in, as LoginActivity does after the code check. */
    static void login() {
        Member member = new Gson().fromJson(server().store.member(1), Member.class);
        EMUtil.saveMember("13800000001", member);
    }

    /** The server's record of a zhuanxian order. */
    static JsonObject order(long orderId) {
        return server().store.find("zhuanxianOrders", "orderId", orderId);
    }

    /** The screen the app asked Android to open last (ARouter starts from the application). */
    static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the main looper runs (ButterKnife's click debouncing re-arms on it). */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
