/*
 * Ties PayRentActivity's toolbar, the tvPre and tvPreText views, the total text and the pay-type
 * RadioGroup to its layout, and makes the zu_ensure view call target.toPay(). unbind clears the
 * five fields and the button's listener and may run only once.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds PayRentActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class PayRentActivity_ViewBinding implements Unbinder {
  private PayRentActivity target;

  /**
   * The pay button, kept only so unbind can remove its click listener; the activity has no field
   * for it.
   */
  private View view2131689879;

  @UiThread
  public PayRentActivity_ViewBinding(PayRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRentActivity_ViewBinding(final PayRentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.tvPreText = Utils.findRequiredViewAsType(source, R.id.tvPreText, "field 'tvPreText'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.zu_ensure, "method 'toPay'");
    view2131689879 = view;
    // Debounced, so a second tap landing before the first is handled does not call toPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPre = null;
    target.tvPreText = null;
    target.tvTotal = null;
    target.rgPay = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // calls into the unbound activity.
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
  }
}
