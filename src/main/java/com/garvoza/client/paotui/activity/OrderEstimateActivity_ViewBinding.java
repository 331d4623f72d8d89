/*
 * Wires OrderEstimateActivity's fields to the views in its layout and hooks up the upload_review
 * click. It also undoes all of this in unbind. The constructor looks up each view by id and type,
 * then installs a click listener that calls uploadReview. unbind nulls every field and removes
 * that listener, and may run only once.
 */
package com.garvoza.client.paotui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.paotui.R;

public class OrderEstimateActivity_ViewBinding implements Unbinder {
  private OrderEstimateActivity target;

  private View uploadReviewView;

  @UiThread
  public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target) {
    // Without an explicit root, binding searches the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEstimateActivity_ViewBinding(final OrderEstimateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'tvReview'", TextView.class);
    target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driverInfo'", TextView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_review, "method 'uploadReview'");
    // Kept so unbind can remove the click listener later.
    uploadReviewView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a fast double tap
    // calls uploadReview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEstimateActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ratingBar = null;
    target.tvReview = null;
    target.driverPhoto = null;
    target.tvName = null;
    target.driverInfo = null;
    target.carNumber = null;
    target.editText = null;

    // Detaching the listener stops the view holding a reference back to the activity through the
    // anonymous class.
    uploadReviewView.setOnClickListener(null);
    uploadReviewView = null;
  }
}
