/*
 * Binds MapDJ's annotated fields and click handlers to its layout. The constructor looks up each
 * required view by id, stores the view fields on the fragment, and attaches debouncing listeners
 * that call the matching MapDJ methods. Every clicked view is kept in a field so unbind can detach
 * its listener. unbind nulls those fields on the fragment, and a second call throws. The ids and
 * method names here must stay in step with the @BindView and @OnClick declarations in MapDJ.
 */
package com.garvoza.client.daijia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.daijia.R;
import com.garvoza.client.lib.widget.MultiStateView;

public class MapDJ_ViewBinding implements Unbinder {
  private MapDJ target;

  /**
   * Each view field holds one view that received a click listener, kept so unbind can remove that
   * listener and drop the reference.
   */
  private View view2131689763;

  private View view2131689842;

  private View view2131689825;

  private View view2131689759;

  private View view2131689757;

  private View view2131689758;

  private View view2131689840;

  private View view2131689766;

  private View view2131689764;

  private View view2131689754;

  @UiThread
  public MapDJ_ViewBinding(final MapDJ target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_out_set_place, "field 'tvStart'", TextView.class);
    View view;
    // tv_coupon is both a bound field and a click target, so it is looked up once, cast for the
    // field, and then given the lookCoupon listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'lookCoupon'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view2131689763 = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables, so
    // one fast double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookCoupon();
      }
    });
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.estimate_price, "field 'tvEstimate'", TextView.class);
    target.priceState = Utils.findRequiredViewAsType(source, R.id.price_state, "field 'priceState'", MultiStateView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvEnd'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'choiceTime'");
    view2131689842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_container, "method 'lookFee'");
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_end, "method 'choiceEnd'");
    view2131689759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'choiceContacts'");
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_start, "method 'choiceStart'");
    view2131689758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_out_set_place, "method 'toOutCollect'");
    view2131689840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOutCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect_to_place, "method 'toEndCollect'");
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEndCollect();
      }
    });
    // The ensure button goes to createOrder, which runs its own login, blacklist, budget, time and
    // phone checks.
    view = Utils.findRequiredView(source, R.id.ensure, "method 'createOrder'");
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_location, "method 'location'");
    view2131689754 = view;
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
    MapDJ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mTabLayout = null;
    target.tvStart = null;
    target.tvCoupon = null;
    target.tvEstimate = null;
    target.priceState = null;
    target.tvEnd = null;
    target.tvTime = null;
    target.viewPhone = null;
    target.etPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131689842.setOnClickListener(null);
    view2131689842 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689758.setOnClickListener(null);
    view2131689758 = null;
    view2131689840.setOnClickListener(null);
    view2131689840 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
  }
}
