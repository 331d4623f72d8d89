/*
 * Delivers a UnionPay payment result code string to the implementer.
 */
package com.garvoza.client.base.behavior;

/**
 * @Describe 银联支付结果回调
 */

public interface UnionPayBehavior {
    void handleUnionPayResult(String code);
}
