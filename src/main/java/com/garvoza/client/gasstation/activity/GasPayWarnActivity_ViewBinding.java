/*
 * Wires GasPayWarnActivity to its layout. The constructor looks up the toolbar and station name
 * views and attaches click handlers for the two buttons, and unbind clears all of it. The
 * one-argument constructor binds against the activity's decor view, and each required view lookup
 * throws if the id is missing from that view tree.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;

public class GasPayWarnActivity_ViewBinding implements Unbinder {
  private GasPayWarnActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131689705;

  private View view2131689709;

  @UiThread
  public GasPayWarnActivity_ViewBinding(GasPayWarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPayWarnActivity_ViewBinding(final GasPayWarnActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'ensurePay'");
    view2131689705 = view;
    // ButterKnife's debouncing listener drops a second click that arrives while the first is still
    // pending on the main thread, so a quick double tap does not call ensurePay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensurePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_pay, "method 'rePay'");
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rePay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasPayWarnActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; nulling the fields and
    // listeners drops every reference back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.name = null;

    view2131689705.setOnClickListener(null);
    view2131689705 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
  }
}
