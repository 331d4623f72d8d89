/*
 * Copies the long intent extra "orderId" into OrderEstimateActivity.orderId, falling back to 0
 * when the extra is absent, whenever ARouter injects that activity.
 */
package com.garvoza.client.paotui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderEstimateActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target){
    OrderEstimateActivity substitute = (OrderEstimateActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
