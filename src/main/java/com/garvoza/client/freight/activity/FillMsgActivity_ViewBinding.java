/*
 * Links FillMsgActivity's annotated fields to views found in the layout and connects three click
 * targets to toSite, toContact and ensure. The constructor finds every view first and then
 * attaches the listeners, and unbind undoes this once by clearing the fields and detaching each
 * listener.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class FillMsgActivity_ViewBinding implements Unbinder {
  private FillMsgActivity target;

  private View llSiteView;
  private View imvContactView;
  private View ensureView;

  @UiThread
  public FillMsgActivity_ViewBinding(FillMsgActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillMsgActivity_ViewBinding(final FillMsgActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // so layout changes must keep these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.edit_fre_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.fre_place, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_site, "method 'toSite'");
    // The clicked view is kept so unbind can remove its listener later.
    llSiteView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two pickers
    // or call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSite();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_contact, "method 'toContact'");
    imvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "method 'ensure'");
    ensureView = view;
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
    FillMsgActivity target = this.target;
    // Unbinding works only once; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.rootView = null;
    target.tvPlace = null;

    // Removing the listeners stops the views from holding references to the activity after unbind.
    llSiteView.setOnClickListener(null);
    llSiteView = null;
    imvContactView.setOnClickListener(null);
    imvContactView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
