/*
 * Binds PayActivity's fee fields, radio group and payment radio buttons to their views, and wires
 * the pay_now view to toPay. unbind undoes both. The one-argument constructor searches from the
 * window's decor view. unbind can succeed only once, because it clears the stored target first.
 */
package com.garvoza.client.daijia.activity;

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

import com.garvoza.client.daijia.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;
  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View payNowView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the ID is absent or the view
    // has the wrong class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShoulPay = Utils.findRequiredViewAsType(source, R.id.shuold_pay, "field 'tvShoulPay'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.service_cash, "field 'tvServiceFee'", TextView.class);
    target.tvGLFee = Utils.findRequiredViewAsType(source, R.id.guolu_fee, "field 'tvGLFee'", TextView.class);
    target.tvYcFee = Utils.findRequiredViewAsType(source, R.id.yc_fee, "field 'tvYcFee'", TextView.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvPrePay = Utils.findRequiredViewAsType(source, R.id.pre_pay, "field 'tvPrePay'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'tvCoupon'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'rbWx'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.alipay_pay, "field 'rbAlipay'", RadioButton.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.pay_sign, "field 'rbSign'", RadioButton.class);
    target.rbUnionpay = Utils.findRequiredViewAsType(source, R.id.union_pay, "field 'rbUnionpay'", RadioButton.class);
    payNowView = Utils.findRequiredView(source, R.id.pay_now, "method 'toPay'");
    // The debouncing listener drops repeat clicks that arrive before the first is handled, so a
    // quick double tap on pay does not call toPay twice.
    payNowView.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvShoulPay = null;
    target.tvServiceFee = null;
    target.tvGLFee = null;
    target.tvYcFee = null;
    target.tvOtherFee = null;
    target.tvPrePay = null;
    target.tvCoupon = null;
    target.rgPay = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rbSign = null;
    target.rbUnionpay = null;

    // Removing the listener releases the anonymous listener and, with it, the activity it captured
    // as target.
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
