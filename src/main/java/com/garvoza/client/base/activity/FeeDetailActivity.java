/*
 * Shows the breakdown of an estimated fare taken from a Budget intent extra. This includes the
 * total, the start fee, the mileage and time rows with their amounts, and the explanation text. An
 * optional title and number row appears only when both string extras are non-empty. Without a
 * budget the screen closes at once.
 */
package com.garvoza.client.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.R;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.lib.utils.CommonUtil;

/**
 * 类简介：预估费用明细界面
 *
 */
public class FeeDetailActivity extends GeneralActivity {
    /**
     * Intent extra keys: BUDGET holds a Parcelable Budget, and the other two hold plain strings
     * for the optional row.
     */
    public static final String BUDGET = "budget";
    public static final String BUDGET_TITLE = "budget_title";
    public static final String BUDGET_NUM = "budget_num";

    @BindView(R.id.total)
    TextView tvTotal;

    @BindView(R.id.start_fee)
    TextView tvStartFee;

    @BindView(R.id.mileage_fee)
    TextView tvMileageFee;

    @BindView(R.id.time_fee)
    TextView tvTimeFee;

    @BindView(R.id.fee_explain)
    TextView tvFeeExplain;

    @BindView(R.id.mileage_text)
    TextView mileageText;

    @BindView(R.id.time_text)
    TextView timeText;

    @BindView(R.id.other_view1)
    View otherView1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @OnClick(R.id.exit)
    void exit() {
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        Budget budget = getIntent().getParcelableExtra(BUDGET);
        String title = getIntent().getStringExtra(BUDGET_TITLE);
        String numStr = getIntent().getStringExtra(BUDGET_NUM);
        // The extra row appears only when both strings are present; if either is missing the row
        // keeps its layout visibility.
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(numStr)) {
            otherView1.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvNum.setText(numStr);
        }
        // The optional row is filled in before this check, but a missing budget still closes the
        // screen.
        if(budget != null) {
            //预估费用
            tvTotal.setText(CommonUtil.d2s(budget.money, "0.00"));
            //起步价
            tvStartFee.setText(CommonUtil.d2s(budget.startPrice, "0.00") + getString(R.string.yuan));
            //预估里程
            mileageText.setText(getString(R.string.estimate_mileage) + "(" + CommonUtil.d2s(budget.mileage, "0.00") + getString(R.string.mileage) + ")");
            //里程价
            tvMileageFee.setText(CommonUtil.d2s(budget.mileagePrice, "0.00") + getString(R.string.yuan));
            //预估时长
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.estimate_time)).append("(");
            // Durations under 60 are shown as minutes only. Otherwise the code appends travelTime
            // / 60 with the hour text and travelTime % 60 with the minute text. For an integer 125
            // this gives 2 hours and 5 minutes.
            if(budget.travelTime < 60) {
                sb.append(budget.travelTime).append(getString(R.string.minute));
            } else {
                sb.append(budget.travelTime / 60).append(getString(R.string.hour)).append(budget.travelTime % 60).append(getString(R.string.minute));
            }
            sb.append(")");
            timeText.setText(sb.toString());
            // Each amount is formatted by CommonUtil.d2s with the "0.00" pattern and followed by
            // the currency string.
            tvTimeFee.setText(CommonUtil.d2s(budget.travelTimePrice, "0.00") + getString(R.string.yuan));
            //费用说明
            tvFeeExplain.setText(budget.pay_detail);
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fee_detail;
    }
}
