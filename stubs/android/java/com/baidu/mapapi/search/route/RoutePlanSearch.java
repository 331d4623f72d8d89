// Stand-in for the Baidu search SDK's RoutePlanSearch: a driving route is the straight line from
// the start through the points passed by to the end, one step a leg; its distance is the
// great-circle length in metres and its duration that distance at 30 km/h, in seconds.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.StandInSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch extends StandInSearch {
    /**
     * Metres a second at 30 km/h.
     */
    private static final double SPEED = 30000d / 3600d;
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        checkAlive();
        if (option == null || option.from == null || option.to == null
                || option.from.location == null || option.to.location == null) {
            throw new IllegalArgumentException("route plan option, origin or destination can not be null");
        }
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.location);
        if (option.passBy != null) {
            for (PlanNode node : option.passBy) {
                if (node != null && node.location != null) {
                    points.add(node.location);
                }
            }
        }
        points.add(option.to.location);

        DrivingRouteLine line = new DrivingRouteLine();
        line.steps = new ArrayList<>();
        double length = 0;
        // Each pair of consecutive points becomes one step, even when the two points coincide, so
        // identical start and end still give a one-step route of length zero; the SDK can answer
        // such a request with an error such as ST_EN_TOO_NEAR instead.
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.entrance = RouteNode.location(a);
            step.wayPoints = new ArrayList<>(Arrays.asList(a, b));
            step.direction = bearing(a, b);
            line.steps.add(step);
            length += LatLng.distance(a, b);
        }
        line.distance = (int) Math.round(length);
        line.duration = (int) Math.round(length / SPEED);
        line.starting = RouteNode.location(option.from.location);
        line.terminal = RouteNode.location(option.to.location);

        final DrivingRouteResult result = new DrivingRouteResult();
        result.routeLines = Collections.singletonList(line);
        deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    private static int bearing(LatLng a, LatLng b) {
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(la2);
        double x = Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLng);
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
