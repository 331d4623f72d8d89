/*
 * Binds CityNameActivity's four view fields to their ids under a source view. unbind nulls them
 * once. Every lookup is required and typed, so a missing id or a wrong view class fails when the
 * binding is built.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.widget.LetterIndexView;

public class CityNameActivity_ViewBinding implements Unbinder {
  private CityNameActivity target;

  @UiThread
  public CityNameActivity_ViewBinding(CityNameActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityNameActivity_ViewBinding(CityNameActivity target, View source) {
    this.target = target;

    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.letter_index, "field 'indexView'", LetterIndexView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'tvCenter'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityNameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCity = null;
    target.indexView = null;
    target.tvCenter = null;
    target.etSearch = null;

    this.target = null;
  }
}
