/*
 * Binds the order summary screen's views to the activity's fields and hooks the collect button to
 * collectDriver. The constructor fails as soon as a required id is missing or has the wrong type.
 * It keeps the collect view so that unbind can remove its listener. unbind nulls every bound field
 * and the listener, and a second call throws.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanche.R;

public class OrderReviewActivity_ViewBinding implements Unbinder {
    private OrderReviewActivity target;
    private View view2131689856;

    @UiThread
    public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderReviewActivity_ViewBinding(final OrderReviewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type. The string names
        // the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.driverRating = Utils.findRequiredViewAsType(source, R.id.driver_rating, "field 'driverRating'", RatingBar.class);
        target.myRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'myRating'", RatingBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.driver_no, "field 'tvNo'", TextView.class);
        target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
        target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.all_pay, "field 'tvAllPay'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
        target.tvToPlace = Utils.findRequiredViewAsType(source, R.id.tv_to_place, "field 'tvToPlace'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The collect view is looked up once, cast into the field, kept in view2131689856 and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'collectDriver'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", Button.class);
        view2131689856 = view;
        // Repeated taps that follow too quickly after the first one are dropped before
        // collectDriver is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectDriver();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderReviewActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of clearing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.driverRating = null;
        target.myRating = null;
        target.tvName = null;
        target.tvNo = null;
        target.driverPhoto = null;
        target.tvAllPay = null;
        target.tvTime = null;
        target.tvStartPlace = null;
        target.tvToPlace = null;
        target.tvContent = null;
        target.collect = null;

        // Removing the listener means the collect view no longer holds a reference to the
        // activity.
        view2131689856.setOnClickListener(null);
        view2131689856 = null;
    }
}
