/*
 * Draws the same month grid and range styling as DayAdapter, but takes the price labels from the
 * shared RentData singleton instead of the car's rent table. Only days touched by the selected
 * range get a fee; every other day shows 0. A day that holds the whole range shows getOneFee for
 * that day's start in seconds, while start, end and middle days all show getMoney.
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
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayDetailsAdapter extends RecyclerView.Adapter {
    private List<Day> mDays = new ArrayList<>();

    private double commonMoney = 0;

    private long startTime;
    private long endTime;
    private RentCar mRentCar;

    /**
     * Days are computed once from the calendar and passDays; range bounds are in milliseconds.
     */
    public DayDetailsAdapter(Calendar c, int passDays, long startTime, long endTime, RentCar rentCar) {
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
        // An empty day name hides the fee label but keeps its layout space.
        if (TextUtils.isEmpty(d.getName())) {
            viewHolder.tips.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tips.setVisibility(View.VISIBLE);
        }
        viewHolder.day.setText(d.getName());

        // Resets the label to 0 first, so days outside the range and recycled cells never keep an
        // earlier fee.
        viewHolder.tips.setText("0");
        // Uses the same 24-hour windows and branch order as DayAdapter. The single-day case passes
        // the day start in seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000.
        if (d.getTime() <= startTime && d.getTime() + 86400000 >= endTime) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setText(String.valueOf(RentData.getInstance().getOneFee(d.getTime() / 1000)));
        } else if (startTime >= d.getTime() && startTime < (d.getTime() + 86400000)) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg2);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
            // Start, end and middle days all show the same getMoney value, not a per-day price.
            viewHolder.tips.setText(String.valueOf(RentData.getInstance().getMoney()));
        } else if (endTime > d.getTime() && endTime <= (d.getTime() + 86400000)) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_calendar_item_bg3);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setText(String.valueOf(RentData.getInstance().getMoney()));
        } else if (d.getTime() > startTime && d.getTime() < endTime) {
            viewHolder.view.setBackgroundResource(R.drawable.rent_normal_calendar_item_bg2);
            viewHolder.day.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setTextColor(Color.argb(255, 255, 255, 255));
            viewHolder.tips.setText(String.valueOf(RentData.getInstance().getMoney()));
        } else {
            // Out-of-range days keep the 0 set above, with black day text and grey fee text.
            viewHolder.view.setBackgroundResource(R.drawable.rent_normal_calendar_item_bg);
            viewHolder.day.setTextColor(Color.argb(255, 0, 0, 0));
            viewHolder.tips.setTextColor(Color.argb(255, 180, 180, 180));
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
