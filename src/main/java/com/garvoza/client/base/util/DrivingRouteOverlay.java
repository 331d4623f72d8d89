/*
 * Turns a driving route into map overlays: a direction marker at each step entrance, start and end
 * markers, and one polyline through all the way points. setData supplies the route, and
 * getOverlayOptions returns null until it does. getZoomBounds fits the view to the marker
 * positions in the inherited mOverlayList and ignores polylines. Subclasses change icons and line
 * colour by overriding getStartMarker, getTerminalMarker and getLineColor.
 */
package com.garvoza.client.base.util;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.garvoza.client.lib.mapapi.map.EBitmapDescriptor;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptorFactory;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMarker;
import com.garvoza.client.lib.mapapi.map.EMarkerOptions;
import com.garvoza.client.lib.mapapi.map.EOverlay;
import com.garvoza.client.lib.mapapi.map.EOverlayOptions;
import com.garvoza.client.lib.mapapi.map.EPolylineOptions;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.model.ELatLngBounds;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends OverlayManager{

    /**
     * Null until setData is called.
     */
    private EDrivingRouteLine mRouteLine = null;

    public DrivingRouteOverlay(EMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Declared final, so subclasses adjust the result only through the three getters.
     */
    @Override
    @Nullable
    public final List<EOverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        List<EOverlayOptions> overlayList = new ArrayList<>();
        // step node
        if (mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0) {

            for (EDrivingRouteLine.EDrivingStep step : mRouteLine.getAllStep()) {
                if (step.getEntrance() != null) {
                    // The anchor 0.5, 0.5 centres the node icon on the entrance point, and the
                    // rotation is 360 minus the step direction, so direction 90 gives 270.
                    overlayList.add(new EMarkerOptions().position(step.getEntrance()).anchor(0.5f, 0.5f)
                            .zIndex(10).rotate(360 - step.getDirection()).icon(EBitmapDescriptorFactory.fromAsset("lib_line_node.png")));
                }
            }
        }

        if (mRouteLine.getStarting() != null) {
            // The asset icons are used whenever the getter returns null, as the defaults do.
            overlayList.add(new EMarkerOptions().position(mRouteLine.getStarting())
                    .icon(getStartMarker() != null ? getStartMarker() : EBitmapDescriptorFactory.fromAsset("lib_start.png")).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            overlayList.add(new EMarkerOptions().position(mRouteLine.getTerminal())
                    .icon(getTerminalMarker() != null ? getTerminalMarker() : EBitmapDescriptorFactory.fromAsset("lib_end.png")).zIndex(10));
        }

        // polyline
        if (mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0) {

            List<EDrivingRouteLine.EDrivingStep> steps = mRouteLine.getAllStep();
            int stepNum = steps.size();
            List<ELatLng> pointList = new ArrayList<>();


            // Dropping the last way point of every step except the final one turns steps [A, B]
            // and [B, C] into A, B, C instead of A, B, B, C.
            for (int i = 0; i < stepNum; i++) {
                if (i == stepNum - 1) {
                    pointList.addAll(steps.get(i).getWayPoints());
                } else {
                    pointList.addAll(steps.get(i).getWayPoints().subList(0, steps.get(i).getWayPoints().size() - 1));
                }
            }
            // A line needs at least two points, so shorter lists draw none.
            if (pointList.size() >= 2) {
                // The default getLineColor never returns 0, so the fallback colour only applies to
                // a subclass that returns 0; z-index 0 keeps the line beneath the markers at 10.
                EPolylineOptions option = new EPolylineOptions().points(pointList).width(10).focus(true).color(getLineColor() != 0 ? getLineColor() : Color.argb(178, 0, 78, 255)).zIndex(0);
                overlayList.add(option);
            }
        }
        return overlayList;

    }

    /**
     * Only markers widen the bounds, and an empty overlay list returns null.
     */
    @Override
    protected ELatLngBounds getZoomBounds() {
        if (mOverlayList.size() > 0) {
            ELatLngBounds.Builder builder = new ELatLngBounds.Builder();
            for (EOverlay overlay : mOverlayList) {
                if (overlay instanceof EMarker) {
                    builder.include(((EMarker) overlay).getPosition());
                }
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Nothing to reset; the route stays until setData replaces it.
     */
    @Override
    protected void clearData() {

    }

    public void setData(EDrivingRouteLine line) {
        this.mRouteLine = line;
    }

    public EBitmapDescriptor getStartMarker() {
        return null;
    }

    public int getLineColor() {
        return Color.argb(255, 82, 152, 255);
    }

    public EBitmapDescriptor getTerminalMarker() {
        return null;
    }

}
