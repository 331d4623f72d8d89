/*
 * Connects ThePersonalDataActivity's annotated fields and click methods to views in its layout,
 * and undoes that in unbind. The constructor looks up each view by id and assigns it to the
 * matching activity field. For clickable ids, it installs a DebouncingOnClickListener that calls
 * the activity method. Clickable views are also kept in fields here so unbind can remove their
 * listeners. unbind may run only once per binding.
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

import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.personal.R;

public class ThePersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ThePersonalDataActivity target;

  private View headImvView;

  private View toNameView;

  private View toCarNumView;

  private View toContactsView;

  private View toDestinationView;

  @UiThread
  public ThePersonalDataActivity_ViewBinding(ThePersonalDataActivity target) {
    // Binding against the window's decor view lets every lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThePersonalDataActivity_ViewBinding(final ThePersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or has the
    // wrong type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // imv_head is both a bound field and a click target. The raw view is therefore cast for the
    // field and also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.imv_head, "field 'headImv' and method 'choicePic'");
    target.headImv = Utils.castView(view, R.id.imv_head, "field 'headImv'", CircleImageView.class);
    headImvView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a double
    // tap calls choicePic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choicePic();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'tvName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.pd_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.pd_contacts, "field 'tvContacts'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.pd_destination, "field 'tvDestination'", TextView.class);
    // The ids pd_tv1 to pd_tv4 have no matching fields. Only their views are saved, so their
    // listeners can be cleared on unbind.
    view = Utils.findRequiredView(source, R.id.pd_tv1, "method 'toName'");
    toNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toName();
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_tv2, "method 'toCarNum'");
    toCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCarNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_tv3, "method 'toContacts'");
    toContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_tv4, "method 'toDestination'");
    toDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDestination();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThePersonalDataActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the views are not held after unbinding.
    target.toolbar = null;
    target.headImv = null;
    target.tvName = null;
    target.tvCarNumber = null;
    target.tvContacts = null;
    target.tvDestination = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    headImvView.setOnClickListener(null);
    headImvView = null;
    toNameView.setOnClickListener(null);
    toNameView = null;
    toCarNumView.setOnClickListener(null);
    toCarNumView = null;
    toContactsView.setOnClickListener(null);
    toContactsView = null;
    toDestinationView.setOnClickListener(null);
    toDestinationView = null;
  }
}
