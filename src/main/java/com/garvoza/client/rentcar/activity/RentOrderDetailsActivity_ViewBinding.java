/*
 * Wires a RentOrderDetailsActivity to its layout: the constructor looks up every view it needs
 * under one root, stores them in the activity's fields and attaches click handlers that call the
 * activity's methods. Eight clickable views are also kept in private fields here, so unbind can
 * detach their listeners even after the activity's own fields are cleared. The binding must be
 * built after the layout is in place, and unbind may run only once. After that, the activity holds
 * no view references.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.rentcar.R;

/**
 * Holds the bound activity plus one private reference per click target; the activity's view fields
 * live on the activity itself.
 */
public class RentOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * have already been cleared.
   */
  private RentOrderDetailsActivity target;

  /**
   * These eight fields exist only so unbind can remove each click listener. Apart from
   * tv_cancel_order2, which is also exposed as ensureCancel, the activity gets no field for these
   * views.
   */
  private View tvCancelOrder2View;
  private View tvBackView;
  private View tvReletView;
  private View tvPayView;
  private View tvPayCancelView;
  private View tvToRateView;
  private View tvNavigationView;
  private View tvCancelOrderView;

  @UiThread
  public RentOrderDetailsActivity_ViewBinding(RentOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window. Call this only after the activity has set its content view, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root passed here must contain every id below. Utils.findRequiredView throws
   * IllegalStateException when an id is absent, and the quoted description names the field or
   * method in that error.
   */
  @UiThread
  public RentOrderDetailsActivity_ViewBinding(final RentOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable for each view that gets a click listener, so each one can be stored
    // in several places before the listener is attached.
    View view;
    // The AsType lookups also cast the view; if the layout puts a different widget type under an
    // id, binding fails here instead of at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Several bindings, such as this one and the layout* and rl* views, are kept as plain View
    // because the activity only needs View-level operations like visibility on them.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvFee1 = Utils.findRequiredViewAsType(source, R.id.rv_fee1, "field 'rvFee1'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.imvCar = Utils.findRequiredViewAsType(source, R.id.imv_car, "field 'imvCar'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvCarName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'tvType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.zuche_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_start_time2, "field 'tvStartTime2'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.zuche_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndTime2 = Utils.findRequiredViewAsType(source, R.id.zuche_end_time2, "field 'tvEndTime2'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEndAddress'", TextView.class);
    target.tvRentMoney = Utils.findRequiredViewAsType(source, R.id.tv_rent_money, "field 'tvRentMoney'", TextView.class);
    target.tvBasicPremium = Utils.findRequiredViewAsType(source, R.id.tv_basicPremium, "field 'tvBasicPremium'", TextView.class);
    target.tvBasicPremium2 = Utils.findRequiredViewAsType(source, R.id.tv_basicPremium2, "field 'tvBasicPremium2'", TextView.class);
    target.tvCounterFee2 = Utils.findRequiredViewAsType(source, R.id.tv_counterFee2, "field 'tvCounterFee2'", TextView.class);
    target.tvTakeCar = Utils.findRequiredViewAsType(source, R.id.tv_take_car, "field 'tvTakeCar'", TextView.class);
    target.tvBackFee = Utils.findRequiredViewAsType(source, R.id.tv_back_fee, "field 'tvBackFee'", TextView.class);
    target.tvSiteShop = Utils.findRequiredViewAsType(source, R.id.tv_site_shop, "field 'tvSiteShop'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.layoutRate = Utils.findRequiredView(source, R.id.rate, "field 'layoutRate'");
    target.layoutPapers = Utils.findRequiredView(source, R.id.papers, "field 'layoutPapers'");
    target.layoutReview = Utils.findRequiredView(source, R.id.review, "field 'layoutReview'");
    target.rkTake = Utils.findRequiredView(source, R.id.rl_take, "field 'rkTake'");
    // This single view feeds both the activity field ensureCancel and the private
    // tvCancelOrder2View. The second copy lets unbind clear the listener after ensureCancel has
    // been nulled.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order2, "field 'ensureCancel' and method 'cancelOrder2'");
    target.ensureCancel = view;
    tvCancelOrder2View = view;
    // DebouncingOnClickListener ignores a click arriving while a previous debounced click is still
    // pending on the main thread, so a fast double tap calls cancelOrder2 once. That gate is
    // shared by every debounced listener, so it also blocks a near-simultaneous tap on another
    // button here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder2();
      }
    });
    // Field bindings resume after the click target because this file follows the order in which
    // the activity declares its bindings.
    target.rvBack = Utils.findRequiredView(source, R.id.rl_back, "field 'rvBack'");
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvMoneyPre = Utils.findRequiredViewAsType(source, R.id.tv_money_pre, "field 'tvMoneyPre'", TextView.class);
    target.tvPreText = Utils.findRequiredViewAsType(source, R.id.tv_pre_text, "field 'tvPreText'", TextView.class);
    target.rlPay = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.tvRateText = Utils.findRequiredViewAsType(source, R.id.tv_rate_text, "field 'tvRateText'", TextView.class);
    target.tvRegulation = Utils.findRequiredViewAsType(source, R.id.tv_regulation, "field 'tvRegulation'", TextView.class);
    target.tvDamage = Utils.findRequiredViewAsType(source, R.id.tv_damage, "field 'tvDamage'", TextView.class);
    target.tvIllegalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_illegalDeposit, "field 'tvIllegalDeposit'", TextView.class);
    target.tvPregrant = Utils.findRequiredViewAsType(source, R.id.tv_pregrant, "field 'tvPregrant'", TextView.class);
    target.tvForegift = Utils.findRequiredViewAsType(source, R.id.tv_foregift, "field 'tvForegift'", TextView.class);
    target.tvRegulation2 = Utils.findRequiredViewAsType(source, R.id.tv_regulation2, "field 'tvRegulation2'", TextView.class);
    target.tvDamage2 = Utils.findRequiredViewAsType(source, R.id.tv_damage2, "field 'tvDamage2'", TextView.class);
    target.tvIllegalDeposit2 = Utils.findRequiredViewAsType(source, R.id.tv_illegalDeposit2, "field 'tvIllegalDeposit2'", TextView.class);
    target.tvPregrant2 = Utils.findRequiredViewAsType(source, R.id.tv_pregrant2, "field 'tvPregrant2'", TextView.class);
    target.tvForegift2 = Utils.findRequiredViewAsType(source, R.id.tv_foregift2, "field 'tvForegift2'", TextView.class);
    target.rateMemoLayout = Utils.findRequiredView(source, R.id.rate_memo_layout, "field 'rateMemoLayout'");
    // From here on each view is bound only for its click handler: it is stored in the private
    // field and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'preBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_relet, "method 'relet'");
    tvReletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toPay'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'payCancel'");
    tvPayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_rate, "method 'toRate'");
    tvToRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'toNavigation'");
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNavigation();
      }
    });
    // tv_cancel_order is a separate view from tv_cancel_order2 and calls takeCarCancel, not
    // cancelOrder2.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'takeCarCancel'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeCarCancel();
      }
    });
  }

  /**
   * Subclasses that override unbind must call super, or the fields bound here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the field can be nulled before the clearing starts; a
    // second call then sees null and fails immediately.
    RentOrderDetailsActivity target = this.target;
    // A duplicate unbind throws rather than silently returning, which exposes double-release bugs
    // in the caller's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity keeps no references to
    // views from the old layout.
    target.toolbar = null;
    target.rootView = null;
    target.tvStatus = null;
    target.rvFee1 = null;
    target.tvOrder = null;
    target.imvCar = null;
    target.tvCarName = null;
    target.tvType = null;
    target.tvStartTime = null;
    target.tvStartTime2 = null;
    target.tvEndTime = null;
    target.tvEndTime2 = null;
    target.tvPass = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvRentMoney = null;
    target.tvBasicPremium = null;
    target.tvBasicPremium2 = null;
    target.tvCounterFee2 = null;
    target.tvTakeCar = null;
    target.tvBackFee = null;
    target.tvSiteShop = null;
    target.tvTotal = null;
    target.layoutRate = null;
    target.layoutPapers = null;
    target.layoutReview = null;
    target.rkTake = null;
    target.ensureCancel = null;
    target.rvBack = null;
    target.tvMoneyTotal = null;
    target.tvMoneyPre = null;
    target.tvPreText = null;
    target.rlPay = null;
    target.ratingBar = null;
    target.tvRateText = null;
    target.tvRegulation = null;
    target.tvDamage = null;
    target.tvIllegalDeposit = null;
    target.tvPregrant = null;
    target.tvForegift = null;
    target.tvRegulation2 = null;
    target.tvDamage2 = null;
    target.tvIllegalDeposit2 = null;
    target.tvPregrant2 = null;
    target.tvForegift2 = null;
    target.rateMemoLayout = null;

    // Listeners are removed through the private fields because the activity's ensureCancel is
    // already null at this point. Each anonymous listener captures the target, so leaving one
    // attached would keep the activity reachable from its view.
    tvCancelOrder2View.setOnClickListener(null);
    tvCancelOrder2View = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvReletView.setOnClickListener(null);
    tvReletView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPayCancelView.setOnClickListener(null);
    tvPayCancelView = null;
    tvToRateView.setOnClickListener(null);
    tvToRateView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
  }
}
