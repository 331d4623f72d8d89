/*
 * Connects FreightActivity to its layout. The constructor looks up each bound view by id, casts it
 * into the matching activity field and attaches click listeners that call the activity's @OnClick
 * methods, and unbind undoes all of it. The one-argument constructor uses the window's decor view
 * as root, so it needs the content view to be set already. Lookups use ButterKnife's required
 * variants, which throw when an id is missing from the layout instead of leaving a null field.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.MultiStateView;

/**
 * Keeps the target and every view given a click listener, so that unbind can remove exactly those
 * listeners.
 */
public class FreightActivity_ViewBinding implements Unbinder {
  private FreightActivity target;

  /**
   * Each of these fields keeps one view given a click listener in the constructor, from
   * R.id.coupon_txt through R.id.btn_next in the order set there, and is cleared in unbind.
   */
  private View view2131689821;

  private View view2131689805;

  private View view2131689804;

  private View view2131689783;

  private View view2131689789;

  private View view2131689794;

  private View view2131689814;

  private View view2131689819;

  private View view2131689822;

  @UiThread
  public FreightActivity_ViewBinding(FreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightActivity_ViewBinding(final FreightActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, stored in its field, then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvWay = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rvWay'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.start_place, "field 'tvStart'", TextView.class);
    target.startPhone = Utils.findRequiredViewAsType(source, R.id.start_phone, "field 'startPhone'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.end_place, "field 'tvEnd'", TextView.class);
    target.endPhone = Utils.findRequiredViewAsType(source, R.id.end_phone, "field 'endPhone'", TextView.class);
    target.cbMove = Utils.findRequiredViewAsType(source, R.id.cb_move, "field 'cbMove'", CheckBox.class);
    target.cbReceipt = Utils.findRequiredViewAsType(source, R.id.cb_receipt, "field 'cbReceipt'", CheckBox.class);
    target.cbMoney = Utils.findRequiredViewAsType(source, R.id.cb_money, "field 'cbMoney'", CheckBox.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.estimate_price, "field 'tvEstimate'", TextView.class);
    target.priceState = Utils.findRequiredViewAsType(source, R.id.price_state, "field 'priceState'", MultiStateView.class);
    // coupon_txt is both the couponText field and the choiceCoupon click target, so it is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.coupon_txt, "field 'couponText' and method 'choiceCoupon'");
    target.couponText = Utils.castView(view, R.id.coupon_txt, "field 'couponText'", TextView.class);
    view2131689821 = view;
    // Calls straight into the activity through a ButterKnife debouncing listener, so quick
    // repeated taps don't start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCoupon();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'tvTime'", TextView.class);
    // view_time and the views after it are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.view_time, "method 'choiceTime'");
    view2131689805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "method 'toLine'");
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'toStart'");
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'toEnd'");
    view2131689789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_jing_txt, "method 'addOneWay'");
    view2131689794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOneWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_layout, "method 'toMark'");
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMark();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_container, "method 'lookFee'");
    view2131689819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookFee();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'toNext'");
    view2131689822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNext();
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. Views are removed from the
   * activity's fields and each stored view loses its listener, so neither side stays reachable
   * from the other through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvWay = null;
    target.scrollView = null;
    target.tvStart = null;
    target.startPhone = null;
    target.tvEnd = null;
    target.endPhone = null;
    target.cbMove = null;
    target.cbReceipt = null;
    target.cbMoney = null;
    target.tvEstimate = null;
    target.priceState = null;
    target.couponText = null;
    target.tvTime = null;

    // Removing each listener stops later clicks from calling into the activity after unbinding.
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
    view2131689805.setOnClickListener(null);
    view2131689805 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689789.setOnClickListener(null);
    view2131689789 = null;
    view2131689794.setOnClickListener(null);
    view2131689794 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;
  }
}
