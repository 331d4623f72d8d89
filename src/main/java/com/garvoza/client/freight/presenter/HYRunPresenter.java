/*
 * Drives the screen for one running freight order. findOne loads the order through the model, and
 * each load that returns an order starts periodic location updates. Every load also asks the
 * route-planning service for a driving route across the order's way points. Results come back
 * through two callbacks on this class: onReceiveLocation pushes the user's position to the view,
 * saves it and then fetches the driver's position, while onGetDrivingRouteResult shows the first
 * route found. onStart must run before XRunEvent refreshes can arrive, and findOne must run before
 * location can start because it supplies the Context.
 */
package com.garvoza.client.freight.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.base.entry.XRunEvent;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.contract.HYRunningContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.HYPlace;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRoutePlanOption;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteResult;
import com.garvoza.client.lib.mapapi.search.route.ERoutePlanSearch;
import com.garvoza.client.lib.mapapi.search.route.OnGetERoutePlanResultListener;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HYRunPresenter extends HYRunningContract.Presenter implements EBDLocationListener, OnGetERoutePlanResultListener {

    private static final String TAG = "RunningPresenter";
    /**
     * Last order delivered by find; null until the first load and also after a load that returned
     * no order. refreshOrder and queryDriverPlace both read it.
     */
    private HYOrder mOrder;//货运订单实体
    /**
     * Set only by findOne; while it is null locateMe does nothing.
     */
    private Context mContext;//上下文
    /**
     * Created lazily by locateMe and reused on later reloads, so this listener is registered once.
     */
    private ELocationClient locationClient;
    /**
     * Created lazily on the first route request with this class as its result listener, and
     * destroyed in onDestroy.
     */
    private ERoutePlanSearch routeSearch;//路线规划

    @Override
    public HYOrder getOrder() {
        return mOrder;
    }

    @Override
    public void onStart() {
        // This registration is what lets refreshOrder receive XRunEvent; onDestroy undoes it.
        RxBus.getDefault().register(this);
    }

    /**
     * 定位自己
     */
    private void locateMe() {
        if (mContext != null) {
            // Creation and listener registration happen once; later calls only restart a stopped
            // client.
            if (locationClient == null) {
                locationClient = new ELocationClient(mContext);
                // Asks for a new fix every 10 * 1000, in the unit the option defines, and each fix
                // arrives in onReceiveLocation.
                locationClient.setLocOption(new ELocationClientOption().setScanSpan(10 * 1000));
                locationClient.registerLocationListener(this);
            }
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    /**
     * 监听订单刷新事件，重新查询订单
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(XRunEvent event) {
        // Id 0 counts as no loaded order, so events that arrive before the first successful load
        // are ignored.
        if (mOrder != null && mOrder.id != 0) {
            find(mOrder.id);
        }
    }

    @Override
    public void findOne(Context context, long orderId) {
        this.mContext = context;
        this.mView.showLoading();
        this.find(orderId);
    }

    /**
     * 查询唯一订单
     *
     * @param id
     */
    private void find(long id) {
        // Both outcomes dismiss loading and hand the view an order or null, so the screen does not
        // stay in its loading state.
        mRxManager.add(mModel.findOne(id).subscribe(new EObserver<HYOrder>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                mView.setOrderInfo(null);
            }

            @Override
            public void onNext(HYOrder order) {
                // Stored even when null, so later refresh events do nothing until another load
                // returns an order.
                mOrder = order;
                mView.dismissLoading();
                if (order == null) {
                    mView.showMsg(App.getMyString(R.string.base_data_error));
                } else {
                    locateMe();
                }
                mView.setOrderInfo(order);
                // Also called with null; getLine returns at once in that case.
                HYRunPresenter.this.getLine(order);
            }
        }));
    }

    /**
     * 路线规划
     *
     * @param order
     */
    private void getLine(HYOrder order) {
        // A route needs a start and an end, so fewer than two way points means no search and no
        // result callback.
        if (order == null || order.wayPoints == null || order.wayPoints.isEmpty()
                || order.wayPoints.size() < 2) {
            return;
        }

        // The first way point is the origin and the last is the destination; every point between
        // them becomes a pass-by point.
        WayPoint start = order.wayPoints.get(0);//获取起点坐标
        WayPoint end = order.wayPoints.get(order.wayPoints.size() - 1);//获取终点坐标
        if (start == null || end == null) {
            return;
        }

        EDrivingRoutePlanOption option = new EDrivingRoutePlanOption()
                .from(new ELatLng(start.lat, start.lng))
                .to(new ELatLng(end.lat, end.lng));
        List<ELatLng> latLngs = new ArrayList<>();
        // Example: with 4 way points, indices 1 and 2 become pass-by points; with exactly 2 the
        // list stays empty.
        for (int i = 1; i < order.wayPoints.size() - 1; i++) {
            WayPoint wayPoint = order.wayPoints.get(i);
            latLngs.add(new ELatLng(wayPoint.lat, wayPoint.lng));
        }
        option.passBy(latLngs);//路线经过的地点
        if (routeSearch == null) {
            routeSearch = ERoutePlanSearch.newInstance();
            routeSearch.setOnGetRoutePlanResultListener(this);
        }
        // The result arrives later in onGetDrivingRouteResult.
        routeSearch.drivingSearch(option);
    }

    @Override
    public void reminderOrder(long orderId) {
        // Either outcome only shows a message; the order is not reloaded.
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
        // Stops the periodic fixes so no more location callbacks reach the view after teardown.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        // A null fix is ignored silently, and a failed one is only logged.
        if (bdLocation != null && bdLocation.isSucceed()) {
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            float accuracy = bdLocation.getAccuracy();
            mView.updateMyLocation(lat, lng, accuracy);

            //保存上次定位坐标
            SharedPreferences sp = App.getMyPreferences();
            SharedPreferences.Editor edit = sp.edit();
            // Stored as floats, so the saved coordinates carry less precision than the doubles
            // sent to the view.
            edit.putFloat("lat", (float) lat);
            edit.putFloat("lng", (float) lng);
            edit.putFloat("accuracy", accuracy);
            edit.apply();
            LogUtil.d(TAG, "lat:" + lat + ", lng:" + lng);
            // Every successful fix also refreshes the driver's position, so the driver marker
            // updates at the location interval.
            queryDriverPlace();
        } else if (bdLocation != null) {
            LogUtil.e(TAG, "定位失败," + bdLocation.getErrorStr());
        }
    }

    /**
     * 更新司机坐标点
     */
    private void queryDriverPlace() {
        // Without a loaded order the query is made with employId -1.
        long employId = mOrder == null ? -1 : mOrder.employId;
        mRxManager.add(mModel.queryPlace(employId).subscribe(new EObserver<HYPlace>() {

            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
                // On failure or an empty reply the view gets null, which lets it clear the driver
                // marker.
                mView.showDriverLocation(null);
            }

            @Override
            public void onNext(HYPlace place) {
                if (place != null) {
                    mView.showDriverLocation(new ELatLng(place.Lat, place.Lng));
                } else {
                    mView.showDriverLocation(null);
                }
            }
        }));
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        //路线规划计算结果
        mView.dismissLoading();
        // Loading was dismissed before this check, so a failed search still ends the loading
        // state; a failed or empty result shows nothing, and otherwise only the first route line
        // is shown.
        if (result != null && result.isSucceed()) {
            List<EDrivingRouteLine> routeLines = result.getRouteLines();
            if (routeLines != null && !routeLines.isEmpty()) {
                EDrivingRouteLine line = routeLines.get(0);
                mView.showLine(line);
            }
        }
    }

}
