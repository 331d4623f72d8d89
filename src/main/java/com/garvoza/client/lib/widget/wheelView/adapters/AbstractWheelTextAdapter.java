/*
 * Gives the wheel one centred, single-line TextView per index, reusing a TextView it is handed and
 * filling it with the subclass's text, plus a blank view for empty slots. Text size and normal
 * colour come from the PickerConfig when a view is first created. DataSetObservers that the wheel
 * registers are called back through the two notify methods.
 */
package com.garvoza.client.lib.widget.wheelView.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.lib.widget.wheelView.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose items are single-line texts. Subclasses give the count and each item's
 * text; the text view is sized and coloured from the PickerConfig.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private PickerConfig mPickerConfig;
    private final List<DataSetObserver> datasetObservers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns text for specified item
     *
     * @param index the item index
     * @return the text of specified items
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index outside 0 to getItemsCount() - 1 returns null without asking the subclass for
        // its text.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A reused TextView keeps the size and colour it was made with, so a config set later only
        // affects newly created views.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        // A null text from the subclass shows as an empty item.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        // getConfig creates a default PickerConfig when none was set, so this never reads a null
        // config.
        PickerConfig config = getConfig();
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.mWheelTVSize);
        view.setTextColor(config.mWheelTVNormalColor);
        // The 8 dp padding is converted to pixels, for example 24 px at density 3.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    public void setConfig(PickerConfig config) {
        mPickerConfig = config;
    }

    @Override
    public PickerConfig getConfig() {
        // The default is created on first use; after setConfig(null), the next call creates a
        // fresh default.
        if (mPickerConfig == null) {
            mPickerConfig = new PickerConfig();
        }
        return mPickerConfig;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list accepts duplicates, so an observer registered twice is called twice, and each
        // unregister removes only one of its entries.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }

    /**
     * Notifies observers about data changing
     */
    protected void notifyDataChangedEvent() {
        // Iterating over a copy lets an observer unregister itself inside onChanged without
        // breaking the loop.
        for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
            observer.onChanged();
        }
    }

    /**
     * Notifies observers about invalidating data
     */
    public void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
            observer.onInvalidated();
        }
    }
}
