/*
 * Copies the long intent extra "mOrderId" onto PTRunningActivity's mOrderId field, leaving 0 when
 * the extra is absent.
 */
package com.garvoza.client.paotui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PTRunningActivity$$ARouter$$Autowired implements ISyringe{
  @Override
  public void inject(Object target) {
    PTRunningActivity substitute = (PTRunningActivity)target;
    substitute.mOrderId = substitute.getIntent().getLongExtra("mOrderId", 0);
  }
}
