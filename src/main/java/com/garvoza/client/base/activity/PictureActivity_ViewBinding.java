/*
 * Binds PictureActivity's image pager from a source view and clears it on unbind. Without a
 * source, the constructor searches the activity's decor view. Unbind may run only once: it nulls
 * the target first, so a second call throws.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.widget.photoview.HackyViewPager;

/**
 * Binds PictureActivity's views by id;
 * each lookup throws if its view is missing or of another type.
 */
public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target, View source) {
    this.target = target;

    // The lookup checks both presence and class, so a layout whose view_pager is not a
    // HackyViewPager fails here at bind time rather than at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
