/*
 * Connects PayActivity's annotated fields and its pay-button click to views in the layout, and
 * undoes those links on unbind. The one-argument constructor uses the window's decor view as the
 * root for lookups. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time, with the field name in the message. The pay_now view gets a debouncing click listener that
 * calls toPay. unbind nulls each bound field, removes that listener, and throws if the bindings
 * were already cleared.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.zhuanche.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View payNowView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binding against the decor view works only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShoulPay = Utils.findRequiredViewAsType(source, R.id.shuold_pay, "field 'tvShoulPay'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.service_cash, "field 'tvServiceFee'", TextView.class);
    target.tvGLFee = Utils.findRequiredViewAsType(source, R.id.guolu_fee, "field 'tvGLFee'", TextView.class);
    target.tvYCFee = Utils.findRequiredViewAsType(source, R.id.yc_fee, "field 'tvYCFee'", TextView.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvPrePay = Utils.findRequiredViewAsType(source, R.id.pre_pay, "field 'tvPrePay'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'tvCoupon'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'rbWx'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.alipay_pay, "field 'rbAlipay'", RadioButton.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.pay_sign, "field 'rbSign'", RadioButton.class);
    target.rbUnionpay = Utils.findRequiredViewAsType(source, R.id.union_pay, "field 'rbUnionpay'", RadioButton.class);
    View view = Utils.findRequiredView(source, R.id.pay_now, "method 'toPay'");
    payNowView = view;
    // The debouncing listener drops rapid repeated clicks, so one burst of taps calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvShoulPay = null;
    target.tvServiceFee = null;
    target.tvGLFee = null;
    target.tvYCFee = null;
    target.tvOtherFee = null;
    target.tvPrePay = null;
    target.tvCoupon = null;
    target.rgPay = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rbSign = null;
    target.rbUnionpay = null;

    // Removing the listener stops later clicks from calling toPay on an unbound activity.
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
