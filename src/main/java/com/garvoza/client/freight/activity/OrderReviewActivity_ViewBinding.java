/*
 * Looks up each view that OrderReviewActivity declares by id within a given root view, casts it to
 * the field's type and stores it in that field. It also wires the map and fee-detail buttons to
 * clickLookMap and clickMoneyDetail through debouncing click listeners. The four evaluation check
 * boxes are gathered into one list in option order. unbind reverses all of this: it clears the
 * target's view fields and removes both click listeners, and a second call throws because the
 * target is already cleared.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * Keeps the activity and the two clicked views so that unbind can undo exactly what the
 * constructor set up.
 */
public class OrderReviewActivity_ViewBinding implements Unbinder {
  private OrderReviewActivity target;

  private View lookMapView;

  private View moneyDetailView;

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReviewActivity_ViewBinding(final OrderReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'myRating'", RatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.driverTruckNumber = Utils.findRequiredViewAsType(source, R.id.driver_truck_number, "field 'driverTruckNumber'", TextView.class);
    target.driverCarType = Utils.findRequiredViewAsType(source, R.id.driver_car_type, "field 'driverCarType'", TextView.class);
    target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvWay = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rvWay'", RecyclerView.class);
    target.lookOverHuidan = Utils.findRequiredViewAsType(source, R.id.look_over_huidan, "field 'lookOverHuidan'", RecyclerView.class);
    target.lookHuidanLayout = Utils.findRequiredViewAsType(source, R.id.look_huidan_layout, "field 'lookHuidanLayout'", LinearLayout.class);
    target.orderLog = Utils.findRequiredViewAsType(source, R.id.order_log, "field 'orderLog'", RecyclerView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    // The clicked views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.look_map_btn, "method 'clickLookMap'");
    lookMapView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap opens just one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLookMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_detail, "method 'clickMoneyDetail'");
    moneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyDetail();
      }
    });
    // The list follows options 1 to 4, which the activity relies on when it applies evaluationTag
    // by index.
    target.estimateOptions = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.estimate_option_1, "field 'estimateOptions'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.estimate_option_2, "field 'estimateOptions'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.estimate_option_3, "field 'estimateOptions'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.estimate_option_4, "field 'estimateOptions'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReviewActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.myRating = null;
    target.tvName = null;
    target.driverTruckNumber = null;
    target.driverCarType = null;
    target.driverPhoto = null;
    target.tvContent = null;
    target.rvWay = null;
    target.lookOverHuidan = null;
    target.lookHuidanLayout = null;
    target.orderLog = null;
    target.payMoney = null;
    target.estimateOptions = null;

    // Removing the listeners stops the released views from calling back into the activity.
    lookMapView.setOnClickListener(null);
    lookMapView = null;
    moneyDetailView.setOnClickListener(null);
    moneyDetailView = null;
  }
}
