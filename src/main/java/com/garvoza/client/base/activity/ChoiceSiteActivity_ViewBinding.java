/*
 * Binds ChoiceSiteActivity's fields to the views found under a source view and routes clicks on
 * cancel_search and tv_city to cancel() and toCity(). unbind reverses all of this exactly once.
 * Every lookup uses the findRequired helpers, which fail when the layout lacks the id. The two
 * view fields keep the click targets so their listeners can be removed later.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.MultiStateView;

public class ChoiceSiteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null by unbind, which marks the binding as cleared.
   */
  private ChoiceSiteActivity target;

  /**
   * Keeps the cancel_search and tv_city views so unbind can detach their click listeners.
   */
  private View view2131689622;

  private View view2131689620;

  @UiThread
  public ChoiceSiteActivity_ViewBinding(ChoiceSiteActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceSiteActivity_ViewBinding(final ChoiceSiteActivity target, View source) {
    this.target = target;

    View view;
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", EMapView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvView'", RecyclerView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    // cancel_search is kept in cancelSearch and also gets a debouncing click listener that calls
    // cancel(), which ignores a rapid repeat click.
    view = Utils.findRequiredView(source, R.id.cancel_search, "field 'cancelSearch' and method 'cancel'");
    target.cancelSearch = view;
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_city is found once as a plain View, cast to TextView for tvCityName, and the same view
    // receives the toCity click listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCityName' and method 'toCity'");
    target.tvCityName = Utils.castView(view, R.id.tv_city, "field 'tvCityName'", TextView.class);
    view2131689620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSiteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateView = null;
    target.mMapView = null;
    target.rvView = null;
    target.mapContainer = null;
    target.cancelSearch = null;
    target.etSearch = null;
    target.tvCityName = null;

    // The listeners are detached, so the views no longer reference the target through the
    // anonymous listeners.
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689620.setOnClickListener(null);
    view2131689620 = null;

    this.target = null;
  }
}
