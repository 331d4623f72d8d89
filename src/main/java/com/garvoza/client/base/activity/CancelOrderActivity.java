/*
 * Lets the user cancel one order with a reason. initOnCreate reads the order id and type from the
 * intent. submit picks the reason and hands type, id and reason to CancelPresenter.cancelOrder,
 * which reports back through showLoading, dismissLoading and showMsg.
 */
package com.garvoza.client.base.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.R;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.CancelOrderContract;
import com.garvoza.client.base.model.CancelOrderModel;
import com.garvoza.client.base.presenter.CancelPresenter;
import com.garvoza.client.lib.widget.MToast;

/**
 * 取消订单: 选一个原因(或填写其他原因)后提交, 订单由 extras order_id / order_type 指定
 * (1 代驾, 2 专车, 3 跑腿, 4 货运, 5 专线). 成功后由 CancelPresenter 关闭进行中的页面和本页.
 */
@Route(path = "/base/CancelOrderActivity")
public class CancelOrderActivity extends MVPActivity<CancelPresenter, CancelOrderModel> implements CancelOrderContract.COCView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.et_reason)
    EditText etReason;

    private long orderId;
    private int orderType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.base_cancel_order));
        // Both extras default to 0 when absent. order_id must be stored as a long, since a Bundle
        // returns the default for a value of another type.
        orderId = getIntent().getLongExtra("order_id", 0);
        orderType = getIntent().getIntExtra("order_type", 0);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // 填写的原因优先, 否则用选中的原因
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            // With nothing checked the id is -1, so findViewById finds no view and returns null,
            // which leads to the prompt below.
            RadioButton checked = rgReason.findViewById(rgReason.getCheckedRadioButtonId());
            if (checked == null) {
                MToast.showToast(this, R.string.base_cancel_reason_title);
                return;
            }
            reason = checked.getText().toString();
        }
        // Example: a typed "  driver late " gives "driver late" and the radio choice is ignored.
        // With an empty box and a checked button, that button's label is sent.
        mPresenter.cancelOrder(orderType, orderId, reason);
    }

    @Override
    public void showLoading() {
        loadingShow(false);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
