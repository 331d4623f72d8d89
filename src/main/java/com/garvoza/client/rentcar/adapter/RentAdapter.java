/*
 * Pages a rental calendar month by month in a ViewPager, starting with the current month, with one
 * seven-column RecyclerView grid per month. Each page gets a DayAdapter built for its month with
 * the shared start time, end time and car. Pages the pager removes are kept in cacheView and
 * reused by the next instantiateItem.
 */
package com.garvoza.client.rentcar.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 租车日历adapter
 */

public class RentAdapter extends PagerAdapter {
    private List<View> cacheView = new ArrayList<>();
    private long startTime;
    private long endTime;
    private int daysOfSelect;
    private RentCar mRentCar;

    public RentAdapter(int daysOfSelect, long startTime, long endTime, RentCar rentCar) {
        this.daysOfSelect = daysOfSelect;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mRentCar=rentCar;
    }

    @Override
    public int getCount() {
        // One page for the current month, plus the count CalendarUtils.throughMonth returns for
        // daysOfSelect days from now.
        return CalendarUtils.throughMonth(Calendar.getInstance(), daysOfSelect) + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the RecyclerView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView rv;
        if (cacheView.isEmpty()) {
            rv = (RecyclerView) LayoutInflater.from(container.getContext()).inflate(R.layout.rent_item_month, container, false);
        } else {
            // A reused grid gets a fresh layout manager and adapter below, so nothing from its
            // previous month remains.
            rv = (RecyclerView) cacheView.remove(0);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, position);
        DayAdapter cAdapter;
        if (position == 0) {
            cAdapter = new DayAdapter(c, daysOfSelect, startTime, endTime,mRentCar);
        } else {
            // A later page gets what is left after the current month's remaining days and
            // getFlowMonthDays(position - 1). With daysOfSelect 30, 10 remaining days and
            // getFlowMonthDays(0) returning 0, page 1 gets 20.
            int d = daysOfSelect - CalendarUtils.currentMonthRemainDays() - CalendarUtils.getFlowMonthDays(position - 1);
            cAdapter = new DayAdapter(c, d, startTime, endTime,mRentCar);
        }

        rv.setLayoutManager(new GridLayoutManager(container.getContext(), 7));
        rv.setAdapter(cAdapter);
        container.addView(rv);
        return rv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (object != null) {
            // Kept for reuse; the view has already been detached from the container above.
            cacheView.add((View) object);
        }
    }

}
