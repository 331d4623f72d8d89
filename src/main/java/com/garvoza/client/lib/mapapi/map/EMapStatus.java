/*
 * Carries only the camera target, which EMap copies from the SDK's MapStatus.
 */
package com.garvoza.client.lib.mapapi.map;

import com.garvoza.client.lib.mapapi.model.ELatLng;

/**   
 * 描述：直接改写自{@link com.baidu.mapapi.map.MapStatus} 
 */
public class EMapStatus {
	public  ELatLng  target;
}
