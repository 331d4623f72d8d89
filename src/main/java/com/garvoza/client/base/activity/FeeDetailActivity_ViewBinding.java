/*
 * Binds the fee-detail screen's text views and one plain view from the layout into
 * FeeDetailActivity's fields, and routes clicks on the exit view to the activity's exit(). The
 * constructor fills the fields and installs the listener. unbind() later nulls those same fields
 * and detaches the listener, so each binding instance is meant to be unbound exactly once.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

public class FeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and uses that null to detect a repeated unbind.
   */
  private FeeDetailActivity target;

  /**
   * Keeps the exit view after construction so unbind() can remove its click listener without
   * looking it up again.
   */
  private View view2131689645;

  @UiThread
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // layout; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeDetailActivity_ViewBinding(final FeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails fast if the view is missing or of the wrong type, and the quoted
    // description names the field in that error.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
    target.tvStartFee = Utils.findRequiredViewAsType(source, R.id.start_fee, "field 'tvStartFee'", TextView.class);
    target.mileageText = Utils.findRequiredViewAsType(source, R.id.mileage_text, "field 'mileageText'", TextView.class);
    target.tvMileageFee = Utils.findRequiredViewAsType(source, R.id.mileage_fee, "field 'tvMileageFee'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.tvTimeFee = Utils.findRequiredViewAsType(source, R.id.time_fee, "field 'tvTimeFee'", TextView.class);
    target.tvFeeExplain = Utils.findRequiredViewAsType(source, R.id.fee_explain, "field 'tvFeeExplain'", TextView.class);
    // otherView1 is bound as a plain View, so no type cast is checked for it.
    target.otherView1 = Utils.findRequiredView(source, R.id.other_view1, "field 'otherView1'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit, "method 'exit'");
    view2131689645 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls exit() once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDetailActivity target = this.target;
    // A second unbind() throws here instead of running into nulls further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvStartFee = null;
    target.mileageText = null;
    target.tvMileageFee = null;
    target.timeText = null;
    target.tvTimeFee = null;
    target.tvFeeExplain = null;
    target.otherView1 = null;
    target.tvTitle = null;
    target.tvNum = null;

    // The listener is detached before the reference is dropped so the view no longer holds the
    // activity through the anonymous class.
    view2131689645.setOnClickListener(null);
    view2131689645 = null;
  }
}
