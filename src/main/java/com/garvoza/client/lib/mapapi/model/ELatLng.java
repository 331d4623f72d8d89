/*
 * Plain latitude/longitude pair used in place of SDK LatLng in this package's public API.
 */
package com.garvoza.client.lib.mapapi.model;

public class ELatLng {
    public double latitude;
    public double longitude; // 纬度 ，经度

    public ELatLng(double latitude, double longtitude) {
        this.latitude = latitude;
        this.longitude = longtitude;
    }
}
