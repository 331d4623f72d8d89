/*
 * Wraps the SDK district search: a caller registers a listener, starts a search with a city name
 * and a district name (only the city is required here) and later receives an EDistrictResult. The
 * object registers itself as the SDK listener and converts each SDK result to the wrapper type
 * before passing it on. setOnDistrictSearchListener must be called before searchDistrict, which
 * otherwise returns false; destroy releases the SDK instance.
 */
package com.garvoza.client.lib.mapapi.search.district;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.garvoza.client.lib.mapapi.model.ELatLng;

public class EDistrictSearch implements OnGetDistricSearchResultListener {

    private static final String TAG = "EDistrictSearch";

    private OnGetEDistricSearchResultListener districSearchListener;

    private DistrictSearch districtSearch;

    private EDistrictSearch() {
        districtSearch = DistrictSearch.newInstance();
    }

    public static EDistrictSearch newInstance() {
        return new EDistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetEDistricSearchResultListener districSearchListener) {
        // Needs both a non-null listener and an SDK instance; a null argument leaves any earlier
        // listener in place instead of clearing it.
        if (districSearchListener != null && districtSearch != null) {
            this.districSearchListener = districSearchListener;
            districtSearch.setOnDistrictSearchListener(this);
        }
    }

    /**
     * @param options A parameter encapsulating a search request
     * @return True if the search request was initiated successfully, false otherwise
     */
    public boolean searchDistrict(EDistrictSearchOption options) {
        boolean result = false;
        // Without a listener, onGetDistrictResult would drop the result, so no request is sent and
        // false is returned.
        if (districSearchListener == null) {
            Log.e(TAG, "you invoking setOnDistrictSearchListener method ?");
            return false;
        } else if (options == null || TextUtils.isEmpty(options.cityName)) {
            Log.e(TAG, "EDistrictSearchOption is null or cityName is empty");
            return false;
        }
        if (districtSearch == null) {
            Log.e(TAG, "DistrictSearch is null");
        } else {
            DistrictSearchOption districtSearchOption = new DistrictSearchOption().cityName(options.cityName)
                    .districtName(options.districtName);
            // An IllegalStateException from the SDK is caught and printed, leaving result false.
            try {
                result = districtSearch.searchDistrict(districtSearchOption);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        if (districSearchListener != null) {
            EDistrictResult districtSearchResult = new EDistrictResult();
            // Success needs both NO_ERROR and a non-null center; a null result, any other error
            // code or a missing center all yield the same "geocode fail" text.
            if (districtResult!=null&&districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (districtResult.centerPt != null) {
                    districtSearchResult.setSucceed(true);
                    districtSearchResult.setCenterPt(new ELatLng(districtResult.centerPt.latitude,districtResult.centerPt.longitude));
                    districtSearchResult.setCityName(districtResult.cityName);
                } else {
                    districtSearchResult.setSucceed(false);
                    districtSearchResult.setErrorStr("geocode fail");
                }
            } else {
                districtSearchResult.setSucceed(false);
                districtSearchResult.setErrorStr("geocode fail");
            }
            // Runs on every callback while a listener is set, whether or not the search succeeded.
            districSearchListener.onGetEDistrictResult(districtSearchResult);
        }
    }

    public void destroy() {
        if (districtSearch != null) {
            districtSearch.destroy();
        }
    }
}
