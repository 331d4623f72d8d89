/*
 * Connects FeeDetailsActivity to its layout. The constructor looks up every required view under
 * the given root and assigns it to the activity's fields. It wires the rent amount text and the
 * zu_ensure button to showDay and ensure. The two clickable views are also kept here so unbind can
 * detach their listeners along with clearing each field.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.rentcar.R;

public class FeeDetailsActivity_ViewBinding implements Unbinder {
  private FeeDetailsActivity target;

  private View view2131689865;

  private View view2131689879;

  @UiThread
  public FeeDetailsActivity_ViewBinding(FeeDetailsActivity target) {
    // The decor view is the search root, so this needs the activity's content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeDetailsActivity_ViewBinding(final FeeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFee1 = Utils.findRequiredViewAsType(source, R.id.rv_fee1, "field 'rvFee1'", RecyclerView.class);
    target.tvBasicPremium = Utils.findRequiredViewAsType(source, R.id.tv_basicPremium, "field 'tvBasicPremium'", TextView.class);
    target.tvBasicPremium2 = Utils.findRequiredViewAsType(source, R.id.tv_basicPremium2, "field 'tvBasicPremium2'", TextView.class);
    target.tvCounterFee = Utils.findRequiredViewAsType(source, R.id.tv_counterFee, "field 'tvCounterFee'", TextView.class);
    target.tvCounterFee2 = Utils.findRequiredViewAsType(source, R.id.tv_counterFee2, "field 'tvCounterFee2'", TextView.class);
    target.tvIllegalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_illegalDeposit, "field 'tvIllegalDeposit'", TextView.class);
    target.tvPregrant = Utils.findRequiredViewAsType(source, R.id.tv_pregrant, "field 'tvPregrant'", TextView.class);
    // tv_rent_money is both a field and a click target, so it is found once and then cast, letting
    // one lookup serve both.
    view = Utils.findRequiredView(source, R.id.tv_rent_money, "field 'tvRentMoney' and method 'showDay'");
    target.tvRentMoney = Utils.castView(view, R.id.tv_rent_money, "field 'tvRentMoney'", TextView.class);
    view2131689865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDay();
      }
    });
    target.tvTakeCar = Utils.findRequiredViewAsType(source, R.id.tv_take_car, "field 'tvTakeCar'", TextView.class);
    target.tvBackFee = Utils.findRequiredViewAsType(source, R.id.tv_back_fee, "field 'tvBackFee'", TextView.class);
    target.tvSiteShop = Utils.findRequiredViewAsType(source, R.id.tv_site_shop, "field 'tvSiteShop'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPreMoney = Utils.findRequiredViewAsType(source, R.id.pre_money, "field 'tvPreMoney'", TextView.class);
    // calendarView is bound as a plain View, so no type check applies; only its presence is
    // required.
    target.calendarView = Utils.findRequiredView(source, R.id.rent_calendar, "field 'calendarView'");
    target.rentVp = Utils.findRequiredViewAsType(source, R.id.rent_vp, "field 'rentVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.zu_ensure, "method 'ensure'");
    view2131689879 = view;
    // The debouncing listener helps keep a quick double tap from submitting the order twice
    // through ensure.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDetailsActivity target = this.target;
    // A null target means unbind already ran, and the exception reports that instead of failing on
    // the cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvFee1 = null;
    target.tvBasicPremium = null;
    target.tvBasicPremium2 = null;
    target.tvCounterFee = null;
    target.tvCounterFee2 = null;
    target.tvIllegalDeposit = null;
    target.tvPregrant = null;
    target.tvRentMoney = null;
    target.tvTakeCar = null;
    target.tvBackFee = null;
    target.tvSiteShop = null;
    target.tvTotal = null;
    target.tvPreMoney = null;
    target.calendarView = null;
    target.rentVp = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    view2131689865.setOnClickListener(null);
    view2131689865 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
  }
}
