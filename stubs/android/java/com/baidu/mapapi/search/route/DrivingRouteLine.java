// Stand-in for the Baidu search SDK's DrivingRouteLine: a route as steps, with its length
// (metres) and time (seconds).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine {
    List<DrivingStep> steps;
    int distance;
    int duration;
    RouteNode starting;
    RouteNode terminal;

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public static class DrivingStep {
        List<LatLng> wayPoints;
        RouteNode entrance;
        int direction;

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        /**
         * The heading of the step in degrees clockwise from north.
         */
        public int getDirection() {
            return direction;
        }
    }
}
