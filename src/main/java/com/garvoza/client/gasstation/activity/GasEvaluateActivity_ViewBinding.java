/*
 * Fills GasEvaluateActivity's toolbar, station name, amount, rating bar and comment field from the
 * layout, and sends clicks on the submit button to ensure. unbind nulls every field and removes
 * the click listener. A second unbind throws.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * Binds the review form's fields and its submit button; unbind clears them again.
 */
public class GasEvaluateActivity_ViewBinding implements Unbinder {
  private GasEvaluateActivity target;

  /**
   * Holds the submit button only so that unbind can detach its listener.
   */
  private View view2131689682;

  @UiThread
  public GasEvaluateActivity_ViewBinding(GasEvaluateActivity target) {
    // Searches the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasEvaluateActivity_ViewBinding(final GasEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has an unexpected type, so the
    // layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'starBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ensure, "method 'ensure'");
    view2131689682 = view;
    // A click that arrives right after another is dropped, so ensure is not run twice by a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasEvaluateActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stationName = null;
    target.tvMoney = null;
    target.starBar = null;
    target.etContent = null;

    // Clearing the listener lets the button stop holding the activity through the anonymous class.
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
