/*
 * Ties RealNameActivity's toolbar, the name, ID and driver EditTexts and three photo ImageViews to
 * its layout, and routes taps. Each image calls its own method (carPhoto, front, reverse), and the
 * tv_commit view calls commit. The four clicked views are kept in fields so that unbind can remove
 * their listeners after clearing the seven activity fields. unbind throws if run twice.
 */
package com.garvoza.client.rentcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garvoza.client.rentcar.R;

/**
 * Binds RealNameActivity's views and click handlers (written by hand in the form of the generated bindings).
 */
public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * One field per clicked view, in the order they are wired below. Three of them are also the
   * activity's image fields; the fourth is the commit view, which has no activity field.
   */
  private View view2131689839;
  private View view2131689898;
  private View view2131689899;
  private View view2131689895;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etDriver = Utils.findRequiredViewAsType(source, R.id.et_driver, "field 'etDriver'", EditText.class);
    // Found once and used twice: castView types it for the imvCar field, and the same view then
    // gets the click listener, so the field and the clickable view are one object.
    view = Utils.findRequiredView(source, R.id.imv_car, "field 'imvCar' and method 'carPhoto'");
    target.imvCar = Utils.castView(view, R.id.imv_car, "field 'imvCar'", ImageView.class);
    view2131689839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_front, "field 'imvFront' and method 'front'");
    target.imvFront = Utils.castView(view, R.id.imv_front, "field 'imvFront'", ImageView.class);
    view2131689898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.front();
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_reverse, "field 'imvReverse' and method 'reverse'");
    target.imvReverse = Utils.castView(view, R.id.imv_reverse, "field 'imvReverse'", ImageView.class);
    view2131689899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverse();
      }
    });
    // The commit view is bound for its click only; like the image taps it is debounced, so a quick
    // double tap calls commit once.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    view2131689895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etId = null;
    target.etDriver = null;
    target.imvCar = null;
    target.imvFront = null;
    target.imvReverse = null;

    // Each listener is removed before its reference is dropped, so none of the four views can call
    // into the unbound activity.
    view2131689839.setOnClickListener(null);
    view2131689839 = null;
    view2131689898.setOnClickListener(null);
    view2131689898 = null;
    view2131689899.setOnClickListener(null);
    view2131689899 = null;
    view2131689895.setOnClickListener(null);
    view2131689895 = null;
  }
}
