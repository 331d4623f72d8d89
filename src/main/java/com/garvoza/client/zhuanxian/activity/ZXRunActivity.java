/*
 * Shows a running intercity order on a map and lets the rider reach the driver, hotline or
 * emergency contact. ARouter fills mOrderId first, then initOnCreate registers for the map-ready
 * callback and asks the presenter to load the order. The presenter reports back through the RView
 * callbacks: order details, the rider's location and the driver's location. eMap and
 * overlayManager stay null until onMapReady runs, so location and driver updates that arrive
 * earlier are dropped. Every phone action goes through callPhone, which asks for CALL_PHONE before
 * dialing, and the map view is driven by the activity's lifecycle.
 */
package com.garvoza.client.zhuanxian.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.RunningOverlayManager;
import com.garvoza.client.base.view.PopupMenu;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.ZXRunningContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.model.ZXRunModel;
import com.garvoza.client.zhuanxian.presenter.ZXRunPresenter;
import com.garvoza.client.zhuanxian.utils.ZXUtil;

/**
 * Callers open this screen through ARouter at this path and pass the order id as a long extra
 * named "mOrderId".
 */
@Route(path = "/zhuanxian/ZXRunActivity")
public class ZXRunActivity extends MVPActivity<ZXRunPresenter, ZXRunModel> implements ZXRunningContract.RView, EMapView.OnEMapReadyCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_running)
    View rootView;
    @BindView(R.id.driver_container)
    View driverContainer;
    @BindView(R.id.driver_head)
    CircleImageView driverHead;
    @BindView(R.id.driver_info)
    TextView tvDriverInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_place)
    TextView tvStart;
    @BindView(R.id.tv_to_place)
    TextView tvTo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.map_view)
    EMapView mMapView;
    @BindView(R.id.toolbar_more)
    View more;
    @BindView(R.id.car_info)
    TextView tvCarInfo;

    /**
     * The ARouter injector assigns this field directly from the intent extra, and it is 0 when the
     * caller passed nothing.
     */
    @Autowired
    public long mOrderId;
    
    /**
     * eMap and overlayManager are set together in onMapReady, and every method that uses them
     * checks for null first.
     */
    private EMap eMap;
    private RunningOverlayManager overlayManager;

    /**
     * Does nothing until the presenter holds a loaded order; the order's status is handed to the
     * menu, which decides from it what to show.
     */
    @OnClick(R.id.toolbar_more)
    void topMore() {
        final ZXOrder order = mPresenter.getOrder();
        if (order != null) {
            PopupMenu menu = new PopupMenu(this, 1, order.status);
            menu.setOnClickListener(new PopupMenu.OnMenuClickListener() {
                @Override
                public void setMenuOnClickListener(int clickTag) {
                    // The hotline and emergency numbers come from shared preferences and are null
                    // if never saved, in which case callPhone does nothing.
                    SharedPreferences sp = App.getMyPreferences();
                    switch (clickTag) {
                        case PopupMenu.URGE://提醒处理
                            mPresenter.reminderOrder(mOrderId);
                            break;
                        case PopupMenu.CANCEL://取消订单
                            // The cancel screen takes the order id and the type code 5 as extras.
                            ARouter.getInstance().build("/base/CancelOrderActivity")
                                    .withLong("order_id", mOrderId)
                                    .withInt("order_type", 5)
                                    .navigation();
                            break;
                        case PopupMenu.CALL://全国服务热线
                            callPhone(sp.getString("hot line phone", null));
                            break;
                        case PopupMenu.EMERENCY_PHONE://紧急联系人
                            callPhone(sp.getString("emergency phone", null));
                            break;
                    }
                }
            });
            menu.show(more);
        }
    }

    /**
     * Dials only when an order is loaded and its employPhone is non-empty; otherwise the click is
     * ignored.
     */
    @OnClick(R.id.driver_phone)
    void callDriverPhone() {
        ZXOrder order = mPresenter.getOrder();
        if (order != null) {
            if (!TextUtils.isEmpty(order.employPhone)) {
                String phone = order.employPhone;
                callPhone(phone);
            }
        }
    }

    /**
     * A null or empty number is ignored; otherwise CALL_PHONE is requested with request code 1. A
     * grant dials the number, and a denial or rationale shows a tip anchored to rootView.
     */
    private void callPhone(final String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    SysUtil.callPhone(ZXRunActivity.this, phoneNum);
                }

                @Override
                public void onDenied(int requestCode) {
                    EMUtil.handleDenied(ZXRunActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    EMUtil.handleRationale(ZXRunActivity.this, rootView, R.string.tips, permissions, requestCode);
                }
            }, 1, "android.permission.CALL_PHONE");
        }
    }

    /**
     * Injection must come first, because findOne reads mOrderId, which is still 0 before it. The
     * map callback is registered before loading, so a fast order reply cannot arrive with no map
     * request pending.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mMapView.getOnEMapReadyCallback(this);
        mPresenter.findOne(this, mOrderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zx_activity_run;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * The map view is paused before super.onPause, and on destroy it is torn down before
     * super.onDestroy, mirroring the order used in onStart and onResume.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void updateMyLocation(double lat, double lng, float direction) {
        if (overlayManager != null) {
            overlayManager.setMyLatLng(new ELatLng(lat, lng));
        }
        if (eMap != null) {
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            eMap.setMyLocationData(locData);
        }
    }

    @Override
    public void setOrderInfo(ZXOrder order) {
        if (order == null) {
            finish();
        } else if (order.status >= 0 && order.status <= 4 && !order.treatment) {
            setToolbar(toolbar, ZXUtil.getRunningTitle(order));
            tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
            tvStart.setText(order.startAddress);
            tvTo.setText(order.endAddress);
            tvType.setText(R.string.zx_zx);
            // Statuses 0 and 1 hide the driver card; statuses 2 to 4 fill it with photo, name,
            // optional number and car plate.
            if (order.status == 0 || order.status == 1) {
                driverContainer.setVisibility(View.GONE);
            } else {
                driverContainer.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(order.employPhoto)
                        .placeholder(R.mipmap.default_head)
                        .dontAnimate()
                        .into(driverHead);
                StringBuilder driverInfoBuilder = new StringBuilder();
                // Builds text such as label, full-width colon, then name, with "(employNo)" added
                // only when employNo is non-empty.
                driverInfoBuilder.append(getString(R.string.zx_accept_driver)).append("：").append(order.employName);
                if (!TextUtils.isEmpty(order.employNo)) {
                    driverInfoBuilder.append("(").append(order.employNo).append(")");
                }
                tvDriverInfo.setText(driverInfoBuilder.toString());
                tvCarInfo.setText(getString(R.string.zx_car_info) + "：" + order.carNumber);
            }
        } else {
            MToast.showToast(this, R.string.base_run_over);
            finish();
        }
    }

    @Override
    public void showDriverLocation(ELatLng eLatLng) {
        ZXOrder order = mPresenter.getOrder();
        if (order != null) {
            if (overlayManager != null) {
                overlayManager.removeFromMap();
                overlayManager.addStart(order.startLat, order.startLng);
                // A zero latitude or longitude counts as having no destination, so no end marker
                // is added.
                if (order.endLat != 0 && order.endLng != 0) {
                    overlayManager.addEnd(order.endLat, order.endLng);
                }
                if (eLatLng != null && eLatLng.latitude != 0 && eLatLng.longitude != 0) {
                    overlayManager.addDriver(this, eLatLng.latitude, eLatLng.longitude);
                }
                overlayManager.addToMap();
                overlayManager.zoomToSpan();
            }
        }
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void onMapReady(EMap eMap) {
        mMapView.setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);
        if (eMap != null) {
            this.eMap = eMap;
            this.overlayManager = new RunningOverlayManager(this.eMap);

            SharedPreferences sp = App.getMyPreferences();
            // The last saved position is stored as float and widened to double. Missing keys give
            // 0, and the camera then moves to that point.
            double lat = sp.getFloat("lat", 0);
            double lng = sp.getFloat("lng", 0);
            float direction = sp.getFloat("direction", 0);

            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            this.eMap.setMyLocationData(locData);
            eMap.animateLatLng(lat, lng);
        }
    }
}
