/*
 * Lets the user request an invoice for an amount no larger than a limit the presenter fetches for
 * the stored phone number. On create it attaches input watchers and asks for the limit. The
 * presenter answers through setLimitMoney, which caps the amount field and enables or disables the
 * form. The submit button checks the amount and passes phone, amount and optional remark to the
 * presenter, which then calls applySucceed or showMsg.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MoneyWatcher;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.contract.InvoiceContract;
import com.garvoza.client.personal.model.InvoiceModel;
import com.garvoza.client.personal.presenter.InvoicePresenter;

public class InvoiceActivity extends MVPActivity<InvoicePresenter, InvoiceModel> implements InvoiceContract.IView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_invoice)
    EditText etMoney;
    @BindView(R.id.invoice_remark)
    EditText etRemark;
    @BindView(R.id.invoice_limit)
    TextView tvLimit;
    @BindView(R.id.btn_invoice)
    Button btnInvoice;

    private MoneyWatcher moneyWatcher;
    private String phone;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_invoice));
        //响应备注edittext的输入
        etRemark.addTextChangedListener(new EmojiWatcher(etRemark));
        //响应输入金额
        moneyWatcher = new MoneyWatcher(etMoney);
        etMoney.addTextChangedListener(moneyWatcher);

        // phone is null when nothing is stored, and it is passed to the presenter unchanged in
        // both calls.
        phone = App.getMyPreferences().getString("phone", null);

        mPresenter.getLimit(phone);
    }

    /**
     * 申请发票
     */
    @OnClick(R.id.btn_invoice)
    void applyForInvoice() {

        // Amounts of zero or below are rejected with a tip, and no request is made.
        final double money = CommonUtil.s2d(etMoney.getText().toString());
        if (money <= 0) {
            MToast.showToast(this, R.string.p_invoice_tips4);
            return;
        }
        final String temp = etRemark.getText().toString();
        // An empty remark is sent as null rather than as an empty string.
        final String remark = TextUtils.isEmpty(temp) ? null : temp;

        //调用接口申请发票
        mPresenter.applyForInvoice(phone, money, remark);
    }

    /**
     * 发票记录
     */
    @OnClick(R.id.toolbar_tv_right)
    void toRecord() {
        goRecord();
    }


    private void goRecord() {
        Intent intent = new Intent(this, InvoiceRecordActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void setLimitMoney(double limit) {
        tvLimit.setText(getString(R.string.p_invoice_money_limit) + " " + CommonUtil.d2s(limit) + " " + getString(R.string.yuan));
        // The limit becomes MoneyWatcher's maximum before the enable check, so even a zero limit
        // is applied to the field.
        moneyWatcher.setMaxMoney(limit);
        //可开票额度不大于0时不允许申请发票
        if (limit <= 0) {
            MToast.showToast(this, R.string.p_invoice_tips3);
            etMoney.setEnabled(false);
            etRemark.setEnabled(false);
            btnInvoice.setEnabled(false);
        } else {
            etMoney.setEnabled(true);
            etRemark.setEnabled(true);
            btnInvoice.setEnabled(true);
        }
    }

    @Override
    public void applySucceed() {
        MToast.showToast(this, R.string.p_apply_succeed);
        // Opens the record list, then finishes this screen, so going back from the records skips
        // the filled-in form.
        goRecord();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
