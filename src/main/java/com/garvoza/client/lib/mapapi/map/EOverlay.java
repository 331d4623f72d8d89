/*
 * Wraps an SDK map overlay so callers can remove it; remove does nothing when no overlay is held.
 */
package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.Overlay;

public class EOverlay {

    private Overlay mOverlay;

    EOverlay(Overlay overlay) {
        mOverlay = overlay;
    }

    public void remove() {
        if (mOverlay != null) {
            mOverlay.remove();
        }
    }
}
