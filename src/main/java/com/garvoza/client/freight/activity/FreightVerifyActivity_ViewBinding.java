/*
 * Connects `FreightVerifyActivity`'s fields to views from its layout and attaches click listeners.
 * These call `freightSelect1`, `freightSelect2` and `create`. `unbind` undoes all of it once. Each
 * lookup goes through ButterKnife's required-view helpers, so a missing id or a wrong view type
 * fails during binding rather than later. Clicks pass through `DebouncingOnClickListener`, which
 * drops rapid repeated taps, so a double tap on the create button is filtered before `create`
 * runs.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class FreightVerifyActivity_ViewBinding implements Unbinder {
  private FreightVerifyActivity target;

  /**
   * Each clicked view is kept so `unbind` can remove its listener; the create button has no field
   * of its own on the target.
   */
  private View view2131689830;

  private View view2131689832;

  private View view2131689834;

  @UiThread
  public FreightVerifyActivity_ViewBinding(FreightVerifyActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightVerifyActivity_ViewBinding(final FreightVerifyActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that gets both a field and a click handler.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvWay = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rvWay'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCaType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'tvCaType'", TextView.class);
    target.tvYuGuMoney = Utils.findRequiredViewAsType(source, R.id.yugu_money, "field 'tvYuGuMoney'", TextView.class);
    // Bound as a plain `View` with no cast, matching the field's declared type.
    target.returnMOneyView = Utils.findRequiredView(source, R.id.ll_money, "field 'returnMOneyView'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMove = Utils.findRequiredViewAsType(source, R.id.tv_move, "field 'tvMove'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
    // The lookup message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.freight_select_1, "field 'freightSelect1' and method 'freightSelect1'");
    target.freightSelect1 = Utils.castView(view, R.id.freight_select_1, "field 'freightSelect1'", FrameLayout.class);
    view2131689830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freightSelect1();
      }
    });
    view = Utils.findRequiredView(source, R.id.freight_select_2, "field 'freightSelect2' and method 'freightSelect2'");
    target.freightSelect2 = Utils.castView(view, R.id.freight_select_2, "field 'freightSelect2'", FrameLayout.class);
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freightSelect2();
      }
    });
    target.freightIvSelect1 = Utils.findRequiredViewAsType(source, R.id.freight_iv_select_1, "field 'freightIvSelect1'", ImageView.class);
    target.freightIvSelect2 = Utils.findRequiredViewAsType(source, R.id.freight_iv_select_2, "field 'freightIvSelect2'", ImageView.class);
    target.showAllLayout = Utils.findRequiredViewAsType(source, R.id.show_all_layout, "field 'showAllLayout'", LinearLayout.class);
    // Located only to attach the `create` handler; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'create'");
    view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightVerifyActivity target = this.target;
    // A second `unbind` throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.toolbar = null;
    target.rvWay = null;
    target.scrollView = null;
    target.tvTime = null;
    target.tvCaType = null;
    target.tvYuGuMoney = null;
    target.returnMOneyView = null;
    target.tvMoney = null;
    target.tvMove = null;
    target.tvReceipt = null;
    target.tvRemark = null;
    target.freightSelect1 = null;
    target.freightSelect2 = null;
    target.freightIvSelect1 = null;
    target.freightIvSelect2 = null;
    target.showAllLayout = null;

    // Listeners are removed before the references are dropped, so stale views no longer call into
    // the target.
    view2131689830.setOnClickListener(null);
    view2131689830 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
  }
}
