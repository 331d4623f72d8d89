/*
 * Ties RuleActivity's toolbar and the rvRule RecyclerView to its layout, with no click handlers.
 * The one-argument constructor searches the window's decor view, and each lookup throws if its id
 * is absent or of another type. unbind nulls both fields and throws IllegalStateException when the
 * bindings were already cleared.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds RuleActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;


  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the view is bound here; no adapter or layout manager is set.
    target.rvRule = Utils.findRequiredViewAsType(source, R.id.rv_rule, "field 'rvRule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRule = null;
  }
}
