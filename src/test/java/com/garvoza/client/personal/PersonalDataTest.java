/*
 * Edits the member's personal data through the real screens and checks the result on the server
 * record, which Personal.member reads again on each call. Every check polls with Wait.until,
 * because the app saves over the network and finishes its screens afterwards. The head photo is
 * fed in as an activity result. The name screen is checked to drop emoji. The destination screen's
 * debounced search is pushed forward by idling the main looper. A finished data screen is replaced
 * with a fresh one before the next edit.
 */
package com.garvoza.client.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.personal.activity.ContactActivity;
import com.garvoza.client.personal.activity.DestinationActivity;
import com.garvoza.client.personal.activity.LicenseNumActivity;
import com.garvoza.client.personal.activity.NameActivity;
import com.garvoza.client.personal.activity.ThePersonalDataActivity;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Personal data: the head photo, name and gender, plate, emergency contact, usual destination. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {
    /**
     * Acts as a tap on the toolbar's ensure item by calling onOptionsItemSelected with a
     * RoboMenuItem whose id is R.id.ensure; each edit screen saves on that id.
     */
    private static void ensure(Activity a) {
        a.onOptionsItemSelected(new RoboMenuItem(R.id.ensure));
    }

    @Test
    public void eachEditReachesTheServerAndClosesTheDataScreen() throws Exception {
        Personal.login();
        ThePersonalDataActivity data = Personal.start(ThePersonalDataActivity.class);
        Personal.clearStarted();

        // head photo: the picker answers with a cropped file, which is uploaded
        data.findViewById(R.id.imv_head).performClick();
        // The head click must start an activity for result with request code 101; this same Intent
        // is handed back below, so the data screen sees a reply to its own request.
        ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        File photo = File.createTempFile("head", ".jpg");
        // The file holds a few fixed bytes. The server's copy is compared to them byte for byte,
        // so only their sameness matters.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9});
        // The cropped-file path goes back in the CAMEAR_PATH extra of a RESULT_OK result.
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("CAMEAR_PATH", photo.getPath()));
        // memberHead points under /upload/head/ only once the upload has finished and the member
        // has been updated.
        Wait.until("the uploaded head", () -> Personal.member().get("memberHead").getAsString().contains("/upload/head/"));
        // Downloads from the stored URL and compares the bytes with the temp file, which proves
        // that the file content reached the server and not just a name.
        try (InputStream head = new URL(Personal.member().get("memberHead").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), head.readAllBytes());
        }

        data.findViewById(R.id.pd_tv1).performClick();
        NameActivity name = Personal.follow(Personal.next());
        EditText nameField = name.findViewById(R.id.et_name);
        nameField.setText("王小明\uD83D\uDE00\uD83D\uDE00"); // two emoji in a row are both dropped
        // The field's filter removes both emoji as they are set, leaving the three characters.
        assertEquals("王小明", nameField.getText().toString());
        ((EditText) name.findViewById(R.id.et_name)).setText("王小明");
        ((RadioButton) name.findViewById(R.id.rb_madam)).setChecked(true);
        // Name and gender are saved together. The checked madam button comes back from the server
        // as 女士.
        ensure(name);
        Wait.until("the new name", () -> Personal.member().get("memberName").getAsString().equals("王小明"));
        assertEquals("女士", Personal.member().get("memberGender").getAsString());
        // Saving closes both the name editor and the data screen that opened it, which is why a
        // new data screen is started next.
        Wait.until("both screens closed", () -> name.isFinishing() && data.isFinishing());

        ThePersonalDataActivity data2 = Personal.start(ThePersonalDataActivity.class);
        data2.findViewById(R.id.pd_tv2).performClick();
        LicenseNumActivity plate = Personal.follow(Personal.next());
        ensure(plate); // empty: nothing is sent
        // With an empty plate, ensure leaves the screen open, and that is the only sign checked
        // that nothing was accepted.
        assertFalse(plate.isFinishing());
        ((EditText) plate.findViewById(R.id.et_license)).setText("京A12345");
        ensure(plate);
        Wait.until("the plate", () -> Personal.member().get("memberCarId").getAsString().equals("京A12345"));

        // Started directly rather than from a data screen. Only the save and the two server fields
        // are checked.
        ContactActivity contact = Personal.start(ContactActivity.class);
        ((EditText) contact.findViewById(R.id.et_name)).setText("李四");
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13900000004");
        ensure(contact);
        Wait.until("the contact", () -> Personal.member().get("memberEcp").getAsString().equals("13900000004"));
        // The contact's name is stored as memberEcn and the phone as memberEcp.
        assertEquals("李四", Personal.member().get("memberEcn").getAsString());
    }

    @Test
    public void usualDestinationIsTheCurrentPlaceOrASearchedOne() throws Exception {
        Personal.login();
        ThePersonalDataActivity data = Personal.start(ThePersonalDataActivity.class);
        Personal.clearStarted();
        data.findViewById(R.id.pd_tv4).performClick();
        Intent intent = Personal.next();
        assertEquals(DestinationActivity.class.getName(), intent.getComponent().getClassName());
        DestinationActivity des = Personal.follow(intent);
        // The position text gets the 当前位置 prefix once the screen has resolved the saved location.
        Wait.until("the current place", () -> Personal.text(des, R.id.destination_position).startsWith("当前位置"));

        ((EditText) des.findViewById(R.id.destination_search)).setText("天安门");
        // the search waits 600 ms for more typing
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        // The idle above runs 700 ms of main-looper time, past the 600 ms wait, so the search
        // fires. Its results still arrive asynchronously, hence the poll on the adapter.
        ListView sites = des.findViewById(R.id.des_search_view);
        Wait.until("search results", () -> sites.getAdapter().getCount() > 0);
        // The first result's text is kept so that the stored memberUsual can be checked as its
        // ending.
        String first = sites.getAdapter().getItem(0).toString();
        shadowOf(sites).performItemClick(0);
        // memberUsualLat appears on the member only after the pick is saved, so its presence marks
        // the update.
        Wait.until("the usual place", () -> Personal.member().has("memberUsualLat"));
        String usual = Personal.member().get("memberUsual").getAsString();
        // The stored name must be non-empty and must end the picked row's text. The message shows
        // the stored value if this fails.
        assertTrue(usual, !usual.isEmpty() && first.endsWith(usual));
        // 39.909 within 0.01 covers the login latitude of 39.9087.
        assertEquals(39.909, Personal.member().get("memberUsualLat").getAsDouble(), 0.01);
        Wait.until("both screens closed", () -> des.isFinishing() && data.isFinishing());
        // Once both screens have finished, the app's ActivityManager must hold no screens.
        assertEquals(0, ActivityManager.getInstance().getSize());
    }
}
