// Stand-in for the Baidu search SDK's request plumbing: every search object answers once, later,
// on the main thread, as the SDK delivers its results; a destroyed search refuses requests.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInSearch {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    protected final void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("the search object has been destroyed");
        }
    }

    protected final void deliver(Runnable answer) {
        MAIN.post(answer);
    }

    public void destroy() {
        destroyed = true;
    }
}
