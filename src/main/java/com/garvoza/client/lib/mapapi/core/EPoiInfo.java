/*
 * Plain holder for one point of interest (position, address, city, uid and name) with no behavior.
 */
package com.garvoza.client.lib.mapapi.core;

import com.garvoza.client.lib.mapapi.model.ELatLng;

/**
 * 描述：poi信息
 */
public class EPoiInfo {
    public ELatLng location;
    public String address;
    public String city;
    public String uid;
    public String name;
}
