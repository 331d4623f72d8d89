/*
 * Binds the rating screen's views to the activity's fields, and hooks the collect and upload
 * buttons to collectDriver and uploadReview. The constructor looks up each required view under the
 * source view and fails if one is missing or has the wrong type. It keeps both clicked views so
 * that unbind can detach their listeners. unbind clears every field and listener once, and throws
 * if it is called again.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanche.R;

public class OrderEstimateActivity_ViewBinding implements Unbinder {
    private OrderEstimateActivity target;
    private View view2131689856;
    private View view2131689699;

    @UiThread
    public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderEstimateActivity_ViewBinding(final OrderEstimateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
        target.tvReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'tvReview'", TextView.class);
        target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driverInfo'", TextView.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
        // The collect view is stored in a field and also given a listener, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'collectDriver'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", Button.class);
        view2131689856 = view;
        // DebouncingOnClickListener forwards the click to doClick and drops repeated taps that
        // follow too quickly after the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectDriver();
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'editText'", EditText.class);
        // upload_review gets a listener but no field, so view2131689699 is the only reference to
        // it.
        view = Utils.findRequiredView(source, R.id.upload_review, "method 'uploadReview'");
        view2131689699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadReview();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderEstimateActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of clearing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ratingBar = null;
        target.tvReview = null;
        target.driverPhoto = null;
        target.tvName = null;
        target.driverInfo = null;
        target.carNumber = null;
        target.collect = null;
        target.editText = null;

        // Removing the listeners means the views no longer hold a reference to the activity after
        // unbind.
        view2131689856.setOnClickListener(null);
        view2131689856 = null;
        view2131689699.setOnClickListener(null);
        view2131689699 = null;
    }
}
