/*
 * Loads one order into the view and, once a non-null order arrives, starts a repeating location
 * client. Each successful fix updates the view, is saved to shared preferences and triggers a
 * query for the assigned driver's position. XRunEvent messages from RxBus reload the current
 * order. findOne must run first because it stores the Context that locating needs. onStart
 * registers with the bus, and onDestroy unregisters and stops the location client; subscriptions
 * go into mRxManager.
 */
package com.garvoza.client.daijia.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.base.entry.XRunEvent;
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.contract.DJRunningContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.entry.DJPlace;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;

import rx.Observer;

public class DJRunPresenter extends DJRunningContract.Presenter implements EBDLocationListener {

    private static final String TAG = "DJRunningPresenter";

    private Context mContext;
    private DJOrder mOrder;
    /**
     * Created once, lazily, in locateMe, and stopped in onDestroy.
     */
    private ELocationClient locationClient;

    @Override
    public void onStart() {
        // Registration is what lets refreshOrder receive events; onDestroy undoes it.
        RxBus.getDefault().register(this);
    }

    @Override
    public DJOrder getOrder() {
        return mOrder;
    }

    @Override
    public void findOne(Context context, long orderId) {
        // Without this Context, locateMe does nothing, so location updates depend on findOne
        // having been called.
        mContext = context;
        mView.showLoading();
        find(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(XRunEvent event) {
        // Reloads only when an order with a non-zero id is already held, so events arriving before
        // the first load are dropped.
        if (mOrder != null && mOrder.id != 0) {
            find(mOrder.id);
        }
    }

    private void find(long orderId) {
        mRxManager.add(mModel.findOne(orderId).subscribe(new Observer<DJOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                // The view gets null on error, but the previously stored mOrder is kept, so later
                // events still reload it.
                mView.setOrderInfo(null);
            }

            @Override
            public void onNext(DJOrder order) {
                // Stored before the null check, so a null response also clears mOrder and stops
                // refreshOrder from reloading.
                mOrder = order;
                mView.dismissLoading();
                if (order == null) {
                    mView.showMsg(App.getMyString(R.string.base_data_error));
                } else {
                    // Called on every successful load; locateMe guards against creating or
                    // starting a second client.
                    locateMe();
                }
                mView.setOrderInfo(order);
            }
        }));
    }

    @Override
    public void reminderOrder(long orderId) {
        mRxManager.add(mModel.reminderOrder(orderId).subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                mView.showMsg(App.getMyString(R.string.remind_succeed));
            }
        }));
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unRegister(this);
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Builds the client on first use with a scan span of 10 * 1000 and this presenter as listener,
     * then starts it if it is not already running.
     */
    private void locateMe() {
        if (mContext != null) {
            if (locationClient == null) {
                locationClient = new ELocationClient(mContext);
                locationClient.setLocOption(new ELocationClientOption().setScanSpan(10 * 1000));
                locationClient.registerLocationListener(this);
            }
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    private void queryDriverPlace() {
        // With no order or an employId of 0 there is no driver to query, so the view is told to
        // show no driver location.
        if (mOrder != null && mOrder.employId != 0) {
            mRxManager.add(mModel.queryPlace(mOrder.employId)
                    .subscribe(new Observer<DJPlace>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showMsg(ExceptionUtil.message(e));
                            mView.showDriverLocation(null);
                        }

                        @Override
                        public void onNext(DJPlace place) {
                            if (place != null) {
                                mView.showDriverLocation(new ELatLng(place.lat, place.lng));
                            } else {
                                mView.showDriverLocation(null);
                            }
                        }
                    }));
        } else {
            mView.showDriverLocation(null);
        }
    }

    /**
     * Each successful fix drives a driver-position query, so the driver marker refreshes at the
     * location client's scan rate.
     */
    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        if (bdLocation != null && bdLocation.isSucceed()) {

            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            float accuracy = bdLocation.getAccuracy();
            mView.updateMyLocation(lat, lng, accuracy);

            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor editor = sp.edit();
            // The doubles are narrowed to float, which keeps about seven significant digits, so
            // 31.2304567 is stored close to 31.230457.
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.putFloat("accuracy", accuracy);
            // apply writes asynchronously and does not report failure.
            editor.apply();
            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);
            queryDriverPlace();
        } else {
            // A null location only shows the message; a failed non-null one also logs its error
            // string.
            if (bdLocation != null) {
                LogUtil.e(TAG, "定位失败," + bdLocation.getErrorStr());
            }
            mView.showMsg("定位失败");
        }
    }
}
