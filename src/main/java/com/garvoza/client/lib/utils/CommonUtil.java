package com.garvoza.client.lib.utils;

import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class CommonUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The number with two decimals, e.g. 3.5 -> "3.50".
     */
    public static String d2s(double d) {
        return d2s(d, "0.00");
    }

    /**
     * The number in a DecimalFormat pattern such as "0.0" or "0.00".
     */
    public static String d2s(double d, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(d);
    }

    /**
     * The time (ms since 1970) in a SimpleDateFormat pattern, in the device's time zone.
     */
    public static String dateFormat(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The number rounded half up to scale decimals.
     */
    public static double df(double d, int scale) {
        return new BigDecimal(Double.toString(d)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number a text holds, or 0 when it holds none.
     */
    public static double s2d(CharSequence s) {
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Whether the text holds an emoji (or another pictograph or symbol outside ordinary text).
     */
    public static boolean isEmoji(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || (cp >= 0xFE00 && cp <= 0xFE0F)
                    || cp == 0x200D || cp == 0x20E3) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
