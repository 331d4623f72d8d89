/*
 * Fills ZCRunningActivity.mOrderId from the launching Intent's "mOrderId" long extra, giving 0
 * when the extra is missing.
 */
package com.garvoza.client.zhuanche.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ZCRunningActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        ZCRunningActivity substitute = (ZCRunningActivity)target;
        substitute.mOrderId = substitute.getIntent().getLongExtra("mOrderId", 0);
    }
}
