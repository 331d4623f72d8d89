/*
 * Renders coupons from BaseMoreAdapter's mList as list rows. Each row shows a used or expired
 * mark, a type label, the face value as money or discount, and the validity period. A row is
 * filled only when both the coupon and its couponRule are non-null; otherwise the adapter logs an
 * error and the row keeps whatever it showed before. All string lookups go through the context
 * given at construction.
 */
package com.garvoza.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.entry.Coupon;

public class CouponAdapter extends BaseMoreAdapter {
    private static final String TAG = "CouponAdapter";
    /**
     * Used for string lookups on every bind, so onBindHolder depends on it being non-null.
     */
    private Context mContext;

    public CouponAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new CouponHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        Coupon coupon = (Coupon) mList.get(position);
        if (coupon != null && coupon.couponRule != null) {
            // Statuses 1 and 2 are checked first. The end-time test applies only to other
            // statuses, so an unused coupon past its end still shows no mark. For other statuses,
            // an end of 0 means no end date and is never treated as past.
            CouponHolder viewHolder = (CouponHolder)holder;
            //优惠券状态
            if (coupon.status == 1) {
                //未使用
                viewHolder.imvUsed.setVisibility(View.GONE);
            } else if (coupon.status == 2) {
                //已使用
                viewHolder.imvUsed.setVisibility(View.VISIBLE);
                viewHolder.imvUsed.setImageResource(R.mipmap.p_coupon_used);
            } else if (coupon.status == 3 || (coupon.couponRule.end != 0 && coupon.couponRule.end < System.currentTimeMillis())) {
                //已过期
                viewHolder.imvUsed.setVisibility(View.VISIBLE);
                viewHolder.imvUsed.setImageResource(R.mipmap.p_coupon_expired);
            }
            //优惠券类型
            String type = coupon.couponRule.couponType;
            // A null or empty type, or one that matches no case below, leaves the couponType text
            // unchanged.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "daijia":
                        viewHolder.couponType.setText(R.string.p_dai_jia_coupon);
                        break;
                    case "zhuanche":
                        viewHolder.couponType.setText(R.string.p_zhuan_che_coupon);
                        break;
                    case "zhuanxian":
                        viewHolder.couponType.setText(R.string.p_zhuan_xian_coupon);
                        break;
                    // This is the only type whose label can come from the coupon's own
                    // couponTypeName. The built-in label is used when that name is empty.
                    case "paotui":
                        if (TextUtils.isEmpty(coupon.couponRule.couponTypeName)) {
                            viewHolder.couponType.setText(R.string.p_pao_tui_coupon);
                        } else {
                            viewHolder.couponType.setText(coupon.couponRule.couponTypeName);
                        }
                        break;
                    case "freight":
                        viewHolder.couponType.setText(R.string.p_huo_yun_coupon);
                        break;
                }
            }
            //优惠券面额
            if (coupon.couponRule.type == 1) {
                viewHolder.couponMoney.setText(CommonUtil.d2s(coupon.couponRule.money) + mContext.getString(R.string.yuan));
            } else {
                viewHolder.couponMoney.setText(CommonUtil.d2s(coupon.couponRule.discount) + mContext.getString(R.string.p_discount));
            }
            //有效时间
            String time;
            // An end of 0 means an open period, shown through the start-from format with only the
            // start date. Otherwise both dates are formatted as yyyy-MM-dd and joined by "---".
            if (coupon.couponRule.end == 0) {
                time = String.format(mContext.getString(R.string.p_start_from),
                        CommonUtil.dateFormat(coupon.couponRule.start,"yyyy-MM-dd"));
            } else {
                String startTime = CommonUtil.dateFormat(coupon.couponRule.start,"yyyy-MM-dd");
                String endTime = CommonUtil.dateFormat(coupon.couponRule.end,"yyyy-MM-dd");
                time = startTime + "---" + endTime;
            }
            // Both branches feed their period text into the same valid-time format string.
            viewHolder.couponTime.setText(String.format(mContext.getString(R.string.p_valid_time), time));
        } else {
            // Logged only; nothing on the row is updated in this case.
            LogUtil.e(TAG, "coupon or couponRule is null");
        }
    }

    private class CouponHolder extends RecyclerView.ViewHolder {
        TextView couponMoney;
        TextView couponType;
        TextView couponTime;
        ImageView imvUsed;
        CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            couponMoney = (TextView) itemView.findViewById(R.id.coupon_money);
            couponType = (TextView) itemView.findViewById(R.id.coupon_type);
            couponTime = (TextView) itemView.findViewById(R.id.coupon_time);
            imvUsed = (ImageView) itemView.findViewById(R.id.coupon_used);
        }
    }
}
