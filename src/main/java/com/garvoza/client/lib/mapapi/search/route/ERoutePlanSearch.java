/*
 * Wraps the SDK RoutePlanSearch for driving routes only. A listener must be registered first, then
 * drivingSearch passes the prepared option to the SDK. The SDK's driving callback on this object
 * is wrapped in EDrivingRouteResult and forwarded. Callbacks for other route types are empty, so
 * their results are dropped. destroy releases the SDK object.
 */
package com.garvoza.client.lib.mapapi.search.route;

import android.util.Log;

import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * @Description: 路线规划，封装百度的搜索对象
 */
public class ERoutePlanSearch implements OnGetRoutePlanResultListener {
    private final static String TAG = "ERoutePlanSearch";

    private RoutePlanSearch mRoutePlanSearch;
    private OnGetERoutePlanResultListener routePlanResultListener;

    private ERoutePlanSearch(RoutePlanSearch routePlanSearch) {
        this.mRoutePlanSearch = routePlanSearch;
    }

    public static ERoutePlanSearch newInstance() {
        return new ERoutePlanSearch(RoutePlanSearch.newInstance());
    }

    /**
     * A null listener is ignored. This object is what the SDK calls back, so results are wrapped
     * before they reach the caller.
     */
    public void setOnGetRoutePlanResultListener(OnGetERoutePlanResultListener listener) {
        if (mRoutePlanSearch != null && listener != null) {
            routePlanResultListener = listener;
            mRoutePlanSearch.setOnGetRoutePlanResultListener(this);
        }
    }

    /**
     * Returns true only if the SDK accepts the request; the route arrives later through
     * onGetDrivingRouteResult. An invalid option is only logged, and the listener gets no
     * callback.
     */
    public boolean drivingSearch(EDrivingRoutePlanOption option) {
        boolean ret = false;
        if (routePlanResultListener == null) {
            Log.e(TAG, "you invoking setOnGetRoutePlanResultListener method ?");
        } else {
            if (option == null || option.mOption == null || mRoutePlanSearch == null) {
                Log.e(TAG, "option is null");
            } else {
                try{
                    ret = mRoutePlanSearch.drivingSearch(option.mOption);
                }catch(IllegalStateException | IllegalArgumentException e){
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // The result is wrapped even when it is null or failed, so the listener must check
        // isSucceed.
        if (routePlanResultListener != null) {
            routePlanResultListener.onGetDrivingRouteResult(new EDrivingRouteResult(drivingRouteResult));
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    public void destroy() {
        if (mRoutePlanSearch != null) {
            mRoutePlanSearch.destroy();
        }
    }


}
