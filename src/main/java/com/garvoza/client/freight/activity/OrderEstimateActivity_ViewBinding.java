/*
 * Connects OrderEstimateActivity's annotated fields and click handlers to its views. The
 * constructor looks up each required view by id under a source view, which defaults to the
 * window's decor view, and assigns it to the matching activity field. The three click targets get
 * a DebouncingOnClickListener that calls the matching activity method. Those three views are also
 * kept in fields so that unbind can detach their listeners. unbind may run once: it nulls every
 * bound field and listener, and a second call throws IllegalStateException.
 */
package com.garvoza.client.freight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * Holds the activity and the three clicked views only between construction and unbind; after
 * unbind all of them are null.
 */
public class OrderEstimateActivity_ViewBinding implements Unbinder {
    private OrderEstimateActivity target;

    private View view2131689729;
    private View view2131689845;
    private View view2131689839;

    @UiThread
    public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target) {
        // Uses the activity's whole decor view as the lookup root, so the content layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is not found or the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.tvReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'tvReview'", TextView.class);
        target.driverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'driverPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.driverTruckNumber = Utils.findRequiredViewAsType(source, R.id.driver_truck_number, "field 'driverTruckNumber'", TextView.class);
        target.driverCarType = Utils.findRequiredViewAsType(source, R.id.driver_car_type, "field 'driverCarType'", TextView.class);
        target.orderHuidan = Utils.findRequiredViewAsType(source, R.id.order_huidan, "field 'orderHuidan'", RecyclerView.class);
        target.editReview = Utils.findRequiredViewAsType(source, R.id.edit_review, "field 'editReview'", EditText.class);
        target.orderLog = Utils.findRequiredViewAsType(source, R.id.order_log, "field 'orderLog'", RecyclerView.class);
        target.rvWay = Utils.findRequiredViewAsType(source, R.id.rv_way, "field 'rvWay'", RecyclerView.class);
        target.orderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'orderCreateTime'", TextView.class);
        target.lookHuidanLayout = Utils.findRequiredViewAsType(source, R.id.look_huidan_layout, "field 'lookHuidanLayout'", LinearLayout.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
        // The local view is reused for each click target, and its value is copied into a field
        // before the next lookup so unbind can still reach it.
        view = Utils.findRequiredView(source, R.id.upload_review, "method 'uploadReview'");
        view2131689729 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable step, so a quick double tap on upload_review sends only one review.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadReview();
            }
        });
        view = Utils.findRequiredView(source, R.id.look_map_btn, "method 'clickLookMap'");
        view2131689845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLookMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.money_detail, "method 'clickMoneyDetail'");
        view2131689839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoneyDetail();
            }
        });
        // listOf keeps argument order, so estimateOptions holds options 1 to 4 in the order
        // uploadReview expects.
        target.estimateOptions = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.estimate_option_1, "field 'estimateOptions'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.estimate_option_2, "field 'estimateOptions'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.estimate_option_3, "field 'estimateOptions'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.estimate_option_4, "field 'estimateOptions'", CheckBox.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderEstimateActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops holding the activity even while the fields below
        // are being reset.
        this.target = null;

        target.toolbar = null;
        target.ratingBar = null;
        target.tvReview = null;
        target.driverPhoto = null;
        target.tvName = null;
        target.driverTruckNumber = null;
        target.driverCarType = null;
        target.orderHuidan = null;
        target.editReview = null;
        target.orderLog = null;
        target.rvWay = null;
        target.orderCreateTime = null;
        target.lookHuidanLayout = null;
        target.payMoney = null;
        target.estimateOptions = null;

        // Removing the listeners stops the click views from holding references back to the
        // activity through their anonymous listeners.
        view2131689729.setOnClickListener(null);
        view2131689729 = null;
        view2131689845.setOnClickListener(null);
        view2131689845 = null;
        view2131689839.setOnClickListener(null);
        view2131689839 = null;
    }
}
