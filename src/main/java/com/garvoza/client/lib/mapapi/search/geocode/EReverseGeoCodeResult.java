/*
 * Carries a reverse geocoding outcome: a success flag, error text, the converted POI list, and
 * summary fields copied from the first POI. The constructor and setters are package-private, so
 * only code in this package, such as EGeoCoder, creates and fills instances.
 */
package com.garvoza.client.lib.mapapi.search.geocode;

import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.List;

public class EReverseGeoCodeResult {

    private static final String TAG = "EReverseGeoCodeResult";

    private boolean mIsSucceed;
    private String errorStr;

    /**
     * Set only on success, so it is null after a failure, and on success it may be empty.
     */
    private List<EPoiInfo> mListPoi;

    /**
     * 国家名称
     */
    public String countryName;

    /**
     * 省名称
     */
    public String province;

    /**
     * 城市名称
     */
    public String city;

    /**
     * 名称
     */
    public String name;

    /**
     * 地址
     */
    public String address;

    /**
     * Location of the first POI; stays null on failure or when there are no POIs.
     */
    private ELatLng mLatLng;

    EReverseGeoCodeResult(){}

    /**
     * 获取地址信息
     * @return 地址信息
     */
    public List<EPoiInfo> getPoiList() {
        return mListPoi;
    }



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

    void setSucceed(boolean succeed) {
        this.mIsSucceed = succeed;
    }

    void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    void setEPoi(List<EPoiInfo> list) {
        this.mListPoi = list;
    }

    public ELatLng getLocation() {
        return mLatLng;
    }

    void setELatLng(ELatLng latLng) {
        this.mLatLng = latLng;
    }
}
