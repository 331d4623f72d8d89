/*
 * Fee breakdown screen built purely from intent extras. It reads a Budget parcelable plus three
 * optional double amounts, stored under the keys below. The three extras are always shown. The
 * Budget fields and the total are filled in only when a Budget is present; otherwise the screen
 * closes. Tapping the exit view finishes it.
 */
package com.garvoza.client.paotui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.paotui.R;

public class PTFeeDetailActivity extends GeneralActivity {
    @BindView(R.id.total) TextView tvTotal;
    @BindView(R.id.start_fee) TextView tvStartFee;
    @BindView(R.id.mileage_text) TextView mileageText;
    @BindView(R.id.mileage_fee) TextView tvMileageFee;
    @BindView(R.id.time_text) TextView timeText;
    @BindView(R.id.time_fee) TextView tvTimeFee;
    @BindView(R.id.fee_explain) TextView tvFeeExplain;
    @BindView(R.id.tv_money1) TextView tvGoodsThanks;
    @BindView(R.id.tv_value) TextView tvValue;
    @BindView(R.id.tv_weight) TextView tvWeight;

    /**
     * Intent extra keys that callers must use when starting this screen. BUDGET holds a Parcelable
     * Budget, and the other three hold doubles.
     */
    public static final String BUDGET = "budget";
    public static final String GOODS_THANKS = "goods_thanks_money";//货物小费
    public static final String VOUCHERED = "vouchered";//保价费
    public static final String WEIGHT_MONEY = "weight_money";//重量费用

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        Budget budget = getIntent().getParcelableExtra(BUDGET);
        // Each missing amount defaults to 0, so a caller can leave out any of the three extras.
        double goodsThanksMoney = getIntent().getDoubleExtra(GOODS_THANKS, 0);
        double valueMoney = getIntent().getDoubleExtra(VOUCHERED, 0);
        double weightMoney = getIntent().getDoubleExtra(WEIGHT_MONEY, 0);
        // The three extra amounts are shown before the budget check, so they are set even when the
        // screen then finishes.
        tvGoodsThanks.setText(CommonUtil.d2s(goodsThanksMoney, "0.00") + getString(R.string.yuan));
        tvValue.setText(CommonUtil.d2s(valueMoney, "0.00") + getString(R.string.yuan));
        tvWeight.setText(CommonUtil.d2s(weightMoney, "0.00") + getString(R.string.yuan));
        // Without a Budget there is nothing to show; finish() closes the screen after the extras
        // above have already been filled.
        if (budget != null) {
            // The total is budget.money plus the three extras. For example, 20 + 2 + 1 + 3 gives
            // 26, formatted with "0.00". It carries no yuan suffix, unlike the other amounts.
            tvTotal.setText(CommonUtil.d2s(budget.money + goodsThanksMoney + valueMoney + weightMoney, "0.00"));
            tvStartFee.setText(CommonUtil.d2s(budget.startPrice, "0.00") + getString(R.string.yuan));
            mileageText.setText(getString(R.string.estimate_mileage) + "(" + CommonUtil.d2s(budget.mileage,
                    "0.00") + getString(R.string.mileage) + ")");
            tvMileageFee.setText(CommonUtil.d2s(budget.mileagePrice, "0.00") + getString(R.string.yuan));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(getString(R.string.estimate_time)).append("(");
            // Under 60, travelTime is shown in minutes. Otherwise it is split into travelTime / 60
            // hours and travelTime % 60 minutes; an integer 135 would read 2 hours 15 minutes.
            if (budget.travelTime < 60) {
                stringBuilder.append(budget.travelTime).append(getString(R.string.minute));
            } else {
                stringBuilder.append(budget.travelTime / 60).append(getString(R.string.hour)).append(budget.travelTime % 60).append(getString(R.string.minute));
            }
            stringBuilder.append(")");
            timeText.setText(stringBuilder.toString());
            tvTimeFee.setText(CommonUtil.d2s(budget.travelTimePrice, "0.00") + getString(R.string.yuan));
            // pay_detail is shown exactly as the Budget holds it.
            tvFeeExplain.setText(budget.pay_detail);
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_fee_detail;
    }

    @OnClick(R.id.exit) void exit() {
        finish();
    }
}
