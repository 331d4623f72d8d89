/*
 * Shows car types with a count for each, lets the user raise or lower those counts, and totals the
 * selected cars along with their coupon reductions. The adapter never changes a count itself. Add,
 * sub and a tap on the row all go through handleListener, which passes the position, step and bean
 * to the OnNumberChangeListener and then redraws every row, so a count changes only if that
 * listener updates carNumber. The list is the caller's own object, getAllCar returns it as is, and
 * the count and money queries read it live.
 */
package com.garvoza.client.zhuanche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.entry.CarTypeBean;

import java.util.Iterator;
import java.util.List;

public class ZCCarAdapter extends RecyclerView.Adapter {
    private List<CarTypeBean> mList;
    private Context context;
    private OnNumberChangeListener listener;
    /**
     * Unit suffix, loaded once from resources, that is appended to positive counts.
     */
    private String LIANG;

    public ZCCarAdapter(Context context, List<CarTypeBean> typeList) {
        this.context = context;
        LIANG = context.getString(R.string.zc_liang);
        mList = typeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zc_item_car, parent, false);
        return new ZCHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ZCHolder viewHolder = (ZCHolder)holder;
        final CarTypeBean car = mList.get(position);
        viewHolder.tvType.setText(car.typeName);
        // A positive count is shown with the unit suffix, for example 2 followed by the suffix;
        // zero or less is shown as the bare number.
        if (car.carNumber > 0) {
            viewHolder.tvNumber.setText(car.carNumber + LIANG);
        } else {
            viewHolder.tvNumber.setText(String.valueOf(car.carNumber));
        }

        String carImg;
        // Selected types, those with a count above zero, load the checked image and all others
        // load the plain one.
        if (car.carNumber > 0) {
            carImg = car.getCheckedImg();
        } else {
            carImg = car.getImg();
        }
        Glide.with(context)
                .load(carImg)
                .placeholder(R.mipmap.zc_default_car)
                .dontAnimate()
                .into(viewHolder.carImv);


        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListener(viewHolder, car, listener, 1);
            }
        });

        viewHolder.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListener(viewHolder, car, listener, -1);
            }
        });

        viewHolder.rlCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row itself behaves the same as tapping add.
                handleListener(viewHolder, car, listener, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void handleListener(ZCHolder holder, CarTypeBean bean, OnNumberChangeListener listener, int step) {
        // The tap is ignored when no listener is set, the step is 0, or a decrease would go below
        // zero; with carNumber 0 a sub tap does nothing, while with 1 it reaches the listener.
        if (holder == null || bean == null || listener == null || step == 0 || (step < 0 && bean.carNumber <= 0)) {
            return;
        }
        // The position is read at tap time rather than captured at bind, so it follows any later
        // moves; the full redraw then refreshes the counts, labels and images to match what the
        // listener changed.
        listener.onNumberChange(holder.getAdapterPosition(), step, bean);
        notifyDataSetChanged();
    }

    private class ZCHolder extends RecyclerView.ViewHolder {
        private ImageView carImv;
        private TextView tvType;
        private ImageView add;
        private ImageView sub;
        private TextView tvNumber;
        private RelativeLayout rlCar;

        ZCHolder(View itemView) {
            super(itemView);
            carImv = (ImageView) itemView.findViewById(R.id.car_img);
            tvType = (TextView) itemView.findViewById(R.id.car_type);
            add = (ImageView) itemView.findViewById(R.id.img_add);
            sub = (ImageView) itemView.findViewById(R.id.img_sub);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            rlCar = (RelativeLayout)itemView.findViewById(R.id.rl_car);
        }
    }

    public interface OnNumberChangeListener {
        /**
         * pos 项目点击的 Item  in mList
         * i : 1-add, -1 sub
         */
        void onNumberChange(int pos, int i, CarTypeBean bean);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    public List<CarTypeBean> getAllCar() {
        return mList;
    }

    /**
     * 返回第一个已选且券类型不为 0 或 1 的车型
     */
    public CarTypeBean getNoCouponCar() {
        if (mList == null || mList.isEmpty()) {
            return null;
        }
        for (CarTypeBean bean : mList) {
            if (bean.carNumber > 0) {
                // Selected types with coupon type 0 or 1 are skipped and unselected types are
                // never returned; the result is null when nothing qualifies.
                if (bean.couponType == 0 || bean.couponType == 1) {
                    continue;
                }
                return bean;
            }
        }
        return null;
    }

    /**
     * 默认使用第一个车型的service id
     */
    public long queryServiceTypeId(String planTime) {
        if (mList == null || mList.isEmpty()) {
            return -1;
        }
        // Only the first type is asked, with planTime passed through; -1 marks an empty list or a
        // null first entry.
        CarTypeBean bean = mList.get(0);
        if (bean != null) {
           return bean.getServiceTypeId(planTime);
        } else {
            return -1;
        }
    }

    /**
     * 获取当前订单选择 车型总数
     */
    public int getCarCount() {
        if (mList == null || mList.isEmpty()) {
            return 0;
        }
        // Adds the counts of all types; for example, counts 2, 0 and 1 give 3.
        int number = 0;
        for (CarTypeBean bean : mList) {
            number = number + bean.carNumber;
        }
        return number;
    }

    public double getTotalMoney() {
        double m = 0.0;
        if(mList!=null){
            for(CarTypeBean car : mList){
                if (car.carNumber > 0) {
                    // The reduction is taken once per selected type, not once per car, and
                    // subtracted from count times unit price; for example, 3 cars at 50 with a
                    // reduction of 10 add 140.
                    double des = EMUtil.subMoney(car.couponType, car.couponDiscount, car.couponMoney, car.money);
                    m += car.carNumber * car.money - des;
                }
            }
        }
        return m;
    }

    /**
     * Sums the same per-type reductions that getTotalMoney subtracts, so adding the two results
     * gives the gross sum of count times price; for the example above, 140 plus 10 gives 150.
     */
    public double getsubMoney() {
        double m = 0.0;
        if(mList!=null){
            for(CarTypeBean car : mList){
                if (car.carNumber > 0) {
                    double des = EMUtil.subMoney(car.couponType, car.couponDiscount, car.couponMoney, car.money);
                    m = m + des;
                }
            }
        }
        return m;
    }
}
