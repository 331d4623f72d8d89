/*
 * Shows short toasts through one static Toast. Each call cancels the previous toast before showing
 * the new text, and a null context is ignored.
 */
package com.garvoza.client.lib.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * 短时间的Toast。A new message replaces the one still showing, so quick repeats do not queue up.
 */
public class MToast {

    private static Toast sToast;

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // Using the application context keeps the static field from holding on to an activity; the
        // given context is the fallback.
        Context app = context.getApplicationContext();
        sToast = Toast.makeText(app != null ? app : context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showToast(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }
}
