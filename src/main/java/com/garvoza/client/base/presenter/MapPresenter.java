/*
 * Keeps the map screen's pickup point and the device's push registration. onStart creates an empty
 * Site and tries to bind the stored phone and client id. Through a Handler it retries every 20
 * seconds while the user is logged out, data is missing or the request fails. locateMe starts a
 * location client whose first result is saved to preferences and shown on the map.
 * startReverseGeoCode writes the coordinates into the Site at once and fills in name and address
 * when the geocoder calls back. onStart must run before that callback, which uses mSite without a
 * null check.
 */
package com.garvoza.client.base.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.garvoza.client.base.R;
import com.garvoza.client.base.contract.MapContract;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.geocode.EGeoCoder;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeOption;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.search.geocode.OnGetEGeoCoderResultListener;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

import rx.Observer;

public class MapPresenter extends MapContract.Presenter implements EBDLocationListener, OnGetEGeoCoderResultListener {

    private static final String TAG = "MapPresenter";

    private Site mSite;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * presenter.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts only failed bind requests; waits caused by being logged out or by missing data never
     * raise it.
     */
    private int failCount;
    private EGeoCoder geoCoder;
    public boolean isLimitGeo;
    private ELocationClient locationClient;

    /**
     * One shared Runnable serves every retry, so a single removeCallbacks cancels whichever retry
     * is pending.
     */
    private Runnable bindTask = new Runnable() {
        @Override
        public void run() {
            bindDevice();
        }
    };

    @Override
    public void onStart() {
        mSite = new Site();
        bindDevice();
    }

    /**
     * 获取当前上车点
     *
     * @return Site
     */
    public Site getStartSite() {
        return mSite;
    }

    /**
     * 显示附近司机
     *
     * @param drivers DriverInfo List
     */
    @Override
    public void showDrivers(List<Driver> drivers, String type) {
        mView.showNearDrivers(drivers, type);
    }

    @Override
    public void setWindowStatus(int status) {
        mView.setWindowStatus(status);
    }

    /**
     * 调用地图SDK接口更新地图为当前位置信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    @Override
    public void updateMapStatus(double latitude, double longitude) {
        mView.updateMapStatus(latitude, longitude);
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        // The check runs before each request, so requests go out while the count is 0 to 20. After
        // the 21st failure the count becomes 21 and retries stop for good.
        if (failCount > 20) {
            LogUtil.e(TAG, "bind fail count > 20");
            return;
        }
        boolean isLogin = EMUtil.isLogin();
        if (!isLogin) {
            // Being logged out is not a failure; this keeps polling every 20 seconds with no
            // limit.
            mHandler.postDelayed(bindTask, 20000L);
            return;
        }
        SharedPreferences sp = App.getMyPreferences();
        String phone = sp.getString("phone", null);
        String cid = sp.getString("clientid", null);
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(phone)) {
            mHandler.postDelayed(bindTask, 20000L);
            return;
        }
        mRxManager.add(mModel.bindDevice(phone, cid)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        failCount++;
                        LogUtil.e(TAG, "push bind fail --->" + ExceptionUtil.message(e));
                        mHandler.postDelayed(bindTask, 20000L);
                    }

                    @Override
                    public void onNext(Object obj) {
                        SharedPreferences.Editor editor = App.getPreferencesEditor();
                        // After a successful bind, a later bindDevice finds the client id empty
                        // and only reschedules until a new id is stored.
                        editor.remove("clientid");
                        editor.apply();
                        LogUtil.d(TAG, "push bind succeed");
                    }
                })
        );
    }

    /**
     * 地址反解析
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    @Override
    public void startReverseGeoCode(double latitude, double longitude) {
        // An exact zero in either coordinate counts as no position, which matches the 0 default
        // that preferences give when no location was saved.
        if (latitude == 0 || longitude == 0) {
            mView.setWindowStatus(MultiStateView.STATE_ERROR);
            return;
        }
        setWindowStatus(MultiStateView.STATE_LOADING);
        // Stores the new coordinates now and blanks the old name and address, so the Site never
        // pairs an earlier address with new coordinates while the lookup runs.
        saveSite(latitude, longitude, null, null);
        // Created once and reused; its results arrive in onGetReverseGeoCodeResult.
        if (geoCoder == null) {
            geoCoder = EGeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(this);
        }
        EReverseGeoCodeOption option = new EReverseGeoCodeOption();
        option.location(latitude, longitude);
        geoCoder.reverseGeoCode(option);
    }

    /**
     * 定位我的位置
     *
     * @param context 用于获取Application Context
     */
    @Override
    public void locateMe(Context context) {
        // The client is built and the listener registered once. Later calls only restart it if it
        // is stopped, which onReceiveLocation does after each result.
        if (locationClient == null) {
            locationClient = new ELocationClient(context);
            locationClient.setLocOption(new ELocationClientOption().setScanSpan(1000));
            locationClient.registerLocationListener(this);
        }
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }


    /**
     * 保存地址
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param business  商圈(方案叫法:模糊地址)
     * @param detail    地址
     */
    private void saveSite(double latitude, double longitude, String business, String detail) {
        // Does nothing before onStart has created the Site.
        if (mSite != null) {
            mSite.latitude = latitude;
            mSite.longitude = longitude;
            mSite.name = business;
            mSite.address = detail;
        }
    }

    /**
     * 定位服务结果回调
     *
     * @param bdLocation {@link EBDLocation}
     */
    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        if (locationClient != null) {
            // Stopping on the first callback turns the repeating client into a single fix per
            // locateMe call.
            locationClient.stop();
        }
        if (bdLocation != null && bdLocation.isSucceed()) {
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor editor = sp.edit();
            // Saved as floats under the keys LoginPresenter reads for its settings reload. The
            // cast keeps only about seven significant digits.
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.apply();
            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);
            // Passes 0 as the third value whatever the fix reports.
            mView.updateMyLocation(lat, lng, 0f);
        } else {
            if (bdLocation != null) {
                LogUtil.e(TAG, "定位失败," + bdLocation.getErrorStr());
            }
            // Shown both for a null result and for an unsuccessful one; only the unsuccessful one
            // is logged.
            mView.showMsg(App.getMyString(R.string.base_site_fail));
            mView.setWindowStatus(MultiStateView.STATE_ERROR);
        }
    }

    /**
     * 地址反编译结果回调
     *
     * @param result {@link EReverseGeoCodeResult}
     */
    @Override
    public void onGetReverseGeoCodeResult(EReverseGeoCodeResult result) {
        if (result != null && result.isSucceed() && result.getLocation() != null) {
            ELatLng latLng = result.getLocation();
            String address = result.address;
            String name = result.name;
            // Takes the coordinates from the geocode result, which can replace the ones saved in
            // startReverseGeoCode.
            saveSite(latLng.latitude, latLng.longitude, name, address);
        } else {
            // On failure the Site is cleared, and it is still passed to the view below.
            mSite.clear();
        }
        mView.showStartAddress(mSite);
    }

    /**
     * 释放地址反解析
     */
    @Override
    public void onDestroy() {
        // Releases the pending bind task, the geocoder and the location client before base cleanup.
        mHandler.removeCallbacks(bindTask);
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

}
