/*
 * Holds one location result for EBDLocationListener: coordinates, radius, direction, city, address
 * text, a success flag and an error string. Getters are public, but setters and the constructor
 * are package-private. Outside this package the object is therefore read-only, and package code
 * such as ELocationClient fills it.
 */
package com.garvoza.client.lib.location;

public class EBDLocation {

    /**
     * 获取城市
     */
    private String mCity;

    public String getCity() {
        return mCity;
    }

    void setCity(String mCity) {
        this.mCity = mCity;
    }

    /**
     * 获取地址信息
     */
    private String mAddress;

    public String getAddress() {
        return mAddress;
    }

    void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    /**
     * Package-private, so callers receive instances from ELocationClient instead of building them.
     * Any field that is not set keeps its Java default of 0 or null.
     */
    EBDLocation() {

    }

    /**
     * 获取纬度信息
     *
     * @return 纬度
     */
    private double mLatitude;

    public double getLatitude(){
        return mLatitude;
    }

    void setLatitude(double latitude){
        this.mLatitude = latitude;
    }

    /**
     * 获取经度信息
     *
     * @return 经度
     */
    private double mLongitude;

    public double getLongitude(){
        return mLongitude;
    }

    /**
     * 获取定位精度
     */
    private float mAccuracy;

    public float getAccuracy() {
        return mAccuracy;
    }

    void setAccuracy(float mAccuracy) {
        this.mAccuracy = mAccuracy;
    }

    void setLongitude(double longitude){
        this.mLongitude = longitude;
    }

    /**
     * 获取定位精度半径
     */
    private float mRadius;

    public float getRadius(){
        return mRadius;
    }

    void setRadius(float radius){
        this.mRadius = radius;
    }

    /**
     * 获取手机方向
     */
    private float direction;

    public float getDirection(){
        return direction;
    }

    void setDirection(float direction){
        this.direction = direction;
    }

    /**
     * True only for the result codes that ELocationClient treats as a fix. When false, the
     * coordinates stay 0, city and address stay null, and the error string carries the code.
     */
    private boolean mSucceed;

    void setSucceed(boolean succeed) {
        this.mSucceed = succeed;
    }

    public boolean isSucceed() {
        return mSucceed;
    }


    /**
     * 错误信息
     */
    private String errorStr;

    public String getErrorStr(){
        return errorStr;
    }

    void setErrorStr(String errorStr){
        this.errorStr = errorStr;
    }

}
