// Stand-in for the Baidu map SDK's Overlay: one thing the map holds until it is removed.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    int zIndex;

    public int getZIndex() {
        return zIndex;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
