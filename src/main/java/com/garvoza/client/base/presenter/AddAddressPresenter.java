/*
 * Drives the add-address screen: keyword searches for places within a city, debounced through a
 * Handler, and saving a chosen site through the model. searchInCity only records the city and
 * keyword and schedules a message. When that message fires, the handler reads the latest stored
 * values and starts the place search. Its callback onGetPoiResult filters the hits into Site
 * objects for the view. onStart must run first to create the search object, and onDestroy releases
 * it and drops any pending search.
 */
package com.garvoza.client.base.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garvoza.client.base.contract.AddAddressContract;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * @file :   AddAddressPresenter.java
 * @brief :   地址新增
 *
 */

public class AddAddressPresenter extends AddAddressContract.Presenter implements OnGetEPoiSearchResultListener  {
    private static final String TAG = "AddAddressPresenter";

    /**
     * Created in onStart and null until then, in which case the delayed search does nothing.
     */
    private EPoiSearch mPoiSearch; // 兴趣点搜索
    private String mKeyword; // 关键字
    private String mCity; // 城市

    /**
     * Message code for the single pending debounced search.
     */
    private static final int SEARCH_SITE = 1;



    /*延迟执行城市内搜索*/
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Reads mCity and mKeyword when the message fires, so only the values from the latest
            // searchInCity call are searched. It requests the first page with at most 20 results.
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
            // Returning false lets the Handler's own handleMessage run as well, per
            // Handler.Callback.
            return false;
        }
    });



    @Override
    public void onStart() {
        mPoiSearch = EPoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    // 城市内搜索
    @Override
    public void searchInCity(String cityName, String keyword) {
        // 消除任务
        if (mHandler.hasMessages(SEARCH_SITE)) {
            // Cancelling the pending message is the debounce: typing "a", "ab", "abc" less than
            // 600 ms apart leaves only one search, for "abc".
            mHandler.removeMessages(SEARCH_SITE);
        }
        // 判断搜索条件
        if (TextUtils.isEmpty(keyword)) {
            LogUtil.e(TAG, "keyword is empty!");
            // 关键字为空，显示空结果
            mView.showSites(null);
            return;
        }

        this.mCity = cityName;
        this.mKeyword = keyword;
        // 延迟600毫秒执行搜索
        mHandler.sendEmptyMessageDelayed(SEARCH_SITE, 600);
    }

    @Override
    public void addOneAddress(final Site site) {
        // A null site is ignored without feedback to the view.
        if (site != null) {
            mView.showLoading();
            // Loading is dismissed in onNext or onError; onCompleted does nothing.
            mRxManager.add(mModel
                    .addOneAddress(site)
                    .subscribe(new Observer<Object>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object object) {
                            mView.dismissLoading();
                            // 添加成功
                            mView.addSucceed();
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // 消除所有消息
        if (mHandler.hasMessages(SEARCH_SITE)) {
            // Removing the pending message keeps a queued search from firing after the search
            // object is destroyed.
            mHandler.removeMessages(SEARCH_SITE);
        }
        super.onDestroy();
    }


    /*搜索到的兴趣点*/
    @Override
    public void onGetPoiResult(EPoiResult eLocationPoiResult) {
        // The list is built fresh for each callback, so a failed or null result shows as an empty
        // list.
        List<Site> sites = new ArrayList<>();
        if (eLocationPoiResult != null && eLocationPoiResult.isSucceed()) {
            // 获取POI检索结果
            List<EPoiInfo> infoList = eLocationPoiResult.getAllPoi();
            if (infoList != null) {
                for (int i = 0; i < infoList.size(); i++) {
                    // Entries missing a name, address or location are skipped; with 20 hits of
                    // which 3 lack an address, the view receives 17 sites.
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

}
