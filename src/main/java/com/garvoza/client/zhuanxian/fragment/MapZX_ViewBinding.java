/*
 * Connects MapZX's @BindView fields and its search click to the inflated layout, and undoes both
 * in unbind. The constructor fails at once through Utils.findRequired* if any id is missing from
 * the view tree. unbind may run only once, and after it the fragment's view fields are null.
 */
package com.garvoza.client.zhuanxian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.zhuanxian.R;

public class MapZX_ViewBinding implements Unbinder {
  private MapZX target;

  private View imvSearchView;

  @UiThread
  public MapZX_ViewBinding(final MapZX target, View source) {
    this.target = target;

    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more, "field 'recyclerView'", MoreRecyclerView.class);
    target.zxEdit = Utils.findRequiredViewAsType(source, R.id.zx_edit, "field 'zxEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imv_search, "method 'searchLine'");
    imvSearchView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapZX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.zxEdit = null;

    // Removes the listener so the view no longer holds the fragment through the anonymous class,
    // then drops the view itself.
    imvSearchView.setOnClickListener(null);
    imvSearchView = null;
  }
}
