/*
 * Shows an order's way-points as a driving route on a map. The points arrive as a JSON string
 * extra and are parsed into a list: the first is the route start, the last is the end, and every
 * point between them is a pass-by stop. A driving route search is started, and the overlay manager
 * draws its result. That manager exists only after onMapReady receives a non-null map, so the
 * route is drawn only if the map is ready when the result arrives. The map view follows the
 * activity's lifecycle callbacks, and the search is released on destroy.
 */
package com.garvoza.client.freight.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.freight.utils.FreightOverlayManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRoutePlanOption;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteResult;
import com.garvoza.client.lib.mapapi.search.route.ERoutePlanSearch;
import com.garvoza.client.lib.mapapi.search.route.OnGetERoutePlanResultListener;
import com.garvoza.client.lib.widget.MToast;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/freight/OrderMapActivity")
public class OrderMapActivity extends GeneralActivity implements EMapView.OnEMapReadyCallback, OnGetERoutePlanResultListener {
    @BindView(R.id.id_map_view)
    EMapView mMapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 地图
    private ERoutePlanSearch routeSearch;
    private FreightOverlayManager overlayManager;
    private EMap eMap;

    /**
     * Parsed from the wayPoints extra. List order matters: index 0 is the start and the last index
     * is the end.
     */
    private List<WayPoint> wayPoints;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, "查看地图");

        // A missing or empty extra closes the screen before initMap runs, because initMap indexes
        // into the parsed list.
        String tempString = getIntent().getStringExtra("wayPoints");
        if (TextUtils.isEmpty(tempString)) {
            MToast.showToast(this, "途径地信息有误");
            finish();
            return;
        }
        wayPoints = GsonUtil.parseToArrayList(tempString, WayPoint.class);

        initMap();
    }

    private void initMap() {
        // 初始化地图
        mMapView.getOnEMapReadyCallback(this);

        // With a single point, start and end are the same entry, and the pass-by loop below adds
        // nothing.
        WayPoint start = wayPoints.get(0);
        WayPoint end = wayPoints.get(wayPoints.size() - 1);

        if (start != null && end != null) {
            EDrivingRoutePlanOption option = new EDrivingRoutePlanOption()
                    // Start Point
                    .from(new ELatLng(start.lat, start.lng))
                    // End Point
                    .to(new ELatLng(end.lat, end.lng));

            List<ELatLng> latLngs = new ArrayList<>();
            // Skips index 0 and the last index; for example, five points give pass-by stops from
            // indexes 1, 2 and 3.
            for (int i=1; i<wayPoints.size()-1; i++) {
                WayPoint point = wayPoints.get(i);
                latLngs.add(new ELatLng(point.lat, point.lng));
            }
            option.passBy(latLngs);

            // Init
            if (routeSearch == null) {
                routeSearch = ERoutePlanSearch.newInstance();
                routeSearch.setOnGetRoutePlanResultListener(this);
            }
            routeSearch.drivingSearch(option);
            eMap.animateLatLng(start.lat, start.lng);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_map;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to the map view. Pause and destroy forward before
        // super, while start, resume and stop forward after it.
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // routeSearch is still null when initMap never created it, for example when an empty extra
        // made the screen finish early.
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(EMap eMap) {
        // Map settings are applied whenever mMapView is bound, but eMap and overlayManager are
        // stored only for a non-null map.
        if (mMapView != null) {
            // 初始化地图和覆盖物
            mMapView.setMyLocationEnabled(true)
                    // 关闭地图缩放控件
                    .setZoomControlsEnabled(false)
                    // 关闭“我的位置”按钮
                    .setMyLocationButtonEnabled(false)
                    // 开启建筑物
                    .setBuildingsEnabled(true)
                    // 不绑定指南针控件
                    .setCompassEnabled(false)
                    // 绑定倾斜手势
                    .setTiltGesturesEnabled(true)
                    // 关闭自由转向手势
                    .setRotateGesturesEnabled(false);
            if (eMap != null) {
                this.eMap = eMap;
                overlayManager = new FreightOverlayManager(eMap);
            }
        }
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        // Only the first route line of a successful result is drawn. Nothing happens on failure,
        // on an empty or null list, or before overlayManager exists.
        if (result != null && result.isSucceed()) {
            List<EDrivingRouteLine> routeLines = result.getRouteLines();
            if (routeLines != null && !routeLines.isEmpty()) {
                EDrivingRouteLine line = routeLines.get(0);
                if (line != null) {
                    if (overlayManager != null) {
                        // The line is set first, then its overlays are added, and zoomToSpan runs
                        // last so the view fits what was added.
                        overlayManager.setRouteLine(line);
                        overlayManager.addToMap();
                        overlayManager.zoomToSpan();
                    }
                }
            }
        }
    }
}
