package com.garvoza.client.lib.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin initials of Chinese text, good enough for sorting and finding place names: each Chinese
 * character becomes the first letter of its reading, found by its place in the GB2312 table
 * (whose first level is ordered by reading); a few place-name characters outside that order are
 * listed here.
 */
public class PinYinUtil {

    private static final Charset GB2312 = Charset.forName("GB2312");
    /**
     * GB2312 codes where the characters whose reading starts with each letter begin.
     */
    private static final int[] STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /**
     * Place-name characters read otherwise in names, or outside GB2312's first level.
     */
    private static final Map<Character, Character> PLACE_NAMES = new HashMap<>();

    static {
        String pairs = "重C圳Z莞G亳B衢Q泸L濮P漯L儋D婺W";
        for (int i = 0; i + 1 < pairs.length(); i += 2) {
            PLACE_NAMES.put(pairs.charAt(i), pairs.charAt(i + 1));
        }
    }

    /**
     * The upper-case pinyin initials of each Chinese character, other characters upper-cased as
     * they are, e.g. "北京" -> "BJ".
     */
    public static String getPinYinUpperCase(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(initial(text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * The first letter of a text, upper-cased; "#" when it does not start with a letter.
     */
    public static String getFirst(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(getPinYinUpperCase(text.substring(0, 1)).charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static char initial(char c) {
        Character known = PLACE_NAMES.get(c);
        if (known != null) {
            return known;
        }
        if (c < 0x80) {
            return Character.toUpperCase(c);
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= STARTS[i] && code < STARTS[i + 1]) {
                    return LETTERS.charAt(i);
                }
            }
        }
        return c;
    }
}
