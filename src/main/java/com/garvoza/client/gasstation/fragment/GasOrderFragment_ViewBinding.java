/*
 * Looks up the state view, refresh layout and list in GasOrderFragment's layout and assigns them
 * to its fields; unbind nulls them again and throws if called a second time. No listeners are
 * attached, so unbinding only drops view references.
 */
package com.garvoza.client.gasstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

public class GasOrderFragment_ViewBinding implements Unbinder {
  private GasOrderFragment target;

  @UiThread
  public GasOrderFragment_ViewBinding(GasOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or not of the expected class.
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
