/*
 * Static helpers that start activities and inspect or finish the top activity tracked by
 * ActivityManager. Contexts that are not activities get FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from outside one.
 */
package com.garvoza.client.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvoza.client.lib.app.ActivityManager;

public class AppUtil {

    /**
     * Starts the index activity through its implicit action; "target_url" is attached only when
     * targetURL is not empty.
     */
    public static void startApp(Context context, String targetURL) {
        if (context != null) {
            Intent toApp = new Intent("com.garvoza.me.client.activity.index");
            if (!(context instanceof Activity)) {
                toApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (!TextUtils.isEmpty(targetURL)) {
                toApp.putExtra("target_url", targetURL);
            }
            context.startActivity(toApp);
        }
    }

    /**
     * True once ActivityManager tracks at least one activity.
     */
    public static boolean isStartApp(){
        return ActivityManager.getInstance().getSize() > 0;
    }

    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Substring match on the top activity's local class name; an empty name never matches.
     */
    public static boolean equalTopActivity(String key){
        String message = ActivityManager.getInstance().getTopLocalClassName();
        if (!TextUtils.isEmpty(message) && message.contains(key)) {
            return true;
        }
        return false;
    }

    /**
     * Finishes only the top activity, and only when it matches key.
     */
    public static void finishCurrentTop(String key){
        if(equalTopActivity(key)){
            ActivityManager.getInstance().finishTopActivity();
        }
    }
}
