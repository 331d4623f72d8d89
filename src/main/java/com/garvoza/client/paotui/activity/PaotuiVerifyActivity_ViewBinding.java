/*
 * Connects a PaotuiVerifyActivity to its layout. Each required view is found by resource id and
 * stored in the activity's fields. Debounced click listeners, plus one checked-change listener,
 * are attached and forward to the activity's handler methods. Every view that gets a listener is
 * also kept in a private field here, so that unbind can later detach exactly those listeners.
 * Construction must happen once the views are present in the source hierarchy. unbind may run only
 * once, because it nulls the target and a second call throws.
 */
package com.garvoza.client.paotui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.R;

/**
 * Holds the activity from construction until unbind. Between those two points, the activity's view
 * fields point into the bound layout and its handler methods can be reached through the listeners
 * set here.
 */
public class PaotuiVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind uses null here as the marker
   * that bindings were already cleared.
   */
  private PaotuiVerifyActivity target;

  /**
   * Each view field below holds a widget that received a listener. Some of these widgets have no
   * field in the activity, so these references are the only way unbind can remove their listeners.
   */
  private View view2131689819;

  private View view2131689890;

  private View view2131689899;

  private View view2131689925;

  private View view2131689929;

  private View view2131689909;

  private View view2131689914;

  private View view2131689918;

  private View view2131689894;

  private View view2131689835;

  private View view2131689714;

  private View view2131689939;

  private View view2131689946;

  private View view2131689870;

  private View view2131689892;

  private View view2131689901;

  /**
   * Convenience form for binding an activity directly.
   */
  @UiThread
  public PaotuiVerifyActivity_ViewBinding(PaotuiVerifyActivity target) {
    // The window's decor view is the search root, so lookups reach every view in the window, the
    // toolbar included. The layout must already be inflated into it, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and handler in one pass. Any missing id, or any view of the wrong type,
   * stops binding with an error, so a partially bound activity is not left behind silently.
   */
  @UiThread
  public PaotuiVerifyActivity_ViewBinding(final PaotuiVerifyActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field assignment and a listener. One lookup
    // then serves both, and the same widget instance is stored in three places: the activity
    // field, the private field here and the listener's source.
    View view;
    // The quoted description only feeds the error raised when the id is absent, so it names the
    // field or method that could not be bound.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The typed lookup also checks the view's class. A layout change that swaps the widget type
    // therefore fails here rather than at the first use of the field.
    target.statePrice = Utils.findRequiredViewAsType(source, R.id.price_state, "field 'statePrice'", MultiStateView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method because this single view supplies both.
    view = Utils.findRequiredView(source, R.id.ensure, "field 'btnEnsure' and method 'ensureOrder'");
    // castView performs the type check on the view already found, instead of searching the
    // hierarchy a second time.
    target.btnEnsure = Utils.castView(view, R.id.ensure, "field 'btnEnsure'", Button.class);
    // Kept so that unbind can clear this listener after the activity's own field has been nulled.
    view2131689819 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released. For example, a quick double tap on the ensure button calls ensureOrder once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, not this.target. The listener keeps working
        // independently of the field until unbind removes it.
        target.ensureOrder();
      }
    });
    target.ptRV = Utils.findRequiredViewAsType(source, R.id.pt_rv, "field 'ptRV'", RecyclerView.class);
    target.llNeed = Utils.findRequiredView(source, R.id.ll_need, "field 'llNeed'");
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.buy_title, "field 'tvBuy'", TextView.class);
    target.etBuy = Utils.findRequiredViewAsType(source, R.id.buy_edit, "field 'etBuy'", EditText.class);
    // The start address text is itself clickable: tapping it calls toStartPlace. The field and the
    // listener share this one widget.
    view = Utils.findRequiredView(source, R.id.pt_start_place, "field 'ptStartPlace' and method 'toStartPlace'");
    target.ptStartPlace = Utils.castView(view, R.id.pt_start_place, "field 'ptStartPlace'", TextView.class);
    view2131689890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStartPlace();
      }
    });
    target.startDetailView = Utils.findRequiredView(source, R.id.start_detail_view, "field 'startDetailView'");
    target.startPlace = Utils.findRequiredView(source, R.id.start_place_con, "field 'startPlace'");
    target.etStartDetail = Utils.findRequiredViewAsType(source, R.id.start_detail, "field 'etStartDetail'", EditText.class);
    target.tvST = Utils.findRequiredViewAsType(source, R.id.start_title, "field 'tvST'", TextView.class);
    // The end-address counterpart of the start binding, with the same field-plus-handler pattern.
    view = Utils.findRequiredView(source, R.id.pt_end_place, "field 'ptEndPlace' and method 'toEndPlace'");
    target.ptEndPlace = Utils.castView(view, R.id.pt_end_place, "field 'ptEndPlace'", TextView.class);
    view2131689899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEndPlace();
      }
    });
    target.endPlace = Utils.findRequiredView(source, R.id.end_place_con, "field 'endPlace'");
    target.endDetailView = Utils.findRequiredView(source, R.id.end_detail_view, "field 'endDetailView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.end_title, "field 'tvTitle'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.end_detail, "field 'etDetail'", EditText.class);
    target.sPhoneView = Utils.findRequiredView(source, R.id.s_phone_view, "field 'sPhoneView'");
    target.sContractTitle = Utils.findRequiredViewAsType(source, R.id.start_contract_txt, "field 'sContractTitle'", TextView.class);
    target.startContractPhone = Utils.findRequiredViewAsType(source, R.id.start_contract_phone, "field 'startContractPhone'", EditText.class);
    target.startContractName = Utils.findRequiredViewAsType(source, R.id.start_contract_name, "field 'startContractName'", EditText.class);
    target.ePhoneView = Utils.findRequiredView(source, R.id.end_phone_view, "field 'ePhoneView'");
    target.eContractTitle = Utils.findRequiredViewAsType(source, R.id.end_contract_txt, "field 'eContractTitle'", TextView.class);
    target.endContractPhone = Utils.findRequiredViewAsType(source, R.id.end_contract_phone, "field 'endContractPhone'", EditText.class);
    target.endContractName = Utils.findRequiredViewAsType(source, R.id.end_contract_name, "field 'endContractName'", EditText.class);
    target.weightView = Utils.findRequiredView(source, R.id.view_weight, "field 'weightView'");
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    // photoView is stored as a plain View, so no cast is needed. Its click calls choicePhoto.
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'choicePhoto'");
    target.photoView = view;
    view2131689925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicePhoto();
      }
    });
    // The time row, looked up by pt_set_time_rel, is bound as timeView. Clicking it calls
    // choiceTime.
    view = Utils.findRequiredView(source, R.id.pt_set_time_rel, "field 'timeView' and method 'choiceTime'");
    target.timeView = view;
    view2131689929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceTime();
      }
    });
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.pt_out_time_txt, "field 'tvTimeTitle'", TextView.class);
    target.appointTime = Utils.findRequiredViewAsType(source, R.id.pt_out_time, "field 'appointTime'", TextView.class);
    target.thingsView = Utils.findRequiredView(source, R.id.rl_things, "field 'thingsView'");
    target.priceView = Utils.findRequiredView(source, R.id.price_con, "field 'priceView'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'etPrice'", EditText.class);
    // The unknown-price checkbox is typed as a CheckBox for the field.
    view = Utils.findRequiredView(source, R.id.unknown_price, "field 'cbUnknownPrice' and method 'checkPrice'");
    target.cbUnknownPrice = Utils.castView(view, R.id.unknown_price, "field 'cbUnknownPrice'", CheckBox.class);
    // Stored like the click views, but unbind must cast it back to CompoundButton to clear the
    // checked-change listener.
    view2131689939 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // This listener reacts to state changes, not clicks, and it is not debounced. Any change of
      // the checked state, including one made from code, reaches checkPrice.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state. For example, ticking an unchecked box calls
        // checkPrice(true), and unticking it calls checkPrice(false).
        target.checkPrice(p1);
      }
    });
    target.rewardView = Utils.findRequiredView(source, R.id.reward_con, "field 'rewardView'");
    target.etReward = Utils.findRequiredViewAsType(source, R.id.edit_reward, "field 'etReward'", EditText.class);
    target.serviceView = Utils.findRequiredView(source, R.id.service_view, "field 'serviceView'");
    target.phoneCenter = Utils.findRequiredView(source, R.id.phone_center, "field 'phoneCenter'");
    target.etThings = Utils.findRequiredViewAsType(source, R.id.et_things, "field 'etThings'", EditText.class);
    target.hintTakePhoto = Utils.findRequiredViewAsType(source, R.id.hint_take_photo, "field 'hintTakePhoto'", TextView.class);
    // The view found at change_icon becomes the changePlace field, and its clicks go to
    // changeSite.
    view = Utils.findRequiredView(source, R.id.change_icon, "field 'changePlace' and method 'changeSite'");
    target.changePlace = view;
    view2131689894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSite();
      }
    });
    target.ptServiceRv = Utils.findRequiredViewAsType(source, R.id.pt_service_rv, "field 'ptServiceRv'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.rvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'rvFiltrate'", RecyclerView.class);
    // The filtrate overlay is both a field and a click target. Tapping it calls hide.
    view = Utils.findRequiredView(source, R.id.filtrate, "field 'filtrate' and method 'hide'");
    target.filtrate = view;
    view2131689835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.pt_photo_rv, "field 'rvPhoto'", RecyclerView.class);
    // The coupon amount text opens coupon selection through choiceCoupon when tapped.
    view = Utils.findRequiredView(source, R.id.coupon_money, "field 'tvCoupon' and method 'choiceCoupon'");
    target.tvCoupon = Utils.castView(view, R.id.coupon_money, "field 'tvCoupon'", TextView.class);
    view2131689714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCoupon();
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'tvTotalMoney'", TextView.class);
    target.valueView = Utils.findRequiredView(source, R.id.value_rl, "field 'valueView'");
    target.etValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'etValue'", EditText.class);
    // This and the following views are bound for their click handlers only. The activity gets no
    // field for them, so the private view fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.value_wen, "method 'showValue'");
    view2131689946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showValue();
      }
    });
    // A tap on img_wen opens the fee detail through toFeeDetail.
    view = Utils.findRequiredView(source, R.id.img_wen, "method 'toFeeDetail'");
    view2131689870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeeDetail();
      }
    });
    // Start and end each have a common-address shortcut that routes to its own handler.
    view = Utils.findRequiredView(source, R.id.pt_start_common, "method 'toStartCommon'");
    view2131689892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStartCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.pt_end_common, "method 'toEndCommon'");
    view2131689901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEndCommon();
      }
    });
    // The view at change_phone_icon has no activity field. Its clicks call changePhone.
    view = Utils.findRequiredView(source, R.id.change_phone_icon, "method 'changePhone'");
    view2131689914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
    // The two contract icons split by side: contract_icon_1 calls toSContract and contract_icon_2
    // calls toEContract.
    view = Utils.findRequiredView(source, R.id.contract_icon_1, "method 'toSContract'");
    view2131689909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_icon_2, "method 'toEContract'");
    view2131689918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEContract();
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the listener and field cleanup
   * still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup. A second unbind,
    // or a call on an already cleared binding, then hits the guard and throws instead of touching
    // stale views.
    PaotuiVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the layout. Code that reads them
    // after unbind sees null, so such access must be guarded.
    target.rootView = null;
    target.statePrice = null;
    target.toolbar = null;
    target.btnEnsure = null;
    target.ptRV = null;
    target.llNeed = null;
    target.tvBuy = null;
    target.etBuy = null;
    target.ptStartPlace = null;
    target.startDetailView = null;
    target.startPlace = null;
    target.etStartDetail = null;
    target.tvST = null;
    target.ptEndPlace = null;
    target.endPlace = null;
    target.endDetailView = null;
    target.tvTitle = null;
    target.etDetail = null;
    target.sPhoneView = null;
    target.sContractTitle = null;
    target.startContractPhone = null;
    target.startContractName = null;
    target.ePhoneView = null;
    target.eContractTitle = null;
    target.endContractPhone = null;
    target.endContractName = null;
    target.weightView = null;
    target.etWeight = null;
    target.photoView = null;
    target.timeView = null;
    target.tvTimeTitle = null;
    target.appointTime = null;
    target.thingsView = null;
    target.priceView = null;
    target.etPrice = null;
    target.cbUnknownPrice = null;
    target.rewardView = null;
    target.etReward = null;
    target.serviceView = null;
    target.phoneCenter = null;
    target.etThings = null;
    target.hintTakePhoto = null;
    target.changePlace = null;
    target.ptServiceRv = null;
    target.stateView = null;
    target.rvFiltrate = null;
    target.filtrate = null;
    target.rvPhoto = null;
    target.tvCoupon = null;
    target.tvTotalMoney = null;
    target.valueView = null;
    target.etValue = null;

    // Listeners are removed through the private references because the activity's fields are
    // already null, and several of these views never had an activity field. The checkbox is cast
    // to CompoundButton so that its checked-change listener is cleared rather than a click
    // listener.
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
    view2131689890.setOnClickListener(null);
    view2131689890 = null;
    view2131689899.setOnClickListener(null);
    view2131689899 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689929.setOnClickListener(null);
    view2131689929 = null;
    ((CompoundButton) view2131689939).setOnCheckedChangeListener(null);
    view2131689939 = null;
    view2131689894.setOnClickListener(null);
    view2131689894 = null;
    view2131689835.setOnClickListener(null);
    view2131689835 = null;
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689946.setOnClickListener(null);
    view2131689946 = null;
    view2131689870.setOnClickListener(null);
    view2131689870 = null;
    view2131689892.setOnClickListener(null);
    view2131689892 = null;
    view2131689901.setOnClickListener(null);
    view2131689901 = null;
    view2131689914.setOnClickListener(null);
    view2131689914 = null;
    view2131689909.setOnClickListener(null);
    view2131689909 = null;
    view2131689918.setOnClickListener(null);
    // After this point, every listener set by the constructor has been removed, and every private
    // view field is null.
    view2131689918 = null;
  }
}
