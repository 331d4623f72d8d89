/*
 * Chained builder around an SDK MarkerOptions, which EMap.addOverlay reads through the
 * package-visible options field. Each setter returns this. A null position or icon, including an
 * icon that wraps a null descriptor, is skipped and the earlier value stays.
 */
package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garvoza.client.lib.mapapi.model.ELatLng;

/**   
 * 描述：百度地图Marker覆盖物参数
 */
public class EMarkerOptions extends EOverlayOptions {
	MarkerOptions options;

	public EMarkerOptions(){
		options = new MarkerOptions();
	}

	/**
	 * 设置Marker覆盖物的地理坐标。
	 * @param position 要显示Marker的位置
	 * @return Marker的参数对象
     */
	public EMarkerOptions position(ELatLng position){
		if (options!=null&&position!=null){
			// The coordinates are copied into a new SDK LatLng, so later changes to the passed
			// ELatLng do not affect these options.
			options.position(new LatLng(position.latitude,position.longitude));
		}
		return this;
	}

	public EMarkerOptions icon(EBitmapDescriptor bitmapDescriptor){
		if (options!=null&&bitmapDescriptor!=null&&bitmapDescriptor.bitmapDescriptor!=null){
			options.icon(bitmapDescriptor.bitmapDescriptor);
		}
		return this;
	}

	public EMarkerOptions anchor(float x, float y){
		if (options!=null) {
			options.anchor(x, y);
		}
		return this;
	}

	public EMarkerOptions zIndex(int zIndex){
		if (options!=null) {
			options.zIndex(zIndex);
		}
		return this;
	}

	public EMarkerOptions rotate(float rotate){
		if (options!=null) {
			options.rotate(rotate);
		}
		return this;
	}

}
