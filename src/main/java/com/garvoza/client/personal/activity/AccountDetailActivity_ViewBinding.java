/*
 * Binds AccountDetailActivity's annotated view fields. Each constructor looks up the toolbar and
 * six TextViews by id in a source view. ButterKnife's findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind() nulls the same seven fields and releases the activity.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the bindings as cleared.
   */
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // With no source given, views are searched in the activity window's decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error message if this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.ad_order, "field 'tvOrder'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.ad_pay_type, "field 'tvPayType'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.ad_consumption, "field 'tvConsumption'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.ad_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.ad_balance, "field 'tvBalance'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.ad_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind() call throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the activity is not held after unbinding.
    this.target = null;

    target.toolbar = null;
    target.tvOrder = null;
    target.tvPayType = null;
    target.tvConsumption = null;
    target.tvPayTime = null;
    target.tvBalance = null;
    target.tvRemark = null;
  }
}
