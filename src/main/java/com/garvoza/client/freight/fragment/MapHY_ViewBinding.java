/*
 * Connects the map fragment's five text and tab fields to their views and routes four clicks to
 * its handler methods; unbind reverses both. The clicked views are held in fields so their
 * listeners can be removed later.
 */
package com.garvoza.client.freight.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class MapHY_ViewBinding implements Unbinder {
  private MapHY target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View toFreightView;
  private View toLineView;
  private View choiceTimeView;
  private View locationView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws here, so binding fails at
   * once.
   */
  @UiThread
  public MapHY_ViewBinding(final MapHY target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_out_set_place, "field 'tvStart'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_carrying_capacity, "field 'tvCapacity'", TextView.class);
    target.tvLWH = Utils.findRequiredViewAsType(source, R.id.tv_len_width_height, "field 'tvLWH'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ensure, "method 'toFreight'");
    toFreightView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap on
    // confirm does not open the freight screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFreight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_routes, "method 'toLine'");
    toLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'choiceTime'");
    choiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
    // The location button asks the activity presenter to locate again.
    view = Utils.findRequiredView(source, R.id.imv_location, "method 'location'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapHY target = this.target;
    // Throws on a second call because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.mTabLayout = null;
    target.tvCapacity = null;
    target.tvLWH = null;
    target.tvTime = null;

    // Listeners are removed so the views no longer reach the fragment through the click handlers.
    toFreightView.setOnClickListener(null);
    toFreightView = null;
    toLineView.setOnClickListener(null);
    toLineView = null;
    choiceTimeView.setOnClickListener(null);
    choiceTimeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
