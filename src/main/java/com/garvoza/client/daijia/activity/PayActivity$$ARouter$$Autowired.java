/*
 * Fills PayActivity.orderId from the launching intent's orderId long extra, using 0 when the extra
 * is absent; PayActivity runs it through ARouter's inject call.
 */
package com.garvoza.client.daijia.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayActivity substitute = (PayActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
