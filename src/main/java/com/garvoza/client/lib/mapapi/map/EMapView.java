/*
 * A FrameLayout that creates an SDK MapView filling itself and keeps that view's BaiduMap. Callers
 * get an EMap through getOnEMapReadyCallback, which delivers it synchronously. Map type, layers
 * and gestures are set through chained setters that each return this view. The host must forward
 * its lifecycle to onResume, onPause and onDestroy, which pass the calls on to the inner MapView.
 */
package com.garvoza.client.lib.mapapi.map;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;

public class EMapView extends FrameLayout {

    private BaiduMap mMap;
    private MapView mMapView;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;
    /**
     * MAP_TYPE holds the same string as BAIDU_MAPVIEW.
     */
    public static final String MAP_TYPE="this_is_baidu_mapview";
    public static final String GOOGLE_MAPVIEW="this_is_google_mapview";
    public static final String BAIDU_MAPVIEW="this_is_baidu_mapview";

    /**
     * Every constructor ends in setBaiduMap, so the inner map exists whether the view is built in
     * code or inflated from layout attributes.
     */
    public EMapView(@NonNull Context context) {
        super(context);
        setBaiduMap(context);
    }

    public EMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBaiduMap(context);
    }

    public EMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBaiduMap(context);
    }

    /**
     * The inner MapView is built from the context alone, so attributes given to this view are not
     * passed to it.
     */
    private void setBaiduMap(@NonNull Context context) {
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        mMapView = new MapView(context);
        addView(mMapView, params);
        // The map is read once here, and all later setters use this cached reference.
        mMap = mMapView.getMap();
    }

    /**
     *
     * Retrieve {@link EMap} by calling back.
     *
     * @param onEMapReadyCallback callback
     */
    public void getOnEMapReadyCallback( OnEMapReadyCallback onEMapReadyCallback) {
        // The callback runs at once on the calling thread, and every call builds a new EMap
        // wrapper. Overlooking gestures are switched off only after the callback returns, and a
        // null callback makes the call do nothing.
        if (onEMapReadyCallback != null && mMap != null) {
            onEMapReadyCallback.onMapReady(new EMap(mMap));
            //禁用俯视手势，只保持2D平面模式
            if (mMap!=null&&mMap.getUiSettings()!=null){
                mMap.getUiSettings().setOverlookingGesturesEnabled(false);
            }
        }
    }

    /**
     * 设置地图的展示形式
     * @param mapType 地图类型
     * @return this
     */
    public EMapView setMapType(int mapType) {
        // The value goes straight to the SDK, with no check against the MAP_TYPE constants.
        if (mMap!=null){
            mMap.setMapType(mapType);
        }
        return this;
    }

    public EMapView setMyLocationEnabled(boolean enabled){
        if (mMap!=null){
            mMap.setMyLocationEnabled(enabled);
        }
        return this;
    }

    public EMapView setBuildingsEnabled(boolean enabled){
        if (mMap!=null){
            mMap.setBuildingsEnabled(enabled);
        }
        return this;
    }

    public EMapView setRotateGesturesEnabled(boolean enabled){
        // When the map or its UI settings are unavailable, the setting is silently skipped.
        if (mMap!=null&&mMap.getUiSettings()!=null){
           UiSettings uiSettings =  mMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(enabled);
        }
        return this;
    }

    public EMapView setMyLocationButtonEnabled(boolean enabled){
        return this;
    }

    public EMapView setCompassEnabled(boolean enabled){
        if (mMap!=null&&mMap.getUiSettings()!=null){
            UiSettings uiSettings =  mMap.getUiSettings();
            uiSettings.setCompassEnabled(enabled);
        }
        return this;
    }

    public EMapView setTiltGesturesEnabled(boolean enabled){
        return this;
    }

    public EMapView setZoomGesturesEnabled(boolean enabled){
        if (mMap!=null&&mMap.getUiSettings()!=null){
            UiSettings uiSettings =  mMap.getUiSettings();
            uiSettings.setZoomGesturesEnabled(enabled);
        }
        return this;
    }

    /**
     * 设置是否允许拖动手势，同时设置一个空的双击监听
     * @param enabled 是否允许
     * @return this
     */

    public EMapView setScrollGesturesEnabled(boolean enabled){
        if (mMap!=null&&mMap.getUiSettings()!=null){
            UiSettings uiSettings =  mMap.getUiSettings();
            uiSettings.setScrollGesturesEnabled(enabled);
            // The empty double-click listener is installed whether enabled is true or false.
            mMapView.getMap().setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
                @Override
                public void onMapDoubleClick(LatLng latLng) {
                }
            });
        }
        return this;
    }

    public EMapView setZoomControlsEnabled(boolean enabled){
        // Zoom controls belong to the MapView rather than the BaiduMap, so this checks mMapView
        // instead.
        if (mMapView!=null){
            mMapView.showZoomControls(enabled);
        }
        return this;
    }

    public final void onStart() {

    }

    /**
     * The host calls this from its own resume step, and it only forwards to the inner MapView.
     */
    public final void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    public final void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    public final void onStop() {
    }

    /**
     * The host calls this from its own destroy step, and it only forwards to the inner MapView.
     */
    public final void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    public final void onLowMemory() {

    }


    /**
     * Receives the EMap built around this view's map.
     */
    public interface OnEMapReadyCallback {
        void onMapReady(EMap eMap);
    }
}
