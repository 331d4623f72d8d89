/*
 * Assigns OrderZXFragment's three @BindView fields from the inflated view, throwing with the
 * field's name if an id is missing, and clears them on unbind.
 */
package com.garvoza.client.zhuanxian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.zhuanxian.R;

public class OrderZXFragment_ViewBinding implements Unbinder {
  private OrderZXFragment target;

  @UiThread
  public OrderZXFragment_ViewBinding(OrderZXFragment target, View source) {
    this.target = target;

    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderZXFragment target = this.target;
    // target is nulled before the fields, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view tree be garbage-collected while the fragment instance may still
    // exist.
    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
