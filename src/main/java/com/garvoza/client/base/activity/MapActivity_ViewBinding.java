/*
 * Binds MapActivity's map, tab, driver-info and message views from its layout and routes clicks on
 * three views to toMessage, toPerson and toEventCenter. The constructor fills the fields and keeps
 * each clicked view. unbind() clears the fields and removes those three listeners, and it throws
 * if called twice.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.MarqueeTextView;
import com.garvoza.client.lib.widget.MultiStateView;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already cleared.
   */
  private MapActivity target;

  /**
   * This and the next two fields keep the views that received click listeners, for removal in
   * unbind().
   */
  private View view2131689667;

  private View view2131689664;

  private View view2131689665;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.topTab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'topTab'", TabLayout.class);
    // Typed lookups check that each view matches the declared class, such as EMapView or
    // MultiStateView, and fail with the quoted field name otherwise.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    target.centerPointer = Utils.findRequiredViewAsType(source, R.id.center_pointer, "field 'centerPointer'", ImageView.class);
    target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driverInfo'", MultiStateView.class);
    target.driverNumber = Utils.findRequiredViewAsType(source, R.id.info_number, "field 'driverNumber'", TextView.class);
    target.serviceTip = Utils.findRequiredViewAsType(source, R.id.service_here, "field 'serviceTip'", TextView.class);
    // rootView and the clicked views without fields are not cast, so any View type satisfies them.
    target.rootView = Utils.findRequiredView(source, R.id.activity_main, "field 'rootView'");
    // The message view is both the marqueeTextView field and the toMessage click target, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.message, "field 'marqueeTextView' and method 'toMessage'");
    target.marqueeTextView = Utils.castView(view, R.id.message, "field 'marqueeTextView'", MarqueeTextView.class);
    view2131689667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    // flContent is looked up after the message listener is attached; the order does not matter
    // because each lookup is independent.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // btn_user and imv_event have no activity fields; only their listeners refer to them, which is
    // why they are stored here.
    view = Utils.findRequiredView(source, R.id.btn_user, "method 'toPerson'");
    view2131689664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_event, "method 'toEventCenter'");
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEventCenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Fails on a second call rather than dereferencing view fields that were cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTab = null;
    target.mMapView = null;
    target.centerPointer = null;
    target.driverInfo = null;
    target.driverNumber = null;
    target.serviceTip = null;
    target.rootView = null;
    target.marqueeTextView = null;
    target.flContent = null;

    // Each listener is detached before its reference is dropped, releasing the activity from the
    // view's listener.
    view2131689667.setOnClickListener(null);
    view2131689667 = null;
    view2131689664.setOnClickListener(null);
    view2131689664 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
  }
}
