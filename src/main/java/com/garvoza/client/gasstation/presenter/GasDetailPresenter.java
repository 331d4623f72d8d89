/*
 * Drives the gas station detail screen by combining three asynchronous sources: the station query
 * from the model, a one-shot location fix, and a driving route search. Each source reports to the
 * view through its own callback. Loading a station triggers a route search from the position saved
 * in preferences to the station's coordinates. The best route line then reaches the view through
 * onGetDrivingRouteResult. The location client and route search are created lazily on first use
 * and kept for reuse. onDestroy releases the route search before the base presenter.
 */
package com.garvoza.client.gasstation.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.gasstation.contract.GasDetailContract;
import com.garvoza.client.gasstation.entry.GasStation;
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
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.List;

public class GasDetailPresenter extends GasDetailContract.Presenter implements EBDLocationListener ,OnGetERoutePlanResultListener{

    private static final String TAG = "GasDetailPresenter";

    @Override
    public void onStart() {

    }

    /**
     * Created on the first locateMe call and reused after that. This presenter registers itself as
     * its listener.
     */
    private ELocationClient locationClient;

    /**
     * 定位
     * @param context
     */
    @Override
    public void locateMe(Context context) {
        // The loading indicator shown here is dismissed in onReceiveLocation.
        mView.loading();
        if (locationClient == null) {
            locationClient = new ELocationClient(context);
            locationClient = new ELocationClient(context);
            ELocationClientOption option = new ELocationClientOption()
                    .setScanSpan(0);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(this);
        }
        // start is called on every locateMe, while the client is configured only once.
        // onReceiveLocation stops it after each result, so each call gives one fix.
        locationClient.start();
    }

    @Override
    public void queryByGasStationId(long id) {
        mView.loading();
        mRxManager.add(mModel.queryByGasStationId(id)
                .subscribe(new EObserver<GasStation>() {


                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(GasStation gasStation) {
                        // Loading is dismissed before the route search starts. That search calls
                        // dismissLoading again when it reports back.
                        mView.dismissLoading();
                        if (gasStation != null) { //规划线路
                            SharedPreferences preferences = App.getMyPreferences();
                            // Coordinates are saved as floats and widened to double. A missing key
                            // gives 0, which makes getLine skip the search.
                            double lat = preferences.getFloat("lat", 0);
                            double lng = preferences.getFloat("lng", 0);
                            getLine(lat,lng,gasStation.lat,gasStation.lng);
                        }
                        // The view gets the detail even when gasStation is null; only the route
                        // search is skipped in that case.
                        mView.showDetail(gasStation);
                    }
                }));
    }

    /**
     * 规划线路
     * @param startLat
     * @param startLng
     * @param endLat
     * @param endLng
     */
    private void getLine(double startLat, double startLng, double endLat, double endLng) {
        // Any coordinate exactly 0 is treated as unknown. For example, a saved lat of 0 means no
        // search is started and the view is told there is no line.
        if (startLat != 0 && startLng != 0d && endLat != 0d && endLng != 0d) {
            EDrivingRoutePlanOption drivingRoutePlanOption = new EDrivingRoutePlanOption()
                    .from(new ELatLng(startLat, startLng)).to(new ELatLng(endLat, endLng));
            // One search object is kept and reused for later searches, with this presenter as its
            // listener. onDestroy destroys it.
            if (routeSearch == null) {
                routeSearch = ERoutePlanSearch.newInstance();
                routeSearch.setOnGetRoutePlanResultListener(this);
            }
            routeSearch.drivingSearch(drivingRoutePlanOption);
        } else {
            LogUtil.e(TAG, "lat or lng is error");
            mView.showLine(null);
        }

    }

    /**
     * 定位结果
     * @param bdLocation
     */
    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        mView.dismissLoading();
        if (locationClient != null) {
            // Stops after the first result, so the client does not keep reporting positions.
            locationClient.stop();
        }
        if (bdLocation != null && bdLocation.isSucceed()) {
            double lat = bdLocation.getLatitude();
            double lng = bdLocation.getLongitude();
            mView.locationResult(lat, lng);
        } else {
            // A null or failed fix is reported as 0, 0, the same value getLine treats as unknown.
            mView.locationResult(0d, 0d);
        }
    }


    private ERoutePlanSearch routeSearch;

    /**
     * 线路规划结果
     * @param result
     */
    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        mView.dismissLoading();
        // On a null or failed result only the loading indicator is dismissed; showLine is not
        // called.
        if (result != null &&result.isSucceed()) {
            List<EDrivingRouteLine> routeLines = result.getRouteLines();
            if (routeLines == null || routeLines.isEmpty()) {
                mView.showLine(null);
            } else {
                // When several routes come back, only the first one is shown.
                EDrivingRouteLine routeLine = routeLines.get(0);
                mView.showLine(routeLine);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }
}
