/*
 * Connects a PayActivity to its layout. The constructor finds the toolbar, the fee and amount
 * texts, the payment radio group and its four buttons, and stores them directly into the
 * activity's fields. It then routes taps on the pay-now button to the activity's toPay. unbind
 * reverses all of this, nulling each field it set and detaching the listener, and may run only
 * once per instance.
 */
package com.garvoza.client.freight.activity;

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

import com.garvoza.client.freight.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept only so unbind can remove the click listener from the pay-now button.
   */
  private View view2131689751;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view of the given type under that ID; the quoted text names the field
    // in the error raised when it is absent.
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
    view = Utils.findRequiredView(source, R.id.pay_now, "method 'toPay'");
    view2131689751 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not start toPay twice.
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
    // Clearing target first makes a second unbind fail here instead of touching the activity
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

    // Detaching the listener drops the button's reference to the anonymous class, which holds the
    // activity.
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
  }
}
