/*
 * Sends broadcasts with the message action and a push_message JSON string, restricted to the app's
 * own package, and checks their effects. A BLACK_LIST push sets a stored preference flag. A
 * NEW_NOTICE push with a description posts notification 99, whose tap opens NoticeActivity, and
 * closing that screen removes the notification. A separate test covers the event list's web page
 * and the promotion screen's invite link.
 */
package com.garvoza.client.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garvoza.client.base.activity.WebActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.personal.activity.EventActivity;
import com.garvoza.client.personal.activity.ExpandActivity;
import com.garvoza.client.personal.activity.NoticeActivity;
import com.garvoza.client.personal.activity.PersonalCenterActivity;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Events, promotion, and the personal pushes (black list, new notice) as CenterReceiver hands them on. */
@RunWith(RobolectricTestRunner.class)
public class NoticePushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setPackage keeps the broadcast to this app's receivers. Wait.settle lets the receiver finish
     * before the caller asserts.
     */
    private void push(String json) {
        app.sendBroadcast(new Intent("com.garvoza.client.personal.message").setPackage(app.getPackageName())
                .putExtra("push_message", json));
        Wait.settle();
    }

    @Test
    public void anEventOpensItsPageAndPromotionShowsTheInviteLink() throws Exception {
        Personal.login();
        EventActivity events = Personal.start(EventActivity.class);
        RecyclerView list = Personal.rows(events, R.id.more, 2);
        Personal.clearStarted();
        Personal.row(list, 0).findViewById(R.id.imv).performClick();
        Intent web = Personal.next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Either event id is accepted, so the test does not depend on which event is listed first.
        assertTrue(web.getStringExtra("this is web url").endsWith("dj/member/api/rest/v3/event?id=22")
                || web.getStringExtra("this is web url").endsWith("dj/member/api/rest/v3/event?id=21"));

        PersonalCenterActivity centre = Personal.start(PersonalCenterActivity.class);
        centre.findViewById(R.id.p_expand).performClick();
        ExpandActivity expand = Personal.follow(Personal.next());
        // The invite link is loaded later and ends with the logged-in member's phone as
        // introducer.
        Wait.until("the invite link", () -> Personal.text(expand, R.id.expand_link).endsWith("share?introducer=13800000001"));
        assertTrue(Personal.text(expand, R.id.expand_result).startsWith("已邀请 "));
    }

    @Test
    public void blackListPushIsStored() throws Exception {
        Personal.login();
        push("{\"type\":\"BLACK_LIST\",\"data\":true}");
        // Each read uses the opposite default, false here and true below, so a flag that was never
        // stored fails the assertion.
        assertTrue(App.getMyPreferences().getBoolean("memberInBlackList", false));
        push("{\"type\":\"BLACK_LIST\",\"data\":false}");
        assertFalse(App.getMyPreferences().getBoolean("memberInBlackList", true));
        // a payload that is not a boolean keeps the stored flag
        push("{\"type\":\"BLACK_LIST\",\"data\":{\"x\":1}}");
        assertFalse(App.getMyPreferences().getBoolean("memberInBlackList", true));
    }

    @Test
    public void newNoticePushNotifiesAndItsTapOpensTheNotices() throws Exception {
        Personal.login();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        push("{\"type\":\"NEW_NOTICE\",\"description\":\"\"}");
        // A notice with an empty description posts no notification.
        assertNull(shadowOf(nm).getNotification(99));
        push("{\"type\":\"NEW_NOTICE\",\"description\":\"春运安排\"}");
        Notification n = shadowOf(nm).getNotification(99);
        assertNotNull(n);

        Personal.start(PersonalCenterActivity.class);
        Personal.clearStarted();
        // Firing the notification's intent stands for a tap. The screen it starts is then read as
        // the next started one.
        n.contentIntent.send();
        Wait.settle();
        Intent notices = Personal.next();
        assertEquals(NoticeActivity.class.getName(), notices.getComponent().getClassName());
        // the notice screen takes the notification away when it closes
        org.robolectric.Robolectric.buildActivity(NoticeActivity.class, notices).setup().destroy();
        assertNull(shadowOf(nm).getNotification(99));
    }
}
