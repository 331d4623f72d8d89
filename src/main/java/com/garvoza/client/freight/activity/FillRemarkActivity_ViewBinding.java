/*
 * Links FillRemarkActivity's toolbar and remark field to the layout and connects the confirm view
 * to ensure. The constructor resolves the views and attaches a debouncing click listener, and
 * unbind reverses both steps once, throwing if called again.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class FillRemarkActivity_ViewBinding implements Unbinder {
  private FillRemarkActivity target;

  private View remarkConfirmView;

  @UiThread
  public FillRemarkActivity_ViewBinding(FillRemarkActivity target) {
    // The decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillRemarkActivity_ViewBinding(final FillRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Binding fails right away if these ids are missing or have the wrong view type.
    target.etMark = Utils.findRequiredViewAsType(source, R.id.freight_edit, "field 'etMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.remark_confirm, "method 'ensure'");
    remarkConfirmView = view;
    // Debouncing keeps a quick double tap from calling ensure, and so finish, twice.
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
    FillRemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etMark = null;

    // Detaching the listener releases the reference to the activity held by the anonymous
    // listener.
    remarkConfirmView.setOnClickListener(null);
    remarkConfirmView = null;
  }
}
