/*
 * Shows city names from GroupInfo entries in a RecyclerView and reports the tapped name to an
 * OnCityClickListener. setData replaces the whole list and refreshes it. Each bound row gets a
 * click listener that passes on its entry's content string.
 */
package com.garvoza.client.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.view.decoration.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class CityNameAdapter extends RecyclerView.Adapter {

    /**
     * Created empty in the constructor and changed only through setData, so it is never null.
     */
    private List<GroupInfo> mList;
    private OnCityClickListener listener;

    public CityNameAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * Always clears first, so null or an empty list leaves the adapter empty and refreshed.
     */
    public void setData(List<GroupInfo> list) {
        mList.clear();
        if (list != null && !list.isEmpty())
            mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_name, parent, false);
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener captures this position's entry; binding a recycled holder replaces the
        // listener, so a tap reports the row currently shown.
        final GroupInfo info = mList.get(position);
        NameHolder nameHolder = (NameHolder) holder;
        nameHolder.name.setText(info.content);
        nameHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener!=null){
                    listener.onCityClick(info.content);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    private class NameHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private View itemView;

        NameHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.item_city_name);
            this.itemView = itemView;
        }
    }

    public interface OnCityClickListener {
        void onCityClick(String cityName);
    }
}
