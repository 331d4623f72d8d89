/*
 * Shows a warning page before paying a station from far away, and lets the user either go on to
 * payment or back out. initOnCreate copies the station and fuel data from the launching Intent
 * into fields. ensurePay forwards the same values under the same keys to GasPayActivity, with
 * isFar set to true. rePay closes both this page and GasDetailActivity.
 */
package com.garvoza.client.gasstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.app.ActivityManager;

import java.util.ArrayList;

/**
 * 远距离支付时的提示页面
 */

public class GasPayWarnActivity extends GeneralActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_station_name) TextView name;
    private ArrayList<Parcelable> arrayList;
    private String mGasNumber;
    private long mGasId;
    private String mGasName;
    private String mServiceNo;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_pay_warn;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_detail));
        // These extra keys must match the launching page and the keys ensurePay sends on; a
        // missing mGasId reads as 0 and a missing oilList as null.
        arrayList = getIntent().getParcelableArrayListExtra("oilList");
        mGasNumber = getIntent().getStringExtra("selectGasNumber");
        mGasId = getIntent().getLongExtra("mGasId",0);
        mGasName = getIntent().getStringExtra("mGasName");
        mServiceNo = getIntent().getStringExtra("mServiceNo");
        name.setText(mGasName);
    }

    /**
     * Does not call finish, so this page stays under the payment page.
     */
    @OnClick(R.id.ensure_pay) void ensurePay(){
        startActivity(new Intent(GasPayWarnActivity.this,GasPayActivity.class).putExtra("isFar",true).putParcelableArrayListExtra("oilList",arrayList).putExtra("selectGasNumber",mGasNumber).putExtra("mGasId",mGasId).putExtra("mGasName",mGasName).putExtra("mServiceNo",mServiceNo));
    }
    @OnClick(R.id.re_pay) void rePay(){
        ActivityManager.getInstance().finishActivity(GasDetailActivity.class);
        finish();
    }
}
