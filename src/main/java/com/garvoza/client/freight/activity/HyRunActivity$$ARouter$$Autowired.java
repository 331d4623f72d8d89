/*
 * Copies the "mOrderId" intent extra into HyRunActivity.mOrderId, falling back to 0 when the extra
 * is absent.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class HyRunActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HyRunActivity substitute = (HyRunActivity)target;
    substitute.mOrderId = substitute.getIntent().getLongExtra("mOrderId", 0L);

  }
}
