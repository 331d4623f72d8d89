/*
 * Shows one account record passed in by AccountActivity. initOnCreate reads the parcelable
 * accountItem extra and copies its order number, payment type, amount, time, balance and memo into
 * TextViews. Money is rounded to two decimals and followed by the yuan string. A missing extra
 * leaves every field at its layout default.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.entry.AccountItem;

public class AccountDetailActivity extends GeneralActivity {

    @BindView(R2.id.ad_order)
    TextView tvOrder;
    @BindView(R2.id.ad_pay_type)
    TextView tvPayType;
    @BindView(R2.id.ad_consumption)
    TextView tvConsumption;
    @BindView(R2.id.ad_pay_time)
    TextView tvPayTime;
    @BindView(R2.id.ad_balance)
    TextView tvBalance;
    @BindView(R2.id.ad_remark)
    TextView tvRemark;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_account_detail));
        // Null when the activity was started without the accountItem extra; setAccountItem then
        // does nothing.
        AccountItem accountItem = getIntent().getParcelableExtra("accountItem");
        setAccountItem(accountItem);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_detail;
    }

    private void setAccountItem(AccountItem accountItem) {
        if (accountItem != null) {
            tvOrder.setText(accountItem.recirdOrderNo);
            tvPayType.setText(accountItem.recordPayType);
            // Rounded to two decimals with the yuan suffix, so a record of 12.5 shows as 12.50
            // followed by that suffix.
            tvConsumption.setText(CommonUtil.d2s(accountItem.recordMoney, "0.00") + getString(R.string.yuan));
            // The stored creation string is reformatted to the year-month-day hour:minute pattern
            // given here.
            tvPayTime.setText(CommonUtil.dateFormat(accountItem.recordCreatedStr, "yyyy-MM-dd HH:mm"));
            tvBalance.setText(CommonUtil.d2s(accountItem.recordBalance, "0.00") + getString(R.string.yuan));
            tvRemark.setText(accountItem.recordMemo);
        }
    }
}
