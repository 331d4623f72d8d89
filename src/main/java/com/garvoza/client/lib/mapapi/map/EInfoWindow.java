/*
 * Wraps an SDK InfoWindow placed at an ELatLng and shown through EMap.showInfoWindow. The
 * view-based constructor creates a window with no click handling. The descriptor-based one
 * registers this object as the SDK click listener and relays each click to an optional
 * OnEInfoWindowClickListener.
 */
package com.garvoza.client.lib.mapapi.map;

import android.view.View;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.garvoza.client.lib.mapapi.model.ELatLng;

/**
 * 百度地图信息窗口，在地图指定位置显示一个信息窗口
 * 可以展示自定义view
 * 如果是 BitmapDescriptor,则可以接受一个OnInfoWindowClickListener，窗口点击事件
 */

public class EInfoWindow implements InfoWindow.OnInfoWindowClickListener {

    InfoWindow infoWindow;
    private OnEInfoWindowClickListener infoWindowClickListener;

    /**
     * The position must not be null, because its latitude and longitude are read to build a new
     * SDK LatLng.
     */
    public EInfoWindow(View view, ELatLng position, int yOffset) {
        infoWindow = new InfoWindow(view, new LatLng(position.latitude, position.longitude), yOffset);
    }

    public EInfoWindow(EBitmapDescriptor bitmapDescriptor, ELatLng position, int yOffset, final OnEInfoWindowClickListener listener) {
        this.infoWindowClickListener=listener;
        infoWindow = new InfoWindow(bitmapDescriptor.bitmapDescriptor, new LatLng(position.latitude, position.longitude), yOffset, this);
    }

    @Override
    public void onInfoWindowClick() {
        if (infoWindowClickListener!=null){
            infoWindowClickListener.onEInfoWindowClick();
        }
    }

    /**
     * 描述：InfoWindow点击回调
     * <p>
     *     Callback for clicking on the InfoWindow
     */
    public interface OnEInfoWindowClickListener{
        void onEInfoWindowClick();
    }
}
