/*
 * Wraps one SDK driving route line and returns its distance, duration, start, end and steps in
 * this library's own types. Each getter converts on every call and tolerates a null wrapped line.
 * Steps are wrapped in EDrivingStep, which converts way points, direction and entrance in the same
 * way.
 */
package com.garvoza.client.lib.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 驾车线路
 */
public class EDrivingRouteLine {

    private DrivingRouteLine mLine;

    EDrivingRouteLine(DrivingRouteLine line){
        mLine = line;
    }

    /**
     * Returns 0 when no line is wrapped, so 0 does not distinguish a missing line from a zero
     * value.
     */
    public int getDistance() {
        return mLine == null?0:mLine.getDistance();
    }

    public int getDuration() {
        return mLine == null ? 0:mLine.getDuration();
    }

    /**
     * Builds a new list on each call. Returns null when no line is wrapped or the SDK step list is
     * null or empty, so it never returns an empty list.
     */
    public List<EDrivingStep> getAllStep() {
        return mLine != null ? step2EStep(mLine.getAllStep()) : null;
    }

    /**
     * Returns null if the line, its starting node or that node's location is missing; getTerminal
     * follows the same rule.
     */
    public ELatLng getStarting(){
        if( mLine == null){
            return null;
        }

        RouteNode routeNode = mLine.getStarting();
        if(routeNode != null){
            LatLng latlng = routeNode.getLocation();
            if(latlng != null){
                return new ELatLng(latlng.latitude,latlng.longitude);
            }
        }
        return null;
    }

    public ELatLng getTerminal(){
        if(mLine == null){
            return null;
        }

        RouteNode routeNode = mLine.getTerminal();
        if(routeNode != null){
            LatLng latlng = routeNode.getLocation();
            if(latlng != null){
                return new ELatLng(latlng.latitude,latlng.longitude);
            }
        }
        return null;
    }

    private List<EDrivingStep> step2EStep(List<DrivingRouteLine.DrivingStep> stepList) {
        List<EDrivingStep> list = null;
        if (stepList != null && !stepList.isEmpty()) {
            list = new ArrayList<>();
            for (DrivingRouteLine.DrivingStep step : stepList) {
                list.add(new EDrivingStep(step));
            }
        }
        return list;
    }

    public static class EDrivingStep {
        private DrivingRouteLine.DrivingStep mStep;

        EDrivingStep(DrivingRouteLine.DrivingStep step) {
            mStep = step;
        }

        /**
         * Null way points are skipped, so 5 SDK points with one null give 4. Returns null if the
         * step or its point list is null, but an empty list if the SDK list is empty.
         */
        public List<ELatLng> getWayPoints() {
            List<ELatLng> list = null;
            if (mStep != null && mStep.getWayPoints() != null) {
                list = new ArrayList<>();
                for (LatLng ll : mStep.getWayPoints()) {
                    if (ll != null) {
                        list.add(new ELatLng(ll.latitude,ll.longitude));
                    }
                }
            }
            return list;
        }

        /**
         * Returns 0 when no step is wrapped, the same value as an SDK direction of 0.
         */
        public int getDirection() {
            return mStep != null ? mStep.getDirection() : 0;
        }

        public ELatLng getEntrance(){
            if(mStep != null){
                RouteNode routeNode = mStep.getEntrance();
                if(routeNode != null){
                    LatLng latlng = routeNode.getLocation();
                    if(latlng != null){
                        return new ELatLng(latlng.latitude,latlng.longitude);
                    }
                }
            }
            return null;
        }

    }
}
