/*
 * Collects map marker options for a trip view and frames the map around the trip's points.
 * addStart and addEnd build their marker once, cache it, and append it to one shared list on every
 * call. addDriver builds a new marker for each position but reuses one icon. getOverlayOptions
 * hands out that list and clearData empties it. getZoomBounds combines the remembered start, end,
 * driver and own positions into the area that zoomToSpan animates the map to.
 */
package com.garvoza.client.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptor;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptorFactory;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMarkerOptions;
import com.garvoza.client.lib.mapapi.map.EOverlayOptions;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.model.ELatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 覆盖物管理
 */
public class
RunningOverlayManager extends OverlayManager{

    private EMarkerOptions startOptions;
    private EMarkerOptions endOptions;
    private EBitmapDescriptor driverDescriptor;
    private ELatLng startLatLng;
    /**
     * Shared list filled by the add methods and never deduplicated, so calling addStart twice
     * before clearData leaves the same start options in it twice.
     */
    private List<EOverlayOptions> mOverlayOptions = new ArrayList<>();
    private ELatLng endLatLng;
    private ELatLng driverLatLng;
    private ELatLng myLatLng;

    public RunningOverlayManager(EMap eMap) {
        super(eMap);
    }

    /**
     * A null argument is ignored, so the last non-null position stays in the zoom bounds.
     */
    public void setMyLatLng(ELatLng myLatLng) {
        if (myLatLng!=null) {
            this.myLatLng = myLatLng;
        }
    }

    public void addStart(double Latitude, double Longitude){

        // Only the first call creates the marker and records startLatLng; later calls reuse it, so
        // any new coordinates are ignored.
        if (startOptions == null) {
            startLatLng = new ELatLng(Latitude, Longitude);
            /*①定义起点覆盖物*/
            EBitmapDescriptor startDescriptor = EBitmapDescriptorFactory
                    .fromResource(R.mipmap.place_start);
            //标记：起点
            startOptions = new EMarkerOptions()
                    .position(new ELatLng(Latitude, Longitude))
                    .icon(startDescriptor);
        }

        // Appended on every call, including calls that reused the cached marker.
        mOverlayOptions.add(startOptions);
    }

    public void addEnd(double Latitude, double Longitude) {

        // Same caching as addStart: the first coordinates win, and endLatLng is set only here.
        if (endOptions == null) {
            /*②定义终点覆盖物*/
            endLatLng = new ELatLng(Latitude, Longitude);
            EBitmapDescriptor bd = EBitmapDescriptorFactory
                    .fromResource(R.mipmap.place_end);
            endOptions = new EMarkerOptions().position(new ELatLng(Latitude, Longitude)).icon(bd);
        }

        mOverlayOptions.add(endOptions);
    }

    @SuppressLint("InflateParams")
    public void addDriver(@NonNull Context context, double Latitude, double longitude) {

        // Unlike start and end, the driver position is replaced on every call, so the zoom bounds
        // follow the newest driver location.
        driverLatLng = new ELatLng(Latitude, longitude);
        if (driverDescriptor == null) {
            // 定义司机覆盖物
            driverDescriptor = EBitmapDescriptorFactory
                    .fromResource(R.mipmap.driver);
        }

        // A new options object per call, so several driver markers pile up in the list until
        // clearData runs.
        EMarkerOptions op = new EMarkerOptions()
                .position(new ELatLng(Latitude, longitude))
                .icon(driverDescriptor);

        mOverlayOptions.add(op);

    }

    @Override
    protected List<EOverlayOptions> getOverlayOptions() {

        return mOverlayOptions;
    }

    @Override
    protected ELatLngBounds getZoomBounds() {

        // The bounds span the four remembered points: start, end, latest driver and own position.
        return new ELatLngBounds.Builder()
                .include(startLatLng)
                .include(endLatLng)
                .include(driverLatLng)
                .include(myLatLng)
                .build();
    }

    @Override
    protected void clearData() {

        mOverlayOptions.clear();
    }

    @Override
    public void zoomToSpan() {

        // eMap comes from the base class; both it and the built bounds are checked before
        // animating.
        if (eMap != null) {
            ELatLngBounds bounds = getZoomBounds();
            if (bounds != null) {
                eMap.animateLatLngBounds(bounds, 200, 200);
            }
        }
    }
}
