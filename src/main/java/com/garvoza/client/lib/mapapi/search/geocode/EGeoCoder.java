/*
 * Wraps the SDK geocoder for reverse geocoding: a caller sets a listener, passes a coordinate and
 * later receives an EReverseGeoCodeResult. The object registers itself as the SDK listener,
 * converts the SDK result's POIs to EPoiInfo, and lets the first usable POI fill the summary city,
 * name, address and location. Forward geocoding callbacks are ignored. Call
 * setOnGetGeoCodeResultListener before reverseGeoCode, and destroy when finished.
 */
package com.garvoza.client.lib.mapapi.search.geocode;

import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.ArrayList;
import java.util.List;

public class EGeoCoder implements OnGetGeoCoderResultListener {

    private static final String TAG = "EGeoCoder";

    private final GeoCoder geoCoder;

    private OnGetEGeoCoderResultListener mGeoCoderResultListener;

    private EGeoCoder() {
        geoCoder = GeoCoder.newInstance();
    }

    public static EGeoCoder newInstance() {
        return new EGeoCoder();
    }

    /**
     * <p>地址反编译</p>
     * 根据地理坐标点获取地址信息
     *
     * @param reverseGeoCodeOption reverseGeoCodeOption
     * @return 是否成功发起反地编码请求
     */
    public boolean reverseGeoCode(EReverseGeoCodeOption reverseGeoCodeOption) {
        boolean state = false;
        // With no listener, or with no option or location, it only logs and returns false without
        // sending a request.
        if (mGeoCoderResultListener == null) {
            Log.e(TAG, "you invoking setOnGetGeoCodeResultListener method ?");
        } else if (reverseGeoCodeOption == null || reverseGeoCodeOption.mLocation == null) {
            Log.e(TAG, "location is null");
        } else {
            // Only the location is copied into the SDK option.
            LatLng ll = new LatLng(reverseGeoCodeOption.mLocation.latitude,reverseGeoCodeOption.mLocation.longitude);
            try {
                // An IllegalStateException from the SDK is caught and printed, leaving state
                // false.
                state = geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    /**
     * 设置检索回调
     *
     * @param setOnGetGeoCodeResultListener setOnGetGeoCodeResultListener
     */
    public void setOnGetGeoCodeResultListener(OnGetEGeoCoderResultListener setOnGetGeoCodeResultListener) {
        // A null listener is ignored, so any earlier one stays registered.
        if (setOnGetGeoCodeResultListener != null && geoCoder != null) {
            this.mGeoCoderResultListener = setOnGetGeoCodeResultListener;
            geoCoder.setOnGetGeoCodeResultListener(this);
        }
    }

    public void destroy() {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * This class only sends reverse requests, so forward results are not handled.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (mGeoCoderResultListener != null) {
            EReverseGeoCodeResult revRes = new EReverseGeoCodeResult();
            if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                List<PoiInfo> list = reverseGeoCodeResult.getPoiList();
                List<EPoiInfo> ePoiList = new ArrayList<>();
                // A null or empty SDK list leaves ePoiList empty, which still gives a successful
                // result with no POIs and null summary fields.
                if (list != null && !list.isEmpty()) {
                    for (PoiInfo poi : list) {
                        // POIs without a location are dropped, so index 0 of ePoiList may be a
                        // later SDK entry; e.g. if the first of three SDK POIs has no location,
                        // the second fills the summary.
                        if (poi.location != null) {
                            EPoiInfo ePoiInfo = new EPoiInfo();
                            ePoiInfo.name = poi.name;
                            ePoiInfo.address = poi.address;
                            ePoiInfo.city = poi.city;
                            ePoiInfo.location = new ELatLng(poi.location.latitude, poi.location.longitude);
                            ePoiList.add(ePoiInfo);
                        }
                    }
                }
                if (!ePoiList.isEmpty()) {
                    // the first POI fills the summary fields
                    EPoiInfo ep = ePoiList.get(0);
                    // Country and province are set to empty strings rather than taken from the
                    // POI; when there are no POIs they stay null.
                    revRes.countryName = "";
                    revRes.province = "";
                    revRes.city = ep.city;
                    revRes.name = ep.name;
                    revRes.address = ep.address;
                    revRes.setELatLng(ep.location);
                }
                revRes.setEPoi(ePoiList);
                revRes.setSucceed(true);
            } else {
                revRes.setSucceed(false);
                // The SDK error value is appended to the message after "geocode fail,error -->".
                revRes.setErrorStr("geocode fail,error -->" + reverseGeoCodeResult.error);
            }
            // Runs on every callback while a listener is set, whether or not the lookup succeeded.
            mGeoCoderResultListener.onGetReverseGeoCodeResult(revRes);
        }
    }
}
