package com.garvoza.client.lib.mapapi.search.geocode;

import com.garvoza.client.lib.mapapi.model.ELatLng;

public class EReverseGeoCodeOption {

    /**
     * Required by EGeoCoder.reverseGeoCode; while null, the request is refused.
     */
    public ELatLng mLocation = null;

    /**
     * 设置反地理编码经纬度
     *
     * @param lat 纬度
     * @param lng 经度
     * @return this
     */
    public EReverseGeoCodeOption location(double lat, double lng) {
        mLocation = new ELatLng(lat,lng);
        return this;
    }

}
