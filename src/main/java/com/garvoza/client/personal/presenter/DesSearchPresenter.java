/*
 * Searches for places by keyword within a city and hands the matches to the view as Site objects.
 * searchInCity debounces input: each call cancels the pending SEARCH_SITE message, stores the city
 * and keyword, and posts a new message 600 ms later. Only the last keyword given within that
 * window is searched. The handler then runs the POI search, and its listener callback
 * onGetPoiResult converts the results for the view. onStart must create the search object before
 * any search runs, and onDestroy releases it and drops any pending message.
 */
package com.garvoza.client.personal.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.personal.contract.DesSearchContract;

import java.util.ArrayList;
import java.util.List;

public class DesSearchPresenter extends DesSearchContract.Presenter implements OnGetEPoiSearchResultListener {
    private static final String TAG = "DesSearchPresenter";

    private String mCity;
    private String mKeyword;
    private EPoiSearch mPoiSearch;

    private static final int SEARCH_SITE = 0x01;
    /**
     * The Handler binds to the Looper of the thread that constructs the presenter, so the search
     * starts on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SEARCH_SITE:
                    // The message carries no data; the stored fields are read when it fires, so
                    // the latest city and keyword are used.
                    if (mPoiSearch != null && !TextUtils.isEmpty(mKeyword)) {
                        mView.showSearching();
                        // Only the first page of up to 20 results is requested.
                        EPoiCitySearchOption option = new EPoiCitySearchOption()
                                .city(mCity)
                                .keyword(mKeyword)
                                .pageNum(0)
                                .pageCapacity(20);
                        // If the search throws IllegalStateException, the exception is printed and
                        // the view is not told here, after showSearching has already run.
                        try {
                            mPoiSearch.searchInCity(option);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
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
    public void searchInCity(String cityName, String keyword) {
        if (mHandler.hasMessages(SEARCH_SITE)) {
            mHandler.removeMessages(SEARCH_SITE);
        }
        if (TextUtils.isEmpty(keyword)) {
            LogUtil.e(TAG, "keyword is empty!");
            // An empty keyword clears the list with null at once, and the cancelled message keeps
            // an earlier pending search from overwriting that.
            mView.showSites(null);
        } else {
            // 在城市内搜索地点
            mCity = cityName;
            mKeyword = keyword;
            mHandler.sendEmptyMessageDelayed(SEARCH_SITE, 600);
        }
    }

    @Override
    public void onGetPoiResult(EPoiResult result) {
        List<Site> sites = new ArrayList<>();
        // 获取POI检索结果
        if (result != null && result.isSucceed()) {
            //获取所有POI
            List<EPoiInfo> eInfos = result.getAllPoi();
            if (eInfos != null) {
                for (int i = 0; i < eInfos.size(); i++) {
                    EPoiInfo poiInfo = eInfos.get(i);
                    // POIs missing a name, address or location are skipped, so every Site built
                    // here has all four fields set.
                    if (!TextUtils.isEmpty(poiInfo.name)
                            && !TextUtils.isEmpty(poiInfo.address)
                            && poiInfo.location != null) {
                        Site site = new Site();
                        site.name = poiInfo.name;
                        site.address = poiInfo.address;
                        site.latitude = poiInfo.location.latitude;
                        site.longitude = poiInfo.location.longitude;
                        sites.add(site);
                    }
                }
            }
        }
        // A failed or null result still reaches the view, as an empty list rather than null.
        mView.showSites(sites);
    }

    @Override
    public void onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // Removing the pending message stops a debounced search from running against the destroyed
        // search object.
        if (mHandler.hasMessages(SEARCH_SITE)) {
            mHandler.removeMessages(SEARCH_SITE);
        }
        super.onDestroy();
    }
}
