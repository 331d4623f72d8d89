/*
 * Receives each converted POI result, including failures for invalid options.
 */
package com.garvoza.client.lib.mapapi.search.poi;

/**
 * @Description: POI 搜索回调接口
 */
public interface OnGetEPoiSearchResultListener {

    void onGetPoiResult(EPoiResult poiResult);
}
