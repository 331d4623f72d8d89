/*
 * Runs the payment screen for one order. On create it injects orderId, registers with RxBus,
 * listens for payment-method changes and asks the presenter to load the pay info, which
 * showPayInfo then renders as visible payment buttons and a fee breakdown. The pay button sends
 * the current payType to the presenter. While the result is being checked, a non-cancelable dialog
 * is shown through setPayResultLoading. That dialog can be opened by a presenter call, a code-3
 * RxBus message, or a UnionPay success result. orderComplete shows a toast, cancels a
 * notification, opens the order estimate screen if it is not already open, and closes this screen.
 */
package com.garvoza.client.zhuanche.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.contract.PayContract;
import com.garvoza.client.zhuanche.model.PayModel;
import com.garvoza.client.zhuanche.presenter.PayPresenter;

@Route(path = "/zhuanche/PayActivity")
public class PayActivity extends MVPActivity<PayPresenter, PayModel>
        implements PayContract.PView, RadioGroup.OnCheckedChangeListener {

    /**
     * ARouter.inject in initOnCreate sets this from the "orderId" extra. It is 0 when the extra is
     * missing and is passed unchanged to loadPayInfo.
     */
    @Autowired
    public long orderId;
    /**
     * Created on the first setPayResultLoading call and reused after that; onDestroy dismisses it
     * if it is still showing.
     */
    private LoadingDialog payLoading;
    /**
     * Only onCheckedChanged changes this, so it stays 3 until the user picks another button.
     * onActivityResult also reads it to decide whether a result is handled as UnionPay.
     */
    private int payType = 3;//default pay-by balance

    /**
     * The click reaches this method through a debouncing listener set in PayActivity_ViewBinding.
     * The presenter receives whatever payType is selected at that moment.
     */
    @OnClick(R2.id.pay_now)
    void toPay() {
        mPresenter.pay(this, payType);
    }

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.shuold_pay)
    TextView tvShoulPay;//应支付
    @BindView(R2.id.service_cash)
    TextView tvServiceFee;//服务费
    @BindView(R2.id.guolu_fee)
    TextView tvGLFee;//过路费
    @BindView(R2.id.yc_fee)
    TextView tvYCFee;//远程费
    @BindView(R2.id.other_fee)
    TextView tvOtherFee;//其他费用
    @BindView(R2.id.pre_pay)
    TextView tvPrePay;//已支付
    @BindView(R2.id.coupon_money)
    TextView tvCoupon;
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R2.id.wx_pay)
    RadioButton rbWx;
    @BindView(R2.id.alipay_pay)
    RadioButton rbAlipay;
    @BindView(R2.id.pay_sign)
    RadioButton rbSign;
    @BindView(R2.id.union_pay)
    RadioButton rbUnionpay;


    /**
     * Runs on the main thread for RxBus events sent with code 3. Only the exact string
     * "check_pay_result" opens the result dialog, and any other message is ignored. Events arrive
     * only between register in initOnCreate and unRegister in onDestroy.
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    public void showCheckLoading(String msg) {
        if (TextUtils.equals(msg, "check_pay_result")) {
            setPayResultLoading(true);
        }
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before loadPayInfo below, otherwise orderId would still be 0 when the info is
        // requested.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.settlement));
        RxBus.getDefault().register(this);
        // The listener is attached before the pay info loads, so choices made at any time after
        // creation update payType.
        rgPay.setOnCheckedChangeListener(this);
        mPresenter.loadPayInfo(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_pay;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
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
    public void showPayInfo(PayOrderInfo payOrderInfo) {
        // A null result closes the screen without filling any fee rows.
        if (payOrderInfo == null) {
            finish();
        } else {
            // These lines only ever make a payment button visible. A false flag leaves the button
            // with the visibility it had in the layout.
            if (payOrderInfo.aliPay) rbAlipay.setVisibility(View.VISIBLE);
            if (payOrderInfo.weixinPay) rbWx.setVisibility(View.VISIBLE);
            if (payOrderInfo.overdraw) rbSign.setVisibility(View.VISIBLE);
            if (payOrderInfo.unionPay) rbUnionpay.setVisibility(View.VISIBLE);

            String YUAN = getString(R.string.yuan);
            // The amount due has no yuan suffix, unlike the fee rows below; every amount is passed
            // to d2s with the "0.00" pattern.
            tvShoulPay.setText(CommonUtil.d2s(payOrderInfo.payMoney, "0.00"));
            tvGLFee.setText(CommonUtil.d2s(payOrderInfo.guoluMoney, "0.00") + YUAN);
            tvYCFee.setText(CommonUtil.d2s(payOrderInfo.yuanchengMoney, "0.00") + YUAN);
            tvOtherFee.setText(CommonUtil.d2s(payOrderInfo.otherMoney, "0.00") + YUAN);
            tvPrePay.setText(CommonUtil.d2s(payOrderInfo.preyMoney, "0.00") + YUAN);
            tvCoupon.setText(CommonUtil.d2s(payOrderInfo.couponMoney, "0.00") + YUAN);
            //服务费 = 总金额 - 远程费 - 其他费用 
            double serviceMoney = payOrderInfo.realCash - payOrderInfo.yuanchengMoney - payOrderInfo.otherMoney;
            tvServiceFee.setText(CommonUtil.d2s(serviceMoney, "0.00") + YUAN);
        }
    }

    @Override
    public void orderComplete(long orderId) {
        // The notification id 2 and the estimate route are fixed. Only the orderId parameter, not
        // the field, goes into the route query, so orderId 123 produces
        // "...OrderEstimateActivity?orderId=123".
        MToast.showToast(this, R.string.settlement_complete);
        NotificaionUtils.cancel(this, 2);
        // The estimate screen is launched only when ActivityManager reports none open, which
        // avoids stacking a second copy.
        if (!ActivityManager.getInstance().existActivity("zhuanche.activity.OrderEstimateActivity")) {
            String target = "arouter://client.garvoza.com/zhuanche/OrderEstimateActivity?orderId=" + orderId;
            Uri targetUri = Uri.parse(target);
            ARouter.getInstance().build(targetUri).navigation();
        }
        // finish runs whether or not the estimate screen was launched.
        finish();
    }

    @Override
    public void setPayResultLoading(boolean show) {
        // Does nothing once the activity is finishing, so a late result cannot show a dialog on a
        // closing screen. The dialog is built at most once and set non-cancelable.
        if (!isFinishing()) {
            if (payLoading == null) {
                payLoading = new LoadingDialog(this, getString(R.string.check_pay_result));
                payLoading.setCancelable(false);
            }
            if (show) {
                // Skips show when the dialog is already visible, so repeated RxBus messages or
                // results do not call show again.
                if (!payLoading.isShowing() && !isFinishing()) {
                    payLoading.show();
                }
            } else {
                if (!isFinishing()) payLoading.dismiss();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        //1,微信支付 2,支付宝支付 3,余额支付 4,签单支付 5,银联支付
        if (checkedId == R.id.wx_pay) {
            payType = 1;
        } else if (checkedId == R.id.alipay_pay) {
            payType = 2;
        } else if (checkedId == R.id.balance_pay) {
            payType = 3;
        } else if (checkedId == R.id.pay_sign) {
            payType = 4;
        } else if (checkedId == R.id.union_pay) {
            payType = 5;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理银联支付的返回结果
        if (payType == 5) handleUnionPayResult(data);
    }

    /**
     * Reads the "pay_result" extra, ignoring case. "fail" and "cancel" show toasts, and "success"
     * opens the checking dialog. A null Intent or any other value does nothing, and success does
     * not end the screen here.
     */
    private void handleUnionPayResult(Intent data) {
        if (data != null) {
            String resultStr = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(resultStr)) {
                setPayResultLoading(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no RxBus message reaches a destroyed screen, then dismisses
        // a still-visible checking dialog.
        RxBus.getDefault().unRegister(this);
        if (payLoading != null && payLoading.isShowing()) payLoading.dismiss();
        super.onDestroy();
    }
}
