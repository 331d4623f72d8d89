/*
 * Wraps an SDK driving route result for OnGetERoutePlanResultListener. It turns the error code
 * into a success flag and the route lines into EDrivingRouteLine wrappers, built fresh on each
 * call.
 */
package com.garvoza.client.lib.mapapi.search.route;

import android.util.Log;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;

import java.util.ArrayList;
import java.util.List;

public class EDrivingRouteResult {

    private DrivingRouteResult mDrivingRouteResult;

    EDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        this.mDrivingRouteResult = drivingRouteResult;
    }

    /**
     * A null wrapped result counts as failure; otherwise only the NO_ERROR code counts as success.
     */
    public boolean isSucceed() {
        if(mDrivingRouteResult == null){
            Log.e("EDrivingRouteResult","mDrivingRouteResult is null");
            return false;
        }else{
            Log.d("EDrivingRouteResult",SearchResult.ERRORNO.NO_ERROR+"");
            return mDrivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR;
        }
    }

    /**
     * Returns null only when no result is wrapped. A null SDK line list gives an empty list, and
     * each SDK line, even a null one, gets its own wrapper.
     */
    public List<EDrivingRouteLine> getRouteLines() {
        if(mDrivingRouteResult == null){
            return null;
        }
        List<DrivingRouteLine> lines = mDrivingRouteResult.getRouteLines();
        List<EDrivingRouteLine> eDrivingRouteLines = new ArrayList<>();
        if (lines != null) {
            for (DrivingRouteLine l : lines) {
                EDrivingRouteLine el = new EDrivingRouteLine(l);
                eDrivingRouteLines.add(el);
            }
        }
        return eDrivingRouteLines;
    }
}
