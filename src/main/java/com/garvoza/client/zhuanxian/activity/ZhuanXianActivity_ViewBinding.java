/*
 * Connects ZhuanXianActivity's order-form layout to its fields and click methods, and unbind
 * undoes it. The constructor looks up each view by id in the source view, which is the window's
 * decor view when only the activity is given, and any missing required view makes it throw. Views
 * that take clicks get a debouncing listener that calls the matching activity method, and each
 * such view is also kept in a field of this class. unbind nulls all 24 activity fields, clears all
 * 13 listeners and throws if the bindings were already cleared.
 */
package com.garvoza.client.zhuanxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanxian.R;

public class ZhuanXianActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a second unbind can be detected.
   */
  private ZhuanXianActivity target;

  /**
   * One field per clickable view, named after its resource id value, so unbind can detach each
   * listener.
   */
  private View view2131689874;
  private View view2131689879;
  private View view2131689876;
  private View view2131689881;
  private View view2131689883;
  private View view2131689888;
  private View view2131689875;
  private View view2131689714;
  private View view2131689901;
  private View view2131689870;
  private View view2131689893;
  private View view2131689900;
  private View view2131689827;

  @UiThread
  public ZhuanXianActivity_ViewBinding(ZhuanXianActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanXianActivity_ViewBinding(final ZhuanXianActivity target, View source) {
    this.target = target;

    View view;
    // Views that only display data are found and cast in one step and get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_type, "field 'mTabLayout'", TabLayout.class);
    // Views that are both field and click target are found once as plain View, cast for the field,
    // and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.start_city, "field 'tvStartCity' and method 'chooseStartCity'");
    target.tvStartCity = Utils.castView(view, R.id.start_city, "field 'tvStartCity'", TextView.class);
    view2131689874 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so the choice screen
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartCity();
      }
    });
    // Same pattern as the start city: chooseEndCity runs on tap, and the view is also kept as
    // tvEndCity.
    view = Utils.findRequiredView(source, R.id.end_city, "field 'tvEndCity' and method 'chooseEndCity'");
    target.tvEndCity = Utils.castView(view, R.id.end_city, "field 'tvEndCity'", TextView.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndCity();
      }
    });
    // start_addr and end_addr are display-only, unlike start_place and end_place below, which also
    // take clicks.
    target.tvStartAddr = Utils.findRequiredViewAsType(source, R.id.start_addr, "field 'tvStartAddr'", TextView.class);
    target.tvEndAddr = Utils.findRequiredViewAsType(source, R.id.end_addr, "field 'tvEndAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_place, "field 'tvStartPlace' and method 'chooseStart'");
    target.tvStartPlace = Utils.castView(view, R.id.start_place, "field 'tvStartPlace'", TextView.class);
    view2131689876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_place, "field 'tvEndPlace' and method 'chooseEnd'");
    target.tvEndPlace = Utils.castView(view, R.id.end_place, "field 'tvEndPlace'", TextView.class);
    view2131689881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEnd();
      }
    });
    // The car-number row is kept as a plain View, since the activity uses it only as a container
    // and a click target.
    view = Utils.findRequiredView(source, R.id.ll_car_number, "field 'viewCarNumber' and method 'chooseNum'");
    target.viewCarNumber = view;
    view2131689883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseNum();
      }
    });
    // The rl_ji row is stored as viewJi and its click calls jiHuo.
    view = Utils.findRequiredView(source, R.id.rl_ji, "field 'viewJi' and method 'jiHuo'");
    target.viewJi = view;
    view2131689888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiHuo();
      }
    });
    target.imvNum = Utils.findRequiredViewAsType(source, R.id.num_imv, "field 'imvNum'", ImageView.class);
    target.tvNumType = Utils.findRequiredViewAsType(source, R.id.use_number_type, "field 'tvNumType'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    // Tapping iv_change calls startEndChange; the view is also kept as viewChange.
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'viewChange' and method 'startEndChange'");
    target.viewChange = view;
    view2131689875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startEndChange();
      }
    });
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
    // priceState is cast to MultiStateView, so the layout must declare that type at price_state or
    // the cast throws.
    target.priceState = Utils.findRequiredViewAsType(source, R.id.price_state, "field 'priceState'", MultiStateView.class);
    // The coupon text doubles as the button that calls choiceCoupon.
    view = Utils.findRequiredView(source, R.id.coupon_money, "field 'tvCoupon' and method 'choiceCoupon'");
    target.tvCoupon = Utils.castView(view, R.id.coupon_money, "field 'tvCoupon'", TextView.class);
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCoupon();
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.user_to_name, "field 'tvToName'", TextView.class);
    target.tvToPhone = Utils.findRequiredViewAsType(source, R.id.user_to_phone, "field 'tvToPhone'", TextView.class);
    // The ensure button calls createOrder; the activity also keeps it as btnEnsure.
    view = Utils.findRequiredView(source, R.id.ensure, "field 'btnEnsure' and method 'createOrder'");
    target.btnEnsure = Utils.castView(view, R.id.ensure, "field 'btnEnsure'", Button.class);
    view2131689901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    // From here the four views have click handlers only and no activity field, so only this class
    // holds them.
    view = Utils.findRequiredView(source, R.id.imv_phone, "method 'toContacts'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remark, "method 'toMemo'");
    view2131689893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMemo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wen, "method 'toFeeDetail'");
    view2131689900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeeDetail();
      }
    });
    // rl_time calls choiceTime; the selected time is shown in tvTime, which is bound to time_tv.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'choiceTime'");
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanXianActivity target = this.target;
    // The activity reference is cleared before the views, so a repeated unbind throws here instead
    // of running on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the activity object is still
    // alive.
    target.toolbar = null;
    target.mTabLayout = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvStartAddr = null;
    target.tvEndAddr = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.viewCarNumber = null;
    target.viewJi = null;
    target.imvNum = null;
    target.tvNumType = null;
    target.tvUserPhone = null;
    target.tvUserName = null;
    target.viewChange = null;
    target.tvTotalNumber = null;
    target.tvRemark = null;
    target.tvTime = null;
    target.priceState = null;
    target.tvCoupon = null;
    target.totalMoney = null;
    target.tvToName = null;
    target.tvToPhone = null;
    target.btnEnsure = null;

    // Each stored view drops its listener and then the reference; all 13 must be non-null here,
    // which the constructor ensured.
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
    view2131689876.setOnClickListener(null);
    view2131689876 = null;
    view2131689881.setOnClickListener(null);
    view2131689881 = null;
    view2131689883.setOnClickListener(null);
    view2131689883 = null;
    view2131689888.setOnClickListener(null);
    view2131689888 = null;
    view2131689875.setOnClickListener(null);
    view2131689875 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689901.setOnClickListener(null);
    view2131689901 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
  }
}
