/*
 * Backs the map screen: it fetches nearby drivers and events from the model, and finds an airport
 * or train station in the stored city through an asynchronous POI search. queryAirport and
 * queryTrainStation record the pending kind in search_type, then either return a cached Site or
 * start searchInCity. The result arrives in onGetPoiResult, which reads search_type to choose
 * which cache to fill and which kind to report. onStart must run before any search, because it
 * creates the search object and registers this presenter as its listener.
 */
package com.garvoza.client.zhuanche.presenter;

import android.text.TextUtils;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.zhuanche.contract.MapZCContract;

import java.util.List;

public class MapZCPresenter extends MapZCContract.Presenter implements OnGetEPoiSearchResultListener {
    private static final String TAG = "MapZCPresenter";
    private static final int SEARCH_AIRPORT = 1;
    private static final int SEARCH_STATION = 2;
    /**
     * Holds only the latest requested kind. If a second query starts before the first result
     * arrives, that result is filed and reported under the later kind.
     */
    private int search_type;

    private EPoiSearch mPoiSearch;
    /**
     * The caches are set once by a successful search and are reused without another search from
     * then on.
     */
    public Site airportSite, stationSite;

    @Override
    public void onStart() {
        mPoiSearch = EPoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    public void queryNearDrivers(double lat, double lng) {
        // A coordinate of exactly 0 is treated as having no location. The request is skipped and
        // the view is not updated.
        if (lat == 0 || lng == 0) {
            LogUtil.e(TAG, "dai jia latitude or longitude is 0");
            return;
        }
        mRxManager.add(mModel.queryZhuanCheDriver(lat, lng).subscribe(new EObserver<List<Driver>>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
                // On failure the view also receives a null driver list after the message.
                mView.showDriver(null);
            }

            @Override
            public void onNext(List<Driver> list) {
                mView.showDriver(list);
            }
        }));
    }

    @Override
    public void queryAirport() {
        // The kind is set before the cache check so it is already in place when the asynchronous
        // callback reads it.
        search_type = SEARCH_AIRPORT;
        if (airportSite != null) {
            mView.searchResult(airportSite, SEARCH_AIRPORT);
        } else {
            // The airport search keyword literal; the station query below passes its own literal.
            searchInCity("机场");
        }
    }

    @Override
    public void queryTrainStation() {
        search_type = SEARCH_STATION;
        if (stationSite != null) {
            mView.searchResult(stationSite, SEARCH_STATION);
        } else {
            searchInCity("火车站");
        }
    }

    @Override
    public void queryEvent() {
        mRxManager.add(mModel.queryEvent().subscribe(new EObserver<List<Event>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<Event> events) {
                mView.showEvents(events);
            }
        }));
    }


    private void searchInCity(String keyword) {
        // The city comes from preferences and may be null if it was never stored.
        String city = App.getMyPreferences().getString("city", null);
        if (TextUtils.isEmpty(keyword)) {
            LogUtil.e(TAG, " keyword is empty!");
            return;
        }
        // Asks for the first page (index 0) with at most 20 results.
        EPoiCitySearchOption option = new EPoiCitySearchOption()
                .city(city)
                .keyword(keyword).pageNum(0).pageCapacity(20);

        // An IllegalStateException from the search is printed and swallowed, so the view then
        // receives no result for this query.
        try {
            mPoiSearch.searchInCity(option);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetPoiResult(EPoiResult result) {
        // A null or unsuccessful result is ignored, and the view is not notified.
        if (result != null && result.isSucceed()) {
            List<EPoiInfo> results = result.getAllPoi();

            if (results != null) {
                for (int i = 0; i < results.size(); i++) {
                    EPoiInfo suggestionInfo = results.get(i);

                    // Entries missing a name, an address or a location are skipped. For example,
                    // if the first two hits lack an address, the third complete one is used.
                    if (TextUtils.isEmpty(suggestionInfo.name) || TextUtils.isEmpty(suggestionInfo.address) || suggestionInfo.location == null) {
                        continue;
                    }

                    // the first complete result is used
                    if (search_type == SEARCH_AIRPORT) {
                        // The airport is cached here, so later queryAirport calls answer from
                        // memory.
                        airportSite = new Site();
                        airportSite.name = suggestionInfo.name;
                        airportSite.address = suggestionInfo.address;
                        airportSite.latitude = suggestionInfo.location.latitude;
                        airportSite.longitude = suggestionInfo.location.longitude;

                        mView.searchResult(airportSite, SEARCH_AIRPORT);
                        return;
                    } else if (search_type == SEARCH_STATION) {
                        // The station is cached the same way for later queryTrainStation calls.
                        stationSite = new Site();
                        stationSite.name = suggestionInfo.name;
                        stationSite.address = suggestionInfo.address;
                        stationSite.latitude = suggestionInfo.location.latitude;
                        stationSite.longitude = suggestionInfo.location.longitude;

                        mView.searchResult(stationSite, SEARCH_STATION);
                        return;
                    }
                    // If search_type is neither kind, the loop still stops at the first complete
                    // entry without reporting anything.
                    return;
                }
            }
        }
    }
}
