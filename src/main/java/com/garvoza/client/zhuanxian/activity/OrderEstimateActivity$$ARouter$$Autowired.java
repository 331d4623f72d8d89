/*
 * Copies the "orderId" long extra of the launching intent into OrderEstimateActivity.orderId,
 * using 0 when the extra is absent.
 */
package com.garvoza.client.zhuanxian.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderEstimateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderEstimateActivity substitute = (OrderEstimateActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
