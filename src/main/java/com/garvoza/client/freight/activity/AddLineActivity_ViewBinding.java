/*
 * Connects AddLineActivity to its layout. The constructor looks up each view by id and stores it
 * in the activity's fields, then wires four clickable views to saveLine, toStart, toEnd and
 * addOneWay through DebouncingOnClickListener. The clickable views are kept in fields so unbind
 * can detach their listeners and clear every reference it set.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;

public class AddLineActivity_ViewBinding implements Unbinder {
  private AddLineActivity target;

  private View view2131689795;

  private View view2131689783;

  private View view2131689789;

  private View view2131689794;

  @UiThread
  public AddLineActivity_ViewBinding(AddLineActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLineActivity_ViewBinding(final AddLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field in the quoted text when the id
    // is missing from the layout or has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.line_name, "field 'etName'", EditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.start_place, "field 'tvStart'", TextView.class);
    target.startPhone = Utils.findRequiredViewAsType(source, R.id.start_phone, "field 'startPhone'", TextView.class);
    target.rvWay = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rvWay'", RecyclerView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.end_place, "field 'tvEnd'", TextView.class);
    target.endPhone = Utils.findRequiredViewAsType(source, R.id.end_phone, "field 'endPhone'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // handled, so a double tap does not run saveLine twice.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveLine'");
    // Kept only so unbind can remove this listener later; the same applies to each view field
    // below.
    view2131689795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'toStart'");
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'toEnd'");
    view2131689789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_jing_txt, "method 'addOneWay'");
    view2131689794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOneWay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLineActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the activity no longer holds the destroyed views.
    target.toolbar = null;
    target.scrollView = null;
    target.etName = null;
    target.tvStart = null;
    target.startPhone = null;
    target.rvWay = null;
    target.tvEnd = null;
    target.endPhone = null;

    // Listeners are removed before each reference is dropped, so the views no longer point back at
    // the activity.
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689789.setOnClickListener(null);
    view2131689789 = null;
    view2131689794.setOnClickListener(null);
    view2131689794 = null;
  }
}
