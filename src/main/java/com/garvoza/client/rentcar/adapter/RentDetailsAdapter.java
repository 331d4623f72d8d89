/*
 * Pages a month-by-month calendar in a ViewPager like RentAdapter, but with DayDetailsAdapter
 * grids. The booking time, return time and car are taken from the RentData singleton. Each page is
 * a seven-column RecyclerView for one month counted from the current one. Views the pager removes
 * are cached and reused.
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
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RentDetailsAdapter extends PagerAdapter {
    private List<View> cacheView = new ArrayList<>();
    private long bookTime;
    private long backTime;
    private int daysOfSelect;
    private RentCar mRentCar;

    /**
     * bookTime, backTime and car are read once here, so later changes to the times in RentData do
     * not reach an existing adapter.
     */
    public RentDetailsAdapter(int daysOfSelect) {
        this.daysOfSelect=daysOfSelect;
        this.bookTime= RentData.getInstance().bookTime;
        this.backTime= RentData.getInstance().backTime;
        this.mRentCar= RentData.getInstance().car;
    }

    @Override
    public int getCount() {
        // The current month plus the months CalendarUtils.throughMonth counts for daysOfSelect
        // days.
        return CalendarUtils.throughMonth(Calendar.getInstance(), daysOfSelect) + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView rv;
        if (cacheView.isEmpty()) {
            rv = (RecyclerView) LayoutInflater.from(container.getContext()).inflate(R.layout.rent_item_month, container, false);
        } else {
            // Reused grids get a new layout manager and adapter below, so no previous month's days
            // remain.
            rv = (RecyclerView) cacheView.remove(0);
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, position);
        DayDetailsAdapter cAdapter;
        if (position == 0) {
            cAdapter = new DayDetailsAdapter(c, daysOfSelect, bookTime, backTime,mRentCar);
        } else {
            // The days left for a later month are daysOfSelect minus the current month's remaining
            // days minus getFlowMonthDays(position - 1). If those calls return 12 and 31,
            // daysOfSelect 60 leaves 17.
            int d = daysOfSelect - CalendarUtils.currentMonthRemainDays() - CalendarUtils.getFlowMonthDays(position - 1);
            cAdapter = new DayDetailsAdapter(c, d, bookTime, backTime,mRentCar);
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
            // Cached for the next instantiateItem after being detached above.
            cacheView.add((View) object);
        }
    }

}
