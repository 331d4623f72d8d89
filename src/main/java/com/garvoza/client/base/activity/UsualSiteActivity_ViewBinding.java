/*
 * Binds UsualSiteActivity's toolbar, state view and site list, and routes clicks on the add_site
 * view to the activity's addSite. The clicked view is kept in a field so that unbind can detach
 * its listener. Unbind nulls the target first, so calling it twice throws.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.widget.MultiStateView;

/**
 * Binds UsualSiteActivity's views and clicks by id;
 * each lookup throws if its view is missing or of another type.
 */
public class UsualSiteActivity_ViewBinding implements Unbinder {
  private UsualSiteActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View view_add_site;

  @UiThread
  public UsualSiteActivity_ViewBinding(UsualSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualSiteActivity_ViewBinding(final UsualSiteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'stateView'", MultiStateView.class);
    target.rvSite = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rvSite'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_site, "method 'addSite'");
    view_add_site = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls addSite
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateView = null;
    target.rvSite = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds the activity after unbind.
    view_add_site.setOnClickListener(null);
    view_add_site = null;
  }
}
