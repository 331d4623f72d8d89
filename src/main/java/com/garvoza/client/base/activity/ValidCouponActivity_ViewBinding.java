/*
 * Connects ValidCouponActivity's annotated fields and its no-coupon click handler to views in the
 * layout, and undoes that on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. It gives the not_use_coupon view a debouncing listener that calls
 * notUseCoupon. unbind clears the fields and that listener and may be called only once.
 */
package com.garvoza.client.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.base.R;

public class ValidCouponActivity_ViewBinding implements Unbinder {
    private ValidCouponActivity target;

    private View notUseCouponView;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's layout
     * has been set.
     */
    @UiThread
    public ValidCouponActivity_ViewBinding(ValidCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ValidCouponActivity_ViewBinding(final ValidCouponActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
        // The description string goes into the error raised when the view is missing or of the
        // wrong type.
        target.ivNoCouponCheck = Utils.findRequiredViewAsType(source, R.id.q3, "field 'q3'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.not_use_coupon, "method 'notUseCoupon'");
        notUseCouponView = view;
        // DebouncingOnClickListener ignores repeat clicks until the current one has been handled,
        // so a double tap does not run notUseCoupon twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notUseCoupon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ValidCouponActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvCoupon = null;
        target.ivNoCouponCheck = null;

        // Clearing the listener removes the view's reference back to the activity.
        notUseCouponView.setOnClickListener(null);
        notUseCouponView = null;
    }
}
