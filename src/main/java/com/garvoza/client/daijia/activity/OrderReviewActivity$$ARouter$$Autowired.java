/*
 * Copies the long intent extra "orderId" into the activity's orderId field, or 0 when the extra is
 * absent.
 */
package com.garvoza.client.daijia.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderReviewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderReviewActivity substitute = (OrderReviewActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
