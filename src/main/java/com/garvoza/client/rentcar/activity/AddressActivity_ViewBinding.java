/*
 * Connects AddressActivity's view fields to the views of an inflated layout, sends the city
 * label's clicks to choiceCity, and undoes both on unbind. The constructor must run after the
 * activity's content view is set, because every lookup uses Utils.findRequiredView, which throws
 * when an id is absent from the source hierarchy. unbind may be called only once; a second call
 * finds target null and throws.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.LetterIndexView;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.rentcar.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View cityClickView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Using the window's decor view as the source lets ids be found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cityLayout = Utils.findRequiredView(source, R.id.city_view, "field 'cityLayout'");
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.city_listview, "field 'rvCity'", RecyclerView.class);
    target.letterIndexView = Utils.findRequiredViewAsType(source, R.id.city_LetterIndexView, "field 'letterIndexView'", LetterIndexView.class);
    target.myCity = Utils.findRequiredViewAsType(source, R.id.my_city, "field 'myCity'", TextView.class);
    // One view serves as the tvCity field and as the click source. It is looked up once, cast, and
    // kept in cityClickView so unbind can detach its listener after the activity's fields are
    // cleared.
    view = Utils.findRequiredView(source, R.id.city, "field 'tvCity' and method 'choiceCity'");
    target.tvCity = Utils.castView(view, R.id.city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still pending, so
    // a fast double tap calls choiceCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCity();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'tvCenter'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.rvCity = null;
    target.letterIndexView = null;
    target.myCity = null;
    target.tvCity = null;
    target.tvCenter = null;
    target.etCity = null;
    target.stateView = null;
    target.rvAddress = null;
    target.etAddress = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
  }
}
