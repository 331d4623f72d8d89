/*
 * Adapts the map SDK's LocationClient to the EBDLocation types. A caller registers an
 * EBDLocationListener, may set options through setLocOption, and then calls start. The SDK client
 * reports each BDLocation to onReceiveLocation, which copies it into a new EBDLocation and
 * forwards it to the registered listener. Both start and onReceiveLocation stop early while no
 * listener is registered, so registration must come first.
 */
package com.garvoza.client.lib.location;

import android.content.Context;
import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class ELocationClient implements BDLocationListener {

    private static final String TAG = "ELocationClient";
    private LocationClient mClient;
    private boolean mIsStarted = false;
    private EBDLocationListener mLocationListener;
    private boolean isOnce = true;

    public ELocationClient(Context context) {
        mClient = new LocationClient(context);
    }

    public void start() {

        // Starting without a listener would deliver results nowhere, so the call only logs and
        // returns.
        if (mLocationListener == null) {
            Log.e(TAG, "invoking registerLocationListener method ? ");
            return;
        }

        if (mClient == null) {
            Log.e(TAG, "mClient is null ");
            return;
        }

            mClient.start();

    }

    /**
     * Each call replaces the client's options with a newly built set, and only the scan span comes
     * from the caller.
     */
    public void setLocOption(ELocationClientOption option) {
        if (option == null || mClient == null) {
            Log.e(TAG, "option,mClient is null");
            return;
        }

        // The scan span never drops below 1000: a requested 500 or 1000 gives 1000, while 3000
        // passes through as 3000.
        int span = 1000;
        if (option.scanSpan > 1000) {
            span = option.scanSpan;
        }

        LocationClientOption mOption = new LocationClientOption();
        mOption.setCoorType("bd09ll"); // 设置坐标类型
        mOption.setOpenGps(true);//打开gps
        mOption.setIsNeedAddress(true);
        mOption.setNeedDeviceDirect(true);
        mOption.setIsNeedLocationDescribe(true);
        mOption.setScanSpan(span);
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        mClient.setLocOption(mOption);
    }

    public void stop() {
        if (mClient != null) {
            mClient.stop();
        }
    }

    public boolean isStarted() {
        if (mClient != null) {
            return mClient.isStarted();
        }

        return false;
    }


    /**
     * A null listener is ignored and any earlier listener is kept, while a later non-null one
     * replaces it. The SDK client sees this wrapper, not the caller's listener.
     */
    public void registerLocationListener(EBDLocationListener listener) {
        if (mClient != null && listener != null) {
            mLocationListener = listener;
            mClient.registerLocationListener(this);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (mLocationListener == null) {
            Log.e(TAG, "invoking registerLocationListener method ? ");
            return;
        }

        // Codes 61, 65, 66 and 161 count as a usable fix and fill in the coordinates and address.
        // Any other code gives a failed result whose error string ends with that code.
        int resCode = bdLocation.getLocType();
        EBDLocation mLocation = new EBDLocation();
        switch (resCode) {
            case 61://GPS定位结果
            case 65://定位缓存的结果
            case 66:// 离线定位结果
            case 161://网络定位结果
                String loding = bdLocation.getLocationDescribe();
                Address address = bdLocation.getAddress();

                // A description longer than one character loses its first character, so a
                // five-character description becomes four. Shorter descriptions are used as they
                // are.
                if (loding!=null&&loding.length()>1){
                    loding = loding.substring(1);
                }
                String city = address.city;
                // The address text is the street, then the street number with no space between
                // them, then a space and the trimmed description.
                String addressStr = String.format("%s%s %s",address.street,address.streetNumber,loding);
                mLocation.setLatitude(bdLocation.getLatitude());
                mLocation.setLongitude(bdLocation.getLongitude());
                mLocation.setRadius(bdLocation.getRadius());
                mLocation.setDirection(bdLocation.getDirection());
                mLocation.setAddress(addressStr);
                mLocation.setCity(city);
                mLocation.setSucceed(true);
                break;
            default:
                mLocation.setErrorStr("location fail, error code is" + resCode);
                mLocation.setSucceed(false);
                break;
        }

        // The listener is called for failures too, so it must check isSucceed before reading
        // coordinates.
        mLocationListener.onReceiveLocation(mLocation);

    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
