// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of the map status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;  // null keeps the target
    final float zoom;     // 0 or below keeps the zoom

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus apply(MapStatus old) {
        return new MapStatus(target != null ? target : old.target, zoom > 0 ? zoom : old.zoom);
    }
}
