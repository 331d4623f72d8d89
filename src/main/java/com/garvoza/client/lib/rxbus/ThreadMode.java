package com.garvoza.client.lib.rxbus;

/**
 * Where a subscriber method of RxBus runs.
 */
public enum ThreadMode {
    /**
     * On the thread that posts the event.
     */
    CURRENT_THREAD,
    /**
     * On the Android main thread.
     */
    MAIN
}
