package com.garvoza.client.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvoza.client.personal.R;

public class BindCouponActivity_ViewBinding implements Unbinder {
  private BindCouponActivity target;

  private View view2131689637;

  @UiThread
  public BindCouponActivity_ViewBinding(BindCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCouponActivity_ViewBinding(final BindCouponActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.coupon_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'bind'");
    view2131689637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etCode = null;
    target.etKey = null;

    view2131689637.setOnClickListener(null);
    view2131689637 = null;
  }
}
