/*
 * Copies the "orderId" intent extra into PayActivity.orderId, using 0 when the extra is absent.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayActivity substitute = (PayActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
