/*
 * Connects the review screen's view fields to the inflated layout and later detaches them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup finds a view by id, casts it to the field's type, and fails with the
 * quoted field name if the view is absent. unbind clears the same fields and may run only once.
 */
package com.garvoza.client.zhuanxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanxian.R;

public class OrderReviewActivity_ViewBinding implements Unbinder {
  private OrderReviewActivity target;

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.driverRating = Utils.findRequiredViewAsType(source, R.id.driver_rating, "field 'driverRating'", RatingBar.class);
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
    // A second unbind call is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Nulling each field lets the views be released with the activity; the activity must not touch
    // them after this point.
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
