/*
 * Finds the fifteen view fields of GasPayActivity by id under a root view and attaches three click
 * handlers: tv_coupon to selectCoupon, ensure_pay to ensurePay and oil_no to selectOil. The
 * clicked views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields. Each lookup is required, so a missing id or a wrong view class fails at bind
 * time with a message naming the field or method.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;

public class GasPayActivity_ViewBinding implements Unbinder {
  private GasPayActivity target;

  /**
   * Keeps the tv_coupon view that carries the selectCoupon listener, so unbind can remove it.
   */
  private View view2131689696;

  /**
   * Keeps the ensure_pay view that carries the ensurePay listener.
   */
  private View view2131689705;

  /**
   * Keeps the oil_no view that carries the selectOil listener.
   */
  private View view2131689647;

  @UiThread
  public GasPayActivity_ViewBinding(GasPayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPayActivity_ViewBinding(final GasPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvOil = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'rvOil'", RecyclerView.class);
    // tv_coupon is both a field and a click source, so it is found once, then cast to TextView for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'selectCoupon'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view2131689696 = view;
    // The debouncing listener filters rapid repeat clicks, so a fast double tap opens the coupon
    // list or the pay dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCoupon();
      }
    });
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", RadioButton.class);
    target.payDiscount = Utils.findRequiredViewAsType(source, R.id.pay_discount, "field 'payDiscount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'rbWx'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbUnionPay = Utils.findRequiredViewAsType(source, R.id.union_pay, "field 'rbUnionPay'", RadioButton.class);
    target.compressorGun = Utils.findRequiredViewAsType(source, R.id.compressorGun, "field 'compressorGun'", EditText.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationName'", TextView.class);
    // ensure_pay and oil_no are looked up only for their click handlers; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'ensurePay'");
    view2131689705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensurePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_no, "method 'selectOil'");
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOil();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasPayActivity target = this.target;
    // Unbinding is one-shot; a second call throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCoupon = null;
    target.rvOil = null;
    target.tvCoupon = null;
    target.tvNo = null;
    target.balance = null;
    target.payDiscount = null;
    target.etMoney = null;
    target.tvMoney = null;
    target.rgPay = null;
    target.rbWx = null;
    target.rbAlipay = null;
    target.rbUnionPay = null;
    target.compressorGun = null;
    target.stationName = null;

    // Removing each listener stops the views from keeping the activity alive through the captured
    // target.
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689705.setOnClickListener(null);
    view2131689705 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
  }
}
