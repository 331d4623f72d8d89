/*
 * Copies the layout's state view, refresh layout and recycler into the fragment's fields by view
 * ID, and clears those fields again on unbind.
 */
package com.garvoza.client.daijia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.daijia.R;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

public class OrderDJFragment_ViewBinding implements Unbinder {
  private OrderDJFragment target;

  @UiThread
  public OrderDJFragment_ViewBinding(OrderDJFragment target, View source) {
    this.target = target;

    // Throws if a view with this ID is missing or has another type; the quoted text names the
    // field in that error.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDJFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
