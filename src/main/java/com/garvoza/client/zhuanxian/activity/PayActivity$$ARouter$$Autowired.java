/*
 * Copies the launching intent's "orderId" long extra into the payment activity's orderId,
 * defaulting to 0.
 */
package com.garvoza.client.zhuanxian.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayActivity substitute = (PayActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0L);
  }
}
