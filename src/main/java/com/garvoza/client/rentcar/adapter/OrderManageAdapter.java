/*
 * Binds the rent orders in BaseMoreAdapter's mList into rent_item_manage rows for the order list.
 * onBindHolder fills each row from one RentOrder: getStatus turns status and isPay into a label,
 * booking and rent times are split into date, weekday and clock parts, and the vehicle block falls
 * back to a default image when the order has no vehicle. One OnClickRentOrderListener, set through
 * setOnClickRentOrderListener, receives row taps, and the pay button opens PayRentActivity. Both
 * taps do nothing until that listener has been set.
 */
package com.garvoza.client.rentcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.activity.PayRentActivity;
import com.garvoza.client.rentcar.entry.RentOrder;
import com.garvoza.client.rentcar.utils.RentUtils;

/**
 * 租车订单管理adapter
 */

public class OrderManageAdapter extends BaseMoreAdapter {
    /**
     * Set by setOnClickRentOrderListener; while it is null, both the row tap and the pay button
     * are ignored.
     */
    private OnClickRentOrderListener listener;
    /**
     * Kept for the adapter's lifetime: it starts PayRentActivity, loads car photos through Glide
     * and is passed to getPassDay.
     */
    private Context mContext;

    public OrderManageAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_manage, parent, false);
        return new ManageHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        ManageHolder viewHolder = (ManageHolder) holder;
        // The cast assumes every entry of mList is a RentOrder; rentOrder is final so the click
        // handlers below capture the order of this binding.
        final RentOrder rentOrder = (RentOrder) mList.get(position);
        viewHolder.tvOrderId.setText("订单号:" + rentOrder.orderNo);
        viewHolder.tvStatus.setText(getStatus(rentOrder));
        // Same condition as the first branch of getStatus, so the pay area is shown exactly when
        // the row is labelled 待付款.
        if (rentOrder.status == 0 && rentOrder.isPay == 0) {//待付款
            viewHolder.viewPay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewPay.setVisibility(View.GONE);
        }
        // Times are multiplied by 1000 before formatting, and the long literal keeps the product
        // in long: a value such as 1,700,000,000 becomes 1,700,000,000,000 instead of overflowing
        // an int.
        viewHolder.tvStartTime.setText(CommonUtil.dateFormat(rentOrder.bookTime*1000L, "MM-dd"));
        // The second line of each time shows the weekday from RentUtils followed by the HH:mm
        // clock time of the same instant.
        viewHolder.tvStartTime2.setText(RentUtils.getWeekDay(rentOrder.bookTime*1000L) + " " + CommonUtil.dateFormat(rentOrder.bookTime*1000L, "HH:mm"));
        viewHolder.tvEndTime.setText(CommonUtil.dateFormat(rentOrder.rentTime*1000L, "MM-dd"));
        viewHolder.tvEndTime2.setText(RentUtils.getWeekDay(rentOrder.rentTime*1000L) + " " + CommonUtil.dateFormat(rentOrder.rentTime*1000L, "HH:mm"));
        // getPassDay receives both instants in milliseconds, the booking time first.
        viewHolder.tvPass.setText(RentUtils.getPassDay(mContext, rentOrder.bookTime*1000L, rentOrder.rentTime*1000L));
        viewHolder.tvStartAddress.setText(rentOrder.startAddress);
        viewHolder.tvEndAddress.setText(rentOrder.endAddress);
        // A new listener is attached on every bind, so a recycled holder always acts on the order
        // it currently shows.
        viewHolder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The pay screen receives only the order id, under the extra key
                    // rent_order_id; the order listener itself is not called on this path.
                    Intent intent = new Intent(mContext, PayRentActivity.class);
                    intent.putExtra("rent_order_id",rentOrder.id);
                    mContext.startActivity(intent);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickRentOrder(rentOrder);
                }
            }
        });
        // Car name, type and photo come from the order's vehicle, and are cleared when it has none.
        if (rentOrder.ve != null) {
            viewHolder.tvCarName.setText(rentOrder.ve.brandName + rentOrder.ve.name);
            viewHolder.tvType.setText(rentOrder.ve.transmission + "|" + rentOrder.ve.displacement + "|" + rentOrder.ve.seat + "座");
            Glide.with(mContext).load(RentUtils.getRentFirstPhoto(rentOrder.ve.photos)).dontAnimate().into(viewHolder.imvCar);
        } else {
            viewHolder.tvCarName.setText("");
            viewHolder.tvType.setText("");
            // Cancels any load still pending for this recycled ImageView, so an earlier car photo
            // cannot replace the default image once that load finishes.
            Glide.clear(viewHolder.imvCar);
            viewHolder.imvCar.setImageResource(R.mipmap.rent_default_car);
        }
    }

    /**
     * The status and isPay combination selects the label. A null order, or any status other than
     * 0, 10, 20, -5, 35 and 45, gives null, and setText then leaves the status view empty.
     */
    private String getStatus(RentOrder order) {
        if (order == null)
            return null;
        int status = order.status;
        if (status == 0 && order.isPay == 0) {
            return "待付款";
        } else if (status == 0 && order.isPay == 1) {
            return "待确定";
        } else if (status == 10) {
            return "待取车";
        } else if (status == 20) {
            return "服务中";
        } else if (status == -5) {
            return "已取消";
        } else if (status == 45) {
            // For status 45 the label depends on the review. An empty scoreMemo with score 0 gives
            // 待评价, while score 4 with an empty memo gives 已完成.
            if (TextUtils.isEmpty(order.scoreMemo) && order.score == 0) {
                return "待评价";
            }
            return "已完成";
        } else if (status == 35) {
            return "还车结算中";
        } else {
            return null;
        }
    }

    public void setOnClickRentOrderListener(OnClickRentOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's views once per inflated layout so binding does no lookups; every id must
     * exist in rent_item_manage.
     */
    private class ManageHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvStatus;
        View viewPay;
        Button btnPay;
        ImageView imvCar;
        TextView tvCarName;
        TextView tvType;
        TextView tvStartTime;
        TextView tvStartTime2;
        TextView tvEndTime;
        TextView tvEndTime2;
        TextView tvPass;
        TextView tvStartAddress;
        TextView tvEndAddress;
        View itemView;

        ManageHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvOrderId = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            viewPay = itemView.findViewById(R.id.view_pay);
            btnPay = (Button) itemView.findViewById(R.id.zu_pay);
            imvCar = (ImageView) itemView.findViewById(R.id.imv_car);
            tvCarName = (TextView) itemView.findViewById(R.id.car_name);
            tvType = (TextView) itemView.findViewById(R.id.car_type);
            tvStartTime = (TextView) itemView.findViewById(R.id.zuche_start_time);
            tvStartTime2 = (TextView) itemView.findViewById(R.id.zuche_start_time2);
            tvEndTime = (TextView) itemView.findViewById(R.id.zuche_end_time);
            tvEndTime2 = (TextView) itemView.findViewById(R.id.zuche_end_time2);
            tvPass = (TextView) itemView.findViewById(R.id.tv_pass);
            tvStartAddress = (TextView) itemView.findViewById(R.id.tv_start);
            tvEndAddress = (TextView) itemView.findViewById(R.id.tv_end);
        }
    }

    /**
     * Implemented by the hosting screen to react to a tap on a whole order row.
     */
    public interface OnClickRentOrderListener {
        void onClickRentOrder(RentOrder rentOrder);
    }
}
