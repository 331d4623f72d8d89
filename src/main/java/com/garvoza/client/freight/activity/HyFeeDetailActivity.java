/*
 * Shows an itemised fee breakdown from numbers passed as intent extras. `initOnCreate` first has
 * ARouter fill the annotated fields through the companion `$$ARouter$$Autowired` class. It then
 * writes each line: money to two decimals with a 元 suffix, and distance and minutes in the row
 * labels. A positive coupon amount is shown negated as a deduction.
 */
package com.garvoza.client.freight.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.freight.R;

import java.util.Locale;

/**
 * @description 费用明细
 */
@Route(path = "/freight/HyFeeDetailActivity")
public class HyFeeDetailActivity extends GeneralActivity {

    @Autowired(name = "startPrice")
    double startPrice;
    @Autowired(name = "runTimePrice")
    double runTimePrice;
    @Autowired(name = "mileagePrice")
    double mileagePrice;
    @Autowired(name = "couponMoney")
    double couponMoney;
    @Autowired(name = "yuanchengMoney")
    double yuanchengMoney;
    @Autowired(name = "waitPrice")
    double waitPrice;
    @Autowired(name = "guoluMoney")
    double guoluMoney;
    /**
     * Filled from the "otherMoney" extra; the name `otherMoney` belongs to a `TextView` below.
     */
    @Autowired(name = "otherMoney")
    double otherMoney3;
    @Autowired(name = "mileage")
    double mileage;
    /**
     * Filled from the "travelTime" extra; `travelTime` is also a `TextView` below.
     */
    @Autowired(name = "travelTime")
    int travelTime3;
    @Autowired(name = "waitedTime")
    int waitedTime;
    @Autowired(name = "qblc")
    double qblc;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.start_money_1)
    TextView startMoney1;
    @BindView(R.id.start_money)
    TextView startMoney;

    @BindView(R.id.mileage_money_1)
    TextView mileageMoney1;
    @BindView(R.id.mileage_money)
    TextView mileageMoney;

    @BindView(R.id.travel_time_1)
    TextView travelTime1;
    @BindView(R.id.travel_time)
    TextView travelTime;

    @BindView(R.id.wait_money_1)
    TextView waitMoney1;
    @BindView(R.id.wait_money)
    TextView waitMoney;

    @BindView(R.id.discount_coupon_1)
    TextView discountCoupon1;
    @BindView(R.id.discount_coupon)
    TextView discountCoupon;

    @BindView(R.id.distance_money)
    TextView distanceMoney;

    @BindView(R.id.toll_money)
    TextView tollMoney;

    @BindView(R.id.other_money)
    TextView otherMoney;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hy_fee_detail;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must precede the formatting below, or every amount would print as its default of 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar,getString(R.string.fee_detail_text));
        startMoney1.setText("起步价");
        // `Locale.CHINESE` fixes the number format; e.g. 12.5 prints as "12.50元".
        startMoney.setText(String.format(Locale.CHINESE,"%.2f元",startPrice));
        mileageMoney1.setText(String.format(Locale.CHINESE,"里程费  (%.2f公里)",mileage));
        mileageMoney.setText(String.format(Locale.CHINESE,"%.2f元",mileagePrice));
        // `%d` is used because the minute counts are ints.
        travelTime1.setText(String.format(Locale.CHINESE,"行驶时间  (%d分钟)",travelTime3));
        travelTime.setText(String.format(Locale.CHINESE,"%.2f元",runTimePrice));
        waitMoney1.setText(String.format(Locale.CHINESE,"等候费  (等候%d分钟)",waitedTime));
        waitMoney.setText(String.format(Locale.CHINESE,"%.2f元",waitPrice));
        distanceMoney.setText(String.format(Locale.CHINESE,"%.2f元",yuanchengMoney));
        tollMoney.setText(String.format(Locale.CHINESE,"%.2f元",guoluMoney));
        otherMoney.setText(String.format(Locale.CHINESE,"%.2f元",otherMoney3));
        discountCoupon1.setText("优惠金额");
        // Zero or negative amounts print as-is; a coupon of 5 prints "-5.00元".
        if(couponMoney<=0){
            discountCoupon.setText(String.format(Locale.CHINESE,"%.2f元",couponMoney));
        }else {
            discountCoupon.setText(String.format(Locale.CHINESE,"%.2f元",-couponMoney));
        }
    }
}
