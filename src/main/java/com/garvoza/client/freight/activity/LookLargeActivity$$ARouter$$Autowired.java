/*
 * Copies the "url" string extra from the launching intent into the activity's url field when the
 * router injects it.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class LookLargeActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LookLargeActivity substitute = (LookLargeActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    
  }
}
