/*
 * Binds each of `HyFeeDetailActivity`'s view fields to its layout id through ButterKnife's
 * required-view lookup, so a missing id or wrong type fails at bind time. No click handlers are
 * attached, so `unbind` only has to null the fields. It may be called once.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class HyFeeDetailActivity_ViewBinding implements Unbinder {
  private HyFeeDetailActivity target;

  @UiThread
  public HyFeeDetailActivity_ViewBinding(HyFeeDetailActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HyFeeDetailActivity_ViewBinding(HyFeeDetailActivity target, View source) {
    this.target = target;

    // Each lookup's message names the field it fills, for the error raised when the view is
    // absent.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.startMoney1 = Utils.findRequiredViewAsType(source, R.id.start_money_1, "field 'startMoney1'", TextView.class);
    target.startMoney = Utils.findRequiredViewAsType(source, R.id.start_money, "field 'startMoney'", TextView.class);
    target.mileageMoney1 = Utils.findRequiredViewAsType(source, R.id.mileage_money_1, "field 'mileageMoney1'", TextView.class);
    target.mileageMoney = Utils.findRequiredViewAsType(source, R.id.mileage_money, "field 'mileageMoney'", TextView.class);
    target.travelTime1 = Utils.findRequiredViewAsType(source, R.id.travel_time_1, "field 'travelTime1'", TextView.class);
    target.travelTime = Utils.findRequiredViewAsType(source, R.id.travel_time, "field 'travelTime'", TextView.class);
    target.waitMoney1 = Utils.findRequiredViewAsType(source, R.id.wait_money_1, "field 'waitMoney1'", TextView.class);
    target.waitMoney = Utils.findRequiredViewAsType(source, R.id.wait_money, "field 'waitMoney'", TextView.class);
    target.discountCoupon1 = Utils.findRequiredViewAsType(source, R.id.discount_coupon_1, "field 'discountCoupon1'", TextView.class);
    target.discountCoupon = Utils.findRequiredViewAsType(source, R.id.discount_coupon, "field 'discountCoupon'", TextView.class);
    target.distanceMoney = Utils.findRequiredViewAsType(source, R.id.distance_money, "field 'distanceMoney'", TextView.class);
    target.tollMoney = Utils.findRequiredViewAsType(source, R.id.toll_money, "field 'tollMoney'", TextView.class);
    target.otherMoney = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'otherMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HyFeeDetailActivity target = this.target;
    // Guards against a second `unbind`, because `target` is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the activity holding no views after unbinding.
    target.toolbar = null;
    target.startMoney1 = null;
    target.startMoney = null;
    target.mileageMoney1 = null;
    target.mileageMoney = null;
    target.travelTime1 = null;
    target.travelTime = null;
    target.waitMoney1 = null;
    target.waitMoney = null;
    target.discountCoupon1 = null;
    target.discountCoupon = null;
    target.distanceMoney = null;
    target.tollMoney = null;
    target.otherMoney = null;
  }
}
