/*
 * Binds MapTitle's loading progress bar and web view from the view it is given, and clears both on
 * unbind. There is no constructor that finds a source on its own, so the caller must pass the
 * inflated view. A second unbind throws because the target is nulled first.
 */
package com.garvoza.client.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

/**
 * Binds MapTitle's views by id;
 * each lookup throws if its view is missing or of another type.
 */
public class MapTitle_ViewBinding implements Unbinder {
  private MapTitle target;

  @UiThread
  public MapTitle_ViewBinding(MapTitle target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the layout lacks the id or holds another view class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
