/*
 * Attaches the list fragment's RecyclerView and SwipeRefreshLayout fields to views found in the
 * inflated layout, and detaches them on unbind.
 */
package com.garvoza.client.freight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class FreightListFragment_ViewBinding implements Unbinder {
  private FreightListFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view has another type.
   */
  @UiThread
  public FreightListFragment_ViewBinding(FreightListFragment target, View source) {
    this.target = target;

    target.freightList = Utils.findRequiredViewAsType(source, R.id.freight_list, "field 'freightList'", RecyclerView.class);
    target.freightRefresh = Utils.findRequiredViewAsType(source, R.id.freight_refresh, "field 'freightRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightListFragment target = this.target;
    // A second unbind fails fast because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freightList = null;
    target.freightRefresh = null;
  }
}
