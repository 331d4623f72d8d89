/*
 * Checks cancelling an errand order end to end against StubServer's store. It copies seeded order
 * 9003 under a new id owned by another passenger and opens the running screen for it. It routes to
 * the cancel screen with that id and order type 3. It then submits without a reason, with a chosen
 * reason, and once more for the same order, reading the stored order after each step.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.CancelOrderActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.paotui.activity.PTRunningActivity;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.garvoza.stub.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cancel an order: /base/CancelOrderActivity → the type's cancel endpoint → running screen and this one closed. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {

    @Test
    public void cancellingAnErrandMarksItAndClosesTheRunningScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        App.getPreferencesEditor().putBoolean("login", true).putLong("memberID", 1).putString("user_name", "张测试").commit();
        Store store = StubServer.ensureStarted().store;
        // a running errand of its own (another passenger, so the module's lists stay as seeded)
        JsonObject order = null;
        for (JsonElement e : store.list("errandOrders")) {
            if (e.getAsJsonObject().get("orderId").getAsLong() == 9003) order = e.getAsJsonObject().deepCopy();
        }
        long id = store.nextId();
        order.addProperty("orderId", id);
        order.addProperty("passengerId", 99);
        store.list("errandOrders").add(order);
        // The same copy goes into the errand list and into the order map for type 3, the
        // order_type passed below, so it can be reached both ways.
        store.orders.get(3).put(id, order);

        PTRunningActivity running = Robolectric.buildActivity(PTRunningActivity.class,
                new Intent(app, PTRunningActivity.class).putExtra("mOrderId", id)).setup().get();
        ARouter.getInstance().build("/base/CancelOrderActivity").withLong("order_id", id).withInt("order_type", 3).navigation();
        // ARouter starts the activity through the application, so the routed Intent is taken from
        // the application's shadow, checked to be for CancelOrderActivity and then built by hand.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CancelOrderActivity.class.getName(), open.getComponent().getClassName());
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, open).setup().get();

        // no reason given: asked for one, nothing sent
        cancel.findViewById(R.id.btn_submit).performClick();
        assertEquals(cancel.getString(R.string.base_cancel_reason_title), ShadowToast.getTextOfLatestToast());
        // order is the same object held by the store, so its fields show what the server wrote; no
        // "cancelled" field means no cancel request took effect.
        assertFalse(order.has("cancelled"));

        ((RadioButton) cancel.findViewById(R.id.rb3)).setChecked(true);
        // Lets the looper turn between the radio change and the second click on submit.
        Wait.settle();
        cancel.findViewById(R.id.btn_submit).performClick();
        Wait.until("the screens to close", cancel::isFinishing);
        // A single successful cancel closes both screens: the cancel screen and the running screen
        // built above.
        assertTrue(running.isFinishing());
        assertEquals(cancel.getString(R.string.cancel_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(order.get("cancelled").getAsBoolean());
        assertEquals(cancel.getString(R.string.base_cancel_reason3), order.get("cancelCause").getAsString());

        // the same order again: the server refuses and the screen stays
        CancelOrderActivity again = Robolectric.buildActivity(CancelOrderActivity.class, open).setup().get();
        ((EditText) again.findViewById(R.id.et_reason)).setText("不想要了");
        again.findViewById(R.id.btn_submit).performClick();
        Wait.until("the refusal", () -> "order is already cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // The second screen, built from the first Intent for the same order, used a typed reason,
        // yet the stored cause is still the first one because the refused request changed nothing.
        assertEquals(cancel.getString(R.string.base_cancel_reason3), order.get("cancelCause").getAsString());
    }
}
