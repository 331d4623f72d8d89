/*
 * Renders BaseOrder rows from the list held by BaseMoreAdapter, showing the time, start and end
 * addresses and a status. The type given at construction decides where the status text comes from
 * and is passed to EMUtil to pick its color. Taps on a row are forwarded to an
 * OnOrderClickListener if one is set.
 */
package com.garvoza.client.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.BaseOrder;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;

public class OrderAdapter extends BaseMoreAdapter{

    private OnOrderClickListener listener;
    /**
     * Fixed at construction; it chooses the status text source in onBindHolder and is passed to
     * EMUtil for the color.
     */
    private int type;

    public OrderAdapter(int type){
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders,parent,false);
        return new DJHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        DJHolder djHolder = (DJHolder)holder;
        // Each entry in mList is cast to BaseOrder, so every item added to the adapter must be
        // one.
        final BaseOrder order = (BaseOrder) mList.get(position);
        // serverTime is shown as year-month-day followed by a 24-hour hour:minute.
        djHolder.tvTime.setText(CommonUtil.dateFormat(order.serverTime,"yyyy-MM-dd HH:mm"));
        djHolder.tvStartAddr.setText(order.startAddress);
        djHolder.tvToAddr.setText(order.endAddress);
        // The color always comes from EMUtil, even when type 4 takes its text from the order
        // itself.
        djHolder.tvStatus.setTextColor(EMUtil.getStatusColor(order,type));
        // With type 4 the text comes from order.getOrderStatusStr(); every other type asks
        // EMUtil.getStatus, passing the type.
        if (type == 4 ){
            djHolder.tvStatus.setText(order.getOrderStatusStr());
        }else
            djHolder.tvStatus.setText(EMUtil.getStatus(order,type));
        djHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onOrderClick(order);
                }
            }
        });
    }

    public void setOnOrderClickListener(OnOrderClickListener listener){
        this.listener = listener;
    }

    private class DJHolder extends RecyclerView.ViewHolder{
        private TextView tvTime;
        private TextView tvStatus;
        private TextView tvStartAddr;
        private TextView tvToAddr;

        private View itemView;

        DJHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // These fields are assigned by id lookups on the row view.
            tvTime = (TextView) itemView.findViewById(R.id.order_time);
            tvStatus = (TextView) itemView.findViewById(R.id.order_status);
            tvStartAddr = (TextView) itemView.findViewById(R.id.start_addr);
            tvToAddr = (TextView) itemView.findViewById(R.id.to_addr);
        }
    }
}
