/*
 * Static helpers over Android system services and the package manager, holding no state beyond a
 * log tag. getVersionName and getVersionCode both read through packageInfo, which logs and returns
 * null when the lookup fails, so callers get "" or 0 instead of an exception. The network check
 * and the foreground check each treat a missing system service as the negative case: not
 * connected, and in the background.
 */
package com.garvoza.client.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public class SysUtil {

    private static final String TAG = "SysUtil";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Calls the number (the caller holds CALL_PHONE); without that permission the dialler opens
     * with the number instead.
     */
    public static void callPhone(Activity activity, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, uri));
        } catch (SecurityException e) {
            // ACTION_DIAL needs no permission, so the same tel: uri still reaches the user, who
            // then places the call by hand.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * PackageInfo.versionCode is deprecated on newer API levels; the int value is read anyway.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only, which is enough for both version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(TAG, "no package info: " + e.getMessage());
            return null;
        }
    }

    /**
     * Whether the app's process is not in the foreground (no screen of it is shown).
     */
    public static boolean isRunningInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // No manager, or no process list, counts as background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package matches, which is the app's default
            // process.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // When no process of the app is listed, it also counts as background.
        return true;
    }

    /**
     * Opens the system settings page of this app (where permissions are granted).
     */
    public static void toAppSetting(Activity activity) {
        // The "package" scheme with the package name selects which app's details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
