/*
 * Shows a running freight order on a map, with a sliding bottom panel for order details.
 * initOnCreate closes NoticeDriverActivity, injects mOrderId from the intent and asks the map view
 * for its ready callback. Each onResume then makes the presenter reload the order by that id, and
 * the presenter reports back through setOrderInfo, showDriverLocation, showLine and
 * updateMyLocation. eMap and overlayManager stay null until onMapReady gets a map, so overlay
 * updates that arrive earlier are skipped. isShowMap is shared by the map button, back press and
 * the home button: the last two slide the panel back before they let the screen close.
 */
package com.garvoza.client.freight.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.adapter.OrderLogAdapter;
import com.garvoza.client.freight.adapter.WayPointAdapter;
import com.garvoza.client.freight.contract.HYRunningContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.model.HYRunModel;
import com.garvoza.client.freight.presenter.HYRunPresenter;
import com.garvoza.client.freight.utils.FreightOverlayManager;
import com.garvoza.client.freight.utils.HYUtil;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;

/**
 * 货运中的订单详情
 */
@Route(path = "/freight/HyRunActivity")
public class HyRunActivity extends MVPActivity<HYRunPresenter, HYRunModel> implements HYRunningContract.RView, EMapView.OnEMapReadyCallback {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.activity_running)
    View rootView;
    @BindView(R2.id.driver_container)
    View driverContainer;
    @BindView(R2.id.driver_head)
    CircleImageView driverHead;
    @BindView(R2.id.driver_info)
    TextView tvDriverInfo;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.map_view)
    EMapView mMapView;
    @BindView(R2.id.car_info)
    TextView tvCarInfo;
    @BindView(R2.id.order_status_list)
    RecyclerView orderStatusList;
    @BindView(R2.id.order_way_list)
    RecyclerView orderWayList;
    @BindView(R2.id.bottom_view)
    NestedScrollView bottomView;
    @BindView(R2.id.look_map)
    TextView lookMap;
    @BindView(R2.id.look_map_layout)
    FrameLayout lookMapLayout;
    @BindView(R2.id.toolbar_more)
    TextView toolbarMore;
    /**
     * Filled by ARouter.inject in initOnCreate and read by every reload in onResume, so it is 0
     * when the intent carries no "mOrderId" extra; it is also the id handed to the cancel screen.
     */
    @Autowired
    public long mOrderId;
    /**
     * True while the bottom panel is slid down to uncover the map; lookMap sets it, while
     * onBackPressed and the home button clear it.
     */
    private boolean isShowMap = false;
    /**
     * Built only in onMapReady, so each use checks for null; way points and routes that arrive
     * before the map is ready are not drawn by that call.
     */
    private FreightOverlayManager overlayManager;
    private EMap eMap;


    @Override
    public void onBackPressed() {
        // With the map uncovered, the first back press only slides the panel back up and shows the
        // more button again; a second press runs the normal back handling.
        if (isShowMap) {
            isShowMap = false;
            toolbarMore.setVisibility(View.VISIBLE);
            bottomView.animate().translationY(0).setDuration(300).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the panel is back, it scrolls to the top so its content starts from the
                    // first item.
                    bottomView.smoothScrollTo(0, 0);
                }
            }).start();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is always reported as handled; every other item is left to the superclass.
        boolean handle = true;
        if (item.getItemId() == android.R.id.home) {
            if (isShowMap) {
                isShowMap = false;
                toolbarMore.setVisibility(View.VISIBLE);
                bottomView.animate().translationY(0).setDuration(300).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomView.smoothScrollTo(0, 0);
                    }
                }).start();
            } else {
                // Lets the activity finish through its exit transition, unlike a plain finish().
                ActivityCompat.finishAfterTransition(this);
            }
        } else {
            handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }

    @OnClick(R2.id.look_map)
    void lookMap() {
        // This guard stops repeated taps from restarting the slide while the map is already
        // uncovered.
        if (!isShowMap) {
            isShowMap = true;
            toolbarMore.setVisibility(View.GONE);
            // The panel moves down by its own height, measured at click time, so it ends just
            // below the visible area.
            bottomView.animate().translationY(bottomView.getHeight()).setDuration(300).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    bottomView.smoothScrollTo(0, 0);
                }
            }).start();
        }
    }

    @OnClick(R2.id.toolbar_more)
    void topMore() {
        HYOrder order = mPresenter.getOrder();
        // The cancel screen opens only after the presenter has loaded an order, but it receives
        // mOrderId and the fixed type 4, not fields of that order.
        if (order != null) {
            ARouter.getInstance().build("/base/CancelOrderActivity")
                    .withLong("order_id", mOrderId)
                    .withInt("order_type", 4)
                    .navigation();
        }
    }

    @OnClick(R2.id.driver_phone)
    void callDriverPhone() {
        HYOrder order = mPresenter.getOrder();
        // Nothing happens when the order has not loaded yet or has no driver phone.
        if (order != null && !TextUtils.isEmpty(order.employPhone)) {
            String phone = order.employPhone;
            callPhone(phone);
        }
    }

    private void callPhone(final String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) return;
        // Request code 1 for CALL_PHONE: if granted, the number is dialled; if denied, or if a
        // rationale is needed, a message is shown anchored to rootView.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                SysUtil.callPhone(HyRunActivity.this, phoneNum);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(HyRunActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(HyRunActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        //关闭呼叫司机界面
        ActivityManager.getInstance().finishActivity(NoticeDriverActivity.class);
        // Must run before onResume, because findOne reads mOrderId.
        ARouter.getInstance().inject(this);
        // Registers this activity so that onMapReady later builds eMap and overlayManager.
        mMapView.getOnEMapReadyCallback(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_run;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view follows the activity lifecycle: it starts and resumes after the superclass,
        // and pauses and is destroyed before it.
        mMapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // The order is reloaded on every resume, so coming back from the cancel screen refreshes
        // its status; setOrderInfo closes the screen once the order is no longer running.
        mPresenter.findOne(this, mOrderId);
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
    public void setOrderInfo(HYOrder order) {
        if (order != null) {
            String status = order.getOrderStatusStr();
            // The more (cancel) button shows only for the four listed status strings; this
            // visibility is set before the status range check below.
            if ("新单".equals(status) || "已派单".equals(status) || "已接单".equals(status) || "待付款".equals(status)) {
                toolbarMore.setVisibility(View.VISIBLE);
            } else {
                toolbarMore.setVisibility(View.GONE);
            }
            // Only status 0 to 4 counts as running. For example, status 5 shows a toast and
            // finishes without filling any view.
            if (order.status < 0 || order.status > 4) {
                //非行程中订单
                MToast.showToast(this, R.string.base_run_over);
                finish();
                return;
            }
            setToolbar(toolbar, HYUtil.getRunningTitle(order));
            tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
            tvType.setText(order.truckTypeName);
            // Status 0 or 1 hides the driver section; status 2 to 4 shows the photo, name and
            // truck number.
            if (order.status == 0 || order.status == 1) {
                driverContainer.setVisibility(View.GONE);
            } else {
                driverContainer.setVisibility(View.VISIBLE);
                //司机头像
                Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverHead);
                //司机信息
                StringBuilder builder = new StringBuilder();
                // The driver text is the name, followed by the number in brackets when that number
                // is not empty. For example, name "A" and number "7" give "A(7)".
                builder.append(order.employName);
                if (!TextUtils.isEmpty(order.employNo)) {
                    builder.append("(").append(order.employNo).append(")");
                }
                tvDriverInfo.setText(builder.toString());
                tvCarInfo.setText(order.truckNumber);
            }
            // 装车地点，卸车地点，等途中的地点
            if (order.wayPoints != null) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                orderWayList.setLayoutManager(manager);
                // Nested scrolling is turned off so the list scrolls together with the surrounding
                // NestedScrollView instead of on its own.
                orderWayList.setHasFixedSize(true);
                orderWayList.setNestedScrollingEnabled(false);
                // Each reload builds a new adapter, which replaces the previous list instead of
                // adding to it.
                WayPointAdapter wayPointAdapter = new WayPointAdapter(R.layout.hy_item_way_point, order.wayPoints);
                orderWayList.setAdapter(wayPointAdapter);
                // The way points also go to the map overlay, but only after the map is ready.
                if (overlayManager != null) {
                    overlayManager.setWayPoints(order.wayPoints);

                }
            }
            // 状态日志列表
            if (order.orderStatusList != null) {
                // The status log reuses the way point item layout, with its own adapter.
                orderStatusList.setLayoutManager(new LinearLayoutManager(this));
                orderStatusList.setHasFixedSize(true);
                orderStatusList.setNestedScrollingEnabled(false);
                orderStatusList.setAdapter(new OrderLogAdapter(R.layout.hy_item_way_point, order.orderStatusList));
            }
        } else {
            // A null order closes the screen.
            finish();
        }
    }

    @Override
    public void showDriverLocation(ELatLng latLng) {
        //显示司机位置
        if (overlayManager != null) {
            // The overlay is taken off the map and added back, so the updated driver marker is
            // redrawn; a null position skips setDriver but still re-adds the overlay and zooms.
            overlayManager.removeFromMap();
            if (latLng != null) overlayManager.setDriver(latLng.latitude, latLng.longitude);
            overlayManager.addToMap();
            overlayManager.zoomToSpan();
        }
    }

    @Override
    public void updateMyLocation(double lat, double lng, float direction) {
        //显示我方位置，和方向
        if (overlayManager != null) overlayManager.setMyLatLng(new ELatLng(lat, lng));
        if (eMap != null) {
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            // Moves the map's own location marker and its heading.
            eMap.setMyLocationData(locData);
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
    public void showLine(EDrivingRouteLine line) {
        //显示规划的路线
        if (line != null && overlayManager != null) {
            // The route is shown only when the overlay exists; otherwise it is dropped until the
            // presenter calls again.
            overlayManager.setRouteLine(line);
            overlayManager.addToMap();
            overlayManager.zoomToSpan();
        }
    }

    @Override
    public void onMapReady(EMap eMap) {
        //地图初始化完成
        if (mMapView == null) return;
        // The map view is configured before the null check on eMap, so these settings apply even
        // if no map was delivered.
        mMapView.setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);
        if (eMap != null) {
            this.eMap = eMap;
            overlayManager = new FreightOverlayManager(eMap);
            //开始初始化地图显示
            //1.显示自己的位置
            SharedPreferences myPreferences = App.getMyPreferences();
            // The position is stored as floats and widened to double; if nothing is stored it
            // falls back to 0, so the map centres on latitude 0, longitude 0.
            double lat = myPreferences.getFloat("lat", 0.0f);
            double lng = myPreferences.getFloat("lng", 0.0f);
            float direction = myPreferences.getFloat("direction", 0.0f);
            //显示我的位置
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            // Shows the stored position and heading right away, before any live updateMyLocation
            // arrives.
            this.eMap.setMyLocationData(locData);
            //2.将自己的位置设置为中心点
            eMap.animateLatLng(lat, lng);
        }
    }
}
