// Stand-in for the Baidu location SDK's BDLocation: one location fix (or failure) with its type
// code: 161 a network fix, 62 no location could be had.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    int locType = TypeCriteriaException;
    double latitude;
    double longitude;
    float radius;
    float direction;
    Address address;
    String locationDescribe;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public Address getAddress() {
        return address;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
