/*
 * Shows an ongoing driving-service order on a map. On create it fills mOrderId from the intent,
 * registers on RxBus, asks the map view for its ready callback and has the presenter load the
 * order. The presenter-facing methods setOrderInfo, showDriverLocation and updateMyLocation update
 * the views, but map drawing waits until onMapReady has set eMap and overlayManager. Lifecycle
 * events are forwarded to mMapView, and the RxBus registration lasts until onDestroy. The toolbar
 * menu and the driver phone button read the order held by the presenter, and any call goes through
 * the CALL_PHONE permission check in callPhone.
 */
package com.garvoza.client.daijia.activity;

import android.Manifest;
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
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.DJRunningContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.model.DJRunModel;
import com.garvoza.client.daijia.presenter.DJRunPresenter;
import com.garvoza.client.daijia.util.DJUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;

/**
 * 代驾行程中界面
 */

@Route(path = "/daijia/DJRunningActivity")
public class DJRunningActivity extends MVPActivity<DJRunPresenter, DJRunModel> implements DJRunningContract.RView, EMapView.OnEMapReadyCallback {

    @BindView(R2.id.activity_running)
    View rootView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.driver_container)
    View driverContainer;
    @BindView(R2.id.driver_head)
    CircleImageView driverHead;
    @BindView(R2.id.driver_info)
    TextView tvDriverInfo;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_start_place)
    TextView tvStart;
    @BindView(R2.id.tv_to_place)
    TextView tvTo;
    @BindView(R2.id.map_view)
    EMapView mMapView;

    @BindView(R2.id.toolbar_more)
    View more;

    /**
     * Filled by the ARouter injection in initOnCreate from the intent extra of the same name;
     * stays 0 when the extra is missing.
     */
    @Autowired
    public long mOrderId;
    /**
     * Set only in onMapReady; until then it is null, so location updates skip the map.
     */
    private EMap eMap;
    /**
     * Created in onMapReady together with eMap; showDriverLocation and updateMyLocation do nothing
     * with it while it is null.
     */
    private RunningOverlayManager overlayManager;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before findOne below, otherwise mOrderId would still hold its default 0.
        ARouter.getInstance().inject(this);

        // Registration is undone in onDestroy.
        RxBus.getDefault().register(this);

        // Map setup happens in onMapReady; until that callback runs, eMap and overlayManager stay
        // null, so driver markers and location data are skipped.
        mMapView.getOnEMapReadyCallback(this);

        mPresenter.findOne(this, mOrderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_activity_djrunning;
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

        // Unregisters before the map and the activity are torn down, so bus events stop reaching
        // this screen first.
        RxBus.getDefault().unRegister(this);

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
    public void updateMyLocation(double latitude, double longitude, float direction) {

        if (overlayManager != null)
            overlayManager.setMyLatLng(new ELatLng(latitude, longitude));

        if (eMap != null) {
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            eMap.setMyLocationData(locData);
        }
    }

    @Override
    public void setOrderInfo(DJOrder order) {

        // A null order closes the screen with no message. Because && binds tighter than ||, the
        // next test reads (status not 0, 1 or 2) or treatment. For example, status 3 closes with
        // the run-over toast, and status 2 with treatment false shows the trip.
        if (order == null) {
            finish();
        } else if (order.status != 0 && order.status != 1 && order.status != 2 ||
                order.treatment) {
            MToast.showToast(this, R.string.base_run_over);
            finish();
        } else {
            // The toolbar title comes from DJUtil based on the order.
            setToolbar(toolbar, DJUtil.getRunningTitle(order));

            tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
            tvStart.setText(order.startAddress);
            tvTo.setText(order.endAddress);

            // Statuses 0 and 1 hide the driver block, so after the check above only status 2 shows
            // the driver's photo and name.
            if (order.status != 0 && order.status != 1) {
                driverContainer.setVisibility(View.VISIBLE);

                Glide.with(this)
                        .load(order.employPhoto)
                        .placeholder(R.mipmap.default_head)
                        .dontAnimate()
                        .into(driverHead);
                // Builds "label：NAME" and appends "(NO)" only when employNo is non-empty, e.g.
                // "label：NAME(NO)" or just "label：NAME".
                StringBuilder sb = new StringBuilder().append(getString(R.string.dj_accept_driver)).append("：").append(order.employName);
                if (!TextUtils.isEmpty(order.employNo)) {
                    sb.append("(").append(order.employNo).append(")");
                }
                tvDriverInfo.setText(sb.toString());
            } else {
                driverContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDriverLocation(ELatLng latLng) {

        DJOrder order = mPresenter.getOrder();

        if (order != null && overlayManager != null) {
            overlayManager.removeFromMap();

            overlayManager.addStart(order.startLat, order.startLng);

            // A zero latitude or longitude is taken to mean no destination, so no end marker is
            // drawn.
            if (order.endLat != 0 && order.endLng != 0) {
                overlayManager.addEnd(order.endLat, order.endLng);
            }

            // A null or zero position means no known driver location; the start and end markers
            // are still shown.
            if (latLng != null && latLng.latitude != 0 && latLng.longitude != 0) {
                overlayManager.addDriver(this, latLng.latitude, latLng.longitude);
            }

            // Markers are added to the map before zoomToSpan so the zoom fits the ones just drawn.
            overlayManager.addToMap();

            overlayManager.zoomToSpan();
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
            // The parameter shadows the field, so the field has to be written through this.
            this.eMap = eMap;
            overlayManager = new RunningOverlayManager(eMap);
            SharedPreferences sp = App.getMyPreferences();
            // Preferences store floats; keys that were never saved give 0, so the map starts at
            // 0,0 with direction 0.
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

    /**
     * 层叠菜单监听
     */
    @OnClick(R2.id.toolbar_more)
    void topMore() {
        // Nothing opens before the order is loaded. The menu gets 1 and the current status, and
        // the id of the chosen item decides the action.
        DJOrder order = mPresenter.getOrder();
        if (order != null) {
            PopupMenu menu = new PopupMenu(this, 1, order.status);
            menu.setOnClickListener(new PopupMenu.OnMenuClickListener() {
                @Override
                public void setMenuOnClickListener(int id) {
                    SharedPreferences sp = App.getMyPreferences();
                    switch (id) {
                        case PopupMenu.URGE:
                            // remind the order
                            mPresenter.reminderOrder(mOrderId);
                            break;
                        // Opens the cancel screen with the order id and order type 1, the same 1
                        // that was passed to PopupMenu above.
                        case PopupMenu.CANCEL:
                            // cancel the order
                            ARouter.getInstance().build("/base/CancelOrderActivity")
                                    .withLong("order_id", mOrderId)
                                    .withInt("order_type", 1)
                                    .navigation();
                            break;
                        case PopupMenu.CALL:
                            // A missing key gives null, and callPhone then dials nothing.
                            String hotPhone = sp.getString("hot line phone", null);
                            callPhone(hotPhone);
                            break;
                        case PopupMenu.EMERENCY_PHONE:
                            String sosPhone = sp.getString("emergency phone", null);
                            callPhone(sosPhone);
                            break;
                    }
                }
            });
            menu.show(more);
        }
    }

    /**
     * 联系司机
     */
    @OnClick(R2.id.driver_phone)
    void callDriverPhone() {
        // Dials only when the order is loaded and employPhone is non-empty.
        DJOrder order = mPresenter.getOrder();
        if (order != null && !TextUtils.isEmpty(order.employPhone)) {
            String phone = order.employPhone;
            callPhone(phone);
        }
    }

    /**
     * An empty or null number does nothing. Otherwise the call starts only when CALL_PHONE is
     * granted under request code 1; on denial, or when a rationale is needed, a tip is shown on
     * rootView.
     */
    private void callPhone(final String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    SysUtil.callPhone(DJRunningActivity.this, phoneNum);
                }

                @Override
                public void onDenied(int requestCode) {
                    EMUtil.handleDenied(DJRunningActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    EMUtil.handleRationale(DJRunningActivity.this, rootView, R.string.tips, permissions, requestCode);
                }

            }, 1, Manifest.permission.CALL_PHONE);
        }
    }
}
