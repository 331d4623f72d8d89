/*
 * Wires OrderReviewActivity's fields to the views in its layout, and clears them again in unbind.
 * The constructor looks up eleven views by id and expected type. There are no click handlers, so
 * unbind only nulls the fields, and it may run only once.
 */
package com.garvoza.client.paotui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.paotui.R;

public class OrderReviewActivity_ViewBinding implements Unbinder {
  private OrderReviewActivity target;

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
    // With no explicit root, views are searched under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type. The quoted string names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.driverRating = Utils.findRequiredViewAsType(source, R.id.driver_rating, "field 'driverRating'", RatingBar.class);
    // The layout id "rating" goes to myRating, while "driver_rating" goes to driverRating.
    target.myRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'myRating'", RatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.driver_no, "field 'tvNo'", TextView.class);
    target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.all_pay, "field 'tvAllPay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReviewActivity target = this.target;
    // Guards against a second unbind; target is set to null right after, so any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.driverRating = null;
    target.myRating = null;
    target.tvName = null;
    target.tvNo = null;
    target.driverPhoto = null;
    target.tvAllPay = null;
    target.tvTime = null;
    target.tvStartPlace = null;
    target.tvToPlace = null;
    target.tvContent = null;
  }
}
