/*
 * Connects ContactsActivity to its layout. Each annotated field receives the view with its id, and
 * the confirm view and the pick-from-contacts view get click listeners that call ensure() and
 * toContacts(). The view references kept here let unbind() detach those listeners and clear every
 * field, after which the binding can't be used again.
 */
package com.garvoza.client.zhuanxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanxian.R;

public class ContactsActivity_ViewBinding implements Unbinder
{
    private ContactsActivity target;
    private View view2131689856;
    private View view2131689858;
    
    @UiThread
    public ContactsActivity_ViewBinding(ContactsActivity target)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public ContactsActivity_ViewBinding(final ContactsActivity target, View source)
    {
        this.target = target;
        
        // findRequiredView throws when the id is absent from source. The quoted text names the
        // field or method in that error.
        target.rootView = Utils.findRequiredView(source, R.id.activity_contacts, "field 'rootView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'etPhone'", EditText.class);
        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'multiStateView'",
                MultiStateView.class);
        
        View view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "method 'ensure'");
        view2131689856 = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on confirm
        // doesn't run ensure() twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.ensure();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contacts, "method 'toContacts'");
        view2131689858 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.toContacts();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        ContactsActivity target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.rootView = null;
        target.toolbar = null;
        target.etName = null;
        target.etPhone = null;
        target.rvContacts = null;
        target.multiStateView = null;
        
        // Removing the listeners stops the views from holding on to the activity through the
        // anonymous listeners.
        view2131689856.setOnClickListener(null);
        view2131689856 = null;
        view2131689858.setOnClickListener(null);
        view2131689858 = null;
    }
}
