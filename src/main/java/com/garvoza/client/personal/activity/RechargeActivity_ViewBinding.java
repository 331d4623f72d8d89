/*
 * Unbinder for RechargeActivity. The constructor looks up each bound view by id in the source view
 * and writes it into the activity's fields, then gives the confirm button a debounced click
 * listener that calls recharge(). unbind() reverses this by nulling the fields and detaching the
 * listener, and it works only once per binding.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Holds the confirm button so that unbind() can remove its click listener.
   */
  private View view2131689766;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name appears in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.recharge_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.recharge_name, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.recharge_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.rc_et_money, "field 'etMoney'", EditText.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbUnionpay = Utils.findRequiredViewAsType(source, R.id.rb_unionpay, "field 'rbUnionpay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recharge_ensure, "method 'recharge'");
    view2131689766 = view;
    // A DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // call recharge() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAccount = null;
    target.tvName = null;
    target.tvBalance = null;
    target.etMoney = null;
    target.rgMoney = null;
    target.rgType = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rbUnionpay = null;

    view2131689766.setOnClickListener(null);
    view2131689766 = null;
  }
}
