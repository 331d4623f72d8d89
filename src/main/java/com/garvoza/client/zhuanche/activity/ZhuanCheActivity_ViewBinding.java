/*
 * Wires ZhuanCheActivity's widget fields and click handlers to views found under a root view, and
 * later clears them again. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each required view, storing fourteen into the activity's
 * fields and attaching six debounced click listeners that forward to activity methods. Each view
 * that receives a listener is also kept in a field here, so unbind can detach its listener later.
 * unbind is meant to run once, after construction; a second call throws.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.R;

public class ZhuanCheActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private ZhuanCheActivity target;

    /**
     * These views received click listeners and are held only so unbind can remove those listeners
     * and drop the references.
     */
    private View view2131689876;
    private View view2131689827;
    private View view2131689769;
    private View view2131689871;
    private View view2131689864;
    private View view2131689883;

    @UiThread
    public ZhuanCheActivity_ViewBinding(ZhuanCheActivity target) {
        // Uses the whole window decor view as the search root, so every id below must exist
        // somewhere in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanCheActivity_ViewBinding(final ZhuanCheActivity target, View source) {
        this.target = target;

        // findRequiredView throws instead of returning null when the id is missing, and the AsType
        // variant also fails when the view is not of the given class; the quoted text names the
        // field in that error.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
        target.viewNo = Utils.findRequiredView(source, R.id.rl_no, "field 'viewNo'");
        target.imvNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'imvNo'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'tvTime'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.start_place, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.end_place, "field 'tvEnd'", TextView.class);
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
        target.priceState = Utils.findRequiredViewAsType(source, R.id.price_state, "field 'priceState'", MultiStateView.class);
        target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_txt, "field 'couponText'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'tvTotal'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvMark'", TextView.class);

        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls toMemo only once; the local view variable is reused for each of the six handlers
        // below.
        View view = Utils.findRequiredView(source, R.id.rl_remark, "method 'toMemo'");
        view2131689876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMemo();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_time, "method 'choiceTime'");
        view2131689827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceTime();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl1, "method 'toStartAddr'");
        view2131689769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toStartAddr();
            }
        });

        view = Utils.findRequiredView(source, R.id.end_view, "method 'toEndAddr'");
        view2131689871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toEndAddr();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'toContacts'");
        view2131689864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toContacts();
            }
        });

        // createOrder gets the same debouncing, so a rapid double tap on this view does not call
        // it twice.
        view = Utils.findRequiredView(source, R.id.ensure, "method 'createOrder'");
        view2131689883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be nulled first, so the binding is already marked cleared
        // before any activity field is touched.
        ZhuanCheActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.rootView = null;
        target.toolbar = null;
        target.etNo = null;
        target.viewNo = null;
        target.imvNo = null;
        target.tvTime = null;
        target.etPhone = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.rvCar = null;
        target.priceState = null;
        target.couponText = null;
        target.tvTotal = null;
        target.tvMark = null;

        // Each listener is removed before its view reference is dropped; otherwise the view would
        // keep the anonymous listener, which captures the activity.
        view2131689876.setOnClickListener(null);
        view2131689876 = null;
        view2131689827.setOnClickListener(null);
        view2131689827 = null;
        view2131689769.setOnClickListener(null);
        view2131689769 = null;
        view2131689871.setOnClickListener(null);
        view2131689871 = null;
        view2131689864.setOnClickListener(null);
        view2131689864 = null;
        view2131689883.setOnClickListener(null);
        view2131689883 = null;
    }
}
