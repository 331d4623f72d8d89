/*
 * Copies the "orderId" long extra from the activity's launch intent into its orderId field, using
 * 0 when the extra is absent.
 */
package com.garvoza.client.zhuanche.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrderReviewActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        OrderReviewActivity substitute = (OrderReviewActivity)target;
        substitute.orderId = substitute.getIntent().getLongExtra("orderId", 0);
    }
}
