/*
 * String helpers. join concatenates list items with a separator. timeFormat renders a timestamp as
 * a relative day label, weekday and time, measured against the current day.
 */
package com.garvoza.client.freight.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * describe： 和字符串拼接处理相关的设置的工具类
 */

public class StringUtil {

    /**
     * 字符拼接
     *
     * @param joinCharacter 拼接的字符串，如果为null则使用""拼接
     * @param list          被拼接的容器 list
     * @return 返回拼接的结果
     */
    public static String join(String joinCharacter, List<?> list) {
        // A null list gives "", and a null separator is treated as "".
        if (list == null)
            return "";

        if (joinCharacter == null)
            joinCharacter = "";

        StringBuffer buffer = new StringBuffer();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            buffer.append(list.get(i).toString());
            // The separator goes only between items, so join(", ", [1, 2, 3]) gives "1, 2, 3" with
            // nothing trailing.
            if (i < count - 1)
                buffer.append(joinCharacter);
        }
        return buffer.toString();
    }


    /**
     * 86,400,000 ms, which still fits in int arithmetic before widening to long.
     */
    public static final long DAY_OF_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * 时间转换
     *
     * @param date 时间对象
     * @return 返回时间的格式化字符串
     */
    public static String timeFormat(long date) {
        // Index 0 is blank so Calendar.DAY_OF_WEEK (1 = Sunday through 7 = Saturday) indexes the
        // array directly.
        String[] weekday = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        int month = calendar.get(Calendar.MONTH);  // month 是 index 从 0 开始
        int day = calendar.get(Calendar.DATE);  // day 是 index 从 1 开始
        int week = calendar.get(Calendar.DAY_OF_WEEK);  // week 是 index 从 1 开始
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String result;

        // 使用 SimpleDateFormat.parse() 得到的时间都是 0 点
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            // Formatting to yyyy-MM-dd and parsing back gives local midnight. Dividing by the day
            // length turns both instants into day numbers whose difference counts calendar days.
            long dateStart = sdf.parse(sdf.format(date)).getTime() / DAY_OF_MILLIS;
            long todayStart = sdf.parse(sdf.format(System.currentTimeMillis())).getTime() / DAY_OF_MILLIS;
            long diff = dateStart - todayStart;
            String dayToday;
            // Differences of -1 to 2 become yesterday, today, tomorrow and the day after; any
            // other difference falls back to month and day. A date tomorrow at 09:05 gives diff 1.
            if (diff == -1) {
                dayToday = "昨天";
            } else if (diff == 0) {
                dayToday = "今天";
            } else if (diff == 1) {
                dayToday = "明天";
            } else if (diff == 2) {
                dayToday = "后天";
            } else {
                dayToday = String.format(Locale.CHINESE, "%d月%d日", month + 1, day);
            }
            // Minutes are zero-padded but hours are not, so 9 hours 5 minutes prints as 9:05.
            result = String.format(Locale.CHINESE, "%s  %s  %d:%02d", dayToday, weekday[week], hour, minute);
        } catch (ParseException e) {
            // If parsing fails, month and day are always shown instead of a relative label.
            result = String.format(Locale.CHINESE, "%d月%d日  %s  %d:%02d", month + 1, day, weekday[week], hour, minute);
        }

        return result;
    }
}
