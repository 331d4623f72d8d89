/*
 * Attaches NewUserActivity's toolbar, name box, gender radio group and introducer box, and wires
 * btn_ensure to ensure(). unbind clears those fields, detaches the click listener and may run only
 * once.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

/**
 * Binds NewUserActivity's views and clicks by id;
 * each lookup throws if its view is missing or of another type.
 */
public class NewUserActivity_ViewBinding implements Unbinder {
  private NewUserActivity target;

  /**
   * Kept only for unbind, which needs it to detach the listener.
   */
  private View view_btn_ensure;

  @UiThread
  public NewUserActivity_ViewBinding(NewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserActivity_ViewBinding(final NewUserActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The rg_gender group is bound to the field named gender.
    target.gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'gender'", RadioGroup.class);
    target.etIntroducer = Utils.findRequiredViewAsType(source, R.id.et_introducer, "field 'etIntroducer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensure'");
    view_btn_ensure = view;
    // Debouncing ignores further clicks until a task posted to the main thread re-enables them, so
    // a double tap calls ensure once.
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
    NewUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are cleared, marking this binding spent so a second
    // unbind throws.
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.gender = null;
    target.etIntroducer = null;

    view_btn_ensure.setOnClickListener(null);
    view_btn_ensure = null;
  }
}
