/*
 * Shows filter options as a single-choice list, with the chosen row highlighted and marked by an
 * icon. The choice lives in each FiltrateData's selected flag. A click clears all flags, sets the
 * clicked row's flag, tells the listener, then redraws every row so the old highlight goes away.
 */
package com.garvoza.client.gasstation.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.entry.FiltrateData;

import java.util.List;

/**
 *
 * 加油的筛选adapter
 */

public class GasFiltrateAdapter extends RecyclerView.Adapter{
    private List<FiltrateData> listData;
    private OnFiltrateClickListener listener;
    /**
     * Null is ignored so the current list stays; a non-null list is kept as given and its selected
     * flags are written in place.
     */
    public void setListData(List<FiltrateData> listData) {
        if(listData != null){
            this.listData = listData;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gas_filtrate,parent,false);
        return new FiltrateHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(listData == null || listData.isEmpty()) return;
        final FiltrateData data = listData.get(position);
        FiltrateHolder viewHolder = (FiltrateHolder) holder;
        viewHolder.tvName.setText(data.name);
        // Both branches set visibility and color because a recycled holder keeps whatever the
        // previous row left in it.
        if(data.selected) {
            viewHolder.imvSelect.setVisibility(View.VISIBLE);
            viewHolder.tvName.setTextColor(Color.rgb(253, 95, 18));
        } else {
            viewHolder.imvSelect.setVisibility(View.GONE);
            viewHolder.tvName.setTextColor(Color.argb(148, 0, 0, 0));
        }
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is used instead of the bound position, which can be stale
                // after inserts or removals; -1 or an out-of-range index makes the click do
                // nothing.
                if(holder.getAdapterPosition()<0||listData == null
                        ||holder.getAdapterPosition()>=listData.size())return;
                selected(holder.getAdapterPosition());
                if(listener!=null){
                    listener.onFiltrateClick(data);
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must lose its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }
    /**
     * Leaves exactly one entry selected, at position.
     */
    private void selected(int position) {
        if(listData!=null) {
            for (FiltrateData data : listData) {
                data.selected = false;
            }
            listData.get(position).selected = true;
        }
    }

    public void setListener(OnFiltrateClickListener listener) {
        this.listener = listener;
    }

    public interface OnFiltrateClickListener {
        void onFiltrateClick(FiltrateData filtrateData);
    }
    private class FiltrateHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imvSelect;
        View view;
        FiltrateHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imvSelect = (ImageView) itemView.findViewById(R.id.imv_select);
            view = itemView;
        }
    }
}
