package com.garvoza.client.rentcar.utils;

import com.garvoza.client.rentcar.entry.Day;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month pages of the rental price calendar. The selectable days run from today for a number of
 * days; each page shows one month, a week to a row starting on Sunday.
 */
public class CalendarUtils {

    /**
     * The cells of c's month: empty cells up to the first day's weekday, then each day. Only the
     * passDays days from the first selectable day (today in the current month, else the 1st) get a
     * label; the others are empty cells.
     */
    public static List<Day> getDaysOfMonth(Calendar c, int passDays) {
        List<Day> days = new ArrayList<>();
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(new Day("", 0));
        }
        Calendar today = Calendar.getInstance();
        boolean current = today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == day.get(Calendar.MONTH);
        int first = current ? today.get(Calendar.DAY_OF_MONTH) : 1;
        int max = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            boolean selectable = d >= first && d - first < passDays;
            days.add(new Day(selectable ? String.valueOf(d) : "", day.getTimeInMillis()));
        }
        return days;
    }

    /** How many months after c's month the daysOfSelect days from c's day reach into. */
    public static int throughMonth(Calendar c, int daysOfSelect) {
        Calendar month = (Calendar) c.clone();
        int left = daysOfSelect - (month.getActualMaximum(Calendar.DAY_OF_MONTH) - month.get(Calendar.DAY_OF_MONTH) + 1);
        int months = 0;
        while (left > 0) {
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, 1);
            left -= month.getActualMaximum(Calendar.DAY_OF_MONTH);
            months++;
        }
        return months;
    }

    /** The days from today to the end of this month, today included. */
    public static int currentMonthRemainDays() {
        Calendar c = Calendar.getInstance();
        return c.getActualMaximum(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) + 1;
    }

    /** The days of the monthIndex months that follow this month (0: none). */
    public static int getFlowMonthDays(int monthIndex) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int days = 0;
        for (int i = 0; i < monthIndex; i++) {
            c.add(Calendar.MONTH, 1);
            days += c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return days;
    }
}
