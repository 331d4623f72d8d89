/*
 * Connects ConfirmOrderActivity to its layout. The constructor looks up each required view under
 * the given root and stores it in the activity's fields. It also attaches click listeners that
 * forward taps on the ensure and ll_type views to toFeeDetails and switchPayType. Those two views
 * are kept in fields so unbind can later detach their listeners and clear every reference.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.rentcar.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * The ensure view is kept only so unbind can remove its listener.
   */
  private View view2131689863;

  private View view2131689858;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // the wrong type, so a layout change shows up here at bind time rather than as a null later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSwitch = Utils.findRequiredViewAsType(source, R.id.rv_switch, "field 'rvSwitch'", RecyclerView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvCarName'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'tvCarType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.zuche_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_start_time2, "field 'tvStartTime2'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.zuche_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_end_time2, "field 'tvEndTime2'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.quType = Utils.findRequiredViewAsType(source, R.id.qu_type, "field 'quType'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.huanType = Utils.findRequiredViewAsType(source, R.id.huan_type, "field 'huanType'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.imvCar = Utils.findRequiredViewAsType(source, R.id.imv_car, "field 'imvCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ensure, "method 'toFeeDetails'");
    view2131689863 = view;
    // The debouncing listener helps keep a quick double tap from calling toFeeDetails twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeeDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'switchPayType'");
    view2131689858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPayType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes a second call fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSwitch = null;
    target.tvCarName = null;
    target.tvCarType = null;
    target.tvStartTime = null;
    target.tvStartTime2 = null;
    target.tvEndTime = null;
    target.tvEndTime2 = null;
    target.tvPass = null;
    target.tvStartAddress = null;
    target.quType = null;
    target.tvEndAddress = null;
    target.huanType = null;
    target.tvTotalMoney = null;
    target.tvPayType = null;
    target.imvCar = null;

    // The listeners capture the activity, so removing them keeps these views from holding it after
    // unbinding.
    view2131689863.setOnClickListener(null);
    view2131689863 = null;
    view2131689858.setOnClickListener(null);
    view2131689858 = null;
  }
}
