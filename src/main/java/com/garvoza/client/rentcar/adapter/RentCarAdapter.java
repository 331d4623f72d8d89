/*
 * Lists rentable car types in rent_item_car_type rows, each of which can expand a paged calendar
 * for that car. The open state lives in each RentCar's isOpen flag. bind shows or hides the
 * calendar from that flag, and the click handler toggles it, while lastPosition and lastView
 * record the one open row so that opening another row closes it. Taps on the row body go to
 * OnRentCarListener with the position and the car. startTime and endTime are fixed at construction
 * and passed to every calendar.
 */
package com.garvoza.client.rentcar.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.List;

public class RentCarAdapter extends BaseMoreAdapter {
    private static final String TAG = "RentCarAdapter";

    private long startTime;
    private long endTime;
    private Context context;
    private OnRentCarListener listener;
    /**
     * Index of the row whose calendar is open, or -1 when none is; reset by a refresh and by
     * closing the open row.
     */
    private int lastPosition = -1;
    private View lastView;
    /**
     * Daily basic insurance copied from RentData's config at construction; it stays 0.0 when the
     * config is null, and every row shows this same value.
     */
    private double basicPremium;

    public RentCarAdapter(Context context, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.context = context;
        if (RentData.getInstance().config != null) {
            this.basicPremium = RentData.getInstance().config.basicPremium;
        } else {
            LogUtil.e(TAG, "config is null");
        }
    }

    /**
     * A refresh replaces the rows, so no calendar is open any more.
     */
    @Override
    public void addData(List list, boolean isRefresh) {
        if (isRefresh) {
            lastPosition = -1;
            lastView = null;
        }
        super.addData(list, isRefresh);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_car_type, parent, false);
        return new RentCarHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        RentCarHolder viewHolder = (RentCarHolder) holder;
        // The position and calendar state are recorded first, then the texts below are filled.
        viewHolder.bind(position);
        RentCar rentCar = (RentCar) mList.get(position);
        viewHolder.tvCarName.setText(rentCar.brandName + rentCar.name);
        viewHolder.tvType.setText(rentCar.transmission + "|" + rentCar.displacement + "|" + rentCar.seat + "座");
        viewHolder.tvPrice.setText("¥ " + CommonUtil.d2s(rentCar.rent, "0.00"));
        // The insurance line combines the shared basicPremium with this car's pregrant and
        // illegalDeposit; pregrant uses the d2s overload without a pattern.
        viewHolder.tvInsurance.setText("基本保险费:" + CommonUtil.d2s(basicPremium, "0.00")
                + "/天 预授权¥" + CommonUtil.d2s(rentCar.pregrant)
                + " 违约押金¥" + CommonUtil.d2s(rentCar.illegalDeposit, "0.00"));
        // The placeholder shows the default car while the first photo loads.
        Glide.with(context).load(RentUtils.getRentFirstPhoto(rentCar.photos)).placeholder(R.mipmap.rent_default_car).dontAnimate().into(viewHolder.imvCar);
    }

    public void setOnRentCarListener(OnRentCarListener listener) {
        this.listener = listener;
    }

    public interface OnRentCarListener {
        void onRentCar(int position, RentCar car);
    }

    private class RentCarHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imvCar;
        TextView tvCarName;
        TextView tvType;
        TextView tvPrice;
        TextView tvInsurance;
        View showRent;
        View rentCalendar;
        ViewPager rentVp;
        View rlView;
        /**
         * Row index from the last bind; the click handlers read mList at this index.
         */
        private int mPosition;

        public RentCarHolder(View itemView) {
            super(itemView);
            imvCar = (ImageView) itemView.findViewById(R.id.imv_car);
            tvCarName = (TextView) itemView.findViewById(R.id.car_name);
            tvType = (TextView) itemView.findViewById(R.id.car_type);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvInsurance = (TextView) itemView.findViewById(R.id.tv_insurance);
            showRent = itemView.findViewById(R.id.show_rent_money);
            rentCalendar = itemView.findViewById(R.id.rent_calendar);
            rentVp = (ViewPager) itemView.findViewById(R.id.rent_vp);
            rlView = itemView.findViewById(R.id.rl1);

            showRent.setOnClickListener(this);
            rlView.setOnClickListener(this);
        }

        public void bind(int position) {
            this.mPosition = position;
            RentCar zuCar = (RentCar) mList.get(mPosition);
            if (zuCar.isOpen) {
                rentCalendar.setVisibility(View.VISIBLE);
                // A new RentAdapter is built on every bind of an open row, so its pages start
                // over; 3600 is passed as daysOfSelect.
                rentVp.setAdapter(new RentAdapter(3600,startTime,endTime,zuCar));
            } else {
                rentCalendar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            RentCar zuCar = (RentCar) mList.get(mPosition);
            int id = v.getId();
            if (id == R.id.show_rent_money) {
                // Closing hides the calendar on this holder and clears the record; the flag itself
                // is flipped to false at the end of this branch.
                if (zuCar.isOpen) {
                    rentCalendar.setVisibility(View.GONE);
                    lastPosition = -1;
                    lastView = null;
                } else {
                    // only one calendar stays open: close the previously opened one
                    if (lastPosition != -1 && lastView != null) {
                        // lastView's holder may show another row by now, so the open row is bound again
                        ((RentCar) mList.get(lastPosition)).isOpen = false;
                        notifyItemChanged(lastPosition);
                    }
                    // Opening shows the calendar directly on this holder instead of going through
                    // notifyItemChanged, then records this row as the open one.
                    rentCalendar.setVisibility(View.VISIBLE);
                    rentVp.setAdapter(new RentAdapter(3600,startTime,endTime,zuCar));
                    lastPosition = mPosition;
                    lastView = rentCalendar;
                }
                // Flipped after both branches, so the next bind of this row sees the new state.
                zuCar.isOpen = !zuCar.isOpen;
            } else if (id == R.id.rl1) {
                // Taps on the rl1 area report the car; without a listener they do nothing.
                if (listener != null) {
                    listener.onRentCar(mPosition, zuCar);
                }
            }
        }
    }

}
