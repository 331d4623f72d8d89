package com.garvoza.client.base.entry;

/**
 * Posted on RxBus when a running order changes.
 */
public class XRunEvent {
}
