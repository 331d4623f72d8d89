/*
 * Shows the fee breakdown of an order and lets the passenger pay it. On creation it reads orderId
 * from the intent, registers on RxBus and asks the presenter for payment info. The presenter
 * answers through showPayInfo, which reveals the enabled payment options and fills the fee fields.
 * The radio group keeps payType current, and the pay button hands that value to the presenter.
 * Completion arrives through orderComplete, while a non-cancelable dialog covers the wait for the
 * payment outcome.
 */
package com.garvoza.client.daijia.activity;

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
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.PayContract;
import com.garvoza.client.daijia.model.PayModel;
import com.garvoza.client.daijia.presenter.PayPresenter;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;

/**
 * Description : 乘客支付
 */
@Route(path = "/daijia/PayActivity")
public class PayActivity extends MVPActivity<PayPresenter, PayModel> implements PayContract.PView, RadioGroup.OnCheckedChangeListener {
  /**
   * Stays 0 until ARouter injects it in initOnCreate, and stays 0 if the intent lacks the extra.
   */
  @Autowired public long orderId;
  @BindView(R2.id.toolbar) Toolbar toolbar;
  @BindView(R2.id.shuold_pay) TextView tvShoulPay;
  @BindView(R2.id.service_cash) TextView tvServiceFee;
  @BindView(R2.id.guolu_fee) TextView tvGLFee;
  @BindView(R2.id.yc_fee) TextView tvYcFee;
  @BindView(R2.id.other_fee) TextView tvOtherFee;
  @BindView(R2.id.pre_pay) TextView tvPrePay;
  @BindView(R2.id.coupon_money) TextView tvCoupon;
  @BindView(R2.id.rg_pay) RadioGroup rgPay;
  @BindView(R2.id.wx_pay) RadioButton rbWx;
  @BindView(R2.id.alipay_pay) RadioButton rbAlipay;
  @BindView(R2.id.pay_sign) RadioButton rbSign;
  @BindView(R2.id.union_pay) RadioButton rbUnionpay;
  // 1 weixin, 2 alipay, 3 balance, 4 sign, 5 unionpay
  private int payType = 3;
  /**
   * Created on first use by setPayResultLoading and reused after that; onDestroy dismisses it.
   */
  private LoadingDialog payLoading;

  @Override protected int getLayoutResId() { return R.layout.dj_activity_pay; }

  @Override protected void initOnCreate(Bundle savedInstanceState) {
    // Injection must come before loadPayInfo below, otherwise orderId would still be 0 when the
    // info is requested.
    ARouter.getInstance().inject(this);
    setToolbar(toolbar, getString(R.string.settlement));
    // Registration lets showCheckLoading receive bus events; onDestroy unregisters it.
    RxBus.getDefault().register(this);
    rgPay.setOnCheckedChangeListener(this);
    mPresenter.loadPayInfo(orderId);
  }

  @OnClick(R2.id.pay_now) void toPay() {
    mPresenter.pay(this, payType);
  }

  /**
   * Bus events with code 3 arrive on the main thread. Only the check_pay_result message opens the
   * result dialog, and any other string is ignored.
   */
  @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
  public void showCheckLoading(String msg) {
    if (TextUtils.equals(msg, "check_pay_result")) {
      setPayResultLoading(true);
    }
  }

  @Override public void showMsg(String msg) { MToast.showToast(this, msg); }

  @Override public void showLoading() { loadingShow(false); }

  @Override public void dismissLoading() { loadingDismiss(); }

  @Override public void showPayInfo(PayOrderInfo payOrderInfo) {
    // A null info closes the screen instead of showing empty fee fields.
    if (payOrderInfo == null) {
      finish();
      return;
    }
    // Options are only ever made visible here and never hidden, so a disabled option keeps
    // whatever visibility the layout gives it.
    if (payOrderInfo.aliPay) rbAlipay.setVisibility(View.VISIBLE);
    if (payOrderInfo.weixinPay) rbWx.setVisibility(View.VISIBLE);
    if (payOrderInfo.overdraw) rbSign.setVisibility(View.VISIBLE);
    if (payOrderInfo.unionPay) rbUnionpay.setVisibility(View.VISIBLE);
    String YUAN = getString(R.string.yuan);
    // The amount due is shown without the currency suffix that every other fee field gets.
    tvShoulPay.setText(CommonUtil.d2s(payOrderInfo.payMoney, "0.00"));
    tvGLFee.setText(CommonUtil.d2s(payOrderInfo.guoluMoney, "0.00") + YUAN);
    tvYcFee.setText(CommonUtil.d2s(payOrderInfo.yuanchengMoney, "0.00") + YUAN);
    tvOtherFee.setText(CommonUtil.d2s(payOrderInfo.otherMoney, "0.00") + YUAN);
    tvPrePay.setText(CommonUtil.d2s(payOrderInfo.preyMoney, "0.00") + YUAN);
    tvCoupon.setText(CommonUtil.d2s(payOrderInfo.couponMoney, "0.00") + YUAN);
    // The service fee is worked out rather than read: for realCash 100, yuanchengMoney 20 and
    // otherMoney 5 it is 75, shown with the suffix.
    double serviceMoney = payOrderInfo.realCash - payOrderInfo.yuanchengMoney - payOrderInfo.otherMoney;
    tvServiceFee.setText(CommonUtil.d2s(serviceMoney, "0.00") + YUAN);
  }

  @Override public void orderComplete(long orderId) {
    MToast.showToast(this, R.string.settlement_complete);
    NotificaionUtils.cancel(this, 1);
    // The estimate screen is opened only if it is not already in the activity stack, so completing
    // payment does not push a second copy.
    if (!ActivityManager.getInstance()
        .existActivity("daijia.activity.OrderEstimateActivity")) {
      Uri targetUri =
          Uri.parse("arouter://router.example/daijia/OrderEstimateActivity?orderId=" + orderId);
      ARouter.getInstance().build(targetUri).navigation();
    }
    finish();
  }

  @Override public void setPayResultLoading(boolean show) {
    // Skipped once the activity is finishing, so no dialog is attached to a window that is going
    // away.
    if (isFinishing()) return;
    if (payLoading == null) {
      payLoading = new LoadingDialog(this, getString(R.string.check_pay_result));
      payLoading.setCancelable(false);
    }
    if (show) {
      // The isShowing check prevents a second show when both the bus event and a UnionPay success
      // arrive.
      if (!payLoading.isShowing() && !isFinishing()) payLoading.show();
    } else {
      if (!isFinishing()) payLoading.dismiss();
    }
  }

  @Override public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
    // Any ID other than these five leaves payType unchanged.
    if (checkedId == R.id.wx_pay) payType = 1;
    else if (checkedId == R.id.alipay_pay) payType = 2;
    else if (checkedId == R.id.balance_pay) payType = 3;
    else if (checkedId == R.id.pay_sign) payType = 4;
    else if (checkedId == R.id.union_pay) payType = 5;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is routed by pay type, not by request code, so any activity result that arrives
    // while UnionPay is selected is read as a UnionPay result.
    if (payType == 5) handleUnionPayResult(data);
  }

  private void handleUnionPayResult(Intent data) {
    // A missing result intent or an unrecognised pay_result value shows nothing. Success does not
    // complete the order here; it only opens the waiting dialog.
    if (data == null) return;
    String resultStr = data.getStringExtra("pay_result");
    if ("fail".equalsIgnoreCase(resultStr)) MToast.showToast(this, R.string.base_pay_fail);
    else if ("cancel".equalsIgnoreCase(resultStr)) MToast.showToast(this, R.string.base_cancel_pay);
    else if ("success".equalsIgnoreCase(resultStr)) setPayResultLoading(true);
  }

  @Override protected void onDestroy() {
    // Unregistering stops bus events from reaching a destroyed activity, and dismissing the dialog
    // avoids leaving it attached to a dead window.
    RxBus.getDefault().unRegister(this);
    if (payLoading != null) payLoading.dismiss();
    super.onDestroy();
  }
}
