/*
 * Looks up OrderMapActivity's map view and toolbar and stores them in its fields. unbind nulls
 * both and may be called only once.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.mapapi.map.EMapView;

/**
 * Finds OrderMapActivity's map and toolbar, and unbind clears them.
 */
public class OrderMapActivity_ViewBinding implements Unbinder {
  private OrderMapActivity target;

  @UiThread
  public OrderMapActivity_ViewBinding(OrderMapActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMapActivity_ViewBinding(OrderMapActivity target, View source) {
    this.target = target;

    // Fails if the layout has no such id or the view is not an EMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.id_map_view, "field 'mMapView'", EMapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMapActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.toolbar = null;
  }
}
