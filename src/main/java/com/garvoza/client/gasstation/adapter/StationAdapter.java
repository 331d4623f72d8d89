/*
 * Renders gas stations as rows of a paged RecyclerView list built on BaseMoreAdapter, reading
 * items from the inherited mList. onCreateHolder inflates item_gas_station and keeps its text
 * views in a StationHolder. onBindHolder then fills those views from the GasStation at the given
 * position. A row tap goes to the OnStationClickListener set through setOnStationClickListener.
 * The listener is read at tap time, so it can be set after rows are bound, and while it is null
 * taps do nothing.
 */
package com.garvoza.client.gasstation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;

import java.util.List;

public class StationAdapter extends BaseMoreAdapter {

    private OnStationClickListener listener;

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gas_station, parent, false);
        return new StationHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        StationHolder viewHolder = (StationHolder) holder;
        // The cast assumes every bound entry of mList is a GasStation, and position indexes mList
        // directly.
        final GasStation gasStation = (GasStation) mList.get(position);
        viewHolder.stationName.setText(gasStation.name);

        // Each flag sets both VISIBLE and GONE because holders are recycled and would otherwise
        // keep the previous station's badges.
        if (gasStation.privilege) {
            viewHolder.tvPrivilege.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPrivilege.setVisibility(View.GONE);
        }

        List<GasStation.Price> priceList = gasStation.priceList;
        // Only the first price entry is shown. A null or empty list shows "¥ 0" and hides the
        // discount label.
        if (priceList != null && !priceList.isEmpty()) {
            GasStation.Price price = priceList.get(0);
            viewHolder.gasPrice.setText("¥ " + CommonUtil.d2s(price.price, "0.00"));

            if (!TextUtils.isEmpty(price.straightDown)) {
                viewHolder.gasDiscount.setVisibility(View.VISIBLE);
                viewHolder.gasDiscount.setText(price.straightDown);
            } else {
                viewHolder.gasDiscount.setVisibility(View.GONE);
            }
        } else {
            viewHolder.gasPrice.setText("¥ 0");
            viewHolder.gasDiscount.setVisibility(View.GONE);
        }

        if (gasStation.vip) {
            viewHolder.tvVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvVip.setVisibility(View.GONE);
        }
        // Concatenation joins distance, a comma, then county and address with no separator, so
        // "1.2km", "A", "B" gives "1.2km,AB", and a null part appears as "null".
        viewHolder.tvDistance.setText(gasStation.distanceStr + "," +
                gasStation.county + gasStation.address);

        // A new click listener is attached on every bind, so the captured station always matches
        // the row's current position.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StationAdapter.this.listener != null) {
                    StationAdapter.this.listener.onStationClick(gasStation);
                }
            }
        });
    }

    public void setOnStationClickListener(OnStationClickListener listener) {
        this.listener = listener;
    }

    private class StationHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView stationName;
        private TextView tvPrivilege;
        private TextView gasPrice;
        private TextView gasDiscount;
        private TextView tvVip;
        private TextView tvDistance;

        StationHolder(View itemView) {
            super(itemView);
            view = itemView;
            stationName = (TextView) itemView.findViewById(R.id.station_name);
            tvPrivilege = (TextView) itemView.findViewById(R.id.tv_privilege);
            gasPrice = (TextView) itemView.findViewById(R.id.gas_price);
            gasDiscount = (TextView) itemView.findViewById(R.id.gas_discount);
            tvVip = (TextView) itemView.findViewById(R.id.tv_vip);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }

    public interface OnStationClickListener {
        void onStationClick(GasStation gasStation);
    }
}
