/*
 * Binds a ZCRunningActivity's view fields and two click handlers to views found in a layout, and
 * undoes that in unbind. The constructor looks up each view by id under the source view and stores
 * it in the target's fields. It wires the toolbar_more and driver_phone views to topMore and
 * callDriverPhone through debouncing listeners. unbind clears those fields, detaches both
 * listeners and may run only once.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.zhuanche.R;

public class ZCRunningActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is set to null there, and that null is what marks the bindings as
   * cleared.
   */
  private ZCRunningActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View moreView;
  private View driverPhoneView;

  @UiThread
  public ZCRunningActivity_ViewBinding(ZCRunningActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZCRunningActivity_ViewBinding(final ZCRunningActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source, and the quoted field
    // description names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredView(source, R.id.activity_running, "field 'rootView'");
    target.driverContainer = Utils.findRequiredView(source, R.id.driver_container, "field 'driverContainer'");
    target.driverHead = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driverHead'", CircleImageView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStart'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvTo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    // A single lookup serves both the more field and the topMore click, so the view is stored in
    // both places.
    View view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'more' and method 'topMore'");
    target.more = view;
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
    // driver_phone is not stored on the target; only its click handler and the local reference
    // used by unbind are kept.
    view = Utils.findRequiredView(source, R.id.driver_phone, "method 'callDriverPhone'");
    driverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDriverPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZCRunningActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootView = null;
    target.driverContainer = null;
    target.driverHead = null;
    target.tvDriverInfo = null;
    target.tvTime = null;
    target.tvStart = null;
    target.tvTo = null;
    target.tvType = null;
    target.mMapView = null;
    target.more = null;

    // The anonymous listeners capture the target, so they are detached to stop these views from
    // keeping the activity reachable.
    moreView.setOnClickListener(null);
    moreView = null;
    driverPhoneView.setOnClickListener(null);
    driverPhoneView = null;
  }
}
