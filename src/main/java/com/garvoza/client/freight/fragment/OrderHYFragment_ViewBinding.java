/*
 * Butter Knife binding for OrderHYFragment. The constructor looks up the three views in the given
 * root view by id and stores them in the fragment's fields, and unbind clears those fields so that
 * the fragment keeps no reference to the views.
 */
package com.garvoza.client.freight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

public class OrderHYFragment_ViewBinding implements Unbinder {
  private OrderHYFragment target;

  @UiThread
  public OrderHYFragment_ViewBinding(OrderHYFragment target, View source) {
    this.target = target;

    // Fails when a view with this id is missing or has another type; the string names the field in
    // that error.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHYFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call meets the check above.
    this.target = null;

    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
