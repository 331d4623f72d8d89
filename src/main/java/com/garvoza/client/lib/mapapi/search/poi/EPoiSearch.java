/*
 * Wraps the SDK PoiSearch so callers see only E-prefixed types. A listener must be set first.
 * searchInCity or searchNearby then validate an option, translate it and start the SDK search.
 * Later the SDK calls onGetPoiResult on this object, which converts the result and forwards it to
 * the stored listener. An invalid option is reported through the same listener as a failed
 * EPoiResult before the search method returns.
 */
package com.garvoza.client.lib.mapapi.search.poi;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: POI 对象，封装百度POI
 */
public class EPoiSearch implements OnGetPoiSearchResultListener {

    private final static String TAG = "EPoiSearch";

    private final PoiSearch mPoiSearch;
    /**
     * Set only by setOnGetPoiSearchResultListener. While it is null, both search methods log and
     * return false, and SDK results are dropped.
     */
    private OnGetEPoiSearchResultListener mListener;

    private EPoiSearch() {
        mPoiSearch = PoiSearch.newInstance();
    }

    public static EPoiSearch newInstance() {
        return new EPoiSearch();
    }

    /**
     * A null listener is ignored and any earlier one is kept. This object, not the caller's
     * listener, is registered with the SDK, so results can be converted first.
     */
    public void setOnGetPoiSearchResultListener(OnGetEPoiSearchResultListener listener) {
        if (mPoiSearch != null && listener != null) {
            mListener = listener;
            mPoiSearch.setOnGetPoiSearchResultListener(this);
        }
    }

    /**
     * Returns true only when the SDK accepts the request; the result itself arrives later through
     * onGetPoiResult. False with a failure callback means the option was invalid. False without a
     * callback means there was no listener, the SDK refused, or the SDK threw.
     */
    public boolean searchInCity(EPoiCitySearchOption option) {
        boolean ret = false;
        if (mListener == null) {
            Log.e(TAG, "you invoking setOnGetPoiSearchResultListener method ?");
        } else {
            // Both keyword and city must be non-empty.
            if (option == null || TextUtils.isEmpty(option.mKeyword) || TextUtils.isEmpty(option.mCity)) {
                Log.e(TAG, "option is null, or Keyword is empty\nyou should avoid keyword is empty");
                EPoiResult ePoiResult = new EPoiResult();
                ePoiResult.setSucceed(false);
                ePoiResult.setErrorStr("EPoiCitySearchOption is null or keyword is empty");
                mListener.onGetPoiResult(ePoiResult);
            } else {
                PoiCitySearchOption op = new PoiCitySearchOption()
                        .city(option.mCity)
                        .keyword(option.mKeyword)
                        .pageNum(option.mPageNum)
                        .pageCapacity(option.mPageCapacity);
                // An IllegalStateException from the SDK is printed and becomes a false return,
                // with no listener callback.
                try{
                    ret = mPoiSearch.searchInCity(op);
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public boolean searchNearby(EPoiNearbySearchOption option) {
        boolean ret = false;
        if (mListener == null) {
            Log.e(TAG, "you invoking setOnGetPoiSearchResultListener method ?");
        }else{
            if(option == null || TextUtils.isEmpty(option.mKeyword) || option.mLocation == null){
                Log.e(TAG, "something is null,or keyword is empty");
                EPoiResult ePoiResult = new EPoiResult();
                ePoiResult.setSucceed(false);
                ePoiResult.setErrorStr("something is null,or keyword is empty");
                mListener.onGetPoiResult(ePoiResult);
            }else {
                // The ELatLng is copied field by field into a new SDK LatLng.
                PoiNearbySearchOption op = new PoiNearbySearchOption()
                        .pageCapacity(option.mPageCapacity)
                        .pageNum(option.mPageNum)
                        .keyword(option.mKeyword)
                        .radius(option.mRadius)
                        .location(new LatLng(option.mLocation.latitude,option.mLocation.longitude));
                try{
                    ret = mPoiSearch.searchNearby(op);
                }catch (IllegalStateException e){
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public void destroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (mListener != null) {
            EPoiResult ePoiResult = new EPoiResult();
            // A null result, or any error code other than NO_ERROR, becomes a failure with a fixed
            // message; the SDK's error code is not passed on.
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ePoiResult.setSucceed(false);
                ePoiResult.setErrorStr("poi fail,error");
            } else {
                List<EPoiInfo> ePoiList = new ArrayList<>();
                List<PoiInfo> pois = poiResult.getAllPoi();
                if(pois != null){
                    for (int i = 0;i < pois.size(); i++) {
                        PoiInfo info = pois.get(i);
                        // Entries missing a name, address or location are skipped. For example, 10
                        // SDK results with 2 lacking an address give a list of 8. Success is
                        // reported even if every entry is skipped.
                        if(TextUtils.isEmpty(info.name) || TextUtils.isEmpty(info.address) || info.location == null){
                            continue;
                        }

                        EPoiInfo ePoiInfo = new EPoiInfo();
                        ePoiInfo.name = info.name;
                        ePoiInfo.address = info.address;
                        ePoiInfo.location = new ELatLng(info.location.latitude,info.location.longitude);
                        ePoiList.add(ePoiInfo);
                    }
                }
                ePoiResult.setSucceed(true);
                ePoiResult.setPoiInfo(ePoiList);
            }
            mListener.onGetPoiResult(ePoiResult);
        }
    }

    /**
     * This callback and the indoor one are left empty, so nothing from them reaches the listener.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

}
