/*
 * Tests SMS-code login against StubServer. Before each test the server is started and a position
 * and city are seeded. askCode types the phone, requests a code and reads back the one the store
 * kept; submit types a code, ticks the agreement and taps login. The first test covers an empty
 * phone, a wrong code, the right code and logging out. The second walks a new number through the
 * profile screen and its introducer check until the member exists.
 */
package com.garvoza.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.NewUserActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.garvoza.stub.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in by SMS code: the stand-in server makes and keeps the code; new members fill their profile first. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The store of the running StubServer; the tests read codes and members straight from it.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = StubServer.ensureStarted().store;
        // The position and city are set before any screen opens, and the logout check below
        // expects lat to survive.
        App.getPreferencesEditor().putFloat("lat", 39.9087f).putFloat("lng", 116.3975f).putString("city", "北京市").commit();
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone, asks for a code and returns the one the server kept for it. */
    private String askCode(LoginActivity a, String phone) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        Wait.settle(); // ButterKnife takes one click per looper turn
        a.findViewById(R.id.get_code).performClick();
        // The get-code button stops being clickable once the countdown starts, and this is taken
        // as the sign that the request finished and the code is in the store.
        Wait.until("the code countdown", () -> !a.findViewById(R.id.get_code).isClickable());
        return store.base.getAsJsonObject("codes").getAsJsonObject(phone).get("code").getAsString();
    }

    /**
     * Login also needs the agreement ticked, so submit always ticks it along with typing the code.
     */
    private void submit(LoginActivity a, String code) {
        ((EditText) a.findViewById(R.id.et_code)).setText(code);
        ((CheckBox) a.findViewById(R.id.ck_agreement)).setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void memberLogsInWithTheCodeAndLogsOut() throws Exception {
        LoginActivity a = login();
        // empty phone: refused before any request
        a.findViewById(R.id.get_code).performClick();
        assertEquals(a.getString(R.string.phone_format), ShadowToast.getTextOfLatestToast());
        // Checking the key "" shows that no code was stored for the empty phone.
        assertFalse(store.base.getAsJsonObject("codes").has(""));

        String code = askCode(a, "13800000001");
        // The code has six digits. The wrong code submitted next raises only the last digit by
        // one, wrapping 9 to 0, so "123459" becomes "123450".
        assertEquals(6, code.length());
        // a wrong code: the server refuses it and nobody is logged in
        submit(a, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        Wait.until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(EMUtil.isLogin());

        Thread.sleep(1600); // the login button takes one tap per 1.5 s
        submit(a, code);
        Wait.until("the map to restart", a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences sp = App.getMyPreferences();
        assertTrue(EMUtil.isLogin());
        assertEquals(1, sp.getLong("memberID", 0));
        assertEquals("张测试", sp.getString("user_name", null));
        assertEquals(1, sp.getLong("companyId", 0));
        assertFalse("the code is used up", store.base.getAsJsonObject("codes").has("13800000001"));

        // log out: the member's keys go, the position stays, the login screen opens
        EMUtil.loginOut(a);
        assertFalse(EMUtil.isLogin());
        assertEquals(0, sp.getLong("memberID", 0));
        assertEquals(39.9087f, sp.getFloat("lat", 0), 1e-4);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newMemberFillsProfileWithIntroducerThenIsCreated() {
        // The number is 139 plus eight digits taken from the clock; a remainder of 5 gives
        // 13910000005. Each run therefore uses a number with no member, which leads to the profile
        // screen.
        String phone = "139" + (10000000 + (System.nanoTime() / 1000) % 89999999);
        LoginActivity a = login();
        String code = askCode(a, phone);
        submit(a, code);
        // A new member gets the profile screen started for a result instead of the map, so the
        // test waits for that pending Intent.
        Wait.until("the profile screen", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent fill = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(NewUserActivity.class.getName(), fill.getComponent().getClassName());

        // Clearing the dialog record makes the dialog found later the introducer question, not one
        // left over from earlier.
        ShadowAlertDialog.reset();
        NewUserActivity user = Robolectric.buildActivity(NewUserActivity.class, fill).setup().get();
        user.findViewById(R.id.btn_ensure).performClick();
        // With no name typed, ensure is refused with the fill_name toast.
        assertEquals(user.getString(R.string.fill_name), ShadowToast.getTextOfLatestToast());
        // an introducer that is no member: asked whether to go on without one; "no" keeps the form
        ((EditText) user.findViewById(R.id.et_name)).setText("王新");
        ((RadioButton) user.findViewById(R.id.rb_madam)).setChecked(true);
        ((EditText) user.findViewById(R.id.et_introducer)).setText("13700000000");
        Wait.settle();
        user.findViewById(R.id.btn_ensure).performClick();
        Wait.until("the introducer question", () -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(user.getString(R.string.no_exist_introducer), shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(user.isFinishing());

        ((EditText) user.findViewById(R.id.et_introducer)).setText("13800000001");
        // 13800000001 is the phone the first test logs in with as member 1, so this time the
        // introducer is taken as an existing member.
        Wait.settle();
        user.findViewById(R.id.btn_ensure).performClick();
        Wait.until("the profile to return", user::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(user).getResultCode());
        // Robolectric does not deliver the result by itself, so the test passes the profile
        // screen's result Intent to LoginActivity, which then completes the login.
        shadowOf(a).receiveResult(fill, Activity.RESULT_OK, shadowOf(user).getResultIntent());

        Wait.until("the map to restart", a::isFinishing);
        JsonObject m = store.find("members", "phone", phone);
        assertNotNull("member created", m);
        assertEquals("王新", m.get("memberName").getAsString());
        assertEquals("女士", m.get("memberGender").getAsString());
        assertEquals("13800000001", m.get("introducer").getAsString());
        assertEquals(1, m.get("memberCompanyId").getAsLong());
        assertEquals(m.get("memberId").getAsLong(), App.getMyPreferences().getLong("memberID", 0));
        assertTrue(EMUtil.isLogin());
        // As with the existing member, the code is removed once it has been used.
        assertNull(store.base.getAsJsonObject("codes").get(phone));
    }
}
