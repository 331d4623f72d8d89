/*
 * Lets the user pick a place either from a keyword search inside a city or from the places near a
 * coordinate. Keyword searches go through a Handler that waits 500 ms and runs only the latest
 * request against the POI search, while reverse geocoding feeds a list of nearby places that is
 * also kept as a fallback. Both result callbacks turn EPoiInfo entries into Site objects and hand
 * them to showSites. City searches take effect only after onStart has created mPoiSearch.
 * onDestroy cancels any queued search and releases both search clients.
 */
package com.garvoza.client.rentcar.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.view.decoration.GroupInfo;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.search.geocode.EGeoCoder;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeOption;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.search.geocode.OnGetEGeoCoderResultListener;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.AddressContract;

import java.util.ArrayList;
import java.util.List;

public class AddressPresenter extends AddressContract.Presenter implements OnGetEPoiSearchResultListener, OnGetEGeoCoderResultListener {
    /**
     * Message code for the delayed city search; searchInCity and onDestroy also use it to cancel a
     * queued search.
     */
    private static final int SEARCH_SITE = 1;
    private String mKeyword, mCity;
    private EPoiSearch mPoiSearch;
    private EGeoCoder geoCoder;

    /**
     * Sites from the latest reverse-geocode response, shown again when the keyword is cleared;
     * null until the first response, so recoverReverse passes null before then.
     */
    private List<Site> sitesTemp;

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the presenter, so searches
     * start on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case SEARCH_SITE:
                    // Reads the city and keyword stored by the most recent searchInCity, so a
                    // burst of calls searches only the last keyword; does nothing before onStart
                    // or when either value is empty.
                    if (mPoiSearch != null && !TextUtils.isEmpty(mCity) && !TextUtils.isEmpty(mKeyword)) {
                        mView.showSearching();
                        /*在城市中搜索*/
                        EPoiCitySearchOption option = new EPoiCitySearchOption()
                                .city(mCity)
                                .keyword(mKeyword)
                                .pageNum(0)
                                .pageCapacity(20);

                        // Asks for the first page only, with up to 20 results, which arrive in
                        // onGetPoiResult.
                        mPoiSearch.searchInCity(option);
                    }
                    break;
            }

            return false;
        }
    });

    @Override
    public void onStart() {
        mPoiSearch = EPoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    public void startReverseGeoCode(double lat, double lng) {
        // A latitude or longitude of exactly 0 is taken as no location: nothing is requested and
        // the view is not put into its searching state.
        if (lat != 0 && lng != 0) {
            mView.showSearching();

            // The geocoder is created on first use and reused for later lookups.
            if (geoCoder == null) {
                geoCoder = EGeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(this);
            }
            EReverseGeoCodeOption mEReverseGeoCodeOption = new EReverseGeoCodeOption();
            mEReverseGeoCodeOption.location(lat, lng);
            geoCoder.reverseGeoCode(mEReverseGeoCodeOption);
        }
    }

    @Override
    public void searchInCity(String city, String keyword) {
        // Cancelling the queued search before queuing a new one is what debounces typing: "a",
        // "ab", "abc" entered within 500 ms lead to a single search for "abc".
        if (mHandler.hasMessages(SEARCH_SITE)) {
            mHandler.removeMessages(SEARCH_SITE);
        }

        // An empty keyword also cancels any queued search (above) and shows the reverse-geocode
        // list instead of searching.
        if (TextUtils.isEmpty(keyword)) {
            recoverReverse();
        } else {
            this.mCity = city;
            this.mKeyword = keyword;
            mHandler.sendEmptyMessageDelayed(SEARCH_SITE, 500);
        }
    }

    @Override
    public void recoverReverse() {
        mView.showSites(sitesTemp);
    }

    @Override
    public void getCityData(Context context) {
        // Errors are ignored, so the view gets no callback when loading city data fails.
        mRxManager.add(mModel.getCityData(context)
                .subscribe(new EObserver<List<GroupInfo>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<GroupInfo> groupInfos) {
                        mView.cityDataCallback(groupInfos);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Dropping the queued message stops the handler from starting a search after mPoiSearch
        // has been destroyed.
        mHandler.removeMessages(SEARCH_SITE);
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onGetPoiResult(EPoiResult result) {

        List<Site> sites = new ArrayList<Site>();
        if (result != null && result.isSucceed()) {
            List<EPoiInfo> list = result.getAllPoi();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    EPoiInfo info = list.get(i);
                    // Entries lacking a name, an address or a location are skipped and never reach
                    // the view.
                    if (TextUtils.isEmpty(info.name)
                            || TextUtils.isEmpty(info.address)
                            || info.location == null)
                        continue;
                    Site site = new Site();
                    site.name = info.name;
                    site.address = info.address;
                    site.latitude = info.location.latitude;
                    site.longitude = info.location.longitude;
                    sites.add(site);
                }
            }
        }

        // showSites is called on every response, with an empty list when the search failed or
        // returned nothing.
        mView.showSites(sites);
    }


    @Override
    public void onGetReverseGeoCodeResult(EReverseGeoCodeResult result) {

        List<Site> sites = new ArrayList<Site>();

        if (result != null && result.isSucceed()) {
            List<EPoiInfo> list = result.getPoiList();

            if (list != null && !list.isEmpty()) {

                for (EPoiInfo info : list) {

                    Site site = new Site();

                    // Each entry is converted as is, without the name, address and location checks
                    // used for keyword results.
                    site.latitude = info.location.latitude;
                    site.longitude = info.location.longitude;
                    site.name = info.name;
                    site.address = info.address;

                    sites.add(site);
                }
            }
        }

        // Stored even when empty, so a failed reverse geocode also clears the list that
        // recoverReverse shows.
        sitesTemp = sites;

        mView.showSites(sites);
    }

}
