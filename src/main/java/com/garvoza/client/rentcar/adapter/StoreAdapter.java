/*
 * Feeds a RecyclerView with rental stores, one row per store built from the rent_item_store
 * layout, showing its image, name, address and distance text. setData replaces the whole backing
 * list and redraws every row. onBindViewHolder reads that list by position and attaches a click
 * handler that passes the bound store to the listener set through setOnStoreClickListener. The
 * handler reads the listener only when a click happens, so the listener may be set before or after
 * data arrives.
 */
package com.garvoza.client.rentcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentStore;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps its own list: setData copies the caller's items in, so later changes to
     * the caller's list don't appear until setData is called again.
     */
    private List<RentStore> mList = new ArrayList<>();
    private Context mContext;

    private OnStoreClickListener listener;

    public StoreAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty argument leaves the list empty, so no rows are shown; in every case all rows
     * are redrawn.
     */
    public void setData(List<RentStore> data) {
        mList.clear();
        if (data != null && !data.isEmpty()) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_store, parent, false);
        return new StoreHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreHolder storeHolder = (StoreHolder) holder;

        // Declared final so the anonymous click handler captures the store for this position; a
        // recycled holder gets a new handler the next time it is bound.
        final RentStore rentStore = mList.get(position);
        storeHolder.storeName.setText(rentStore.shopName);
        storeHolder.storeAddress.setText(rentStore.address);
        storeHolder.storeDistance.setText(rentStore.distanceStr);
        storeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that happen while no listener is set are ignored.
                if (listener != null)
                    listener.onStoreClick(rentStore);
            }
        });
        // Images load with the Context given to the constructor; dontAnimate turns off the
        // transition animation when a recycled row receives a new image.
        Glide.with(mContext).load(rentStore.image).dontAnimate().into(storeHolder.imvStore);
    }

    public void setOnStoreClickListener(OnStoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the four child views once for each inflated row, so binding only has to set values.
     */
    private class StoreHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView imvStore;
        TextView storeName;//名称
        TextView storeAddress;//地址
        TextView storeDistance;//距离

        StoreHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imvStore = (ImageView) itemView.findViewById(R.id.imv_store);
            storeName = (TextView) itemView.findViewById(R.id.store_name);
            storeAddress = (TextView) itemView.findViewById(R.id.store_address);
            storeDistance = (TextView) itemView.findViewById(R.id.store_distance);
        }
    }

    public interface OnStoreClickListener {
        void onStoreClick(RentStore rentStore);
    }

}
