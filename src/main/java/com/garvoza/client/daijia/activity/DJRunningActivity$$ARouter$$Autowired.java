/*
 * Copies the long intent extra "mOrderId" into the activity's mOrderId field, or 0 when the extra
 * is absent.
 */
package com.garvoza.client.daijia.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class DJRunningActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DJRunningActivity substitute = (DJRunningActivity)target;
    substitute.mOrderId = substitute.getIntent().getLongExtra("mOrderId", 0);
  }
}
