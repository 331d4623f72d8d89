/*
 * Single argument-free hook, refreshOrders, that implementers handle by refreshing orders.
 */
package com.garvoza.client.base.behavior;

/**
 * @Describe 刷新订单
 */

public interface OrdersBehavior {
    void refreshOrders();
}
