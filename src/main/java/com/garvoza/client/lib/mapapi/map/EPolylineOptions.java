/*
 * Builds polyline settings by forwarding each fluent call to a wrapped SDK PolylineOptions,
 * converting ELatLng points to SDK LatLng along the way. Every setter returns this so calls can be
 * chained, and the accumulated SDK settings live in the package-visible options field.
 */
package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.ArrayList;
import java.util.List;

public class EPolylineOptions extends EOverlayOptions {

    /**
     * Created when the builder is created and shared by every setter; being package-visible, code
     * in this package can read the finished SDK settings.
     */
    PolylineOptions options = new PolylineOptions();

    /**
     * 设置线点的集合<br>
     * <p/>
     * 点的集合.点集合不能为null，点的个数不能少于2，不能包含null
     * @param points points
     * @return this
     */
    public EPolylineOptions points(List<ELatLng> points) {
        // Checks run in order: null list, then size, then null elements, so an empty list fails
        // the size check and the SDK is not called.
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        // Checked before conversion because the loop below reads fields from each element.
        if (points.contains(null)) {
            throw new IllegalArgumentException("points list can not contains null");
        }
        // Each point becomes a new SDK LatLng; e.g. points (1.0, 2.0) and (3.0, 4.0) become a
        // two-element LatLng list handed to options.points.
        List<LatLng> list = new ArrayList<>();
        for (ELatLng latLng : points) {
            list.add(new LatLng(latLng.latitude, latLng.longitude));
        }
        options.points(list);
        return this;
    }

    /**
     * 设置线宽度
     * @param width 线宽
     * @return this
     */
    public EPolylineOptions width(int width) {
        if (options != null) {
            options.width(width);
        }
        return this;
    }

    /**
     * 设置折线的focus属性
     * @param focus focus
     * @return this
     */
    public EPolylineOptions focus(boolean focus) {
        if (options != null) {
            options.focus(focus);
        }
        return this;
    }

    /**
     * 设置线的颜色
     * @param color 颜色
     * @return this
     */
    public EPolylineOptions color(int color) {
        if (options != null) {
            options.color(color);
        }
        return this;
    }

    /**
     * 设置折线的zIndex
     * @param zIndex zIndex
     * @return this
     */
    public EPolylineOptions zIndex(int zIndex) {
        if (options != null) {
            options.zIndex(zIndex);
        }
        return this;
    }
}
