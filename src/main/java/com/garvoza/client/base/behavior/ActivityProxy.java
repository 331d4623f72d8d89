/*
 * Single callback interface whose implementers handle an argument-free onRestart.
 */
package com.garvoza.client.base.behavior;

public interface ActivityProxy {
    void onRestart();
}
