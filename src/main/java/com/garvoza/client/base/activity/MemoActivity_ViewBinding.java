/*
 * Attaches MemoActivity's toolbar, et and tv_number views and wires the ensure view to its
 * ensure() method. unbind clears the fields, detaches the listener and may run only once.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

/**
 * Binds MemoActivity's views and clicks by id;
 * each lookup throws if its view is missing or of another type.
 */
public class MemoActivity_ViewBinding implements Unbinder {
  private MemoActivity target;

  /**
   * The clicked view is kept so unbind can remove its listener.
   */
  private View view_ensure;

  @UiThread
  public MemoActivity_ViewBinding(MemoActivity target) {
    // Looks up from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoActivity_ViewBinding(final MemoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ensure, "method 'ensure'");
    view_ensure = view;
    // Debouncing drops repeated clicks until a task posted to the main thread re-enables them, so
    // a quick double tap calls ensure once.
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
    MemoActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.tv_number = null;

    view_ensure.setOnClickListener(null);
    view_ensure = null;
  }
}
