/*
 * Copies intent extras into `HyFeeDetailActivity`'s fields under the names given in its
 * `@Autowired` annotations. A missing extra leaves 0 or 0.0. Three keys map to differently named
 * fields: "otherMoney" goes to `otherMoney3` and "travelTime" goes to `travelTime3`.
 */
package com.garvoza.client.freight.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class HyFeeDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The cast assumes ARouter passes the activity itself as the target.
    HyFeeDetailActivity substitute = (HyFeeDetailActivity)target;
    substitute.startPrice = substitute.getIntent().getDoubleExtra("startPrice", 0.0);
    substitute.runTimePrice = substitute.getIntent().getDoubleExtra("runTimePrice", 0.0);
    substitute.mileagePrice = substitute.getIntent().getDoubleExtra("mileagePrice", 0.0);
    substitute.couponMoney = substitute.getIntent().getDoubleExtra("couponMoney", 0.0);
    substitute.yuanchengMoney = substitute.getIntent().getDoubleExtra("yuanchengMoney", 0.0);
    substitute.waitPrice = substitute.getIntent().getDoubleExtra("waitPrice", 0.0);
    substitute.guoluMoney = substitute.getIntent().getDoubleExtra("guoluMoney", 0.0);
    substitute.otherMoney3 = substitute.getIntent().getDoubleExtra("otherMoney", 0.0);
    substitute.mileage = substitute.getIntent().getDoubleExtra("mileage", 0.0);
    substitute.travelTime3 = substitute.getIntent().getIntExtra("travelTime", 0);
    substitute.waitedTime = substitute.getIntent().getIntExtra("waitedTime", 0);
    // Read as an int extra and widened into the double field `qblc`.
    substitute.qblc = substitute.getIntent().getIntExtra("qblc", 0);
  }
}
