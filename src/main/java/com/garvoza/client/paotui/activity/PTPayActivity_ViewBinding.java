/*
 * Connects PTPayActivity's view fields to views found by id under a root view and wires three
 * click targets: the fee label to toggleFee, the help icon to lookWeight and the confirm button to
 * toPay. The clicked views are kept in fields so that unbind can detach their listeners. unbind
 * then clears every bound field and the target. Binding must come after the layout is set, because
 * every lookup is required.
 */
package com.garvoza.client.paotui.activity;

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

import com.garvoza.client.paotui.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PTPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private PTPayActivity target;

  /**
   * The fee toggle view, kept only so unbind can remove its listener.
   */
  private View view2131689818;

  /**
   * The help icon view, kept for the same reason.
   */
  private View view2131689870;

  /**
   * The confirm button view, kept for the same reason.
   */
  private View view2131689819;

  @UiThread
  public PTPayActivity_ViewBinding(PTPayActivity target) {
    // Uses the window's decor view as root, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PTPayActivity_ViewBinding(final PTPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expand_pt_sub, "field 'expandableLayout'", ExpandableLayout.class);
    // look_fee is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.look_fee, "field 'tvToggle' and method 'toggleFee'");
    target.tvToggle = Utils.castView(view, R.id.look_fee, "field 'tvToggle'", TextView.class);
    view2131689818 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been released,
    // so a quick double tap calls toggleFee once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFee();
      }
    });
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'rbWx'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.sign_pay, "field 'rbSign'", RadioButton.class);
    target.rbUnionpay = Utils.findRequiredViewAsType(source, R.id.union_pay, "field 'rbUnionpay'", RadioButton.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvServiceFee'", TextView.class);
    target.tvGLFee = Utils.findRequiredViewAsType(source, R.id.tv_gl_fee, "field 'tvGLFee'", TextView.class);
    target.tvWeightFee = Utils.findRequiredViewAsType(source, R.id.weight_fee, "field 'tvWeightFee'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.tvRunMoney = Utils.findRequiredViewAsType(source, R.id.tv_run_money, "field 'tvRunMoney'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    target.tvOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPrePay = Utils.findRequiredViewAsType(source, R.id.tv_prepay, "field 'tvPrePay'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvYcFee = Utils.findRequiredViewAsType(source, R.id.tv_yc_fee, "field 'tvYcFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_wen, "method 'lookWeight'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "method 'toPay'");
    view2131689819 = view;
    // The confirm button uses the same debouncing, which keeps a double tap from starting two pay
    // calls.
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
    PTPayActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvPayMoney = null;
    target.expandableLayout = null;
    target.tvToggle = null;
    target.rgPay = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rbSign = null;
    target.rbUnionpay = null;
    target.tvServiceFee = null;
    target.tvGLFee = null;
    target.tvWeightFee = null;
    target.tvRunTime = null;
    target.tvRunMoney = null;
    target.tvWaitTime = null;
    target.tvWaitMoney = null;
    target.tvOtherFee = null;
    target.tvCoupon = null;
    target.tvPrePay = null;
    target.tvMemo = null;
    target.tvYcFee = null;

    // Listeners are removed before the views are dropped, so the anonymous listeners no longer
    // hold the activity.
    view2131689818.setOnClickListener(null);
    view2131689818 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
  }
}
