/*
 * Connects CarActivity's annotated view fields to the inflated layout and sends clicks on four
 * views to hide, toRule, toScreen and toViewPrice. Each listening view is kept in its own field so
 * unbind can remove the listener after nulling the activity's fields. Lookups use
 * Utils.findRequiredView, so the constructor throws if an id is missing, which means it must run
 * after the layout is set. unbind works once; a second call throws because target is already null.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.rentcar.R;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  /**
   * Views holding click listeners, kept only so unbind can detach them.
   */
  private View priceViewRef;
  private View ruleViewRef;
  private View screenViewRef;
  private View viewPriceRef;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
    target.tvQuTime = Utils.findRequiredViewAsType(source, R.id.tv_qu_time, "field 'tvQuTime'", TextView.class);
    target.tvHuanTime = Utils.findRequiredViewAsType(source, R.id.tv_huan_time, "field 'tvHuanTime'", TextView.class);
    target.tvQuAddress = Utils.findRequiredViewAsType(source, R.id.tv_qu_address, "field 'tvQuAddress'", TextView.class);
    target.tvHuanAddress = Utils.findRequiredViewAsType(source, R.id.tv_huan_address, "field 'tvHuanAddress'", TextView.class);
    target.rgPrice = Utils.findRequiredViewAsType(source, R.id.rg_price, "field 'rgPrice'", RadioGroup.class);
    // price_view is both the priceView field and the click source for hide, so one lookup feeds
    // both.
    view = Utils.findRequiredView(source, R.id.price_view, "field 'priceView' and method 'hide'");
    target.priceView = view;
    priceViewRef = view;
    // Debounced listeners ignore a click that arrives while another is still pending, so a double
    // tap cannot start two activities or play the panel animation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    // tv_rule, screen and view_price have no matching field; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'toRule'");
    ruleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "method 'toScreen'");
    screenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_price, "method 'toViewPrice'");
    viewPriceRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toViewPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind fail at once.
    this.target = null;

    target.toolbar = null;
    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvQuTime = null;
    target.tvHuanTime = null;
    target.tvQuAddress = null;
    target.tvHuanAddress = null;
    target.rgPrice = null;
    target.priceView = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    priceViewRef.setOnClickListener(null);
    priceViewRef = null;
    ruleViewRef.setOnClickListener(null);
    ruleViewRef = null;
    screenViewRef.setOnClickListener(null);
    screenViewRef = null;
    viewPriceRef.setOnClickListener(null);
    viewPriceRef = null;
  }
}
