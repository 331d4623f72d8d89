/*
 * Base class for drawing a group of map overlays through EMap. Subclasses supply the options in
 * getOverlayOptions and the target bounds in getZoomBounds. addToMap turns each option into an
 * EOverlay and records both the options and the overlays. zoomToSpan animates to the bounds only
 * while both lists hold entries, and removeFromMap removes each recorded overlay, empties both
 * lists and calls clearData. A null map makes all three calls do nothing.
 */
package com.garvoza.client.base.util;

import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EOverlay;
import com.garvoza.client.lib.mapapi.map.EOverlayOptions;
import com.garvoza.client.lib.mapapi.model.ELatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理和操作多个覆盖物的抽象基类
 */
public abstract class OverlayManager {

    /**
     * 覆盖物操作对象
     */
    protected EMap eMap;

    /**
     * 所有覆盖物的选项
     */
    private List<EOverlayOptions> mOverlayOptionList;

    /**
     * 地图覆盖物列表
     */
    protected List<EOverlay> mOverlayList;

    /**
     * 构造函数，接收覆盖物操作对象
     *
     * @param map 地图对象
     */
    public OverlayManager(EMap map) {
        eMap = map;

        if (mOverlayOptionList == null) {
            mOverlayOptionList = new ArrayList<>();
        }

        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }
    }

    /**
     * 添加所有覆盖物到地图中
     */
    public void addToMap() {
        if (eMap == null) {
            return;
        }

        List<EOverlayOptions> overlayOptions = getOverlayOptions();

        if (overlayOptions != null) {
            // The lists are appended to, not replaced. Calling addToMap twice without
            // removeFromMap draws every overlay twice and keeps both sets.
            mOverlayOptionList.addAll(overlayOptions);

            for (EOverlayOptions option : overlayOptions) {
                EOverlay overlay = eMap.addOverlay(option);
                mOverlayList.add(overlay);
            }
        }
    }

    /**
     * 将所有覆盖物从地图中清除
     */
    public void removeFromMap() {
        if (eMap == null) {
            return;
        }

        for (EOverlay marker : mOverlayList) {
            marker.remove();
        }

        mOverlayOptionList.clear();
        mOverlayList.clear();

        //清除数据
        clearData();
    }

    protected abstract void clearData();

    /**
     * 缩放地图，使所有Overlay都在合适的视野内
     */
    public void zoomToSpan() {
        if (eMap == null) {
            return;
        }
        // Nothing is zoomed before addToMap has added something or after removeFromMap. A null
        // result from getZoomBounds also leaves the camera where it is.
        if (mOverlayList.isEmpty() || mOverlayOptionList.isEmpty()) {
            return;
        }

        ELatLngBounds zoomBounds = getZoomBounds();

        if (zoomBounds != null) {
            eMap.animateLatLngBounds(zoomBounds);
        }
    }

    /**
     * 覆写此方法以设置覆盖物在地图上的显示选项
     *
     * @return 覆盖物选项对象
     */
    protected abstract List<EOverlayOptions> getOverlayOptions();

    /**
     * 获取指定Bounds
     */
    protected abstract ELatLngBounds getZoomBounds();
}
