/*
 * Wires PTFeeDetailActivity's ten text fields to its layout and makes the exit view call exit()
 * when clicked. unbind reverses this: it nulls each field and removes the click listener. It may
 * run only once.
 */
package com.garvoza.client.paotui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.paotui.R;

public class PTFeeDetailActivity_ViewBinding implements Unbinder {
  private PTFeeDetailActivity target;

  private View exitView;

  @UiThread
  public PTFeeDetailActivity_ViewBinding(PTFeeDetailActivity target) {
    // By default, views are searched under the activity window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PTFeeDetailActivity_ViewBinding(final PTFeeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'tvTotal'", TextView.class);
    target.tvStartFee = Utils.findRequiredViewAsType(source, R.id.start_fee, "field 'tvStartFee'", TextView.class);
    target.mileageText = Utils.findRequiredViewAsType(source, R.id.mileage_text, "field 'mileageText'", TextView.class);
    target.tvMileageFee = Utils.findRequiredViewAsType(source, R.id.mileage_fee, "field 'tvMileageFee'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.tvTimeFee = Utils.findRequiredViewAsType(source, R.id.time_fee, "field 'tvTimeFee'", TextView.class);
    target.tvFeeExplain = Utils.findRequiredViewAsType(source, R.id.fee_explain, "field 'tvFeeExplain'", TextView.class);
    // Layout id tv_money1 is bound to tvGoodsThanks.
    target.tvGoodsThanks = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvGoodsThanks'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit, "method 'exit'");
    // Kept so that unbind can remove the listener it sets.
    exitView = view;
    // The debouncing listener ignores rapid repeat clicks, so exit() runs once per tap burst.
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
    PTFeeDetailActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvStartFee = null;
    target.mileageText = null;
    target.tvMileageFee = null;
    target.timeText = null;
    target.tvTimeFee = null;
    target.tvFeeExplain = null;
    target.tvGoodsThanks = null;
    target.tvValue = null;
    target.tvWeight = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
