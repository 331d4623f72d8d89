/*
 * Assigns the fragment's stateView, refreshLayout and recyclerView from the given root view and
 * sets them back to null in unbind. Only the constructor taking a source view exists, so the
 * caller supplies the fragment's inflated layout. A second unbind throws IllegalStateException.
 */
package com.garvoza.client.zhuanche.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.zhuanche.R;

/**
 * Binds the three views found by id in the inflated layout.
 */
public class OrderZCFragment_ViewBinding implements Unbinder {
  private OrderZCFragment target;

  @UiThread
  public OrderZCFragment_ViewBinding(OrderZCFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderZCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the null check above catches a repeated call.
    this.target = null;

    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
