/*
 * Shows a place picker whose list of Site results comes from the presenter, with a map above it
 * and a city label that can be switched. There are three start modes, chosen from the intent
 * extras. With a keyword it searches at once and never reverse-geocodes. With a fixed location
 * city the city cannot be changed. Otherwise the city is switchable and each finished map move
 * reverse-geocodes the map centre. searchKeyword, locationCityName and eMap are shared between the
 * input, map and presenter callbacks; eMap stays null until onMapReady runs. Tapping a site
 * returns it to the caller and finishes.
 */
package com.garvoza.client.base.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.R;
import com.garvoza.client.base.adapter.SiteAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.ChoiceSiteContract;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.model.ChoiceSiteModel;
import com.garvoza.client.base.presenter.ChoiceSitePresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapStatus;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

/**
 * 类介绍：位置选择界面
 */
public class ChoiceSiteActivity extends MVPActivity<ChoiceSitePresenter, ChoiceSiteModel> implements ChoiceSiteContract.CSCView, SiteAdapter.OnSiteClickListener,
        EMapView.OnEMapReadyCallback, EMap.OnEMapStatusChangeListener {

    /**
     * Log tag used by the LogUtil error and debug calls in this activity.
     */
    private static final String TAG = "ChoiceSiteActivity";

    /**
     * Intent extra keys read in initOnCreate; either extra may be absent, which makes the field
     * null.
     */
    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String LOCATION_CITY_NAME = "location_city_name";

    /**
     * Request code for the city picker; onActivityResult only acts on this code.
     */
    private static final int REQUEST_CITY_NAME = 0x1;
    private static final int DEFAULT_ZOOM_LEVEL = 15;

    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.map_view)
    EMapView mMapView;
    @BindView(R.id.rv)
    RecyclerView rvView;
    @BindView(R.id.map_container)
    View mapContainer;
    @BindView(R.id.cancel_search)
    View cancelSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_city)
    TextView tvCityName;


    /**
     * searchKeyword and locationCityName are read once in initOnCreate and then decide which start
     * mode the activity runs in.
     */
    private SiteAdapter siteAdapter;
    private String searchKeyword;
    private String locationCityName;
    private EMap eMap;

    /**
     * Leaves search mode by showing the map, hiding the keyboard and clearing the focus.
     * setText(null) fires the text watcher, so the presenter gets an empty-keyword search for the
     * current city before recoverReverse runs.
     */
    @OnClick(R.id.cancel_search)
    void cancel() {
        mapContainer.setVisibility(View.VISIBLE);
        cancelSearch.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        etSearch.clearFocus();
        etSearch.setText(null);
        mPresenter.recoverReverse();
    }

    /**
     * The chosen city comes back through onActivityResult under REQUEST_CITY_NAME and is applied
     * by switchCityName.
     */
    @OnClick(R.id.tv_city)
    void toCity() {
        Intent intent = new Intent(this, CityNameActivity.class);
        startActivityForResult(intent, REQUEST_CITY_NAME);
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Either extra may be null; the branch at the end of this method treats null and empty
        // alike through TextUtils.isEmpty.
        searchKeyword = getIntent().getStringExtra(SEARCH_KEYWORD);
        //搜索位置时的城市名，搜索位置时的城市和乘车位置是同一城市
        locationCityName = getIntent().getStringExtra(LOCATION_CITY_NAME);

        siteAdapter = new SiteAdapter();
        siteAdapter.setOnSiteClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvView.setLayoutManager(layoutManager);
        rvView.setAdapter(siteAdapter);

        // The list stays in the loading state until the presenter calls showSites or toNewCity.
        showSearching();

        // Registers for onMapReady, which assigns eMap later; code that uses eMap must check it
        // for null.
        mMapView.getOnEMapReadyCallback(this);
        // Gaining focus switches to search mode by hiding the map. Losing focus does nothing here,
        // so only cancel() brings the map back.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mapContainer.setVisibility(View.GONE);
                    cancelSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including one that empties the box, searches within the city
                // currently shown in tvCityName.
                mPresenter.searchInCity(tvCityName.getText().toString(), editable.toString());
            }
        });
        // The stored "city" preference defaults to an empty string when it is missing.
        String currentCity = App.getMyPreferences().getString("city", "");
        // A keyword takes priority over a location city. The keyword goes into tvCityName's city
        // search directly, not into etSearch, so the text watcher does not fire and the search
        // must be started explicitly.
        if (!TextUtils.isEmpty(searchKeyword)) {
            tvCityName.setText(currentCity);
            mPresenter.searchInCity(tvCityName.getText().toString(), searchKeyword);
        } else if (!TextUtils.isEmpty(locationCityName)) {
            //乘车位置和目的地位置是同一城市
            tvCityName.setText(locationCityName);
            // Hiding and disabling the label means toCity can't be clicked, which keeps the
            // destination in the same city as the pickup.
            tvCityName.setVisibility(View.GONE);
            tvCityName.setEnabled(false);
        } else {
            //可切换城市的界面
            tvCityName.setText(currentCity);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choice_site;
    }

    /*地图生命周期*/
    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void showSites(List<Site> sites) {
        // For a null or empty result only the empty state is shown; the adapter keeps whatever
        // data it had before.
        if (sites == null || sites.isEmpty()) {
            stateView.setStatus(MultiStateView.STATE_EMPTY);
        } else {
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            siteAdapter.setData(sites);
        }
    }

    @Override
    public void showSearching() {
        stateView.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void onSiteClick(Site site) {
        // A site with a zero latitude or longitude is treated as having no position. The activity
        // still finishes, but without setResult, so the caller sees the default cancelled result.
        // The caller must read the site under the same extra key.
        if (site != null && site.latitude != 0 && site.longitude != 0) {
            Intent intent = new Intent();
            intent.putExtra("this is site flag", site);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or a missing intent is only logged, so backing out of the city picker
        // changes nothing.
        if(resultCode != RESULT_OK) {
            LogUtil.e(TAG, "resultCode -->" + resultCode);
            return;
        } else {
            if(data == null) {
                LogUtil.e(TAG, "data is null");
                return;
            }
        }
        switch (requestCode) {
            case REQUEST_CITY_NAME:
                String cityName = data.getStringExtra(CityNameActivity.CITY_NAME);
                switchCityName(cityName);
                break;
            default:
                break;
        }
    }

    private void switchCityName(String cityName) {
        // A click that picks the city already shown does nothing, so the presenter is not asked to
        // move to the same city again.
        if(TextUtils.isEmpty(cityName) || TextUtils.equals(cityName, tvCityName.getText())) {
            return;
        }

        tvCityName.setText(cityName);
        mPresenter.toCity(cityName);
    }

    @Override
    public void toNewCity(String cityName, ELatLng cityCenterLatLng) {
        // Leaves the loading state even when the map can't move yet. Animation needs both a ready
        // map and a known centre.
        stateView.setStatus(MultiStateView.STATE_CONTENT);
        if(eMap != null && cityCenterLatLng != null) {
            eMap.animateLatLng(cityCenterLatLng.latitude, cityCenterLatLng.longitude);
        }
    }

    @Override
    public void onMapReady(EMap eMap) {
        // Map UI options are set before the eMap null check, so they apply even when no EMap is
        // delivered.
        if (mMapView == null) {
            LogUtil.e(TAG, "mapView is null");
            return;
        }

        mMapView
                .setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);

        if (eMap == null) {
            LogUtil.e(TAG, "EMap is null !");
            return;
        }

        this.eMap = eMap;
        eMap.setOnMapStatusChangeListener(this);
        SharedPreferences sp = App.getMyPreferences();
        String currentCity = sp.getString("city", "");
        // When the stored city is empty, contains("") is true, so the else branch runs. A switch
        // happens only when a location city is given and does not contain the stored city name.
        if(!TextUtils.isEmpty(locationCityName) && !locationCityName.contains(currentCity)) {
            //所在的城市不是当前所选城市
            LogUtil.d(TAG, "switch a city");
            switchCityName(locationCityName);
        } else {
            // The last location is stored as floats and widened here; a missing value gives 0.0.
            double lat = sp.getFloat("lat", 0.0f);
            double lng = sp.getFloat("lng", 0.0f);
            float direction = sp.getFloat("direction", 0.0f);
            //第一次进入时需要逆推获取位置信息
            if (TextUtils.isEmpty(searchKeyword)
                    && !TextUtils.equals("this_is_baidu_mapview", "this_is_google_mapview")) {
                mPresenter.startReverseGeoCode(lat, lng);
            }

            // The stored direction, latitude and longitude place the my-location marker before the
            // camera zooms to it and moves there.
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            //标记当前位置
            eMap.setMyLocationData(locData);
            //设置缩放级别
            eMap.setZoomLevel(DEFAULT_ZOOM_LEVEL);
            eMap.animateLatLng(lat, lng);
        }
    }

    @Override
    public void onMapStatusChangeStart(EMapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(EMapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(EMapStatus mapStatus) {
        // Without a network only a toast is shown. With a keyword, finished moves never
        // reverse-geocode, so the search results stay in the list.
        if (SysUtil.isNetworkConnected(this)) {
            double centerLat = mapStatus.target.latitude;
            double centerLng = mapStatus.target.longitude;
            //逆推获取地址
            if (TextUtils.isEmpty(searchKeyword)) {
                mPresenter.startReverseGeoCode(centerLat, centerLng);
            }
        } else {
            MToast.showToast(this, R.string.net_error);
        }
    }
}
