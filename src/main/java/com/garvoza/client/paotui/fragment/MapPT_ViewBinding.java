/*
 * ButterKnife binder for MapPT. The constructor fills the four view fields from the source view
 * and wires the row and location clicks to topRow and location. unbind nulls them all.
 */
package com.garvoza.client.paotui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.R;

public class MapPT_ViewBinding implements Unbinder {
  private MapPT target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131689840;

  private View view2131689839;

  @UiThread
  public MapPT_ViewBinding(final MapPT target, View source) {
    this.target = target;

    View view;
    target.ptState = Utils.findRequiredViewAsType(source, R.id.pt_state, "field 'ptState'", MultiStateView.class);
    target.ptContentView = Utils.findRequiredView(source, R.id.pt_content_view, "field 'ptContentView'");
    target.ptTopRow = Utils.findRequiredViewAsType(source, R.id.pt_row_icon, "field 'ptTopRow'", ImageView.class);
    target.ptTypeRecycler = Utils.findRequiredViewAsType(source, R.id.pt_type_recycler, "field 'ptTypeRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pt_row_con, "method 'topRow'");
    view2131689840 = view;
    // DebouncingOnClickListener drops further clicks until its reset is posted on the main thread,
    // so a quick double tap on the row toggles the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topRow();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_location, "method 'location'");
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPT target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptState = null;
    target.ptContentView = null;
    target.ptTopRow = null;
    target.ptTypeRecycler = null;

    view2131689840.setOnClickListener(null);
    view2131689840 = null;
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
  }
}
