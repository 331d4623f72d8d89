/*
 * Wraps SDK LatLngBounds, built through a nested Builder that converts each included ELatLng to an
 * SDK LatLng. The constructor is private, so instances come only from Builder.build.
 */
package com.garvoza.client.lib.mapapi.model;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class ELatLngBounds {

    public LatLngBounds mBounds;

    private ELatLngBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    public ELatLng getCenter() {
        // Returns null when no bounds are held; otherwise the SDK center is copied into a new
        // ELatLng.
        if (mBounds == null) {
            return null;
        }
        LatLng latLng = mBounds.getCenter();
        return new ELatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * 构建ELatLngBounds的Builder
     */
    public static class Builder {
        /**
         * Accumulates the included points, and each build call reads its current state.
         */
        private final LatLngBounds.Builder mBuilder = new LatLngBounds.Builder();

        /**
         * 构造Bounds
         *
         * @return Bounds
         */
        public ELatLngBounds build() {
            return new ELatLngBounds(mBuilder.build());
        }

        /**
         * 经纬度包含点pt
         *
         * @param latlng 包含的点
         * @return Builder
         */
        public Builder include(ELatLng latlng) {
            // Null points are skipped silently, so they do not affect the resulting bounds.
            if (latlng != null) {
                mBuilder.include(new LatLng(latlng.latitude, latlng.longitude));
            }
            return this;
        }
    }
}
