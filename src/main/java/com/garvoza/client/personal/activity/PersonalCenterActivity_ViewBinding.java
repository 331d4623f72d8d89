/*
 * Binds PersonalCenterActivity's nine view fields from the decor view and attaches debouncing
 * click listeners that call its ten navigation methods. Each clicked view is held in a field so
 * unbind can remove its listener. The personal_head and p_collect views serve as both a field and
 * a click target, so each is looked up once and used for both. All lookups are required and throw
 * if an id or type does not match. unbind may run once, after which the activity's bound fields
 * and all listeners are cleared.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  /**
   * One field per clickable view, ten in all, kept only so unbind can reach each view to remove
   * its listener.
   */
  private View view2131689733;
  private View view2131689745;
  private View view2131689739;
  private View view2131689747;
  private View view2131689740;
  private View view2131689741;
  private View view2131689742;
  private View view2131689743;
  private View view2131689746;
  private View view2131689744;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // The decor view is the search root, so the activity's layout must be inflated before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    // Stored for unbind; clearing it there marks the binding as used up.
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.personalLv = Utils.findRequiredViewAsType(source, R.id.personal_lv, "field 'personalLv'", ImageView.class);
    // The untyped view is kept for the listener, while castView gives the ImageView field;
    // castView throws with the field description if the view has another type.
    view = Utils.findRequiredView(source, R.id.personal_head, "field 'personalHead' and method 'toPersonalData'");
    target.personalHead = Utils.castView(view, R.id.personal_head, "field 'personalHead'", ImageView.class);
    view2131689733 = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a double tap starts one transition.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPersonalData();
      }
    });
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", TextView.class);
    target.personalBalance = Utils.findRequiredViewAsType(source, R.id.personal_balance, "field 'personalBalance'", TextView.class);
    target.personalCoupon = Utils.findRequiredViewAsType(source, R.id.personal_coupon, "field 'personalCoupon'", TextView.class);
    target.personalNumber = Utils.findRequiredViewAsType(source, R.id.personal_number, "field 'personalNumber'", TextView.class);
    target.personalMileage = Utils.findRequiredViewAsType(source, R.id.personal_mileage, "field 'personalMileage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p_collect, "field 'viewCollect' and method 'toCollect'");
    // viewCollect is declared as a plain View, so no cast is needed; the same object also receives
    // the toCollect listener.
    target.viewCollect = view;
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollect();
      }
    });
    // Ids bound only to a method get no activity field; the view is kept solely in the field next
    // to it for unbind.
    view = Utils.findRequiredView(source, R.id.p_order, "method 'toOrder'");
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_settings, "method 'toSetUp'");
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_expand, "method 'toExpand'");
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExpand();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_account, "method 'toAccount'");
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_coupon, "method 'toCoupon'");
    view2131689742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_recharge, "method 'toRecharge'");
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_message, "method 'toMessage'");
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_invoice, "method 'toInvoice'");
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Throws on a second call instead of dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so code that runs after unbind must not
    // touch them.
    target.toolbar = null;
    target.personalLv = null;
    target.personalHead = null;
    target.personalName = null;
    target.personalBalance = null;
    target.personalCoupon = null;
    target.personalNumber = null;
    target.personalMileage = null;
    target.viewCollect = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // listener objects that capture the activity.
    view2131689733.setOnClickListener(null);
    view2131689733 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689742.setOnClickListener(null);
    view2131689742 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
