/*
 * Locates the device on the splash screen, saves the fix to preferences and loads settings for
 * that position. Completion moves on to the next activity, while a failed fix or a settings error
 * exits the app. Whether the city changed since the last stored one is worked out from preferences
 * and sent with the settings request.
 */
package com.garvoza.client.base.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvoza.client.base.contract.SplashContract;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.utils.LogUtil;

import rx.Observer;

public class SplashPresenter extends SplashContract.Presenter implements EBDLocationListener {

    private static final String TAG = "SplashPresenter";

    private ELocationClient locationClient;

    @Override
    public void onStart() {
    }

    /**
     * 定位我的位置
     *
     * @param context 用于获取Application Context
     */
    @Override
    public void locateMe(Context context) {
        // The client is built and the listener registered once. Unlike MapPresenter, start is
        // called on every call without checking whether the client is already running.
        if (locationClient == null) {
            locationClient = new ELocationClient(context);
            locationClient.setLocOption(new ELocationClientOption().setScanSpan(1000));
            locationClient.registerLocationListener(this);
        }
        locationClient.start();
    }

    /**
     * 加载配置信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void loadSettings(double latitude, double longitude, boolean newCity, boolean fromLogin) {
        mRxManager.add(mModel.loadSettings(latitude, longitude, newCity, fromLogin)
                .subscribe(new Observer<Settings>() {
                    @Override
                    public void onCompleted() {
                        // Moves on only when the settings stream completes; emitted values are
                        // ignored here.
                        mView.toOtherActivity(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMsg(ExceptionUtil.message(e));
                        // Any settings failure ends the app after the error is shown.
                        mView.exitApp("加载配置信息失败,稍后再试!");
                    }

                    @Override
                    public void onNext(Settings settings) {
                    }
                })
        );
    }

    /**
     * 定位服务结果回调
     *
     * @param bdLocation {@link EBDLocation}
     */
    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        if (bdLocation != null && bdLocation.isSucceed()) {
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            float accuracy = bdLocation.getRadius();
            float direction = bdLocation.getDirection();
            String newCity = bdLocation.getCity();
            String address = bdLocation.getAddress();
            // Stays true when the fix has no city, so an unknown city is sent as a new one.
            boolean lastNewCity = true;
            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.putFloat("accuracy", accuracy);
            editor.putFloat("direction", direction);
            editor.putString("address", address);
            if (!TextUtils.isEmpty(newCity)) {
                // Example: with "A" stored, a fix in "A" gives false, and a fix in "B" gives true
                // and stores "B". On first run the empty default never equals a non-empty city, so
                // the flag is true.
                String oldCity = sp.getString("city", "");
                if (!newCity.equals(oldCity)) {
                    lastNewCity = true;
                } else {
                    lastNewCity = false;
                }
                editor.putString("city", newCity);
            }
            editor.apply();
            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);
            // fromLogin is always false on this path.
            loadSettings(lat, lng, lastNewCity, false);
        } else {
            LogUtil.e(TAG, "定位失败");
            mView.exitApp("定位失败,请稍后再试!");
        }
        // Stops after every callback, so one fix is handled per start. This line relies on
        // locateMe having created the client.
        locationClient.stop();
    }

    @Override
    public void onDestroy() {
        // The isStarted check skips stop when onReceiveLocation has already stopped the client.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

}
