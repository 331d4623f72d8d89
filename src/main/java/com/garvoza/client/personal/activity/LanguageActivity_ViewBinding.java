/*
 * Binds LanguageActivity's toolbar field and wires three language rows to its auto, zh and fon
 * methods through debouncing click listeners. Each clicked view is kept in a field so that unbind
 * can detach its listener later. Construction must happen on the UI thread after the activity's
 * layout is set, because every lookup is required and throws if the id is absent. unbind then
 * clears the toolbar and the listeners, and may run only once.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class LanguageActivity_ViewBinding implements Unbinder {
    private LanguageActivity target;

    private View view2131689694;
    private View view2131689695;
    private View view2131689696;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
        // Kept so unbind can null the activity's fields; unbind sets it to null, which marks the
        // binding as cleared.
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // findRequiredView throws if the id is missing; the description string only names the
        // bound method in that error message.
        view = Utils.findRequiredView(source, R.id.language_auto, "method 'auto'");
        view2131689694 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // dispatched, so a quick double tap triggers the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auto();
            }
        });
        view = Utils.findRequiredView(source, R.id.language_zh, "method 'zh'");
        view2131689695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zh();
            }
        });
        view = Utils.findRequiredView(source, R.id.language_fon, "method 'fon'");
        view2131689696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageActivity target = this.target;
        // A second unbind throws instead of running again, because the view fields below would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing the listeners means the views no longer hold the anonymous classes, which
        // capture the activity.
        view2131689694.setOnClickListener(null);
        view2131689694 = null;
        view2131689695.setOnClickListener(null);
        view2131689695 = null;
        view2131689696.setOnClickListener(null);
        view2131689696 = null;
    }
}
