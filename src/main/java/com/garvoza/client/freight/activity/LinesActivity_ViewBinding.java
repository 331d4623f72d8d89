/*
 * Sets LinesActivity's toolbar, state view and route list from the layout, and routes clicks on
 * the add button to addLine. unbind nulls those fields and detaches the listener. It may run only
 * once after construction.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.MultiStateView;

/**
 * Wires LinesActivity's views and its add click, and unbind undoes both.
 */
public class LinesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be detected.
   */
  private LinesActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View addLineView;

  @UiThread
  public LinesActivity_ViewBinding(LinesActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinesActivity_ViewBinding(final LinesActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once when the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.rvSite = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rvSite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "method 'addLine'");
    addLineView = view;
    // The debouncing listener drops a click that follows straight after another, so addLine is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinesActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateView = null;
    target.rvSite = null;

    // Dropping the listener frees the anonymous class that holds the activity.
    addLineView.setOnClickListener(null);
    addLineView = null;
  }
}
