/*
 * Binds NoticeDriverActivity's views to its fields and wires two listeners. Changes to the
 * show_way_list checkbox call showWayListCheck with the new checked state. Clicks on toolbar_more
 * call topMore. unbind nulls every bound field and removes both listeners, and it may be called
 * only once.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.mapapi.map.EMapView;

public class NoticeDriverActivity_ViewBinding implements Unbinder {
  private NoticeDriverActivity target;

  private View showWayListView;

  private View topMoreView;

  @UiThread
  public NoticeDriverActivity_ViewBinding(NoticeDriverActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDriverActivity_ViewBinding(final NoticeDriverActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the message names the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fromPlace = Utils.findRequiredViewAsType(source, R.id.from_place, "field 'fromPlace'", TextView.class);
    target.toPlace = Utils.findRequiredViewAsType(source, R.id.to_place, "field 'toPlace'", TextView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noticeText'", TextView.class);
    target.wayPoint = Utils.findRequiredViewAsType(source, R.id.way_point, "field 'wayPoint'", RecyclerView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    // This view is needed both as a field and for a listener, so it is looked up once and then
    // cast to CheckBox.
    view = Utils.findRequiredView(source, R.id.show_way_list, "field 'showWayList' and method 'showWayListCheck'");
    target.showWayList = Utils.castView(view, R.id.show_way_list, "field 'showWayList'", CheckBox.class);
    // Kept so unbind can clear the checked-change listener from this same view.
    showWayListView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes only the new checked state; the CompoundButton argument is ignored.
        target.showWayListCheck(p1);
      }
    });
    // Only a listener is bound here; no field holds this view, so the reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'topMore'");
    topMoreView = view;
    // The debouncing listener drops clicks that arrive before its pending reset has run, so a
    // quick double tap calls topMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDriverActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mMapView = null;
    target.toolbar = null;
    target.fromPlace = null;
    target.toPlace = null;
    target.noticeText = null;
    target.wayPoint = null;
    target.orderTime = null;
    target.carType = null;
    target.showWayList = null;

    ((CompoundButton) showWayListView).setOnCheckedChangeListener(null);
    showWayListView = null;
    // Removing the click listener drops the listener's reference to the activity.
    topMoreView.setOnClickListener(null);
    topMoreView = null;
  }
}
