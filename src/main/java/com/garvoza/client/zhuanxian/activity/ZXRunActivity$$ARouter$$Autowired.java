/*
 * Copies the long extra "mOrderId" from the target activity's launch intent into its mOrderId
 * field, using 0 when the extra is absent.
 */
package com.garvoza.client.zhuanxian.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ZXRunActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ZXRunActivity substitute = (ZXRunActivity)target;
    substitute.mOrderId = substitute.getIntent().getLongExtra("mOrderId", 0);
  }
}
