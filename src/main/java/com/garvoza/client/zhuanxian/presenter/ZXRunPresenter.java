/*
 * Shows a fixed-line order while it runs. findOne loads the order and, once it arrives, starts
 * location updates every 10 seconds. Each successful fix is shown on the view, saved to shared
 * preferences, and triggers a fetch of the driver's current position. onStart registers with
 * RxBus, so an XRunEvent reloads the current order; onDestroy unregisters and stops location
 * updates. findOne must be called first, since it supplies the Context that locateMe needs.
 */
package com.garvoza.client.zhuanxian.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.base.entry.XRunEvent;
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
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.ZXRunningContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.entry.ZXPlace;

import rx.Observer;

public class ZXRunPresenter extends ZXRunningContract.Presenter implements EBDLocationListener {

    private static final String TAG = "RunningPresenter";

    /**
     * Set only by findOne; while it is null, locateMe does nothing.
     */
    private Context context;

    private ELocationClient locationClient;

    private ZXOrder mOrder;

    @Override
    public ZXOrder getOrder() {
        return mOrder;
    }

    /**
     * 从服务器获取司机(员工)当前位置信息
     */
    private void queryDriverPlace() {
        // An employId of 0 is treated as having no driver, and the view gets a null location.
        if (mOrder == null || mOrder.employId == 0) {
            mView.showDriverLocation(null);
        } else {
            mRxManager.add(mModel.queryPlace(mOrder.employId).subscribe(new Observer<ZXPlace>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.showMsg(ExceptionUtil.message(e));
                    mView.showDriverLocation(null);
                }

                @Override
                public void onNext(ZXPlace xzPlace) {
                    if (xzPlace != null) {
                        ELatLng loc = new ELatLng(xzPlace.latitude, xzPlace.longitude);
                        mView.showDriverLocation(loc);
                    } else {
                        mView.showDriverLocation(null);
                    }
                }
            }));
        }
    }

    @Override
    public void onStart() {
        // Paired with unRegister in onDestroy; this registration is what lets refreshOrder receive
        // XRunEvent.
        RxBus.getDefault().register(this);
    }

    private void locateMe() {
        if (context != null) {
            // The client is created once and reused across order reloads, so repeated loads do not
            // add more listeners. Scan span 10 * 1000 ms means a fix every 10 s.
            if (locationClient == null) {
                locationClient = new ELocationClient(context);
                locationClient.setLocOption(new ELocationClientOption().setScanSpan(10 * 1000));
                locationClient.registerLocationListener(this);
            }
            // Skipping start when already running lets each reload call locateMe without
            // restarting updates.
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(XRunEvent event) {
        // Reloads only an order that is already loaded, and shows no loading indicator, unlike
        // findOne.
        if (mOrder != null && mOrder.orderId != 0) {
            find(mOrder.orderId);
        }
    }

    @Override
    public void findOne(Context context, long orderId) {
        // The context must be stored before find, because its onNext calls locateMe.
        this.context = context;
        mView.showLoading();
        find(orderId);
    }

    private void find(long orderId) {
        mRxManager.add(mModel.findOne(orderId).subscribe(new Observer<ZXOrder>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                // On error mOrder keeps its previous value, but the view is cleared with null.
                mView.setOrderInfo(null);
            }

            @Override
            public void onNext(ZXOrder order) {
                // Replaced even by null; after a null result refreshOrder stops reloading and
                // location updates do not start.
                mOrder = order;
                mView.dismissLoading();
                if (order == null) {
                    mView.showMsg(App.getMyString(R.string.base_data_error));
                } else {
                    locateMe();
                }
                mView.setOrderInfo(order);
            }
        }));
    }

    @Override
    public void reminderOrder(long orderId) {
        // Works from the given id alone and does not need mOrder to be loaded.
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
        // Stops updates but keeps the client object.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(EBDLocation location) {
        // The driver query rides on this location cycle, so the driver's position refreshes about
        // every 10 s while fixes succeed. The coordinates are saved as floats, which lose
        // precision compared with the doubles.
        if (location != null && location.isSucceed()) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            float acc = location.getAccuracy();
            mView.updateMyLocation(lat, lng, acc);
            // 保存到本地
            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.putFloat("accuracy", acc);
            editor.apply();

            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);

            queryDriverPlace();
        } else {
            // The failure message is shown even when location is null; the error text is logged
            // only when a location object exists.
            if (location != null) {
                LogUtil.e(TAG, "定位失败," + location.getErrorStr());
            }
            mView.showMsg("定位失败");
        }
    }
}
