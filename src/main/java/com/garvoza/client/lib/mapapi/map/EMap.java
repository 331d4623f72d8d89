/*
 * Drives one SDK BaiduMap: it moves and zooms the camera, adds marker and polyline overlays, shows
 * info windows and feeds the my-location layer. It registers itself as the SDK's map-status and
 * marker-click listener. Each SDK callback is translated into the E types, EMapStatus for status
 * changes and a fresh EMarker for clicks, and then passed to the caller's listener. Instances come
 * from EMapView.getOnEMapReadyCallback, which builds a new EMap around the view's map on every
 * call.
 */
package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.model.ELatLngBounds;

/**
 * 百度地图操作类
 */
public class EMap implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    public static final int MAP_TYPE_NONE = 3;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    private static final String TAG = "EMap";
    private BaiduMap mMap;//百度地图
    private OnEMapStatusChangeListener mapStatusChangeListener;//地图状态改变的回调监听
    private OnEMarkerClickListener markerClickListener;
    /**
     * Fallback zoom for animateLatLngZoom. It starts at 13, and only setZoomLevel with a positive
     * value changes it, separately for each EMap instance.
     */
    private float DEFAULT_ZOOM_LEVEL_ = 13f;

    EMap(BaiduMap baiduMap) {
        mMap = baiduMap;
    }

    /**
     * Exposes the wrapped SDK map for operations this class does not cover.
     */
    public BaiduMap getmMap() {
        return mMap;
    }

    /**
     * 将地图中心移动到指定位置
     *
     * @param latitude  latitude
     * @param longitude longitude
     */
    public void animateLatLng(double latitude, double longitude) {
        // A latitude or longitude of exactly 0, or a missing map, makes the call do nothing. A
        // point with either coordinate at 0 therefore never moves the camera.
        if (latitude == 0 || longitude == 0||mMap==null) {
            return;
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
    }

    /**
     * 将地图中心移动到指定位置,并设置缩放等级
     *
     * @param latitude  lat
     * @param longitude lng
     * @param zoomLevel zoomLevel
     */
    public void animateLatLngZoom(double latitude, double longitude, float zoomLevel) {
        // A zero or negative level falls back to the default: a level of 0 zooms to 13, or to 16
        // after setZoomLevel(16). The fallback is picked before the coordinate check, but a zero
        // coordinate still cancels the whole move.
        if (zoomLevel <= 0) {
            zoomLevel = DEFAULT_ZOOM_LEVEL_;
        }
        if (latitude == 0 || longitude == 0||mMap==null) {
            return;
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoomLevel));
    }

    public void animateLatLngBounds(ELatLngBounds bounds) {
        if (bounds == null||mMap==null) {
            return;
        }
        // The SDK bounds held inside ELatLngBounds are passed as they are, so the camera fits the
        // whole box.
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.mBounds));
    }

    /**
     * The padding values go to the SDK unchanged, with no range check here.
     */
    public void animateLatLngBounds(ELatLngBounds bounds, int paddingWidth, int paddingHeight) {
        if (bounds == null||mMap==null) {
            return;
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.mBounds, paddingWidth, paddingHeight));
    }

    /**
     * 根据指定等级设置地图放大、缩小比例
     *
     * @param zoomLevel zoomLevel
     */
    public void setZoomTo(float zoomLevel) {
        // Unlike animateLatLngZoom, a non-positive level here is ignored instead of being replaced
        // by the default.
        if (zoomLevel <= 0|| mMap==null) {
            return;
        }
        mMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * 描述：设置一个默认的缩放级别
     *
     * @param zoomLevel zoomLevel
     */
    public void setZoomLevel(float zoomLevel) {
        // Non-positive values are ignored, so the stored fallback for animateLatLngZoom always
        // stays positive.
        if (zoomLevel > 0) {
            DEFAULT_ZOOM_LEVEL_ = zoomLevel;
        }
    }

    /**
     * 地图状态改变监听
     *
     * @param listener listener
     */
    public void setOnMapStatusChangeListener(OnEMapStatusChangeListener listener) {
        // A null listener leaves the earlier one in place.
        if (mMap == null || listener == null) {
            return;
        }
        mapStatusChangeListener = listener;
        mMap.setOnMapStatusChangeListener(this);
    }

    /**
     * 设置定位数据
     *
     * @param locationData locationDate
     */
    public void setMyLocationData(ELocationData locationData) {
        if (mMap == null || locationData == null) {
            return;
        }
        // Every field of ELocationData is copied, so any builder value that was never set arrives
        // here as 0.
        MyLocationData locData = (new MyLocationData.Builder()).latitude(locationData.latitude)
                .longitude(locationData.longitude).speed(locationData.speed)
                .direction(locationData.direction).accuracy(locationData.accuracy)
                .satellitesNum(locationData.satellitesNum).build();
        mMap.setMyLocationData(locData);
    }

    /**
     * 描述：maker覆盖物点击事件回调
     *
     * @param listener listener
     */
    public void setOnMarkerClickListener(OnEMarkerClickListener listener) {
        // The same null rule as for the status listener applies. This object is the SDK's listener
        // and relays to the stored one.
        if (listener == null || mMap == null) {
            return;
        }
        mMap.setOnMarkerClickListener(this);
        markerClickListener = listener;
    }

    /**
     * 描述：add overlays on map.
     * 目前只封装了对marker和polyline的绘制
     * <p>marker: use {@link EMarkerOptions}</p>
     * <p>polyline: use {@link EPolylineOptions}</p>
     *
     *  options EOverlayOptions
     */
    public EOverlay addOverlay(EOverlayOptions EOptions) {

        if (mMap == null || EOptions == null) {
            return null;
        }

        // Only EMarkerOptions and EPolylineOptions are recognized. Any other EOverlayOptions
        // subclass leaves overlay null, and the method returns null.
        Overlay overlay = null;
        //marker
        if (EOptions instanceof EMarkerOptions) {
            EMarkerOptions options = (EMarkerOptions) EOptions;
            overlay = mMap.addOverlay(options.options);
        }
        //polyline
        if (EOptions instanceof EPolylineOptions) {
            EPolylineOptions options = (EPolylineOptions) EOptions;
            overlay = mMap.addOverlay(options.options);
        }

        if (overlay == null) {
            return null;
        } else {
            // A Marker result is wrapped as EMarker so callers can read its position and z-index,
            // while other overlays get a plain EOverlay.
            if (overlay instanceof Marker) {
                return new EMarker((Marker) overlay);
            } else {
                return new EOverlay(overlay);
            }
        }

    }

    /**
     * 描述：
     * <p>在地图上给定位置显示一个信息窗口</p>
     * <p>在调用showInfoWindow(EInfoWindow infoWindow)之前，需要构造一个EInfoWindow。
     * 下面给出两个示例，
     * 示例一：根据给定的经纬度、显示的View、Y轴偏移量构造一个EInfoWindow：<br>
     * View view = getLayoutInflater().inflate(R.layout.info_window_layout, null);  <br>
     * ELatLng point = new ELatLng(39.86923, 116.397428);<br>
     * EInfoWindow infoWindow = new EInfoWindow(view, point, -47);<br>
     * eMap.showInfoWindow(infoWindow);<br>
     * 示例二：根据给定的经纬度、Y轴偏移量，显示的EBitmapDescriptor。构造一个EInfoWindow：<br>
     * Button button = new Button(context);<br>
     * button.setBackgroundResource(R.drawable.infowindow_background);<br>
     * button.setText("test");<br>
     * EBitmapDescriptor bd = EBitmapDescriptorFactory.fromView(button);<br>
     * EInfoWindow infoWindow = new EInfoWindow(bd, point, -47, null);<br>
     * eMap.showInfoWindow(infoWindow);<br>
     * </p>
     *
     * @param infoWindow 要显示的信息窗口
     */
    public void showInfoWindow(EInfoWindow infoWindow) {
        // A window whose SDK object is null is skipped rather than passed on.
        if (mMap == null || infoWindow == null||infoWindow.infoWindow==null) {
            return;
        }
        mMap.showInfoWindow(infoWindow.infoWindow);
    }

    /**
     * 描述：隐藏InfoWindow
     */
    public void hideInfoWindow() {
        if (mMap==null) {
            return;
        }
        mMap.hideInfoWindow();
    }


    /**
     * Returns null when the status or its target is missing, so listeners must accept a null
     * EMapStatus. Only the target is carried over.
     */
    private EMapStatus getMapStatus(MapStatus mapStatus) {
        EMapStatus status = null;
        if (mapStatus != null && mapStatus.target != null) {
            ELatLng latlng = new ELatLng(mapStatus.target.latitude, mapStatus.target.longitude);
            status = new EMapStatus();
            status.target = latlng;
        }
        return status;
    }

    /**
     * All three status callbacks share getMapStatus and do nothing when no listener has been set.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        if (mapStatusChangeListener != null) {
            EMapStatus status = getMapStatus(mapStatus);
            mapStatusChangeListener.onMapStatusChangeStart(status);
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        if (mapStatusChangeListener != null) {
            EMapStatus status = getMapStatus(mapStatus);
            mapStatusChangeListener.onMapStatusChange(status);
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (mapStatusChangeListener != null) {
            EMapStatus status = getMapStatus(mapStatus);
            mapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false when no listener is set, and otherwise the listener's answer. Each click
        // builds a new EMarker, so wrappers from different clicks are distinct objects.
        return markerClickListener != null && markerClickListener.onEMarkerClick(new EMarker(marker));
    }

    /**
     * 描述：地图状态改变
     */
    public interface OnEMapStatusChangeListener {
        /**
         * 当地图状态改变时触发此回调。回调将返回地图新的状态信息.
         *
         * @param mapStatus 当前地图状态
         */
        void onMapStatusChange(EMapStatus mapStatus);

        /**
         * 当地图开始改变时触发此回调。回调将返回地图新的状态信息。
         *
         * @param status 即将改变的地图状态信息
         */
        void onMapStatusChangeStart(EMapStatus status);

        /**
         * 当地图状态改变结束后触发此回调。回调将返回地图最新的状态信息。
         *
         * @param status 最新的地图状态信息
         */
        void onMapStatusChangeFinish(EMapStatus status);
    }

    /**
     * 描述：maker覆盖物点击事件回调
     */
    public interface OnEMarkerClickListener {
        /**
         * The returned value becomes the result of onMarkerClick, which is handed back to the SDK.
         */
        boolean onEMarkerClick(EMarker eMarker);
    }


}
