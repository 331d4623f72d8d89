/*
 * Draws nearby drivers as map markers and frames the view around a centre point. Callers set the
 * drivers, the service type and the centre. The overridden hooks getOverlayOptions and
 * getZoomBounds then supply the markers and the bounds. The type chooses the marker icon, and
 * marker clicks open a driver info window only for "service_daijia". Each marker's z-index equals
 * its driver's list index, which is how onEMarkerClick finds that driver again.
 */
package com.garvoza.client.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptor;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptorFactory;
import com.garvoza.client.lib.mapapi.map.EInfoWindow;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMarker;
import com.garvoza.client.lib.mapapi.map.EMarkerOptions;
import com.garvoza.client.lib.mapapi.map.EOverlayOptions;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.model.ELatLngBounds;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class DriverOverlayManager extends OverlayManager implements EMap.OnEMarkerClickListener {

    private final static String TAG = "DriverOverlayManager";

    private List<Driver> mDrivers;
    private String mType;
    private ELatLng mLatLng;
    private Context mContext;

    public DriverOverlayManager(EMap map, Context context) {
        super(map);
        this.mContext = context;
        // Registering here sends every marker click on this map to this manager.
        eMap.setOnMarkerClickListener(this);
    }

    /**
     * Copies into an owned list; a null or empty argument keeps the previous drivers rather than
     * clearing them.
     */
    public void setDrivers(List<Driver> driver) {
        if (driver != null && !driver.isEmpty()) {
            if (mDrivers == null) {
                mDrivers = new ArrayList<>();
            } else {
                mDrivers.clear();
            }
            mDrivers.addAll(driver);
        }
    }

    public void setCentLatLng(ELatLng latLng) {
        this.mLatLng = latLng;
    }

    /**
     * Returns null for "service_zhuanxian" and for unknown or empty types, so those markers get a
     * null icon.
     */
    private EBitmapDescriptor desc() {
        EBitmapDescriptor descriptor = null;
        if (!TextUtils.isEmpty(mType)) {
            int res;
            switch (mType) {
                case "service_daijia":
                    res = R.mipmap.driver;
                    break;
                case "service_zhuanche":
                    res = R.mipmap.zc;
                    break;
                case "service_paotui":
                    res = R.mipmap.pt;
                    break;
                case "service_huoyun":
                    res = R.mipmap.hy;
                    break;
                case "service_zhuanxian":
                default:
                    return descriptor;
            }
            descriptor = EBitmapDescriptorFactory.fromResource(res);
        }
        return descriptor;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Builds a box centred on mLatLng, not on the drivers, whose half-height and half-width are
     * the largest driver offsets. Centre (30.0, 120.0) with driver latitudes 30.02 and 29.95 and
     * longitudes 120.01 and 120.04 gives x 0.05 and y 0.04, so the box spans latitudes 29.95 to
     * 30.05 and longitudes 119.96 to 120.04.
     */
    @Override
    protected ELatLngBounds getZoomBounds() {
        // Without a centre there are no bounds.
        if (mLatLng == null) {
            return null;
        } else if (mDrivers != null && mDrivers.size() > 0) {
            // Seeding min and max from the first driver avoids sentinel values.
            double x_max = mDrivers.get(0).driverLat;
            double x_min = mDrivers.get(0).driverLat;
            double y_max = mDrivers.get(0).driverLng;
            double y_min = mDrivers.get(0).driverLng;
            for (Driver driver : mDrivers) {
                if (driver.driverLat > x_max) {//群司机 最大的纬度
                    x_max = driver.driverLat;
                }
                if (driver.driverLat < x_min) {//群司机 最小的纬度
                    x_min = driver.driverLat;
                }
                if (driver.driverLng > y_max) {//群司机 最大的经度
                    y_max = driver.driverLng;
                }
                if (driver.driverLng < y_min) {//群司机 最小的经度
                    y_min = driver.driverLng;
                }
            }

            // Taking the larger offset on each axis keeps the box symmetric, so the centre stays
            // in the middle of the view.
            double x = Math.max(Math.abs(x_max - mLatLng.latitude), Math.abs(x_min - mLatLng.latitude));
            double y = Math.max(Math.abs(y_max - mLatLng.longitude), Math.abs(y_min - mLatLng.longitude));

            ELatLng leftTopLatLng = new ELatLng(mLatLng.latitude + x, mLatLng.longitude - y);
            ELatLng rightBottomLatLng = new ELatLng(mLatLng.latitude - x, mLatLng.longitude + y);
            return new ELatLngBounds.Builder().include(leftTopLatLng).include(rightBottomLatLng).build();
        } else {
            // With no drivers, a fixed margin of 0.1 degrees around the centre is used.
            ELatLng leftTopLatLng = new ELatLng(mLatLng.latitude + 0.1, mLatLng.longitude - 0.1);
            ELatLng rightBottomLatLng = new ELatLng(mLatLng.latitude - 0.1, mLatLng.longitude + 0.1);
            return new ELatLngBounds.Builder().include(leftTopLatLng).include(rightBottomLatLng).build();
        }
    }

    /**
     * Empties the list and sets a type that matches no case in desc or onEMarkerClick, so icons
     * and info windows stay off until setType is called again.
     */
    @Override
    protected void clearData() {
        if (mDrivers != null) {
            mDrivers.clear();
        }
        mType = "this_is_error_service";
    }

    @Override
    public List<EOverlayOptions> getOverlayOptions() {
        List<EOverlayOptions> optionsList = null;
        if (mDrivers != null && !mDrivers.isEmpty()) {
            optionsList = new ArrayList<>();
            // One descriptor is shared by every marker in this batch.
            EBitmapDescriptor descriptor = desc();
            for (int i = 0; i < mDrivers.size(); i++) {
                Driver driver = mDrivers.get(i);
                EMarkerOptions options = new EMarkerOptions().position(new ELatLng(driver.driverLat, driver.driverLng)).icon(descriptor);
                // The z-index carries the list index that onEMarkerClick reads back.
                options.zIndex(i);
                optionsList.add(options);
            }
        }
        return optionsList;
    }

    @SuppressLint("InflateParams")
    @Override
    public boolean onEMarkerClick(EMarker marker) {
        boolean result = false;
        if (TextUtils.equals("service_daijia", mType) && marker != null && mContext != null) {
            // The range check rejects markers whose index is outside the current driver list.
            int index = marker.getZIndex();
            if (mDrivers != null && index >= 0 && index < mDrivers.size()) {
                Driver driver = mDrivers.get(index);
                if (driver != null) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.infowindow_dj, null);
                    RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                    TextView driverName = (TextView) view.findViewById(R.id.driver_name);
                    TextView driverDetail = (TextView) view.findViewById(R.id.driver_detail);
                    CircleImageView imv = (CircleImageView) view.findViewById(R.id.driver_photo);

                    ratingBar.setStarMark((float) driver.driverStar);
                    driverName.setText(driver.driverName);
                    // Reads ride count, then driving years: 12 rides and 5 years give "代驾12次
                    // 驾龄5年".
                    driverDetail.setText("代驾" + driver.driverTimes + "次  " + "驾龄" + driver.driverJialing + "年");
                    Glide.with(mContext).load(driver.driverHead).placeholder(R.mipmap.default_head).dontAnimate().into(imv);

                    // The negative icon height lifts the window by one driver icon so it sits
                    // above the marker.
                    EInfoWindow infoWindow = new EInfoWindow(EBitmapDescriptorFactory.fromView(view), new ELatLng(driver.driverLat, driver.driverLng), -getBitmapHeight(), new EInfoWindow.OnEInfoWindowClickListener() {
                        @Override
                        public void onEInfoWindowClick() {
                            // Tapping the window hides it again.
                            eMap.hideInfoWindow();
                        }
                    });
                    eMap.showInfoWindow(infoWindow);
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Height in pixels of the driver icon resource, or 0 when there is no context.
     */
    private int getBitmapHeight() {
        int height = 0;
        if (mContext != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.driver);
            height = bitmap.getHeight();
        }
        return height;
    }

}
