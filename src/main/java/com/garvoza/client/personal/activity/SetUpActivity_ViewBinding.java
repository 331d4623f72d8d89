/*
 * Unbinder for SetUpActivity. The constructor fills the toolbar, hotline label and root view
 * fields, then finds the nine clickable views and gives each a debounced listener that calls the
 * matching activity method. Each clickable view is kept in its own field so that unbind() can
 * detach its listener. unbind() clears every field and listener and throws if it is called a
 * second time.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * This field and the eight below each hold one clickable view, in the order the constructor
   * binds them: logout, invite, agreement, price, language, update, about us, suggestion and
   * hotline.
   */
  private View view2131689776;

  private View view2131689769;

  private View view2131689772;

  private View view2131689768;

  private View view2131689774;

  private View view2131689775;

  private View view2131689771;

  private View view2131689770;

  private View view2131689773;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Binds against the decor view, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The root is bound as a plain View with no cast, so any view type with this id is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.activity_set_up, "field 'rootView'");
    // The same local is reused for each clickable view, and each lookup is saved to its own field
    // before the next one overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'loginOut'");
    view2131689776 = view;
    // The debounced listener suppresses rapid repeated taps, so loginOut is not called twice in
    // quick succession; the same holds for each listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'inviteFriend'");
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_agreement, "method 'toAgreement'");
    view2131689772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_price, "method 'toPrice'");
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.p_language, "method 'toLanguage'");
    view2131689774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'checkUpdate'");
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'aboutUs'");
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestion, "method 'toSuggestion'");
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSuggestion();
      }
    });
    // Required lookup: a layout without tv_hot_line fails here at binding time rather than when
    // the button is clicked.
    view = Utils.findRequiredView(source, R.id.tv_hot_line, "method 'callPhone'");
    view2131689773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of dereferencing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;
    target.rootView = null;

    // Listeners are removed in the same order the constructor attached them, and each field is
    // nulled right after its listener is detached.
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689773.setOnClickListener(null);
    view2131689773 = null;
  }
}
