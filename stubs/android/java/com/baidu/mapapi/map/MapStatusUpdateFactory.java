// Stand-in for the Baidu map SDK's MapStatusUpdateFactory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, 0);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate(latLng, zoom);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }

    /**
     * Shows the whole box; no box (nothing to show) leaves the map as it is.
     */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        if (bounds == null) {
            return new MapStatusUpdate(null, 0);
        }
        return new MapStatusUpdate(bounds.getCenter(), zoomFor(bounds));
    }

    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return newLatLngBounds(bounds);
    }

    /**
     * The zoom level at which the box fits: each level halves the span, level 3 spans about 45 degrees.
     */
    private static float zoomFor(LatLngBounds b) {
        double span = Math.max(b.northeast.latitude - b.southwest.latitude,
                b.northeast.longitude - b.southwest.longitude);
        if (span <= 0) {
            return 19f;
        }
        double zoom = 3 + Math.log(45d / span) / Math.log(2);
        return (float) Math.max(3, Math.min(21, Math.floor(zoom)));
    }
}
