/*
 * Callback through which EGeoCoder delivers each converted reverse geocoding result.
 */
package com.garvoza.client.lib.mapapi.search.geocode;

public interface OnGetEGeoCoderResultListener {
    /**
     * 地理坐标点解析获取地址
     *
     * @param result 地理坐标点解析地址结果
     */
    void onGetReverseGeoCodeResult(EReverseGeoCodeResult result);
}
