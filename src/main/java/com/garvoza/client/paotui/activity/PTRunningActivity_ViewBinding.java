/*
 * Finds the activity's views by id under a root view, stores each in the matching activity field,
 * and connects four click targets to topMore, expandView, lookFee and callDriverPhone through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root.
 * unbind undoes this: it nulls the fields, removes the four listeners and clears the stored
 * target, so a second call throws IllegalStateException. The description string passed with each
 * lookup names the field or method that needed the view.
 */
package com.garvoza.client.paotui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.paotui.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PTRunningActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private PTRunningActivity target;

  /**
   * Holds the toolbar_more view so unbind can remove its listener.
   */
  private View view2131689821;

  /**
   * Holds the imv_rotate view for listener removal in unbind.
   */
  private View view2131689834;

  /**
   * Holds the money_wen view, which has no activity field, so unbind can still reach it.
   */
  private View view2131689832;

  /**
   * Holds the driver_phone view, likewise without an activity field.
   */
  private View view2131689824;

  @UiThread
  public PTRunningActivity_ViewBinding(PTRunningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PTRunningActivity_ViewBinding(final PTRunningActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootView = Utils.findRequiredView(source, R.id.activity_running, "field 'rootView'");
    target.driverContainer = Utils.findRequiredView(source, R.id.driver_container, "field 'driverContainer'");
    target.driverHead = Utils.findRequiredViewAsType(source, R.id.driver_head, "field 'driverHead'", CircleImageView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'tvDriverInfo'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    // One lookup serves both the more field and the topMore click, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'more' and method 'topMore'");
    target.more = view;
    view2131689821 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run topMore
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topMore();
      }
    });
    target.ptExpandLayout = Utils.findRequiredViewAsType(source, R.id.expand_pt_sub, "field 'ptExpandLayout'", ExpandableLayout.class);
    target.ptType = Utils.findRequiredViewAsType(source, R.id.pt_type, "field 'ptType'", TextView.class);
    target.ptTime = Utils.findRequiredViewAsType(source, R.id.pt_time, "field 'ptTime'", TextView.class);
    target.ptStartName = Utils.findRequiredViewAsType(source, R.id.pt_start_name, "field 'ptStartName'", TextView.class);
    target.ptStartDetailed = Utils.findRequiredViewAsType(source, R.id.pt_start_detailed, "field 'ptStartDetailed'", TextView.class);
    target.ptEndName = Utils.findRequiredViewAsType(source, R.id.pt_end_name, "field 'ptEndName'", TextView.class);
    target.ptEndDetailed = Utils.findRequiredViewAsType(source, R.id.pt_end_detailed, "field 'ptEndDetailed'", TextView.class);
    target.ptMoney2 = Utils.findRequiredViewAsType(source, R.id.pt_money_total, "field 'ptMoney2'", TextView.class);
    target.viewNeed = Utils.findRequiredView(source, R.id.rl_need, "field 'viewNeed'");
    target.tvNeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_need_title, "field 'tvNeedTitle'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.viewWight = Utils.findRequiredView(source, R.id.rl_wight, "field 'viewWight'");
    target.tvWightTitle = Utils.findRequiredViewAsType(source, R.id.tv_wight_title, "field 'tvWightTitle'", TextView.class);
    target.tvWight = Utils.findRequiredViewAsType(source, R.id.tv_wight, "field 'tvWight'", TextView.class);
    target.viewThings = Utils.findRequiredView(source, R.id.rl_things, "field 'viewThings'");
    target.tvThingsTitle = Utils.findRequiredViewAsType(source, R.id.tv_things_title, "field 'tvThingsTitle'", TextView.class);
    target.tvThings = Utils.findRequiredViewAsType(source, R.id.tv_things, "field 'tvThings'", TextView.class);
    target.viewPic = Utils.findRequiredView(source, R.id.rl_pic, "field 'viewPic'");
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
    target.serviceView = Utils.findRequiredView(source, R.id.service_view, "field 'serviceView'");
    target.ptServiceRv = Utils.findRequiredViewAsType(source, R.id.pt_service_rv, "field 'ptServiceRv'", RecyclerView.class);
    target.ptRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'ptRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imv_rotate, "field 'rotateView' and method 'expandView'");
    target.rotateView = view;
    view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandView();
      }
    });
    // money_wen and driver_phone are bound only as click targets; the local fields are their sole
    // reference.
    view = Utils.findRequiredView(source, R.id.money_wen, "method 'lookFee'");
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_phone, "method 'callDriverPhone'");
    view2131689824 = view;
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
    PTRunningActivity target = this.target;
    // Reading and clearing target first makes unbind single-use; any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootView = null;
    target.driverContainer = null;
    target.driverHead = null;
    target.tvDriverInfo = null;
    target.mMapView = null;
    target.more = null;
    target.ptExpandLayout = null;
    target.ptType = null;
    target.ptTime = null;
    target.ptStartName = null;
    target.ptStartDetailed = null;
    target.ptEndName = null;
    target.ptEndDetailed = null;
    target.ptMoney2 = null;
    target.viewNeed = null;
    target.tvNeedTitle = null;
    target.tvNeed = null;
    target.viewWight = null;
    target.tvWightTitle = null;
    target.tvWight = null;
    target.viewThings = null;
    target.tvThingsTitle = null;
    target.tvThings = null;
    target.viewPic = null;
    target.tvPicTitle = null;
    target.serviceView = null;
    target.ptServiceRv = null;
    target.ptRvPic = null;
    target.rotateView = null;

    // Removing the listeners drops the anonymous listeners, which still hold the activity after
    // the field references are cleared.
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
  }
}
