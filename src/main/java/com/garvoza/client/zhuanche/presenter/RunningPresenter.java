/*
 * Keeps a running trip's screen up to date: findOne loads the order, and a successful load starts
 * periodic location updates for the user. Each fix is shown, saved to preferences and then
 * triggers a lookup of the assigned driver's position, so driver tracking advances at the pace of
 * location fixes. After onStart registers it, the presenter listens on RxBus for XRunEvent and
 * re-fetches the stored order. onDestroy undoes the bus registration and stops the location
 * client.
 */
package com.garvoza.client.zhuanche.presenter;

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
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.contract.RunningContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.entry.ZCPlace;

import rx.Observer;

public class RunningPresenter extends RunningContract.Presenter implements EBDLocationListener {

    private static final String TAG = "DJRunningPresenter";

    /**
     * Stored by findOne and needed to build the location client; locateMe does nothing while it is
     * null.
     */
    private Context context;
    private ELocationClient locationClient;
    /**
     * Latest result of find, replaced on every load, including by null. A null here makes
     * refreshOrder return early and driver lookups report no location.
     */
    private ZCOrder mOrder;

    public ZCOrder getOrder() {
        return mOrder;
    }

    private void queryDriverPlace() {
        // With no order, or with employId 0, there is no driver to look up, so the view is told to
        // clear the driver location.
        if (mOrder == null || mOrder.employId == 0) {
            mView.showDriverLocation(null);
            return;
        }
        mRxManager.add(mModel.queryPlace(mOrder.employId).subscribe(new Observer<ZCPlace>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
                mView.showDriverLocation(null);
            }

            @Override
            public void onNext(ZCPlace place) {
                if (place != null) {
                    mView.showDriverLocation(new ELatLng(place.lat, place.lng));
                } else {
                    mView.showDriverLocation(null);
                }
            }
        }));
    }

    @Override
    public void onStart() {
        // Registering lets refreshOrder receive events; onDestroy unregisters to match.
        RxBus.getDefault().register(this);
    }

    private void locateMe() {
        if (context == null)
            return;
        // The client is created and its listener registered only once; later loads just restart it
        // if it has stopped, so repeated finds do not add duplicate listeners.
        if (locationClient == null) {
            locationClient = new ELocationClient(context);
            // The scan span sets how often fixes arrive, and therefore how often the driver
            // position is queried.
            locationClient.setLocOption(new ELocationClientOption()
                    .setScanSpan(10000));
            locationClient.registerLocationListener(this);
        }
        if (!locationClient.isStarted())
            locationClient.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(XRunEvent msg) {
        // Events that arrive before any order has loaded, or after a null result, are ignored.
        // Otherwise the same order is fetched again without showing the loading indicator.
        if (mOrder == null || mOrder.id == 0) {
            return;
        }
        find(mOrder.id);
    }

    @Override
    public void findOne(Context context, long orderId) {
        // The context is stored before the fetch because locateMe, which runs from the fetch
        // result, reads it.
        this.context = context;
        mView.showLoading();
        find(orderId);
    }

    private void find(long orderId) {
        mRxManager.add(mModel.findOne(orderId).subscribe(new Observer<ZCOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                mView.setOrderInfo(null);
            }

            @Override
            public void onNext(ZCOrder order) {
                mOrder = order;
                mView.dismissLoading();
                // A null order still reaches setOrderInfo after the error message, while a real
                // order starts location tracking.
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
        mRxManager.add(mModel.reminderOrder(orderId).subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                mView.showMsg(App.getMyString(R.string.zc_remind_succeed));
            }
        }));
    }

    @Override
    public void getLineShareUrl(long orderId) {
        mRxManager.add(mModel.getLineShareUrl(orderId).subscribe(new EObserver<String>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.shareLineResult(null);
            }

            @Override
            public void onNext(String shareUrl) {
                mView.shareLineResult(shareUrl);
            }
        }));
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unRegister(this);
        if (locationClient != null && locationClient.isStarted())
            locationClient.stop();
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(EBDLocation location) {
        if (location != null && location.isSucceed()) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            float accuracy = location.getAccuracy();
            // The view gets the fix before it is saved. The doubles are narrowed to float for
            // storage, so the saved coordinates lose precision, and apply writes them
            // asynchronously.
            mView.updateMyLocation(lat, lng, accuracy);
            //记录我的定位信息
            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.putFloat("accuracy", accuracy);
            editor.apply();
            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);
            //查询我绑定的司机位置
            queryDriverPlace();
        } else {
            // A null location skips the error log, but the user sees the failure message either
            // way.
            if (location != null)
                LogUtil.e(TAG, "定位失败," + location.getErrorStr());
            mView.showMsg("定位失败");
        }
    }
}
