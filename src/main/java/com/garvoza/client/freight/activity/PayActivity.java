/*
 * Settles payment for a freight order. On creation it fills orderId from the intent, registers on
 * RxBus, listens to the payment radio group and asks the presenter for the order's payment info.
 * showPayInfo reveals the offered payment methods and fills the fee lines, and the pay button
 * hands the chosen payType to the presenter. Progress comes back through setPayResultLoading (also
 * fired by an RxBus code-3 event), the UnionPay result in onActivityResult, and orderComplete,
 * which queries the order again so orderCallBack can pick the next screen and close this one.
 * onDestroy unregisters from RxBus and dismisses the result dialog.
 */
package com.garvoza.client.freight.activity;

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
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.contract.PayContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.model.PayModel;
import com.garvoza.client.freight.presenter.PayPresenter;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;

@Route(path = "/freight/PayActivity")
public class PayActivity extends MVPActivity<PayPresenter, PayModel> implements PayContract.PView, RadioGroup.OnCheckedChangeListener {


    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.shuold_pay)
    TextView tvShoulPay;
    @BindView(R2.id.guolu_fee)
    TextView tvGLFee;
    @BindView(R2.id.yc_fee)
    TextView tvYCFee;
    @BindView(R2.id.other_fee)
    TextView tvOtherFee;
    @BindView(R2.id.pre_pay)
    TextView tvPrePay;
    @BindView(R2.id.service_cash)
    TextView tvServiceFee;
    @BindView(R2.id.coupon_money)
    TextView tvCoupon;
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R2.id.union_pay)
    RadioButton rbUnionpay;
    @BindView(R2.id.wx_pay)
    RadioButton rbWx;
    @BindView(R2.id.alipay_pay)
    RadioButton rbAlipay;
    @BindView(R2.id.pay_sign)
    RadioButton rbSign;


    @Autowired
    public long orderId;
    /**
     * Payment method code sent by toPay, set in onCheckedChanged as 1 wx_pay, 2 alipay_pay, 3
     * balance_pay, 4 pay_sign and 5 union_pay. It stays 3 until another button is checked.
     */
    private int payType = 3;//默认余额

    /**
     * Created lazily by setPayResultLoading, reused after that, and dismissed in onDestroy.
     */
    private LoadingDialog payLoading;

    @OnClick(R2.id.pay_now)
    void toPay() {
        // The presenter receives this activity together with the currently selected payType.
        mPresenter.pay(this, payType);
    }

    /**
     * Runs on the main thread for RxBus events with code 3. Only the "check_pay_result" string
     * opens the result dialog, and other strings are ignored. Events arrive only between register
     * in initOnCreate and unRegister in onDestroy.
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    public void showCheckLoading(String str) {
        if(TextUtils.equals(str,"check_pay_result")){
            setPayResultLoading(true);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before loadPayInfo so that orderId holds the intent value.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getResources().getString(R.string.settlement));
        // Paired with unRegister in onDestroy.
        RxBus.getDefault().register(this);
        rgPay.setOnCheckedChangeListener(this);
        mPresenter.loadPayInfo(orderId);

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_pay;
    }


    @Override
    public void showMsg(String message) {
        MToast.showToast(this, message);
        // Closes the screen after showing any message.
        finish();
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
        // With no payment info, the screen closes without a message.
        if (payOrderInfo == null) {
            finish();
            return;
        }
        // These buttons are only ever made visible in this code, never hidden, so the layout
        // decides how they start.
        if (payOrderInfo.aliPay) {
            rbAlipay.setVisibility(View.VISIBLE);
        }
        if (payOrderInfo.weixinPay) {
            rbWx.setVisibility(View.VISIBLE);
        }
        if (payOrderInfo.overdraw) {
            rbSign.setVisibility(View.VISIBLE);
        }
        if (payOrderInfo.unionPay) {
            rbUnionpay.setVisibility(View.VISIBLE);
        }
        // Appended to each fee line but not to the amount due.
        String yuan = getString(R.string.yuan);
        //应支付
        tvShoulPay.setText(CommonUtil.d2s(payOrderInfo.payMoney, "0.00"));
        //过路费
        tvGLFee.setText(CommonUtil.d2s(payOrderInfo.guoluMoney, "0.00") + yuan);
        //远程费
        tvYCFee.setText(CommonUtil.d2s(payOrderInfo.yuanchengMoney, "0.00") + yuan);
        //其他费
        tvOtherFee.setText(CommonUtil.d2s(payOrderInfo.otherMoney, "0.00") + yuan);
        //预付金额
        tvPrePay.setText(CommonUtil.d2s(payOrderInfo.preyMoney, "0.00") + yuan);
        //优惠金额
        tvCoupon.setText(CommonUtil.d2s(payOrderInfo.couponMoney, "0.00") + yuan);
        //服务费
        double serviceMoney = payOrderInfo.realCash - payOrderInfo.yuanchengMoney - payOrderInfo.otherMoney;
        // The service fee is derived as realCash minus yuanchengMoney minus otherMoney, so 120, 20
        // and 5 give 95.
        tvServiceFee.setText(CommonUtil.d2s(serviceMoney, "0.00") + yuan);
    }

    @Override
    public void orderComplete(long orderId) {
        // Cancels notification id 4 and keeps the screen open until orderCallBack decides where to
        // go.
        MToast.showToast(this, R.string.settlement_complete);
        NotificaionUtils.cancel(this,4);
        // The fetched order comes back through orderCallBack.
        mPresenter.queryOrderById(orderId);
    }

    @Override
    public void orderCallBack(HYOrder hyOrder) {

        String urlString = "";
        // paymentNode 0 leads to HyRunActivity. Any other value opens OrderEstimateActivity unless
        // it is already in the activity stack, and in that case urlString stays empty and nothing
        // is opened.
        if(hyOrder.paymentNode == 0){
            // Both deep links carry this activity's orderId field, not a value read from hyOrder.
            urlString = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId=" + orderId;
        }else {
            if (!ActivityManager.getInstance().existActivity("freight.activity.OrderEstimateActivity")) {
                urlString = "arouter://client.garvoza.com/freight/OrderEstimateActivity?orderId=" + orderId;
            }
        }
        //评价页已打开时只关闭当前页
        if (!TextUtils.isEmpty(urlString)) {
            Uri uri = Uri.parse(urlString);
            ARouter.getInstance().build(uri).navigation();
        }
        // Closes the screen on every path, whether or not a new screen was opened.
        finish();
    }

    @Override
    public void setPayResultLoading(boolean show) {
        // All work is skipped once the activity is finishing, so the dialog is neither created nor
        // shown on a closing screen.
        if (!isFinishing()) {
            if (payLoading == null) {
                payLoading = new LoadingDialog(this, getString(R.string.check_pay_result));
                // Not cancelable, so only a later hide call or onDestroy removes it.
                payLoading.setCancelable(false);
            }
            if (show) {
                // Skips showing when the dialog is already visible, so repeated show calls from
                // RxBus and the UnionPay result keep a single dialog.
                if (!payLoading.isShowing() && !isFinishing()) {
                    payLoading.show();
                }
            } else {
                if (!isFinishing()) {
                    payLoading.dismiss();
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id not listed here leaves payType unchanged.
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
        //处理银联支付结果
        if (payType == 5) {
            handleUnionPayResult(data);
        }
    }

    /**
     * 银联的回调
     */
    private void handleUnionPayResult(Intent data) {
        // Null data, and any pay_result other than fail, cancel or success (in any letter case),
        // are ignored. Success only opens the waiting dialog, and the final outcome arrives later.
        if (data != null) {
            String msg = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(msg)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(msg)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(msg)) {
                setPayResultLoading(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no RxBus event reaches a destroyed screen.
        // The dialog is dismissed so its window is not left attached to the closed activity.
        RxBus.getDefault().unRegister(this);
        if (payLoading != null)
            payLoading.dismiss();
        super.onDestroy();
    }
}
