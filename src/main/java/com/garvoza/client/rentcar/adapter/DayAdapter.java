/*
 * Renders one month of a rental calendar as day cells, highlights the selected rental range and
 * labels each day with its daily price. The day list comes from CalendarUtils.getDaysOfMonth once,
 * in the constructor, and is never changed. startTime and endTime are millisecond timestamps
 * compared against each day's start. Each price label starts at the car's base rent and is
 * replaced by the first holiday period that covers that day.
 */
package com.garvoza.client.rentcar.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.Day;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayAdapter extends RecyclerView.Adapter {

    private List<Day> mDays = new ArrayList<>();

    /**
     * Base daily price shown on every cell; stays 0 when no car is given.
     */
    private double commonMoney = 0;

    /**
     * Range bounds in milliseconds, the same unit as Day.getTime(); holiday bounds are compared in
     * seconds instead.
     */
    private long startTime;
    private long endTime;
    private RentCar mRentCar;

    public DayAdapter(Calendar c, int passDays, long startTime, long endTime, RentCar rentCar) {
        mDays.addAll(CalendarUtils.getDaysOfMonth(c, passDays));
        this.startTime = startTime;
        this.endTime = endTime;
        if (rentCar != null) {
            commonMoney = rentCar.rent;
        }
        mRentCar = rentCar;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_day, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        Day d = mDays.get(position);
        // A cell with an empty name hides its price label but keeps its space, because INVISIBLE
        // still takes part in layout.
        if (TextUtils.isEmpty(d.getName())) {
            viewHolder.tips.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tips.setVisibility(View.VISIBLE);
        }
        viewHolder.day.setText(d.getName());


        // Each day is the 24-hour window from d.getTime(), and branch order decides the style.
        // This first case is a range lying wholly inside one day: with d=0, start=36,000,000
        // (10:00) and end=64,800,000 (18:00), 0<=start and 86,400,000>=end give the single-day
        // background.
        if (d.getTime() <= startTime && d.getTime() + 86400000 >= endTime) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
        } else if (startTime >= d.getTime() && startTime < (d.getTime() + 86400000)) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg2);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
        } else if (endTime > d.getTime() && endTime <= (d.getTime() + 86400000)) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg3);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
        } else if (d.getTime() > startTime && d.getTime() < endTime) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_normal_calendar_item_bg2);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
        } else {
            viewHolder.view.setBackgroundResource(R.drawable.rent_normal_calendar_item_bg);
            viewHolder.day.setTextColor(Color.argb(255, 0, 0, 0));
            viewHolder.tips.setTextColor(Color.argb(255, 180, 180, 180));
        }

        // The base price is set before the holiday loop, so a recycled cell never keeps an earlier
        // holiday price.
        viewHolder.tips.setText(String.valueOf(commonMoney));
        if (mRentCar != null && mRentCar.holiday != null && !mRentCar.holiday.isEmpty()) {
            for (RentCar.Holiday holiday : mRentCar.holiday) {
                // Holiday bounds are in seconds, so the day start is divided by 1000, e.g.
                // 1,700,000,000,000 ms becomes 1,700,000,000. Both bounds are inclusive, and the
                // first matching holiday wins.
                long t = d.getTime() / 1000;
                if (t >= holiday.beginTime && t <= holiday.endTime) {
                    viewHolder.tips.setText(String.valueOf(holiday.money));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView day;
        TextView tips;
        View view;

        public Holder(View itemView) {
            super(itemView);

            day = itemView.findViewById(R.id.day);
            tips = itemView.findViewById(R.id.tips);
            view = itemView;
        }
    }

}
