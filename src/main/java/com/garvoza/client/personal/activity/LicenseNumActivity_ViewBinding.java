/*
 * Ties LicenseNumActivity's toolbar and license EditText fields to its layout's views and releases
 * them. The one-argument constructor searches the window's decor view; the other looks up each id
 * in source and throws if a view is missing or of the wrong type. unbind nulls both fields and may
 * run only once.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class LicenseNumActivity_ViewBinding implements Unbinder {
  private LicenseNumActivity target;

  @UiThread
  public LicenseNumActivity_ViewBinding(LicenseNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseNumActivity_ViewBinding(LicenseNumActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etLicense = Utils.findRequiredViewAsType(source, R.id.et_license, "field 'etLicense'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etLicense = null;
  }
}
