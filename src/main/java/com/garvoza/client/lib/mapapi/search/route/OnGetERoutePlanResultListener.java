/*
 * Receives each driving route result, wrapped whether or not it succeeded.
 */
package com.garvoza.client.lib.mapapi.search.route;

/**
 * @Description: 路由规划回调
 */
public interface OnGetERoutePlanResultListener {

    void onGetDrivingRouteResult(EDrivingRouteResult result);

}
