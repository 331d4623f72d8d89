/*
 * Connects GasDetailActivity to its layout. The constructor finds each annotated view by id,
 * stores it in the matching activity field, and attaches debounced click listeners that call
 * navigator, moreEvaluate, showAll, hideAll and oilPay. It keeps the clicked views so that unbind
 * can remove their listeners later. unbind clears the activity's fields and listeners and may run
 * only once for each binding.
 */
package com.garvoza.client.gasstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.widget.RatingBar;

public class GasDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks a binding already released.
     */
    private GasDetailActivity target;

    /**
     * The five views carrying click listeners, kept so unbind can detach them.
     */
    private View view2131689662;
    private View view2131689667;
    private View view2131689675;
    private View view2131689663;
    private View view2131689674;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public GasDetailActivity_ViewBinding(GasDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: it fails when the id is absent or has another type, and the
     * descriptive string names the field or method in that error.
     */
    @UiThread
    public GasDetailActivity_ViewBinding(final GasDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
        target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.starBar1 = Utils.findRequiredViewAsType(source, R.id.evaluation1, "field 'starBar1'", RatingBar.class);
        target.tvEvaluation1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation1, "field 'tvEvaluation1'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.lvEvaluation = Utils.findRequiredViewAsType(source, R.id.lv_evaluation, "field 'lvEvaluation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.evaluation_time, "field 'tvTime'", TextView.class);
        target.starBar2 = Utils.findRequiredViewAsType(source, R.id.evaluation2, "field 'starBar2'", RatingBar.class);
        target.oilNo = Utils.findRequiredViewAsType(source, R.id.oil_no, "field 'oilNo'", TextView.class);
        target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
        target.gasDiscount = Utils.findRequiredViewAsType(source, R.id.gas_discount, "field 'gasDiscount'", TextView.class);
        target.stationMap = Utils.findRequiredViewAsType(source, R.id.station_map, "field 'stationMap'", EMapView.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rlView'", RelativeLayout.class);
        // One local is reused for each click target; it is copied to a field before the next
        // lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.imv_navigator, "method 'navigator'");
        view2131689662 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigator();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_evaluate, "method 'moreEvaluate'");
        view2131689667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreEvaluate();
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_all, "method 'showAll'");
        view2131689675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout1, "method 'hideAll'");
        view2131689663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_oil, "method 'oilPay'");
        view2131689674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oilPay();
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GasDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so a repeated call stops at the null check.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.stationName = null;
        target.tvPrivilege = null;
        target.tvDistance = null;
        target.starBar1 = null;
        target.tvEvaluation1 = null;
        target.head = null;
        target.name = null;
        target.lvEvaluation = null;
        target.tvTime = null;
        target.starBar2 = null;
        target.oilNo = null;
        target.oilPrice = null;
        target.gasDiscount = null;
        target.stationMap = null;
        target.rlView = null;

        // Removing the listeners drops the views' references to the activity.
        view2131689662.setOnClickListener(null);
        view2131689662 = null;
        view2131689667.setOnClickListener(null);
        view2131689667 = null;
        view2131689675.setOnClickListener(null);
        view2131689675 = null;
        view2131689663.setOnClickListener(null);
        view2131689663 = null;
        view2131689674.setOnClickListener(null);
        view2131689674 = null;
    }
}
