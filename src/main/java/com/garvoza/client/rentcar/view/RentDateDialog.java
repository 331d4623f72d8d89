/*
 * The constructor builds two lists, midnight times of the offered days and half-hour offsets
 * within the hours, and fills two non-cyclic wheels from them inside a bottom sheet. Confirm adds
 * the chosen offset to the chosen day's midnight and hands the result in ms to the listener;
 * cancel or any other click only dismisses. The listener has to be set before the user confirms,
 * or confirming only closes the sheet.
 */
package com.garvoza.client.rentcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.wheelView.adapters.AbstractWheelTextAdapter;
import com.garvoza.client.lib.widget.wheelView.config.PickerConfig;
import com.garvoza.client.lib.widget.wheelView.wheel.WheelView;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks the day and the half hour of a pick-up or return: the days from the given time's day on,
 * the half hours within the business hours (start to end, "HH:mm"). It opens on the first half
 * hour not before the given time.
 */
public class RentDateDialog implements View.OnClickListener {
    /**
     * Number of day entries, counted from the first offered day.
     */
    private static final int DAYS = 60;

    private final BottomSheetDialog dialog;
    private final View contentView;
    private final WheelView dayView;
    private final WheelView hourView;
    /** Start of each day offered, ms. */
    private final List<Long> days = new ArrayList<>();
    /** Minutes after midnight of each half hour offered. */
    private final List<Integer> minutes = new ArrayList<>();
    private OnTimeClickListener listener;

    @SuppressLint("InflateParams")
    public RentDateDialog(Context context, long time, String start, String end, String title) {
        // A missing or colon-less start falls back to 00:00 and end to 23:30, giving 48 slots when
        // neither is given.
        int from = toMinutes(start, 0);
        int to = toMinutes(end, 23 * 60 + 30);
        // Slots step by 30 from the start, so an end off that grid is not reached: 08:00 to 20:15
        // gives 08:00 through 20:00, 25 slots; a start after the end gives none.
        for (int m = from; m <= to; m += 30) {
            minutes.add(m);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Seconds are dropped, so 14:00:30 counts as minute 840 and still lands on the 14:00 slot.
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int hourIndex = 0;
        // Stops at the first slot not before the given minute: with 08:00 to 20:00 and 14:10 (850)
        // it stops at 14:30, index 13.
        while (hourIndex < minutes.size() && minutes.get(hourIndex) < minute) {
            hourIndex++;
        }
        // Also taken when minutes is empty, since the index then equals the size 0.
        if (hourIndex == minutes.size()) {
            // past the last half hour of the day: the next day's first one
            c.add(Calendar.DAY_OF_MONTH, 1);
            hourIndex = 0;
        }
        // Calendar.add keeps local midnight from one entry to the next, even across a
        // daylight-saving change.
        for (int i = 0; i < DAYS; i++) {
            days.add(c.getTimeInMillis());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        contentView = LayoutInflater.from(context).inflate(R.layout.rent_dialog_date, null);
        ((TextView) contentView.findViewById(R.id.date_title)).setText(title);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        PickerConfig config = new PickerConfig();
        config.mWheelTVSize = 16;
        config.cyclic = false;
        dayView = (WheelView) contentView.findViewById(R.id.day);
        hourView = (WheelView) contentView.findViewById(R.id.hour);
        List<String> dayTexts = new ArrayList<>();
        for (long d : days) {
            dayTexts.add(CommonUtil.dateFormat(d, "MM-dd") + " " + RentUtils.getWeekDay(d));
        }
        List<String> hourTexts = new ArrayList<>();
        for (int m : minutes) {
            // E.g. offset 870 becomes 14:30.
            hourTexts.add(String.format("%02d:%02d", m / 60, m % 60));
        }
        // The day wheel always opens on entry 0, which is already tomorrow when the given time was
        // past the last slot.
        setWheel(context, dayView, dayTexts, config, 0);
        setWheel(context, hourView, hourTexts, config, hourIndex);

        dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Parses HH:mm into minutes after midnight, e.g. 09:30 is 570; a non-numeric part throws
     * NumberFormatException and anything after a second colon is ignored.
     */
    private static int toMinutes(String hhmm, int fallback) {
        if (hhmm == null || !hhmm.contains(":")) {
            return fallback;
        }
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    private static void setWheel(Context context, WheelView wheel, final List<String> texts, PickerConfig config, int index) {
        AbstractWheelTextAdapter adapter = new AbstractWheelTextAdapter(context) {
            @Override
            protected CharSequence getItemText(int i) {
                return texts.get(i);
            }

            @Override
            public int getItemsCount() {
                return texts.size();
            }
        };
        adapter.setConfig(config);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
        wheel.setCurrentItem(index);
    }

    public void setOnTimeClickListener(OnTimeClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The parent is the sheet's container, present once the constructor has set the content
        // view; collapsed and not hideable means a swipe down won't hide it, while a touch outside
        // still dismisses.
        View parent = (View) contentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.setHideable(false);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Without a listener or with no slots, confirm only dismisses.
        if (v.getId() == R.id.btn_confirm && listener != null && !minutes.isEmpty()) {
            // E.g. 14:30 is 870 × 60000 = 52,200,000 ms added to the chosen day's midnight.
            long picked = days.get(dayView.getCurrentItem()) + minutes.get(hourView.getCurrentItem()) * 60000L;
            dialog.dismiss();
            listener.onTimeClick(picked);
            return;
        }
        dialog.dismiss();
    }

    public interface OnTimeClickListener {
        void onTimeClick(long pickedDate);
    }
}
