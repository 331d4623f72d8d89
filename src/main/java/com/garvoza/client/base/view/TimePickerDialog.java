/*
 * Dialog for choosing a booking time from three wheels: a day wheel whose first entry (base_now)
 * means now, followed by today and the next two days; an hour wheel from 00 to 23; and a minute
 * wheel in 10-minute steps. The Builder collects the title and buttons, create builds the dialog,
 * and the Builder's getters read the wheels' current text afterwards. showTime and getTime turn
 * those strings back into a label or a millisecond timestamp, matching day names against the same
 * resources that fill the wheel.
 */
package com.garvoza.client.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.app.App;

import java.util.Calendar;
import java.util.Locale;

/**
 * 预约时间选择弹窗：日（现在/今天/明天/后天）、时（00-23）、分（00-50，每10分钟）。
 * 选中的值以文字取回（getDayStr/getHourStr/getMinStr），再由 showTime 显示、getTime 换算成时间戳。
 */
public class TimePickerDialog extends Dialog {

    /**
     * Must divide 60 evenly, since the minute wheel has 60 / MINUTE_STEP entries whose values are
     * index times step.
     */
    private static final int MINUTE_STEP = 10;
    /**
     * 默认预约时间距现在的分钟数
     */
    private static final int DEFAULT_LEAD_MINUTES = 30;

    private final String[] days;
    private final String[] hours;
    private final String[] minutes;

    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    private TimePickerDialog(Context context, final Builder builder) {
        super(context, R.style.CommonDialog);
        days = dayNames();
        hours = numbers(24, 1);
        minutes = numbers(60 / MINUTE_STEP, MINUTE_STEP);

        View view = View.inflate(context, R.layout.base_dialog_time_picker, null);
        setContentView(view);

        TextView title = (TextView) view.findViewById(R.id.time_title);
        title.setText(builder.title);
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);

        dayPicker = (NumberPicker) view.findViewById(R.id.day_picker);
        hourPicker = (NumberPicker) view.findViewById(R.id.hour_picker);
        minutePicker = (NumberPicker) view.findViewById(R.id.minute_picker);
        setUp(dayPicker, days, null);
        setUp(hourPicker, hours, App.getMyString(R.string.base_hour_unit));
        setUp(minutePicker, minutes, App.getMyString(R.string.base_minute_unit));

        // 默认：半小时后（取整到10分钟）
        Calendar c = Calendar.getInstance();
        // Adding 39 minutes and then dividing the minute by 10 rounds the 30-minute lead up to the
        // next step: at 14:05 the sum is 14:44, shown as 14:40; at 14:00 it is 14:39, shown as
        // 14:30.
        c.add(Calendar.MINUTE, DEFAULT_LEAD_MINUTES + MINUTE_STEP - 1);
        // Index 1 is today, so a default time past midnight lands on index 2.
        int dayIndex = 1 + daysBetween(Calendar.getInstance(), c);
        dayPicker.setValue(Math.min(dayIndex, days.length - 1));
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(c.get(Calendar.MINUTE) / MINUTE_STEP);
        // The default day index is at least 1, so hour and minute start enabled; the listener
        // below repeats this on every day change.
        updateEnabled();
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateEnabled();
            }
        });

        bindButton((TextView) view.findViewById(R.id.negative_button), builder.negativeText,
                builder.negativeListener, DialogInterface.BUTTON_NEGATIVE);
        bindButton((TextView) view.findViewById(R.id.positive_button), builder.positiveText,
                builder.positiveListener, DialogInterface.BUTTON_POSITIVE);
    }

    private static void setUp(NumberPicker picker, String[] values, String unit) {
        String[] shown = values;
        if (unit != null) {
            shown = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                shown[i] = values[i] + unit;
            }
        }
        // Clearing the displayed values first keeps NumberPicker from checking an old array
        // against the new range while min and max change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(shown);
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's text field from taking focus and opening the
        // keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 选“现在”时时、分不可选
     */
    private void updateEnabled() {
        // While index 0 is chosen, the hour and minute wheels keep their values but are disabled,
        // and getTime ignores them for that entry.
        boolean now = dayPicker.getValue() == 0;
        hourPicker.setEnabled(!now);
        minutePicker.setEnabled(!now);
    }

    private void bindButton(TextView button, String text, final OnClickListener listener, final int which) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(TimePickerDialog.this, which);
                } else {
                    dismiss();
                }
            }
        });
    }

    private String getDayStr() {
        // The getters index the source arrays, so the returned text carries no unit, for example
        // "08".
        return days[dayPicker.getValue()];
    }

    private String getHourStr() {
        return hours[hourPicker.getValue()];
    }

    private String getMinStr() {
        return minutes[minutePicker.getValue()];
    }

    /**
     * 日的取值：现在、今天、明天、后天
     */
    private static String[] dayNames() {
        // Read from resources on each call, so dayOffset compares against the same localized
        // strings the wheel was filled with.
        return new String[]{
                App.getMyString(R.string.base_now),
                App.getMyString(R.string.base_today),
                App.getMyString(R.string.base_tomorrow),
                App.getMyString(R.string.base_after_tomorrow)};
    }

    /**
     * count 个两位数字，从0起每次加 step，如 "00","10",...,"50"
     */
    private static String[] numbers(int count, int step) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            // Locale.US keeps ASCII digits under any device locale, so parseInt in getTime can
            // read the values back.
            values[i] = String.format(Locale.US, "%02d", i * step);
        }
        return values;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Both copies are set to noon and the difference is rounded, so an hour's daylight-saving
        // shift still gives a whole day; 23:50 today to 00:29 tomorrow gives 1.
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (24 * 3600 * 1000.0));
    }

    /**
     * 距今天的天数：今天0、明天1、后天2；“现在”或不认识的日为 -1
     */
    private static int dayOffset(String day) {
        String[] names = dayNames();
        // Starting at 1 skips the now entry, which then falls through to -1 like unknown text or
        // null.
        for (int i = 1; i < names.length; i++) {
            if (TextUtils.equals(names[i], day)) {
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * 显示用的时间文字，如“明天 08:30”；选“现在”时为“现在”；没有选过（日为空）时为空串
     */
    public static String showTime(String day, String hour, String min) {
        if (TextUtils.isEmpty(day)) {
            return "";
        }
        if (dayOffset(day) < 0 || TextUtils.isEmpty(hour) || TextUtils.isEmpty(min)) {
            return day;
        }
        return day + " " + hour + ":" + min;
    }

    /**
     * 选中时间的毫秒时间戳；“现在”、未选或无法识别时为当前时间
     */
    public static long getTime(String day, String hour, String min) {
        int offset = dayOffset(day);
        if (offset < 0) {
            return System.currentTimeMillis();
        }
        try {
            Calendar c = Calendar.getInstance();
            // A null hour or minute throws NullPointerException and, like unparsable text, falls
            // back to the current time.
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour.trim()));
            c.set(Calendar.MINUTE, Integer.parseInt(min.trim()));
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // The day is added after the clock is set, so the time of day is kept and month ends
            // roll over: offset 2 on the 30th of a 31-day month gives the 1st.
            c.add(Calendar.DAY_OF_MONTH, offset);
            return c.getTimeInMillis();
        } catch (NumberFormatException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    public static class Builder {
        private Context context;
        private String title;
        private String negativeText;
        private String positiveText;
        private OnClickListener negativeListener;
        private OnClickListener positiveListener;
        /**
         * Set by create; the getters return null until then, and a second create makes them read
         * the newer dialog.
         */
        private TimePickerDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public TimePickerDialog create() {
            // The constructor copies the builder's settings into views, so setters called after
            // create do not change this dialog.
            dialog = new TimePickerDialog(context, this);
            return dialog;
        }

        /**
         * 选中的日（现在/今天/明天/后天）；create 之前为 null
         */
        public String getDayStr() {
            return dialog == null ? null : dialog.getDayStr();
        }

        /**
         * 选中的时，两位数字如 "08"
         */
        public String getHourStr() {
            return dialog == null ? null : dialog.getHourStr();
        }

        /**
         * 选中的分，两位数字如 "30"
         */
        public String getMinStr() {
            return dialog == null ? null : dialog.getMinStr();
        }
    }
}
