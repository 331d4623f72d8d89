/*
 * Holds a nearby search request built through chained setters. EPoiSearch.searchNearby reads these
 * package-private fields and copies the location into the SDK's LatLng.
 */
package com.garvoza.client.lib.mapapi.search.poi;

import com.garvoza.client.lib.mapapi.model.ELatLng;

public class EPoiNearbySearchOption {
    /**
     * searchNearby rejects the option unless the keyword is non-empty and the location is
     * non-null. If radius is never set, the -1 default is passed to the SDK unchanged.
     */
    String mKeyword = null;
    ELatLng mLocation = null;
    int mRadius = -1;
    int mPageNum = 0;
    int mPageCapacity = 10;

    public EPoiNearbySearchOption keyword(String keyword){
        mKeyword = keyword;
        return this;
    }

    public EPoiNearbySearchOption location(ELatLng latlng){
        mLocation = latlng;
        return this;
    }

    public EPoiNearbySearchOption radius(int radius){
        mRadius = radius;
        return this;
    }

    public EPoiNearbySearchOption pageNum(int pageNum){
        mPageNum = pageNum;
        return this;
    }

    public EPoiNearbySearchOption pageCapacity(int pageCapacity){
        mPageCapacity = pageCapacity;
        return this;
    }

}
