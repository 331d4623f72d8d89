/*
 * Binds HyRunActivity's views by id and wires the click handlers for the map button, the more
 * button and the driver phone button, then undoes all of it in unbind. The one-argument
 * constructor looks the views up in the activity window's decor view. Each required lookup gets a
 * description string that names the field or method it serves. Clicks go through
 * DebouncingOnClickListener, so rapid repeat taps are filtered before they reach the activity.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.CircleImageView;

public class HyRunActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and then used as the sign that the bindings are gone.
   */
  private HyRunActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View viewLookMap;

  private View viewToolbarMore;

  private View viewDriverPhone;

  @UiThread
  public HyRunActivity_ViewBinding(HyRunActivity target) {
    // Uses the whole window's decor view as the lookup root for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HyRunActivity_ViewBinding(final HyRunActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has the wrong
    // type, rather than leaving a field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredView(source, R.id.activity_running, "field 'rootView'");
    target.driverContainer = Utils.findRequiredView(source, R.id.driver_container, "field 'driverContainer'");
    target.driverHead = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driverHead'", CircleImageView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'tvCarInfo'", TextView.class);
    target.orderStatusList = Utils.findRequiredViewAsType(source, R.id.order_status_list, "field 'orderStatusList'", RecyclerView.class);
    target.orderWayList = Utils.findRequiredViewAsType(source, R.id.order_way_list, "field 'orderWayList'", RecyclerView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", NestedScrollView.class);
    // The look_map view is looked up once, cast to TextView for the field, and the same view gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.look_map, "field 'lookMap' and method 'lookMap'");
    target.lookMap = Utils.castView(view, R.id.look_map, "field 'lookMap'", TextView.class);
    viewLookMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMap();
      }
    });
    target.lookMapLayout = Utils.findRequiredViewAsType(source, R.id.look_map_layout, "field 'lookMapLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'toolbarMore' and method 'topMore'");
    target.toolbarMore = Utils.castView(view, R.id.toolbar_more, "field 'toolbarMore'", TextView.class);
    viewToolbarMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
    // driver_phone has no field in the activity; it is looked up only to attach the call handler.
    view = Utils.findRequiredView(source, R.id.driver_phone, "method 'callDriverPhone'");
    viewDriverPhone = view;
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
    HyRunActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootView = null;
    target.driverContainer = null;
    target.driverHead = null;
    target.tvDriverInfo = null;
    target.tvTime = null;
    target.tvType = null;
    target.mMapView = null;
    target.tvCarInfo = null;
    target.orderStatusList = null;
    target.orderWayList = null;
    target.bottomView = null;
    target.lookMap = null;
    target.lookMapLayout = null;
    target.toolbarMore = null;

    // Listeners are removed so the views no longer point at the activity after unbinding.
    viewLookMap.setOnClickListener(null);
    viewLookMap = null;
    viewToolbarMore.setOnClickListener(null);
    viewToolbarMore = null;
    viewDriverPhone.setOnClickListener(null);
    viewDriverPhone = null;
  }
}
