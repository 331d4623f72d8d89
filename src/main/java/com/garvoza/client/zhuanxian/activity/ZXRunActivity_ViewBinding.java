/*
 * Connects ZXRunActivity's layout to its fields and click methods, and unbind undoes it. Each view
 * is looked up by id in the source view, which is the window's decor view when only the activity
 * is given. A required view that is missing makes the lookup throw. The two clickable views are
 * kept so that unbind can remove their listeners before dropping them. Calling unbind a second
 * time throws.
 */
package com.garvoza.client.zhuanxian.activity;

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
import com.garvoza.client.zhuanxian.R;

public class ZXRunActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ZXRunActivity target;

  /**
   * These hold the toolbar_more and driver_phone views so their listeners can be cleared; each
   * field is named after a resource id value.
   */
  private View view2131689862;
  private View view2131689866;

  @UiThread
  public ZXRunActivity_ViewBinding(ZXRunActivity target) {
    // Binding with only the activity searches the whole window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXRunActivity_ViewBinding(final ZXRunActivity target, View source) {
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
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    // The one lookup feeds both the 'more' field and the topMore click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'more' and method 'topMore'");
    target.more = view;
    view2131689862 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap opens one menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'tvCarInfo'", TextView.class);
    // driver_phone gets only a click handler and no field, so the activity never holds this view.
    view = Utils.findRequiredView(source, R.id.driver_phone, "method 'callDriverPhone'");
    view2131689866 = view;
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
    ZXRunActivity target = this.target;
    // The activity reference is cleared before the fields, so a second unbind fails fast instead
    // of nulling twice.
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
    target.tvCarInfo = null;

    // Listeners are removed so that the views no longer hold the handler objects, which reference
    // the activity.
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
  }
}
