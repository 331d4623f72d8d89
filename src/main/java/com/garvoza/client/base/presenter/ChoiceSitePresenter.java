/*
 * Backs the site-picking screen with three map searches: reverse geocoding of a coordinate,
 * keyword search within a city, and a district lookup by city name. Reverse-geocoded places are
 * cached in sitesTemp and shown. Keyword searches are debounced through a Handler by 500 ms and
 * replace the list, while an empty keyword restores the cached list. onStart creates the place and
 * district searches, the geocoder is created on first use, and onDestroy cancels any pending
 * search and releases all three.
 */
package com.garvoza.client.base.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garvoza.client.base.contract.ChoiceSiteContract;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.search.district.EDistrictResult;
import com.garvoza.client.lib.mapapi.search.district.EDistrictSearch;
import com.garvoza.client.lib.mapapi.search.district.EDistrictSearchOption;
import com.garvoza.client.lib.mapapi.search.district.OnGetEDistricSearchResultListener;
import com.garvoza.client.lib.mapapi.search.geocode.EGeoCoder;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeOption;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.search.geocode.OnGetEGeoCoderResultListener;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @file :   ChoiceSitePresenter.java
 * @brief :   选择站点
 *
 */

public class ChoiceSitePresenter extends ChoiceSiteContract.Presenter
        implements OnGetEGeoCoderResultListener, OnGetEPoiSearchResultListener, OnGetEDistricSearchResultListener {
    private static final String TAG = "ChoiceSitePresenter";

    private EPoiSearch mPoiSearch; // 兴趣点搜索
    private String mKeyword; // 关键字
    private String mCity; // 城市


    /**
     * Created lazily by the first startReverseGeoCode call and reused afterwards; stays null if no
     * reverse lookup was ever requested.
     */
    private EGeoCoder geoCoder;

    /**
     * Created in onStart; before that, toCity does nothing.
     */
    private EDistrictSearch districtSearch;
    private static final int SEARCH_SITE = 1;
    /**
     * Latest reverse-geocode list; it is null before the first result arrives, so recoverReverse
     * then shows null.
     */
    private List<Site> sitesTemp;

    /*延迟执行城市内搜索*/
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Uses the mCity and mKeyword stored by the latest searchInCity call and asks for the
            // first page of up to 20 places.
            switch (msg.what) {
                case SEARCH_SITE: {
                    if (mPoiSearch != null && !TextUtils.isEmpty(mKeyword)) {
                        // 显示搜索中
                        mView.showSearching();
                        EPoiCitySearchOption option = new EPoiCitySearchOption()
                                .city(mCity)
                                .keyword(mKeyword)
                                .pageNum(0)
                                .pageCapacity(20);
                        try {
                            mPoiSearch.searchInCity(option);
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                }
            }
            // False lets the Handler's own handleMessage also run, per Handler.Callback.
            return false;
        }
    });


    @Override
    public void startReverseGeoCode(double latitude, double longitude) {
        // Either coordinate being exactly 0 skips the request, so (0, 116.4) starts no lookup and
        // leaves the list as it was.
        if (latitude != 0 && longitude != 0) {
            mView.showSearching();

            // 初始化搜索模块，注册事件监听
            if (geoCoder == null) {
                geoCoder = EGeoCoder.newInstance();

                geoCoder.setOnGetGeoCodeResultListener(this);
            }

            // 发起反地理编码请求
            EReverseGeoCodeOption option = new EReverseGeoCodeOption();
            // 设置地址检索参数
            option.location(latitude, longitude);
            // The outcome arrives asynchronously in onGetReverseGeoCodeResult.
            geoCoder.reverseGeoCode(option);

        }

    }



    @Override
    public void searchInCity(String cityName, String keyword) {
        // 消除任务
        if (mHandler.hasMessages(SEARCH_SITE)) {
            // Dropping the pending message means a burst of calls less than 500 ms apart starts
            // only one search, for the last keyword.
            mHandler.removeMessages(SEARCH_SITE);
        }
        // 判断搜索条件
        if (TextUtils.isEmpty(keyword) ) {
            LogUtil.e(TAG, "cityName or keyword is empty!");
            //恢复反查结果
            recoverReverse();
            return;
        }

        this.mCity = cityName;
        this.mKeyword = keyword;
        // 延迟500毫秒执行搜索
        mHandler.sendEmptyMessageDelayed(SEARCH_SITE, 500);
    }

    @Override
    public void recoverReverse(){
        //恢复反查结果
        mView.showSites(sitesTemp);
    }


    @Override
    public void toCity(String cityName){
        // Blank names and calls made before onStart are ignored; the answer arrives in
        // onGetEDistrictResult.
        if (districtSearch != null && !TextUtils.isEmpty(cityName)) {
            districtSearch.searchDistrict(new EDistrictSearchOption().cityName(cityName));
        }

    }

    @Override
    public void onStart() {
        mPoiSearch = EPoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        districtSearch = EDistrictSearch.newInstance();
        districtSearch.setOnDistrictSearchListener(this);
    }

    @Override
    public void onDestroy() {
        // Removed unconditionally first, so a queued search cannot run against a destroyed search
        // object.
        mHandler.removeMessages(SEARCH_SITE);
        if (geoCoder != null) {
            geoCoder.destroy();
        }

        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        if (districtSearch != null) {
            districtSearch.destroy();
        }

        super.onDestroy();
    }

    /*反地理编码得到的站点*/
    @Override
    public void onGetReverseGeoCodeResult(EReverseGeoCodeResult eReverseGeoCodeResult) {
        List<Site> sites = new ArrayList<>();
        // 判断结果
        if (eReverseGeoCodeResult != null && eReverseGeoCodeResult.isSucceed()) {
            List<EPoiInfo> poiList = eReverseGeoCodeResult.getPoiList();
            if (poiList != null && !poiList.isEmpty()) {
                for (EPoiInfo poi : poiList) {
                    // Null entries are skipped, but unlike keyword results, entries are not
                    // filtered on an empty name or address.
                    if (poi != null) {
                        Site site = new Site();
                        site.latitude = poi.location.latitude;
                        site.longitude = poi.location.longitude;
                        site.name = poi.name;
                        site.address = poi.address;
                        sites.add(site);
                    }
                }
            }

        }
        // 显示主要站点
        sitesTemp = sites;
        // The list, possibly empty, is cached before display so that recoverReverse can show it
        // again later.
        mView.showSites(sites);
    }


    /*搜索到的兴趣点*/
    @Override
    public void onGetPoiResult(EPoiResult eLocationPoiResult) {
        // Always a non-null list; failed or null results display as empty, which replaces the
        // cached reverse list on screen but not in sitesTemp.
        List<Site> sites = new ArrayList<>();
        if (eLocationPoiResult != null && eLocationPoiResult.isSucceed()) {
            // 获取POI检索结果
            List<EPoiInfo> infoList = eLocationPoiResult.getAllPoi();
            if (infoList != null) {
                for (int i = 0; i < infoList.size(); i++) {
                    // Places lacking a name, address or location are dropped before conversion to
                    // Site.
                    EPoiInfo info = infoList.get(i);
                    // 如果地址、坐标点、名称任何一个为空都无效
                    if (TextUtils.isEmpty(info.name) || TextUtils.isEmpty(info.address)
                            || info.location == null) {
                        continue;
                    }

                    Site site = new Site();
                    site.name = info.name;
                    site.address = info.address;
                    site.latitude = info.location.latitude;
                    site.longitude = info.location.longitude;
                    sites.add(site);
                }
            }
        }
        // 显示城市内搜索结果
        mView.showSites(sites);
    }

    @Override
    public void onGetEDistrictResult(EDistrictResult eDistrictResult) {
        // Failed lookups leave the view unchanged; on success the city name and its center point
        // are handed to toNewCity.
        if (eDistrictResult != null && eDistrictResult.isSucceed()) {
            mView.toNewCity(eDistrictResult.getCityName(), eDistrictResult.getCenterPt());
        }
    }

}
