// Stand-in for the Baidu search SDK's GeoCoder: reverse geocoding answers the places of the
// stand-in places table within 50 km of the point, nearest first (at most 10), or RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.search.core.StandInSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Only reverse geocoding is offered here, while the SDK's GeoCoder also has geocode for turning an
 * address into a point.
 */
public class GeoCoder extends StandInSearch {
    private static final double REACH = 50000d;
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        checkAlive();
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        List<PoiInfo> pois = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.page(StandInPlaces.near(option.location, REACH), 0, 10)) {
            pois.add(p.toPoiInfo());
        }
        if (pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.poiList = pois;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
