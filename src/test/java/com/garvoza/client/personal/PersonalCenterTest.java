/*
 * Drives the map and the personal screens through the shared Personal helpers, which run the app
 * under Robolectric. Each step clicks a view, takes the Intent the app started with Personal.next,
 * and starts that screen with Personal.follow. The expected texts are built from the member record
 * that the server's store holds, so they track the same JSON the app loaded. The second test
 * overwrites the saved company id after login and expects the forced-logout dialog.
 */
package com.garvoza.client.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.personal.activity.EventActivity;
import com.garvoza.client.personal.activity.NoticeActivity;
import com.garvoza.client.personal.activity.PersonalCenterActivity;
import com.garvoza.client.personal.activity.ThePersonalDataActivity;
import com.garvoza.client.testing.Wait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The map's person button, events button and marquee open the personal screens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void mapButtonsOpenTheCentreTheNoticesAndTheEvents() throws Exception {
        Personal.login();
        MapActivity map = Personal.start(MapActivity.class);
        // Drops the Intents the map queued while it was starting, so that the next Personal.next
        // returns the screen the click started.
        Personal.clearStarted();

        map.findViewById(R.id.btn_user).performClick();
        Intent intent = Personal.next();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        PersonalCenterActivity centre = Personal.follow(intent);
        JsonObject m = Personal.member();
        // The phone field is filled only when the member request answers, so the test waits on it
        // before it reads the other fields from the same answer.
        Wait.until("the member", () -> Personal.text(centre, R.id.personal_number).equals(m.get("phone").getAsString()));
        assertEquals(m.get("memberName").getAsString() + "  先生(签单会员)", Personal.text(centre, R.id.personal_name));
        // The expected balance is formatted with the app's own CommonUtil.d2s, so the check
        // follows the app's rounding and has no fixed number in it.
        assertEquals("余额：" + com.garvoza.client.lib.utils.CommonUtil.d2s(m.get("memberBalance").getAsDouble()) + "元",
                Personal.text(centre, R.id.personal_balance));
        // the head opens the personal data with the member
        centre.findViewById(R.id.personal_head).performClick();
        Intent data = Personal.next();
        assertEquals(ThePersonalDataActivity.class.getName(), data.getComponent().getClassName());
        ThePersonalDataActivity pd = Personal.follow(data);
        assertEquals(m.get("memberCarId").getAsString(), Personal.text(pd, R.id.pd_car_number));

        // the marquee opens the notices of the member's company, newest first
        map.findViewById(R.id.message).performClick();
        // The map is still alive, so its marquee and events button can be clicked after the centre
        // and data screens were started.
        Intent notices = Personal.next();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        NoticeActivity n = Personal.follow(notices);
        // Personal.rows waits for two items and then lays the list out, so that row 0 has a view
        // holder to read.
        RecyclerView list = Personal.rows(n, R.id.recyclerView, 2);
        assertEquals("跑腿服务现已支持预约下单。", Personal.text(Personal.row(list, 0), R.id.notice_content));

        // the events button opens the open activities
        map.findViewById(R.id.imv_event).performClick();
        Intent events = Personal.next();
        assertEquals(EventActivity.class.getName(), events.getComponent().getClassName());
        EventActivity e = Personal.follow(events);
        Personal.rows(e, R.id.more, 2);
    }

    @Test
    public void aMemberOfAnotherCompanyIsLoggedOut() throws Exception {
        Personal.login();
        // Writing memberCompanyId after login and before the centre starts is the condition this
        // test expects to raise the logout dialog.
        App.getMyPreferences().edit().putLong("memberCompanyId", 2).commit();
        PersonalCenterActivity centre = Personal.start(PersonalCenterActivity.class);
        Wait.until("the forced logout dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(centre.getString(R.string.p_info_change), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the positive button finish before the login state is read.
        Wait.settle();
        assertFalse(EMUtil.isLogin());
    }
}
