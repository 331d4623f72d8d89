/*
 * Sends mpush client log calls to Android Log under the MPUSH tag. All four levels stay silent
 * until enable(true) is called.
 */
package com.garvoza.push;

import android.util.Log;

import com.mpush.api.Logger;

public final class MPushLog implements Logger {

    public static final String sTag = "MPUSH";
    /**
     * Off by default, so nothing is logged before enable(true).
     */
    private boolean enable = false;

    @Override
    public void enable(boolean isEnable) {
        enable = isEnable;
    }

    @Override
    public void d(String format, Object... args) {
        if (enable) {
            // Formatting happens only when enabled, so disabled calls skip String.format.
            Log.d(sTag, String.format(format, args));
        }
    }

    @Override
    public void i(String format, Object... args) {
        if (enable) {
            Log.i(sTag, String.format(format, args));
        }
    }

    @Override
    public void w(String format, Object... args) {
        if (enable) {
            Log.w(sTag, String.format(format, args));
        }
    }

    @Override
    public void e(Throwable tr, String format, Object... args) {
        if (enable) {
            // The throwable is passed on so its stack trace reaches the log.
            Log.e(sTag, String.format(format, args), tr);
        }
    }
}
