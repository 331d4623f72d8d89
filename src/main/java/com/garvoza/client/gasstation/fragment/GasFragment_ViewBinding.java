/*
 * Connects GasFragment to its inflated layout: the constructor looks up each required view, stores
 * it in the fragment's fields and attaches listeners that call the fragment's handlers, and unbind
 * detaches those listeners and clears every reference. Each listened view is also kept in a field
 * of its own so unbind can reach it after the fragment's fields are nulled.
 */
package com.garvoza.client.gasstation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

public class GasFragment_ViewBinding implements Unbinder {
  private GasFragment target;

  private View view2131689654;

  private View view2131689650;

  private View view2131689653;

  private View view2131689647;

  @UiThread
  public GasFragment_ViewBinding(final GasFragment target, View source) {
    this.target = target;

    View view;
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.imvNo = Utils.findRequiredViewAsType(source, R.id.imv_no, "field 'imvNo'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.imvBrand = Utils.findRequiredViewAsType(source, R.id.imv_brand, "field 'imvBrand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.filtrate, "field 'filtrate' and method 'hide'");
    target.filtrate = view;
    view2131689654 = view;
    // The debouncing listener drops a click that follows too closely on a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.rvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'rvFiltrate'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.moreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreView'", MoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_brand, "field 'oilView' and method 'selectBrand'");
    target.oilView = view;
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrand();
      }
    });
    // The switch gets one listener that runs both handlers on every change, only before isOnly.
    view = Utils.findRequiredView(source, R.id.oil_only, "method 'only' and method 'isOnly'");
    view2131689653 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.only(p1);
        target.isOnly(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_no, "method 'selectNo'");
    view2131689647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call; target is cleared first so the binding no longer holds the
    // fragment.
    GasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.imvNo = null;
    target.tvBrand = null;
    target.imvBrand = null;
    target.filtrate = null;
    target.rvFiltrate = null;
    target.stateView = null;
    target.refreshLayout = null;
    target.moreView = null;
    target.oilView = null;

    // Listeners are removed so the views stop calling into the fragment.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
    ((CompoundButton) view2131689653).setOnCheckedChangeListener(null);
    view2131689653 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
  }
}
