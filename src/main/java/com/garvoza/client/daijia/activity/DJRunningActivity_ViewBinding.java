/*
 * Binds DJRunningActivity's annotated view fields by id from a source view and wires two click
 * handlers: toolbar_more calls topMore and driver_phone calls callDriverPhone. The one-argument
 * constructor uses the window's decor view as the source, so the layout must already be set. Each
 * lookup is required, so an id missing from the layout fails during binding. unbind clears the
 * fields and listeners and may run only once.
 */
package com.garvoza.client.daijia.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.daijia.R;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.CircleImageView;

public class DJRunningActivity_ViewBinding implements Unbinder {
  private DJRunningActivity target;

  /**
   * Held only so unbind can detach the toolbar_more listener.
   */
  private View view2131689749;

  /**
   * Held only so unbind can detach the driver_phone listener.
   */
  private View view2131689752;

  @UiThread
  public DJRunningActivity_ViewBinding(DJRunningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DJRunningActivity_ViewBinding(final DJRunningActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredView(source, R.id.activity_running, "field 'rootView'");
    target.driverContainer = Utils.findRequiredView(source, R.id.driver_container, "field 'driverContainer'");
    target.driverHead = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driverHead'", CircleImageView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStart'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvTo'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'more' and method 'topMore'");
    target.more = view;
    view2131689749 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not open the menu
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
    // driver_phone has no field in the activity; only its click method is bound.
    view = Utils.findRequiredView(source, R.id.driver_phone, "method 'callDriverPhone'");
    view2131689752 = view;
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
    DJRunningActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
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
    target.mMapView = null;
    target.more = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
  }
}
