/*
 * Displays a finished review of a fuel order. The order arrives as a JSON string in the gasOrder
 * extra, which is how GasOrderAdapter sends it, and its station name, paid amount, star score and
 * review text fill the views.
 */
package com.garvoza.client.gasstation.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * 用户查看的加油订单评价详情
 */

public class GasReviewActivity extends GeneralActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_station_name) TextView stationName;
    @BindView(R.id.pay_money) TextView payMoney;
    @BindView(R.id.evaluation2) RatingBar starBar;
    @BindView(R.id.tv_remark) TextView tvRemark;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_review;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_confirm_order));
        String json = getIntent().getStringExtra("gasOrder");
        GasOrder order = GsonUtil.parseJson(json,GasOrder.class);
        // When parsing gives null, the page shows a data error toast and closes instead of binding
        // any views.
        if(order == null){
            MToast.showToast(this, R.string.data_error);
            finish();
        }else{
            stationName.setText(order.gsName);
            payMoney.setText(CommonUtil.d2s(order.realMoney, "0.00"));
            // The score is passed to CommonUtil.df with 2 and cast to float, because the custom
            // RatingBar takes a float star mark.
            starBar.setStarMark((float)CommonUtil.df(order.reviewScore,2));
            tvRemark.setText(order.reviewContent);
        }
    }
}
