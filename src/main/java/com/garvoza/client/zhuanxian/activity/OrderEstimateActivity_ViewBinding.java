/*
 * Connects OrderEstimateActivity to its layout. Each annotated field receives the view with its
 * id, and the upload view gets a click listener that calls uploadReview(). The upload view is kept
 * so that unbind() can detach its listener and clear every field, after which the binding can't be
 * used again.
 */
package com.garvoza.client.zhuanxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanxian.R;

public class OrderEstimateActivity_ViewBinding implements Unbinder
{
    private OrderEstimateActivity target;
    private View view2131689699;
    
    @UiThread
    public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public OrderEstimateActivity_ViewBinding(final OrderEstimateActivity target, View source)
    {
        this.target = target;
        
        // Each lookup throws when the id is missing or the view isn't of the given class. The
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
        target.tvReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'tvReview'", TextView.class);
        target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'",
                TextView.class);
        target.driverInfo = Utils.findRequiredViewAsType(source, R.id.driver_info, "field 'driverInfo'",
                TextView.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'",
                TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'editText'", EditText.class);
    
        View view;
        view = Utils.findRequiredView(source, R.id.upload_review, "method 'uploadReview'");
        view2131689699 = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap doesn't send
        // the review twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.uploadReview();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        OrderEstimateActivity target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.toolbar = null;
        target.ratingBar = null;
        target.tvReview = null;
        target.driverPhoto = null;
        target.tvName = null;
        target.driverInfo = null;
        target.carNumber = null;
        target.editText = null;
        
        // Detaching the listener stops the upload view from holding on to the activity.
        view2131689699.setOnClickListener(null);
        view2131689699 = null;
    }
}
