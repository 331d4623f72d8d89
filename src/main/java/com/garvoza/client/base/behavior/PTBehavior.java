/*
 * Declares one argument-free callback, choiceStartSite, for implementers to handle.
 */
package com.garvoza.client.base.behavior;

/**
 * @Describe 拼车订单
 */

public interface PTBehavior {
    void choiceStartSite();
}
