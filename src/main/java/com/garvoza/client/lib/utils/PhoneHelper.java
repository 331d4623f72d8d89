/*
 * Opens the system contact picker on phone entries, from an activity or a fragment, with the
 * caller's request code. handleResult must then be called from onActivityResult with that result
 * code and intent. It reads the chosen row back as a name and a cleaned number.
 */
package com.garvoza.client.lib.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;

/**
 * Picks a phone number from the contacts.
 */
public class PhoneHelper {

    private static final String TAG = "PhoneHelper";

    public static class UserPhone {
        public String name;
        public String phoneNo;
    }

    private static Intent pickIntent() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    public static void getContacts(Activity activity, int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    public static void getContacts(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(pickIntent(), requestCode);
    }

    /**
     * The name and number of the picked contact phone, the number without spaces, dashes or the
     * +86 prefix; null when nothing was picked or the pick holds no number.
     */
    public static UserPhone handleResult(Activity activity, int resultCode, Intent data) {
        // A cancelled pick comes back without RESULT_OK or without a data URI.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndex gives -1 for a missing column, and getString on it throws; the catch
            // below turns that into null.
            String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (number == null) {
                return null;
            }
            // Spaces and dashes go first so a spaced prefix is also caught: "+86 138-0013-8000"
            // becomes "+8613800138000", then "13800138000".
            number = number.replaceAll("[\\s-]", "");
            if (number.startsWith("+86")) {
                number = number.substring(3);
            }
            // A number of only separators, or only "+86", ends up empty here.
            if (number.isEmpty()) {
                return null;
            }
            UserPhone phone = new UserPhone();
            phone.name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            phone.phoneNo = number;
            return phone;
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "can not read the contact: " + e);
            return null;
        } finally {
            // Runs on every exit, including the early null returns, so the cursor is always closed
            // once opened.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
