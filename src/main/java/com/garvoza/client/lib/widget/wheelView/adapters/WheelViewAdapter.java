package com.garvoza.client.lib.widget.wheelView.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.garvoza.client.lib.widget.wheelView.config.PickerConfig;

/**
 * Supplies item views to a wheel. The view argument may be an old view to reuse. Registered
 * observers are told when the data set changes.
 */
public interface WheelViewAdapter {
    View getItem(int index, View view, ViewGroup parent);
    /**
     　　* 返回没有数据时的item
     　　* @param view the old view to reuse if possible
     　　* @param parent the parent that this view will eventually be attached to
     　　* @return the item view
     　　*/
    View getEmptyItem(View view, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
    void setConfig(PickerConfig config);

    PickerConfig getConfig();

    int getItemsCount();


}
