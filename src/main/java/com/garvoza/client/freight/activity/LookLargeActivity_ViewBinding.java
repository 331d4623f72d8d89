/*
 * Binds LookLargeActivity's photo_view to its photoView field and routes long presses on that view
 * to photoViewLongClick. unbind clears both.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.photoview.PhotoView;

public class LookLargeActivity_ViewBinding implements Unbinder {
  private LookLargeActivity target;

  private View photoViewLongClickView;

  @UiThread
  public LookLargeActivity_ViewBinding(LookLargeActivity target) {
    // Uses the window's decor view as the root in which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLargeActivity_ViewBinding(final LookLargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no photo_view, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'photoViewLongClick'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", PhotoView.class);
    // Kept so unbind can remove the listener from this same view.
    photoViewLongClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.photoViewLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLargeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    photoViewLongClickView.setOnLongClickListener(null);
    photoViewLongClickView = null;
  }
}
