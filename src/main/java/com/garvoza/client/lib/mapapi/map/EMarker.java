package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.garvoza.client.lib.mapapi.model.ELatLng;

/**
 * Returned by EMap.addOverlay for markers, and passed to marker-click callbacks.
 */
public class EMarker extends EOverlay {

	private Marker mMarker;

	EMarker(Marker marker) {
		super(marker);
		mMarker = marker;
	}

	/**
	 * 描述：获取显示Marker的地理位置经纬度信息
	 * @return latlng
	 */
	public ELatLng getPosition(){
		// Returns null when the Baidu marker has no position. Otherwise returns a new ELatLng on
		// every call.
		if(mMarker==null||mMarker.getPosition()==null){
			return null;
		}

		LatLng latlng = mMarker.getPosition();
		return  new ELatLng(latlng.latitude,latlng.longitude);
	}

	/**
	 * 描述：返回Marker覆盖物的zIndex属性，zIndex决定覆盖物是否覆盖其它覆盖物。
	 *
	 * <p>
	 *     Returns the zIndex property of the marker, or -1 if there is no marker.
	 * </p>
	 *
	 * @return z-index
	 */
	public int getZIndex(){
		// -1 means no marker is wrapped. It is not a real zIndex.
		if(mMarker==null){
			return -1;
		}

		return mMarker.getZIndex();
	}

}
