/*
 * Copies the "type" and "orderId" intent extras into the matching fields of an
 * OrderReviewActivity, using 0 when an extra is absent.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderReviewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderReviewActivity substitute = (OrderReviewActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
