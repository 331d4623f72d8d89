/*
 * Backs the freight home map with three independent requests: freight types, drivers near a
 * position for a truck type, and events. Each result goes straight to the view. A failed type or
 * driver request passes null to the view so it can clear what it shows, while a failed event
 * request is only printed.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.freight.contract.MapHYContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.List;

import rx.Observer;

/**
 * 货运首页面逻辑层
 */
public class MapHYPresenter extends MapHYContract.Presenter {

    private static final String TAG = "MapHYPresenter";

    @Override
    public void onStart() {

    }

    @Override
    public void queryFreightType() {
        // A plain rx Observer is used here, so onCompleted must be implemented; it does nothing.
        mRxManager.add(mModel.queryFreightType().subscribe(new Observer<List<FreightType>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showTypes(null);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(List<FreightType> types) {
                mView.showTypes(types);
            }
        }));
    }

    @Override
    public void queryNearDrivers(double latitude, double longitude, long truckTypeId) {

        // Either coordinate being exactly 0 counts as no position, so no request is made and the
        // view keeps the drivers it already shows.
        if (latitude == 0 || longitude == 0) {
            //经纬度无效
            LogUtil.e(TAG, "dai jia latitude or longitude is 0");
            return;
        }

        // The reply list goes to the view as it is, including null or empty.
        mRxManager.add(mModel.queryFreightDriver(latitude, longitude, truckTypeId).subscribe(new Observer<List<Driver>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
                mView.showDriver(null);
            }

            @Override
            public void onNext(List<Driver> drivers) {
                mView.showDriver(drivers);
            }
        }));
    }

    @Override
    public void queryEvent() {
        mRxManager.add(mModel.queryEvent().subscribe(new EObserver<List<Event>>() {
            @Override
            public void onError(Throwable e) {
                // Nothing reaches the view on failure, so the events already shown stay in place.
                e.printStackTrace();
            }

            @Override
            public void onNext(List<Event> event) {
                mView.showEvents(event);
            }
        }));
    }

}
