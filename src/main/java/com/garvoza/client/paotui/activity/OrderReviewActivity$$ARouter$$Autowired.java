/*
 * Copies the long intent extra "orderId" into OrderReviewActivity.orderId, falling back to 0 when
 * the extra is absent, whenever ARouter injects that activity.
 */
package com.garvoza.client.paotui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderReviewActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target){
    OrderReviewActivity substitute = (OrderReviewActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
  }
}
