/*
 * Payment screen for an existing rental order. On create it asks the presenter to load the order
 * by the id in the intent. The presenter reports back through the view callbacks: setOrderInfo
 * fixes the amount to pay and onCheckedChanged tracks the chosen method. The confirm button hands
 * both to the presenter's pay call.
 */
package com.garvoza.client.rentcar.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.contract.RentPayContract;
import com.garvoza.client.rentcar.entry.RentOrder;
import com.garvoza.client.rentcar.model.PayRentModel;
import com.garvoza.client.rentcar.presenter.PayRentPresenter;

public class PayRentActivity extends MVPActivity<PayRentPresenter, PayRentModel>
        implements RentPayContract.PayView, RadioGroup.OnCheckedChangeListener{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_pre)
    TextView tvPre;
    @BindView(R2.id.tvPreText)
    TextView tvPreText;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;

    /**
     * Starts at 1 and changes only when the radio group reports a new check; an unknown id keeps
     * the previous value.
     */
    private int PAY_TYPE = 1;//1微信 2支付宝 3余额

    /**
     * Zero until setOrderInfo runs, so confirming before the order loads passes zero.
     */
    private double money;

    @OnClick(R2.id.zu_ensure)
    void toPay(){
        //确认支付
        mPresenter.pay(PAY_TYPE,CommonUtil.df(money,2));
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar,getString(R.string.rent_pay_order));
        // A missing extra gives order id 0, which is still queried.
        long orderid = getIntent().getLongExtra("rent_order_id", 0);
        // The presenter gets the activity before the query is started.
        mPresenter.setActivity(this);
        mPresenter.queryOrderById(orderid);
        rgPay.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_pay;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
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
    public void paySucceed() {
        showMsg(getString(R.string.pay_succeed));
        // Closes the order details screen as well as this one, so neither remains after a
        // successful payment.
        ActivityManager.getInstance().finishActivity(RentOrderDetailsActivity.class);
        finish();
    }

    @Override
    public void setOrderInfo(RentOrder order) {
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
        } else {
            tvTotal.setText("¥ " + CommonUtil.d2s(order.totalFee, "0.00"));
            money = order.totalFee;

            // Without vehicle data, the pay amount stays the full total and the prepaid row is
            // left unset. Otherwise payType 1 pays in full and any other value pays a percentage:
            // a total of 500 with proportion 20 makes money 100 and shows ¥ 100.00.
            if (order.ve != null) {
                tvPreText.setText("需刷信用卡预授权 ¥" + CommonUtil.d2s(order.ve.pregrant, "0.00"));
                if (order.payType == 1) {//全额支付
                    tvPre.setText("¥ " + CommonUtil.d2s(order.totalFee, "0.00"));
                } else {//预付 占比支付
                    money = order.totalFee * order.ve.proportion * 0.01;
                    tvPre.setText("¥ " + CommonUtil.d2s(money, "0.00"));
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId== R.id.wx){
            PAY_TYPE =1;
        }else if (checkedId== R.id.alipay){
            PAY_TYPE=2;
        }else if (checkedId== R.id.balance){
            PAY_TYPE=3;
        }
    }
}
