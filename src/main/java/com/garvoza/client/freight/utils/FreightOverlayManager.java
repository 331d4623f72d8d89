/*
 * Builds the map overlays for a freight order: a node marker at each route step's entrance, start
 * and terminal markers, one polyline through all step points, a marker for each waypoint and a
 * driver marker. It also works out the bounds the map animates to. Callers feed state through the
 * setters (route, waypoints, driver, own location), and getOverlayOptions and getZoomBounds read
 * that shared state when invoked. Subclasses can override getStartMarker, getTerminalMarker and
 * getLineColor to change icons and line colour. Markers use z-index 10 so they sit above the
 * polyline at 0.
 */
package com.garvoza.client.freight.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;

import com.garvoza.client.base.util.OverlayManager;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.app.App;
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

/**
 * description:    货运订单的规划线路 道路线设置
 *
 */

public class FreightOverlayManager extends OverlayManager {

    /**
     * Drives the step nodes, start and terminal markers and the polyline; while null, none of
     * these overlays are produced.
     */
    private EDrivingRouteLine mRouteLine;
    private Context context;
    /**
     * Own and driver positions feed the zoom bounds; only the driver also gets a marker, and
     * clearData resets both to null.
     */
    private ELatLng myLatLng;
    private ELatLng driverLatLng;
    private List<WayPoint> wayPoints;
    /**
     * Loaded on the first setDriver with usable coordinates and kept afterwards, even after the
     * driver position is cleared.
     */
    private EBitmapDescriptor driverDescriptor;

    public FreightOverlayManager(EMap baiduMap) {
        super(baiduMap);
        context = App.getContext();
    }

    @Override
    @Nullable
    public final List<EOverlayOptions> getOverlayOptions() {
        // Options are appended in a fixed order: step nodes, start, terminal, polyline, waypoints,
        // driver. With nothing set, the result is an empty list.
        List<EOverlayOptions> marks = new ArrayList<>();
        if(mRouteLine != null){
            if(mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0){
                List<EDrivingRouteLine.EDrivingStep> steps = mRouteLine.getAllStep();
                for(EDrivingRouteLine.EDrivingStep item:steps){
                    if(item.getEntrance() != null){
                        // The icon is rotated by 360 minus the step direction, so a direction of
                        // 90 gives a rotation of 270.
                        marks.add(new EMarkerOptions().position(item.getEntrance()).anchor(0.5f,0.5f).zIndex(10)
                                .rotate(360 - item.getDirection()).icon(EBitmapDescriptorFactory.fromAsset("lib_line_node.png")));
                    }
                }
            }
            if(mRouteLine.getStarting() != null){
                // Uses the getStartMarker override when it returns non-null; otherwise the bundled
                // start asset is used.
                marks.add(new EMarkerOptions().position(mRouteLine.getStarting()).
                        icon(getStartMarker() != null ? getStartMarker() : EBitmapDescriptorFactory.fromAsset("lib_start.png")).zIndex(10));
            }
            if(mRouteLine.getTerminal() != null){
                marks.add(new EMarkerOptions().position(mRouteLine.getTerminal()).
                        icon(getTerminalMarker() != null ? getTerminalMarker() : EBitmapDescriptorFactory.fromAsset("lib_end.png")).zIndex(10));
            }
            if(mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0){
                List<EDrivingRouteLine.EDrivingStep> steps = mRouteLine.getAllStep();
                int stepNum = steps.size();
                List<ELatLng> points = new ArrayList<>();
                // Every step but the last drops its final point, so a point that ends one step and
                // starts the next is added once. Steps of 3, 4 and 2 points give 2 + 3 + 2 = 7
                // points.
                for(int i = 0;i < stepNum;i++){
                    if(i == stepNum - 1){
                        points.addAll(steps.get(i).getWayPoints());
                    }else{
                        points.addAll(steps.get(i).getWayPoints().subList(0,steps.get(i).getWayPoints().size() - 1));
                    }
                }
                // A line needs at least two points; with fewer, the polyline is skipped but the
                // markers are still returned.
                if(points.size() >= 2) {
                    // The default getLineColor returns a non-zero colour, so the fallback colour
                    // applies only when an override returns 0.
                    EPolylineOptions option = new EPolylineOptions().points(points).width(10).focus(true)
                            .color(getLineColor() != 0 ? getLineColor() : Color.argb(178,0,78,255)).zIndex(0);
                    marks.add(option);
                }
            }
        }
        //途经点
        if(wayPoints != null){
            // One descriptor is shared by every waypoint marker; each WayPoint's lat and lng
            // become one marker position.
            EBitmapDescriptor descriptor = EBitmapDescriptorFactory.fromResource(R.mipmap.hy_jing);
            for (int i = 0;i < wayPoints.size();i++) {
                WayPoint point = wayPoints.get(i);
                EMarkerOptions options = new EMarkerOptions().position(new ELatLng(point.lat,point.lng)).icon(descriptor);
                marks.add(options);
            }
        }
        // 司机位置
        if(driverDescriptor!=null && driverLatLng!=null){
            // Added only once setDriver has both stored a position and loaded the icon.
            EMarkerOptions options = new EMarkerOptions().position(driverLatLng).icon(driverDescriptor);
            marks.add(options);
        }
        return marks;
    }

    @Override
    protected ELatLngBounds getZoomBounds() {
        // Only EMarker entries already in mOverlayList count, so polyline vertices between markers
        // are not covered. The driver and own location are added even though the own location is
        // never drawn.
        ELatLngBounds.Builder builder = new ELatLngBounds.Builder();
        if(mOverlayList.size()>0){
            for (EOverlay item:mOverlayList){
                if(item instanceof EMarker){
                    builder.include(((EMarker) item).getPosition());
                }
            }
        }
        if(driverLatLng != null){
            builder.include(driverLatLng);
        }
        if(myLatLng != null){
            builder.include(myLatLng);
        }
        return builder.build();
    }

    @Override
    protected void clearData() {
        // Route, waypoints and the driver icon are kept; only the two positions are reset.
        driverLatLng = null;
        myLatLng = null;
    }

    public void setRouteLine(EDrivingRouteLine line){
        this.mRouteLine = line;
    }

    /**
     * 设置货运途经点
     **/
    public void setWayPoints(List<WayPoint> points ){
        this.wayPoints = points;
    }

    /**
     * 设置司机所在位置
     **/
    @SuppressLint("InflateParams")
    public void setDriver(double lat ,double lng){
        // A zero in either coordinate counts as no position, so setDriver(31.2, 0) clears
        // driverLatLng just like setDriver(0, 0).
        if(lat!=0 && lng!=0){
            driverLatLng = new ELatLng(lat,lng);
            if(driverDescriptor == null){
                driverDescriptor = EBitmapDescriptorFactory.fromResource(R.mipmap.driver);
            }
        }else {
            // 清除司机位置
            driverLatLng = null;
        }

    }

    /**
     * 设置自己的位置
     * @param latLng 当前地址点
     */
    public void setMyLatLng(ELatLng latLng){
        // A null argument is ignored and the previous location stays; only clearData resets it.
        if(latLng != null){
            myLatLng = latLng;
        }
    }

    /**
     * 用于复写，自定义起点图标
     **/
    public EBitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 用于复写，自定义路线颜色
     * */
    public int getLineColor() {
       // The default is fully opaque (alpha 255).
       return Color.argb(255,82,152,255);
    }

    /**
     * 用于复写，自定义结束点图标
     **/
    public EBitmapDescriptor getTerminalMarker() {
        return null;
    }


    /**
     * 缩放地图至覆盖物及位置点的范围
     */
    @Override
    public void zoomToSpan() {
        // Does nothing without a map or when the bounds come back null.
        if (eMap != null) {
            ELatLngBounds bound = getZoomBounds();
            if (bound != null)
                eMap.animateLatLngBounds(bound,600,600);
        }
    }
}
