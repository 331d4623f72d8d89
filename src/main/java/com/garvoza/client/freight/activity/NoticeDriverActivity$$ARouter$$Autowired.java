/*
 * Fills NoticeDriverActivity's order fields from same-named intent extras. Missing numeric extras
 * become 0 and missing strings become null. time is a Long field filled from getLongExtra, so it
 * is never null here.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class NoticeDriverActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NoticeDriverActivity substitute = (NoticeDriverActivity)target;
    substitute.startLat = substitute.getIntent().getDoubleExtra("startLat", 0);
    substitute.startLng = substitute.getIntent().getDoubleExtra("startLng", 0);
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
    substitute.startAddress = substitute.getIntent().getStringExtra("startAddress");
    substitute.endAddress = substitute.getIntent().getStringExtra("endAddress");
    substitute.time = substitute.getIntent().getLongExtra("time", 0);
    substitute.truckTypeName = substitute.getIntent().getStringExtra("truckTypeName");
    
  }
}
