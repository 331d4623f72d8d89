/*
 * Binds a list of Coupon2 entries to RecyclerView rows for choosing a coupon. onCreateViewHolder
 * inflates item_coupon_select and caches its views in a ValidCouponHolder, and onBindViewHolder
 * fills each row from its Coupon2: validity dates, amount text, title and a selected or normal
 * icon. A row click sends the row's current adapter position to an optional CouponClickListener.
 * The adapter never changes the selected flag itself, so the click handler must update the list
 * and notify the adapter before the icon changes.
 */
package com.garvoza.client.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.lib.utils.CommonUtil;

import java.util.List;

public class ValidCouponAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied, so the owner must call a notify method after changing the
     * list.
     */
    private List<Coupon2> coupon2s;
    /**
     * Null until setCouponClickListener is called, and clicks are ignored while it is null.
     */
    private CouponClickListener listener;


    public ValidCouponAdapter(List<Coupon2> coupon2s) {
        this.coupon2s = coupon2s;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_select, parent, false);

        return new ValidCouponHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ValidCouponHolder.
        final ValidCouponHolder holder = (ValidCouponHolder) viewHolder;

        Coupon2 coupon2 = coupon2s.get(position);

        long t0 = coupon2.startTime;
        long t1 = coupon2.endTime;

        // An end time of 0 means the coupon has no expiry
        if (t1 == 0) {
            // Open-ended coupons show only the start date inside "从…开始". Otherwise both dates are
            // joined by a hyphen inside "有效时间(…)".
            String startDate = CommonUtil.dateFormat(t0, "yyyy.MM.dd");
            holder.validity.setText("从" + startDate + "开始");
        } else {
            String startDate = CommonUtil.dateFormat(t0, "yyyy.MM.dd");
            String endDate = CommonUtil.dateFormat(t1, "yyyy.MM.dd");
            holder.validity.setText("有效时间(" + startDate + "-" + endDate + ")");
        }

        // Type 0 shows a discount rate with the 折 suffix. Any other type shows a fixed amount, so
        // couponMoney 5 gives "¥5" and "优惠5元".
        if (coupon2.couponType == 0) {
            holder.money.setText(coupon2.couponDiscount + "折");
            holder.coupon_money_des.setText(coupon2.couponDiscount + "折优惠券");
        } else {
            holder.money.setText("¥" + coupon2.couponMoney);
            holder.coupon_money_des.setText("优惠" + coupon2.couponMoney + "元");
        }

        holder.coupon_money_des2.setText(coupon2.couponTitle);


        // Both branches set an image, so a recycled row never keeps the previous coupon's icon.
        if (coupon2.selected){
            holder.dot.setImageResource(R.mipmap.icon_selected);
        } else {
            holder.dot.setImageResource(R.mipmap.icon_normal);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it stays correct after items move. It is RecyclerView.NO_POSITION
                    // (-1) while the row is being removed.
                    listener.onCouponClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return coupon2s == null ? 0 : coupon2s.size();
    }

    private class ValidCouponHolder extends RecyclerView.ViewHolder {

        TextView validity;
        TextView coupon_money_des;
        TextView coupon_money_des2;
        TextView money;
        ImageView dot;

        View itemView;

        ValidCouponHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            dot = (ImageView)itemView.findViewById(R.id.q3);
            validity = (TextView) itemView.findViewById(R.id.validity);
            coupon_money_des = (TextView) itemView.findViewById(R.id.coupon_money_des);
            coupon_money_des2 = (TextView) itemView.findViewById(R.id.coupon_money_des2);
            money = (TextView) itemView.findViewById(R.id.coupon_money);
        }
    }

    /**
     * The click handler reads the field only when a click happens, so this may be called before or
     * after binding. Passing null turns clicks off.
     */
    public void setCouponClickListener(CouponClickListener listener) {
        this.listener = listener;
    }

    public interface CouponClickListener {
        void onCouponClick(int position);
    }
}
