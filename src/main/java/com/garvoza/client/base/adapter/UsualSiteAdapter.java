/*
 * Lists saved addresses in rows whose root view is a SwipeMenuLayout, showing the address and its
 * detail. Each row has a delete button. A delete tap closes the row's menu and passes the entry to
 * onDelete. A tap on the inner item view passes the entry to onClick.
 */
package com.garvoza.client.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.lib.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class UsualSiteAdapter extends RecyclerView.Adapter {

    private List<AddressInfo> mList;
    private OnUsualSiteListener listener;

    public UsualSiteAdapter() {
        mList = new ArrayList<>();
    }

    public void setData(List<AddressInfo> list) {
        if (list != null && !list.isEmpty()) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usual_site, parent, false);
        return new UsualSiteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is final so the delete listener can close this row's own swipe menu.
        final UsualSiteHolder usualSiteHolder = (UsualSiteHolder) holder;
        final AddressInfo item = mList.get(position);
        usualSiteHolder.tvName.setText(item.address);
        usualSiteHolder.tvDetail.setText(item.addressDetail);

        usualSiteHolder.imvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's menu is closed before the entry is handed to the listener.
                usualSiteHolder.swipeView.quickClose();
                if (listener != null)
                    listener.onDelete(item);
            }
        });

        // The tap target is the inner child with id item, not the SwipeMenuLayout root.
        usualSiteHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnUsualSiteListener(OnUsualSiteListener listener) {
        this.listener = listener;
    }

    private class UsualSiteHolder extends RecyclerView.ViewHolder {

        SwipeMenuLayout swipeView;
        TextView tvDetail;
        TextView tvName;
        ImageView imvDelete;

        View itemView;

        UsualSiteHolder(View itemView) {
            super(itemView);
            // The cast requires item_usual_site to have a SwipeMenuLayout as its top view; any
            // other root throws ClassCastException here.
            swipeView = (SwipeMenuLayout) itemView;
            tvDetail = (TextView) itemView.findViewById(R.id.tv_add);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imvDelete = (ImageView) itemView.findViewById(R.id.imv_delete);
            // This field hides the superclass itemView and points to the child with id item rather
            // than the row root; onBindViewHolder attaches the row click to it.
            this.itemView = itemView.findViewById(R.id.item);
        }
    }


    /**
     * onDelete fires from the delete button and onClick from the item view; each receives the
     * AddressInfo bound to that row.
     */
    public interface OnUsualSiteListener {
        void onDelete(AddressInfo info);

        void onClick(AddressInfo site);
    }
}
