/*
 * Walks the settings screen's entries, each started through the Personal helpers after a login.
 * Results are read from the server's store, from shared preferences, from the latest toast or
 * dialog, and from the Intents the screens start. Wait.settle between clicks lets each step's
 * queued work finish, so that a toast or a started screen from an earlier step is not read by a
 * later one. Preferences the screens read at creation, such as aboutTel and the share values, are
 * written before those screens start.
 */
package com.garvoza.client.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.EUpdateUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.personal.activity.AboutUsActivity;
import com.garvoza.client.personal.activity.InviteFriendActivity;
import com.garvoza.client.personal.activity.LanguageActivity;
import com.garvoza.client.personal.activity.SetUpActivity;
import com.garvoza.client.personal.activity.SuggestionActivity;
import com.garvoza.client.testing.Wait;
import com.garvoza.stub.StubServer;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: about, feedback, language, invite, update check, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsOpenAboutFeedbackAndLanguage() throws Exception {
        Personal.login();
        // Must be saved before the settings screen starts. The about screen shows it after the
        // 商务合作 label.
        App.getMyPreferences().edit().putString("aboutTel", "4000000001").commit();
        SetUpActivity setUp = Personal.start(SetUpActivity.class);
        // Clears screens queued during start, so the next Personal.next returns the about screen.
        Personal.clearStarted();

        setUp.findViewById(R.id.about_us).performClick();
        AboutUsActivity about = Personal.follow(Personal.next());
        assertEquals("商务合作: 4000000001", Personal.text(about, R.id.tv_phone));

        Wait.settle();
        setUp.findViewById(R.id.suggestion).performClick();
        SuggestionActivity suggestion = Personal.follow(Personal.next());
        // Committing with an empty field must only show the no-suggestion toast and leave the
        // screen open.
        suggestion.findViewById(R.id.btn_commit).performClick();
        assertEquals(suggestion.getString(R.string.p_no_suggestion), ShadowToast.getTextOfLatestToast());
        Wait.settle();
        ((EditText) suggestion.findViewById(R.id.et_suggestion)).setText("司机很准时");
        suggestion.findViewById(R.id.btn_commit).performClick();
        // The screen finishing is the sign that the feedback was accepted.
        Wait.until("the feedback", suggestion::isFinishing);
        JsonArray feedback = StubServer.ensureStarted().store.list("feedback");
        // Only the last entry of the store's feedback list is compared, so entries from other
        // tests do not matter.
        assertEquals("司机很准时", feedback.get(feedback.size() - 1).getAsJsonObject().get("content").getAsString());

        // the update check cannot reach its host: it says this is the newest version
        setUp.findViewById(R.id.tv_update).performClick();
        // Polls until the latest toast is p_newest_version, because the check answers
        // asynchronously.
        Wait.until("the update answer", () -> setUp.getString(R.string.p_newest_version).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(EUpdateUtil.checkUrl().startsWith("https://")); // the app key goes over TLS

        Wait.settle();
        setUp.findViewById(R.id.p_language).performClick();
        LanguageActivity language = Personal.follow(Personal.next());
        language.findViewById(R.id.language_zh).performClick();
        // Choosing Chinese stores 2 under user_choice_language. The 0 is only the default when the
        // key is absent.
        assertEquals(2, App.getMyPreferences().getInt("user_choice_language", 0));
        // The language change starts the map screen and finishes the settings screen.
        assertEquals(MapActivity.class.getName(), Personal.next().getComponent().getClassName());
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void inviteBySmsCarriesTheShareLink() throws Exception {
        // the share image is the stand-in server's seed picture (base seed settings.share.image)
        App.getMyPreferences().edit().putString("shareImage", Personal.login().baseUrl() + "dj/photo/logo.png")
                .putString("shareContent", "嘉沃出行").putString("shareURL", "http://127.0.0.1/share").commit();
        // The share values are committed just before this start, so the invite screen has them
        // when it is created.
        InviteFriendActivity invite = Personal.start(InviteFriendActivity.class);
        Personal.clearStarted();
        Intent[] sms = new Intent[1];
        // The SMS click is repeated on each poll until one click has started an activity; a single
        // click is not assumed to be enough.
        Wait.until("the SMS screen", () -> {
            invite.findViewById(R.id.tv_sms).performClick();
            sms[0] = org.robolectric.Shadows.shadowOf(invite).getNextStartedActivity();
            return sms[0] != null;
        });
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        // The body is shareContent directly followed by shareURL, with no separator.
        assertEquals("嘉沃出行http://127.0.0.1/share", sms[0].getStringExtra("sms_body"));
    }

    @Test
    public void logOutAsksFirstThenForgetsTheMember() throws Exception {
        Personal.login();
        SetUpActivity setUp = Personal.start(SetUpActivity.class);
        setUp.findViewById(R.id.btn_login_out).performClick();
        // The negative button of the confirmation dialog must leave the member logged in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(EMUtil.isLogin());
        // Lets the dismissed dialog's work finish, so the second click raises a new dialog that
        // becomes the latest one.
        Wait.settle();
        setUp.findViewById(R.id.btn_login_out).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the logout queued by the positive button finish before isLogin is read.
        Wait.settle();
        assertFalse(EMUtil.isLogin());
    }
}
