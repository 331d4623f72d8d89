/*
 * Ties ScreenActivity's toolbar, the radio_group RadioGroup and the rvSelect RecyclerView to its
 * layout, and makes the tv_ensure view call target.ensure(). unbind nulls the three fields and
 * removes the listener; it throws if run twice.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds ScreenActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * The ensure view, held only so unbind can reach it; the activity has no field for it.
   */
  private View view2131689902;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'ensure'");
    view2131689902 = view;
    // Debounced, so a rapid double tap calls ensure once.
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
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRadioGroup = null;
    target.rvSelect = null;

    // Taking the listener off ends the view's reference to target, so a tap after unbind no longer
    // reaches the activity.
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
  }
}
