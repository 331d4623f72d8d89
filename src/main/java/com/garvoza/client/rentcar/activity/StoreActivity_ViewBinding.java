/*
 * Ties StoreActivity's toolbar, the city TextView and the rvStore RecyclerView to its layout, and
 * makes the city text call target.toCity() when tapped. unbind clears the fields and the city
 * view's listener and throws IllegalStateException if the bindings were already cleared.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds StoreActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View view2131689620;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The city view is both a field and the click source: it is found once, cast to TextView for
    // tvCity and kept in view2131689620 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'toCity'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131689620 = view;
    // Debounced, so toCity runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCity();
      }
    });
    // Bound after the click wiring; the order of these lookups does not matter.
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCity = null;
    target.rvStore = null;

    view2131689620.setOnClickListener(null);
    view2131689620 = null;
  }
}
