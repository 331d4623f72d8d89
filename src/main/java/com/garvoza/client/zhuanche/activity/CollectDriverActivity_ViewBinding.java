/*
 * Looks up the activity's toolbar, state view and recycler view by id and assigns them to its
 * fields, then sets them back to null in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's layout must be set before it runs.
 */
package com.garvoza.client.zhuanche.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.R;

/**
 * Binds the activity's three view fields. unbind clears them and may run only once.
 */
public class CollectDriverActivity_ViewBinding implements Unbinder {
    private CollectDriverActivity target;

    @UiThread
    public CollectDriverActivity_ViewBinding(CollectDriverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectDriverActivity_ViewBinding(CollectDriverActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view has another type,
        // naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", MultiStateView.class);
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectDriverActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer holds the activity.
        this.target = null;

        target.toolbar = null;
        target.stateView = null;
        target.rvCollect = null;
    }
}
