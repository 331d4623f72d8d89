/*
 * Binds InvoiceActivity's toolbar, amount and remark fields, limit label and submit button from
 * its window. It routes clicks on the submit button and on toolbar_tv_right to applyForInvoice and
 * toRecord. unbind clears the fields and both listeners, which is why the two clickable views are
 * kept.
 */
package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View view2131689692;

  private View view2131689688;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.invoice_remark, "field 'etRemark'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_invoice, "field 'etMoney'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.invoice_limit, "field 'tvLimit'", TextView.class);
    // The submit button is both a field and a click source, so it is found once, then cast, and
    // that one view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_invoice, "field 'btnInvoice' and method 'applyForInvoice'");
    target.btnInvoice = Utils.castView(view, R.id.btn_invoice, "field 'btnInvoice'", Button.class);
    view2131689692 = view;
    // Debouncing keeps a quick double tap from sending two applications.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyForInvoice();
      }
    });
    // toolbar_tv_right must exist somewhere under the decor view, or binding throws and the screen
    // cannot open.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "method 'toRecord'");
    view2131689688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRemark = null;
    target.etMoney = null;
    target.tvLimit = null;
    target.btnInvoice = null;

    // Detaching both listeners stops them from holding the activity through target.
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
  }
}
