/*
 * Copies the "orderId" long extra from the target PTPayActivity's launch intent into its orderId
 * field, or 0 when the extra is absent.
 */
package com.garvoza.client.paotui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PTPayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PTPayActivity substitute = (PTPayActivity)target;
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0L);
  }
}
