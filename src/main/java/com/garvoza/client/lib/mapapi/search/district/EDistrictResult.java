/*
 * Holds the outcome of a district search: a success flag, an error text, the center point and the
 * city name. The getters are public and the setters package-private, so only code in this package,
 * such as the EDistrictSearch callback, fills it in.
 */
package com.garvoza.client.lib.mapapi.search.district;

import com.garvoza.client.lib.mapapi.model.ELatLng;

public class EDistrictResult{
    private boolean mIsSucceed;
    private String errorStr;

    /**
     * Set only on the success path of the search callback, so it stays null on failure.
     */
    private ELatLng centerPt;

    private String cityName;

    public EDistrictResult (){}

    /**
     * 搜索是否成功
     * @return 是否成功
     */
    public boolean isSucceed() {
        return mIsSucceed;
    }

    /**
     * 存放错误信息的字符串
     * @return 错误信息
     */
    public String getErrorStr() {
        return errorStr;
    }

    /**
     * 获取中心
     * @return 中心点
     */
    public ELatLng getCenterPt() {
        return centerPt;
    }

    /**
     * 获取城市名
     * @return cityName
     */
    public String getCityName() {
        return cityName;
    }

    void setSucceed(boolean mIsSucceed) {
        this.mIsSucceed = mIsSucceed;
    }

    void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    void setCenterPt(ELatLng centerPt) {
        this.centerPt = centerPt;
    }

    void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
