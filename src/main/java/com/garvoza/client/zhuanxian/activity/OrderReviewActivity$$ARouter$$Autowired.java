/*
 * Fills the activity's orderId from the launching intent's "orderId" long extra, falling back to 0
 * when it is absent.
 */
package com.garvoza.client.zhuanxian.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderReviewActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OrderReviewActivity substitute = (OrderReviewActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0L);
  }
}
