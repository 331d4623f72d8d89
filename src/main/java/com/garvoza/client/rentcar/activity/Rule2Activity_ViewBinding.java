/*
 * Ties Rule2Activity's toolbar and its single TextView tv to the layout and has no click handlers,
 * so unbind only nulls the two fields. Without a source view the window's decor view is searched.
 * A missing or mistyped view makes the lookup throw, and a second unbind throws
 * IllegalStateException.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds Rule2Activity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class Rule2Activity_ViewBinding implements Unbinder {
  private Rule2Activity target;


  @UiThread
  public Rule2Activity_ViewBinding(Rule2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rule2Activity_ViewBinding(final Rule2Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Rule2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call fail above.
    this.target = null;

    target.toolbar = null;
    target.tv = null;
  }
}
