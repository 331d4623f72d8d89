/*
 * Connects LoginActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view, casts typed ones, and attaches debouncing listeners that call
 * getCode, show, hide, china, hongkong, macao and toAgreement. It keeps every clicked view in a
 * field so unbind() can null the activity's fields and detach all seven listeners. The login
 * button is bound only as a field, since its clicks are handled by LoginActivity's own Rx stream.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() nulls it and treats an already-null value as a repeated unbind.
   */
  private LoginActivity target;

  /**
   * This and the six fields below each hold one view that received a click listener, so unbind()
   * can detach the same seven listeners.
   */
  private View view2131689652;

  private View view2131689647;

  private View view2131689662;

  private View view2131689657;

  private View view2131689658;

  private View view2131689660;

  private View view2131689654;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The get_code view is looked up once and used twice: cast into tvCode and given the getCode
    // click listener.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'tvCode' and method 'getCode'");
    // castView checks that the found view really is a TextView and fails with the field
    // description if it is not.
    target.tvCode = Utils.castView(view, R.id.get_code, "field 'tvCode'", TextView.class);
    view2131689652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ckAgreement = Utils.findRequiredViewAsType(source, R.id.ck_agreement, "field 'ckAgreement'", CheckBox.class);
    // viewDiQu and loginView are kept as plain Views with no cast; the activity only toggles
    // visibility or observes clicks on them.
    target.viewDiQu = Utils.findRequiredView(source, R.id.show_select, "field 'viewDiQu'");
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'tvArea'", TextView.class);
    target.imvArea = Utils.findRequiredViewAsType(source, R.id.imv_area, "field 'imvArea'", ImageView.class);
    target.loginView = Utils.findRequiredView(source, R.id.btn_login, "field 'loginView'");
    view = Utils.findRequiredView(source, R.id.view_di_qu, "method 'show'");
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    // button_cancle is the resource name as spelled in the layout; it must stay the same for this
    // lookup to succeed.
    view = Utils.findRequiredView(source, R.id.button_cancle, "method 'hide'");
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    view = Utils.findRequiredView(source, R.id.china_select, "method 'china'");
    view2131689657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.china();
      }
    });
    view = Utils.findRequiredView(source, R.id.hongkong_select, "method 'hongkong'");
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hongkong();
      }
    });
    view = Utils.findRequiredView(source, R.id.macao_select, "method 'macao'");
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.macao();
      }
    });
    // The agreement link is click-only; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'toAgreement'");
    view2131689654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Prevents a double unbind, which would otherwise call setOnClickListener on views that have
    // already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.ckAgreement = null;
    target.viewDiQu = null;
    target.tvArea = null;
    target.imvArea = null;
    target.loginView = null;

    // Listeners are removed before the references are cleared, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131689652.setOnClickListener(null);
    view2131689652 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689657.setOnClickListener(null);
    view2131689657 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
  }
}
