// Stand-in for the Baidu map SDK's OverlayOptions: the options of one thing drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    int zIndex;

    /**
     * Builds the overlay these options describe; BaiduMap.addOverlay keeps it.
     */
    abstract Overlay createOverlay();
}
