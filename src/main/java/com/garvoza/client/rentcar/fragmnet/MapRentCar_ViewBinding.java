/*
 * Connects MapRentCar to its inflated layout through Butterknife's Unbinder. The constructor finds
 * each view by id and stores it in the fragment's bound fields. It also forwards clicks on five
 * views to the fragment's handlers. unbind reverses all of this, so it must run once when the
 * fragment's views go away.
 */
package com.garvoza.client.rentcar.fragmnet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.switchButton.SwitchButton;
import com.garvoza.client.rentcar.R;

public class MapRentCar_ViewBinding implements Unbinder {
  private MapRentCar target;

  /**
   * These five fields hold the clickable views only so unbind can detach their listeners; the
   * first two are the same views as the fragment's zuStartAddress and zuTvEndAddress.
   */
  private View view2131689921;

  private View view2131689924;

  private View view2131689844;

  private View view2131689847;

  private View view2131689879;

  @UiThread
  public MapRentCar_ViewBinding(final MapRentCar target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every bound id.
    target.zuStartTime1 = Utils.findRequiredViewAsType(source, R.id.zuche_start_time, "field 'zuStartTime1'", TextView.class);
    target.zuStartTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_start_time2, "field 'zuStartTime2'", TextView.class);
    target.zuEndTime1 = Utils.findRequiredViewAsType(source, R.id.zuche_end_time, "field 'zuEndTime1'", TextView.class);
    target.zuEndTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_end_time2, "field 'zuEndTime2'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.switchQu = Utils.findRequiredViewAsType(source, R.id.switch_qu, "field 'switchQu'", SwitchButton.class);
    target.switchHuan = Utils.findRequiredViewAsType(source, R.id.switch_huan, "field 'switchHuan'", SwitchButton.class);
    target.zuTvCity = Utils.findRequiredViewAsType(source, R.id.zu_start_city, "field 'zuTvCity'", TextView.class);
    // The view is found once and used twice: it is cast into the address field and given the click
    // handler.
    view = Utils.findRequiredView(source, R.id.zu_start_address, "field 'zuStartAddress' and method 'choiceStartAddress'");
    target.zuStartAddress = Utils.castView(view, R.id.zu_start_address, "field 'zuStartAddress'", TextView.class);
    view2131689921 = view;
    // Debouncing listeners ignore a second tap that arrives while the first is still being
    // handled, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceStartAddress();
      }
    });
    target.zuTvEndCity = Utils.findRequiredViewAsType(source, R.id.zu_end_city, "field 'zuTvEndCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zu_end_address, "field 'zuTvEndAddress' and method 'choiceEndAddress'");
    target.zuTvEndAddress = Utils.castView(view, R.id.zu_end_address, "field 'zuTvEndAddress'", TextView.class);
    view2131689924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceEndAddress();
      }
    });
    // The two time rows and the confirm button are not fragment fields; only their click handlers
    // are bound.
    view = Utils.findRequiredView(source, R.id.zu_start_ll, "method 'choiceStartTime'");
    view2131689844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.zu_end_ll, "method 'choiceEndTime'");
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.zu_ensure, "method 'chooseCar'");
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRentCar target = this.target;
    // A second unbind fails fast instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views; removing the listeners
    // below drops the views' references back to the fragment.
    target.zuStartTime1 = null;
    target.zuStartTime2 = null;
    target.zuEndTime1 = null;
    target.zuEndTime2 = null;
    target.tvPass = null;
    target.switchQu = null;
    target.switchHuan = null;
    target.zuTvCity = null;
    target.zuStartAddress = null;
    target.zuTvEndCity = null;
    target.zuTvEndAddress = null;

    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    view2131689844.setOnClickListener(null);
    view2131689844 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
  }
}
