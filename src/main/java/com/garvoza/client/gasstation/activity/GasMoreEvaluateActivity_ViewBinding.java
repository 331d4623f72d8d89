/*
 * Finds the toolbar, state view, swipe-refresh layout and "more" recycler view of
 * GasMoreEvaluateActivity by id under a root view and stores them in the activity's fields; unbind
 * clears them again. Each lookup is required and typed, so a missing id or a view of another class
 * fails at bind time with a message naming the field.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

public class GasMoreEvaluateActivity_ViewBinding implements Unbinder {
  private GasMoreEvaluateActivity target;

  @UiThread
  public GasMoreEvaluateActivity_ViewBinding(GasMoreEvaluateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasMoreEvaluateActivity_ViewBinding(GasMoreEvaluateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasMoreEvaluateActivity target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws instead of
    // clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding itself no
    // longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
