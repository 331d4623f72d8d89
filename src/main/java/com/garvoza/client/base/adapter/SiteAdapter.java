/*
 * Lists Site entries by name and address and reports the tapped one to an OnSiteClickListener.
 * setData replaces the rows only when it is given a non-empty list. clearData is the call that
 * empties them, and both refresh the whole list.
 */
package com.garvoza.client.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.Site;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter {

    private List<Site> mList;
    private OnSiteClickListener listener;

    public SiteAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * Null or empty input returns without changing or refreshing the rows, so a caller that needs
     * an empty list must call clearData.
     */
    public void setData(List<Site> list) {
        if (list != null && !list.isEmpty()) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_site, parent, false);
        return new SiteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteHolder siteHolder = (SiteHolder) holder;
        // The click listener captures this Site; when the holder is recycled, binding replaces it
        // with the new position's entry.
        final Site site = mList.get(position);
        siteHolder.tvName.setText(site.name);
        siteHolder.tvAdd.setText(site.address);
        siteHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (listener != null) {
                    listener.onSiteClick(site);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnSiteClickListener(OnSiteClickListener listener) {
        this.listener = listener;
    }

    private class SiteHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvAdd;

        View itemView;

        SiteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    public interface OnSiteClickListener {
        void onSiteClick(Site site);
    }
}
