/*
 * Turns a list of Driver entries into swipeable rows showing name, avatar, car type, plate and a
 * status label, and reports delete taps to an OnCollectListener. setData replaces the adapter's
 * own copy of the list and redraws every row. Each bind reads the driver at that position and
 * installs a delete handler that closes the swipe menu before notifying the listener. The listener
 * can be set or replaced at any time, because the handler reads the field at tap time.
 */
package com.garvoza.client.zhuanche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.SwipeMenuLayout;
import com.garvoza.client.zhuanche.R;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter {
    /**
     * This is the adapter's own list of drivers; it starts empty, so getItemCount returns 0 until
     * setData supplies entries.
     */
    private List<Driver> mList = new ArrayList<>();
    private Context context;
    private OnCollectListener listener;

    public CollectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Driver> list){
        // Null or empty input is ignored and the previous rows stay, so this method cannot clear
        // the list down to nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zc_item_collect_driver, parent, false);
        return new CollectHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CollectHolder viewHolder = (CollectHolder)holder;
        // The delete handler captures this driver, so a tap reports the item that was bound to the
        // row at bind time.
        final Driver driver = mList.get(position);
        viewHolder.imvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed first, so the row is not left showing its delete action
                // after the tap.
                viewHolder.swipeView.quickClose();
                if (listener != null) {
                    listener.onDelete(driver);
                }
            }
        });

        viewHolder.driverName.setText("姓名: " + driver.driverName);
        Glide.with(context)
                .load(driver.driverHead)
                .placeholder(R.mipmap.default_head)
                .dontAnimate()
                .into(viewHolder.driverHead);
        // A null or empty value hides the label with INVISIBLE, which keeps its space so the rest
        // of the row does not shift.
        if (!TextUtils.isEmpty(driver.zhuan_carTypeName)) {
            viewHolder.carName.setVisibility(View.VISIBLE);
            viewHolder.carName.setText("车型:" + driver.zhuan_carTypeName);
        } else {
            viewHolder.carName.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(driver.zhuan_carNumber)) {
            viewHolder.carNumber.setVisibility(View.VISIBLE);
            viewHolder.carNumber.setText("车牌号:" + driver.zhuan_carNumber);
        } else {
            viewHolder.carNumber.setVisibility(View.INVISIBLE);
        }


        // Status 1 shows free in green, 2 or 3 busy in orange, and 0 offline in gray; any other
        // value leaves the label's text and colour unchanged.
        if (driver.driverStatus == 1) {
            viewHolder.status.setText("空闲");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.green));
        } else if (driver.driverStatus == 2 || driver.driverStatus == 3) {
            viewHolder.status.setText("忙碌");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.orange));
        } else if (driver.driverStatus == 0) {
            viewHolder.status.setText("离线");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.gray));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class CollectHolder extends RecyclerView.ViewHolder {
        private SwipeMenuLayout swipeView;
        private View itemView;
        private ImageView imvDelete;
        private CircleImageView driverHead;
        private TextView driverName;
        private TextView carName;
        private TextView carNumber;
        private TextView distance;
        private TextView status;

        CollectHolder(View itemView) {
            super(itemView);
            // The root of the item layout is cast to SwipeMenuLayout, so zc_item_collect_driver
            // must have one as its top view.
            swipeView = (SwipeMenuLayout)itemView;
            this.itemView = itemView.findViewById(R.id.item);
            imvDelete = (ImageView) itemView.findViewById(R.id.imv_delete);
            carName = (TextView) itemView.findViewById(R.id.car_name);
            driverName = (TextView) itemView.findViewById(R.id.driver_name);
            carNumber = (TextView) itemView.findViewById(R.id.car_number);
            distance = (TextView) itemView.findViewById(R.id.distance);
            status = (TextView) itemView.findViewById(R.id.status);
            driverHead = (CircleImageView) itemView.findViewById(R.id.driver_head);
        }
    }

    public interface OnCollectListener {
        void onDelete(Driver driver);
    }

    public void setOnCollectListener(OnCollectListener listener){
        this.listener = listener;
    }
}
