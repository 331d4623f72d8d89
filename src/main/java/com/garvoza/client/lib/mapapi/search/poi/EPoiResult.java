/*
 * Carries the outcome of a POI search to OnGetEPoiSearchResultListener. Only code in this package
 * can build and fill it, because the constructor and setters are package-private.
 */
package com.garvoza.client.lib.mapapi.search.poi;

import com.garvoza.client.lib.mapapi.core.EPoiInfo;

import java.util.List;

public class EPoiResult {
    /**
     * Stays null on failure. On success it is a list that may be empty but is never null.
     */
    private List<EPoiInfo> infos;
    private boolean isSucceed;
    private String errorStr;

    EPoiResult(){}

    public List<EPoiInfo> getAllPoi() {
        return infos;
    }

    public boolean isSucceed() {
        return isSucceed;
    }

    public String getErrorStr() {
        return errorStr;
    }

    void setSucceed(boolean succeed) {
        isSucceed = succeed;
    }

    void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    void setPoiInfo(List<EPoiInfo> poiInfoList){
        this.infos = poiInfoList;
    }
}
