/*
 * Fills GasReviewActivity's toolbar, station name, paid amount, rating bar and remark from the
 * layout. No listeners are attached, so unbind only nulls these five fields, and it may run once.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * Binds the read-only review screen's views; there are no listeners, so unbind only clears fields.
 */
public class GasReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GasReviewActivity target;

  @UiThread
  public GasReviewActivity_ViewBinding(GasReviewActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasReviewActivity_ViewBinding(GasReviewActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the type differs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationName'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    // This screen's rating bar uses the id evaluation2, not the evaluation id used by the evaluate
    // screen.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.evaluation2, "field 'starBar'", RatingBar.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasReviewActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stationName = null;
    target.payMoney = null;
    target.starBar = null;
    target.tvRemark = null;
  }
}
