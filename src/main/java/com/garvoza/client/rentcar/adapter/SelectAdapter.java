/*
 * A single-choice list of RentScreen filter options, with a checked or unchecked mark on each row.
 * The checked state lives in each entry's isChecked flag, and lastPosition holds the checked
 * entry's index so a tap can clear it before checking the new one. setData loads the options and
 * marks the preselected one. Each tap on an unchecked row notifies the OnScreenClickListener and
 * redraws the list.
 */
package com.garvoza.client.rentcar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选adapter
 */

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RentScreen> mList = new ArrayList<>();
    private OnScreenClickListener listener;
    /**
     * Index of the checked entry, or -1 when none is.
     */
    private int lastPosition = -1;

    public void setData(List<RentScreen> list, RentScreen selectScreen) {
        // A null or empty list keeps the current options and selection.
        if (list != null && !list.isEmpty()) {
            mList.clear();
            mList.addAll(list);
            if (selectScreen == null) {
                lastPosition = -1;
            } else {
                // indexOf matches by equals. An entry that is not in the list gives -1, which the
                // range check below skips, so nothing is marked.
                lastPosition=mList.indexOf(selectScreen);
            }
            if (lastPosition >=0 && lastPosition < mList.size()) {
                // Only the matched entry is set; isChecked flags already true on other entries are
                // not cleared here.
                mList.get(lastPosition).isChecked = true;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_select, parent, false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SelectHolder viewHolder = (SelectHolder) holder;
        final RentScreen data = mList.get(position);
        viewHolder.selectName.setText(data.contentName);
        if (data.isChecked) {
            viewHolder.selectGou.setImageResource(R.mipmap.rent_selected);
        } else {
            viewHolder.selectGou.setImageResource(R.mipmap.rent_select);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already checked does nothing, so a tap cannot clear the
                // selection.
                if (!data.isChecked) {
                    if (lastPosition >= 0) {
                        mList.get(lastPosition).isChecked = false;
                    }
                    // Taken from the holder at click time, so the index matches the row's current
                    // position in the adapter.
                    lastPosition = viewHolder.getAdapterPosition();
                    data.isChecked = true;
                    if (listener != null) {
                        listener.onScreenClick(data);
                    }
                    // A full refresh redraws both the old and the new row with their new marks.
                    notifyDataSetChanged();
                }


            }
        });
    }

    public void setOnScreenClickListener(OnScreenClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnScreenClickListener {
        void onScreenClick(RentScreen data);
    }

    private class SelectHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView selectName;
        private ImageView selectGou;

        public SelectHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            selectName = (TextView) itemView.findViewById(R.id.select_name);
            selectGou = (ImageView) itemView.findViewById(R.id.select_gou);
        }
    }
}
