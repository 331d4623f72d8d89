// Stand-in for the Baidu search SDK's PoiSearch: searches the stand-in places table. In a city:
// places of that city whose name or address holds the keyword; nearby: those within the radius
// (1000 m when none is given), nearest first. An empty answer is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;
import com.baidu.mapapi.search.core.StandInSearch;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch extends StandInSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        checkAlive();
        if (option == null || option.city == null || option.keyword == null) {
            throw new IllegalArgumentException("option, city or keyword can not be null");
        }
        answer(StandInPlaces.page(StandInPlaces.inCity(option.city, option.keyword), option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        checkAlive();
        if (option == null || option.location == null || option.keyword == null) {
            throw new IllegalArgumentException("option, location or keyword can not be null");
        }
        List<StandInPlaces.Place> found = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.near(option.location, option.radius > 0 ? option.radius : 1000)) {
            if (StandInPlaces.matches(p, option.keyword)) {
                found.add(p);
            }
        }
        answer(StandInPlaces.page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    /**
     * Only the place list is filled in; the SDK's PoiResult also reports the current page and the
     * total counts of pages and places.
     */
    private void answer(List<StandInPlaces.Place> places) {
        final PoiResult result = new PoiResult();
        if (places.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            List<PoiInfo> pois = new ArrayList<>();
            for (StandInPlaces.Place p : places) {
                pois.add(p.toPoiInfo());
            }
            result.allPoi = pois;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }
}
