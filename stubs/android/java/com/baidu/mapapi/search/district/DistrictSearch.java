// Stand-in for the Baidu search SDK's DistrictSearch: answers the centre of a city of the
// stand-in places table (the district name is not looked at); an unknown city is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.search.core.StandInSearch;

public class DistrictSearch extends StandInSearch {
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        checkAlive();
        if (option == null || option.cityName == null) {
            throw new IllegalArgumentException("option or city name can not be null");
        }
        final DistrictResult result = new DistrictResult();
        LatLng centre = StandInPlaces.cityCentre(option.cityName);
        if (centre == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.centerPt = centre;
            result.cityName = StandInPlaces.cityName(option.cityName);
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDistrictResult(result);
                }
            }
        });
        return true;
    }
}
