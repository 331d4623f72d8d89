/*
 * Ties RentOrderEstimateActivity's toolbar, the library RatingBar and the content EditText to its
 * layout, and makes the ensure view call target.rate(). unbind clears the three fields and the
 * button's listener and throws if called again.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.rentcar.R;

/**
 * Binds RentOrderEstimateActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class RentOrderEstimateActivity_ViewBinding implements Unbinder {
  private RentOrderEstimateActivity target;

  private View view2131689863;

  @UiThread
  public RentOrderEstimateActivity_ViewBinding(RentOrderEstimateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentOrderEstimateActivity_ViewBinding(final RentOrderEstimateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field's type is com.garvoza.client.lib.widget.RatingBar, not Android's, so the view with
    // id rating must be that widget or the lookup throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ensure, "method 'rate'");
    view2131689863 = view;
    // Debounced: a second quick tap before the first is handled does not call rate again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentOrderEstimateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ratingBar = null;
    target.etContent = null;

    // The listener is taken off before the reference is dropped, so a later tap cannot reach the
    // cleared activity.
    view2131689863.setOnClickListener(null);
    view2131689863 = null;
  }
}
