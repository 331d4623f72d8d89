/*
 * Shows one errand order while it is in progress. ARouter injects the order id, the presenter
 * loads the order, and setOrderInfo fills the toolbar, driver panel, detail rows, fee total and
 * extra services, or closes the screen when the order is missing or finished. Each lifecycle event
 * is forwarded to the map view. Once onMapReady delivers a map, eMap and overlayManager exist, so
 * updateMyLocation and showDriverLocation can draw; before that they draw nothing. The toolbar
 * menu and driver phone handlers read the presenter's cached order and do nothing until it has
 * loaded, and every phone call first asks for CALL_PHONE permission.
 */
package com.garvoza.client.paotui.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.garvoza.client.lib.utils.AnimationUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.R2;
import com.garvoza.client.paotui.adapter.PTPicAdapter2;
import com.garvoza.client.paotui.adapter.PTServiceAdapter;
import com.garvoza.client.paotui.contract.PTRunningContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.entry.PTType;
import com.garvoza.client.paotui.model.PTRunningModel;
import com.garvoza.client.paotui.presenter.PTRunningPresenter;
import com.garvoza.client.paotui.utils.PTUtil;
import com.garvoza.client.paotui.view.PTFeeDialog;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 跑腿执行中页面
 */

@Route(path = "/paotui/PTRunningActivity")
public class PTRunningActivity extends MVPActivity<PTRunningPresenter, PTRunningModel> implements PTRunningContract.PTRView, EMapView.OnEMapReadyCallback {

    private static final String TAG = "PTRunningActivity";

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.activity_running)
    View rootView;
    @BindView(R2.id.driver_container)
    View driverContainer;
    @BindView(R2.id.driver_head)
    CircleImageView driverHead;
    @BindView(R2.id.driver_info)
    TextView tvDriverInfo;//司机信息
    @BindView(R2.id.map_view)
    EMapView mMapView;
    @BindView(R2.id.toolbar_more)
    View more;
    @BindView(R2.id.expand_pt_sub)
    ExpandableLayout ptExpandLayout;
    @BindView(R2.id.pt_type)
    TextView ptType;
    @BindView(R2.id.pt_time)
    TextView ptTime;
    @BindView(R2.id.pt_start_name)
    TextView ptStartName;
    @BindView(R2.id.pt_start_detailed)
    TextView ptStartDetailed;
    @BindView(R2.id.pt_end_name)
    TextView ptEndName;
    @BindView(R2.id.pt_end_detailed)
    TextView ptEndDetailed;
    @BindView(R2.id.pt_money_total)
    TextView ptMoney2;
    @BindView(R2.id.rl_need)
    View viewNeed;
    @BindView(R2.id.tv_need_title)
    TextView tvNeedTitle;
    @BindView(R2.id.tv_need)
    TextView tvNeed;//物品需求
    @BindView(R2.id.rl_wight)
    View viewWight;
    @BindView(R2.id.tv_wight_title)
    TextView tvWightTitle;
    @BindView(R2.id.tv_wight)
    TextView tvWight;//-----重量
    @BindView(R2.id.rl_things)
    View viewThings;
    @BindView(R2.id.tv_things_title)
    TextView tvThingsTitle;
    @BindView(R2.id.tv_things)
    TextView tvThings;
    @BindView(R2.id.rl_pic)
    View viewPic;
    @BindView(R2.id.tv_pic_title)
    TextView tvPicTitle;
    @BindView(R2.id.service_view)
    View serviceView;
    @BindView(R2.id.pt_service_rv)
    RecyclerView ptServiceRv;
    @BindView(R2.id.rv_pic)
    RecyclerView ptRvPic;
    @BindView(R2.id.imv_rotate)
    View rotateView;

    /**
     * ARouter.inject in initOnCreate fills this from the intent extra of the same name, leaving 0
     * when the extra is missing. It is then used by findOne, the urge request and the cancel
     * screen.
     */
    @Autowired
    public long mOrderId;

    /**
     * Created in onMapReady and null until then; updateMyLocation and showDriverLocation both
     * check it before drawing.
     */
    private RunningOverlayManager overlayManager;
    /**
     * Set in onMapReady only when a non-null map arrives; updateMyLocation skips the location
     * layer while it is null.
     */
    private EMap eMap;
    /**
     * Built at the end of setOrderInfo from the loaded order. While it is null, lookFee shows
     * nothing; onDestroy dismisses it.
     */
    private PTFeeDialog ptFeeDialog;

    /**
     * Builds the popup from the presenter's cached order, passing menu kind 3 and the order status
     * to PopupMenu. Before an order has loaded, a tap does nothing.
     */
    @OnClick(R2.id.toolbar_more)
    void topMore() {
        PTOrder djOrder = mPresenter.getOrder();
        if (djOrder != null) {
            PopupMenu menu = new PopupMenu(this, 3, djOrder.status);
            menu.setOnClickListener(new PopupMenu.OnMenuClickListener() {
                @Override
                public void setMenuOnClickListener(int type) {
                    // Both call entries read their numbers from app preferences. A missing key
                    // yields null, and callPhone then does nothing.
                    SharedPreferences sp = App.getMyPreferences();
                    switch (type) {
                        case PopupMenu.URGE:
                            //催单
                            mPresenter.reminderOrder(mOrderId);
                            break;
                        case PopupMenu.CANCEL:
                            //取消订单
                            ARouter.getInstance()
                                    .build("/base/CancelOrderActivity")
                                    .withLong("order_id", mOrderId)
                                    .withInt("order_type", 3)
                                    .navigation();
                            break;
                        case PopupMenu.CALL:
                            //平台客服
                            callPhone(sp.getString("hot line phone", null));
                            break;
                        case PopupMenu.EMERENCY_PHONE:
                            //紧急救援
                            callPhone(sp.getString("emergency phone", null));
                            break;
                        default:
                            break;
                    }
                }
            });
            menu.show(more);
        }
    }

    /**
     * Null or empty numbers are dropped before any permission prompt. Otherwise CALL_PHONE is
     * requested with request code 1. On grant SysUtil dials the number, on denial EMUtil shows the
     * tips2 message against rootView, and when a rationale is needed the permissions and request
     * code go to EMUtil.handleRationale.
     */
    private void callPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    SysUtil.callPhone(PTRunningActivity.this, phoneNum);
                }

                @Override
                public void onDenied(int requestCode) {
                    EMUtil.handleDenied(PTRunningActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    EMUtil.handleRationale(PTRunningActivity.this, rootView, R.string.tips, permissions, requestCode);
                }
            }, 1, Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * Calls only when an order is loaded and its employPhone is non-empty.
     */
    @OnClick(R2.id.driver_phone)
    void callDriverPhone() {
        PTOrder order = mPresenter.getOrder();
        if (order != null && !TextUtils.isEmpty(order.employPhone)) {
            final String phone = order.employPhone;
            callPhone(phone);
        }
    }

    /**
     * Toggles the detail panel and turns the arrow 0 to 180 when opening and 180 back to 0 when
     * closing, over 1000 in AnimationUtil's duration unit, so the arrow's angle matches the panel
     * state.
     */
    @OnClick(R2.id.imv_rotate)
    void expandView() {
        if (ptExpandLayout.isExpanded()) {
            ptExpandLayout.collapse();
            AnimationUtil.rotateView(rotateView, 180, 0, 1000);
        } else {
            ptExpandLayout.expand();
            AnimationUtil.rotateView(rotateView, 0, 180, 1000);
        }
    }

    @OnClick(R2.id.money_wen)
    void lookFee(){

        if (ptFeeDialog != null) ptFeeDialog.show();
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Injection has to come first: mOrderId stays 0 until inject copies the intent extra, and
        // findOne reads it two lines later.
        ARouter.getInstance().inject(this);
        mMapView.getOnEMapReadyCallback(this);
        mPresenter.findOne(this, mOrderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_running;
    }

    /**
     * Start and resume reach the map view after super; pause and destroy reach it before super, so
     * the map is paused and torn down while the activity is still intact.
     */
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
        mMapView.onDestroy();
        // The fee dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (ptFeeDialog != null) ptFeeDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Sends the device fix to two consumers. overlayManager keeps it as its own point, and the
     * map's location layer gets the position plus heading. Both exist only after onMapReady, so
     * earlier fixes are dropped.
     */
    @Override
    public void updateMyLocation(double latitude, double longitude, float direction) {
        if (overlayManager != null) {
            overlayManager.setMyLatLng(new ELatLng(latitude, longitude));
        }
        if (eMap != null) {
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            eMap.setMyLocationData(locData);
        }
    }

    /**
     * Receives the presenter's loaded order. A null order, a status above 3 or a set treatment
     * flag closes the screen. Otherwise the view is filled top to bottom, and rows are shown or
     * hidden by the type rows in errandOrderTypeDetaileds.
     */
    @Override
    public void setOrderInfo(PTOrder order) {
        if (order == null) {
            finish();
            return;
        } else if (order.status > 3 || order.treatment) {
            // 判断是否已完成
            MToast.showToast(this, R.string.base_run_over);
            finish();
            return;
        }

        setToolbar(toolbar, PTUtil.getRunningTitle(order));
        // Status 0 or 1 hides the driver panel. Any other status shows photo, name and, when
        // present, number: for example employName "A" and employNo "12" give "<label>：A(12)".
        if (order.status == 0 || order.status == 1) {
            driverContainer.setVisibility(View.GONE);
        } else {
            driverContainer.setVisibility(View.VISIBLE);
            Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverHead);
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.pt_accept_driver)).append("：").append(order.employName);
            if (!TextUtils.isEmpty(order.employNo)) {
                sb.append("(").append(order.employNo).append(")");
            }
            tvDriverInfo.setText(sb.toString());

        }
        ptType.setText(order.orderType);

        List<PTType.TypeDetailed> serviceList = order.errandOrderTypeDetaileds;
        // A null or empty row list returns here, after the order type is set but before the fee
        // total, services and fee dialog, so lookFee then has nothing to show.
        if (serviceList == null || serviceList.isEmpty()) return;


        // Rows are read by fixed position: 0 need, 1 time, 2 start, 3 start detail, 4 end, 5 end
        // detail, 8 weight, 12 pictures, 13 content, 14 services. For get(14) to succeed the list
        // must hold at least 15 entries. A row with isShow 1 is filled, and any other value hides
        // its view.
        PTType.TypeDetailed needRow = serviceList.get(0);
        if (needRow.isShow == 1) {
            tvNeed.setText(order.buyNeeds);
            tvNeedTitle.setText(needRow.name);
        } else {
            viewNeed.setVisibility(View.GONE);
        }
        PTType.TypeDetailed timeRow = serviceList.get(1);
        if (timeRow.isShow == 1) {
            ptTime.setText("预约:" + CommonUtil.dateFormat(order.startTime, "yyyy-MM-dd HH:mm"));
        } else {
            ptTime.setVisibility(View.GONE);
        }
        PTType.TypeDetailed startRow = serviceList.get(2);
        if (startRow.isShow == 1) {
            ptStartName.setText(order.startAddress);
        } else {
            ptStartName.setVisibility(View.GONE);
        }
        PTType.TypeDetailed startDetailRow = serviceList.get(3);
        if (startDetailRow.isShow == 1) {
            ptStartDetailed.setVisibility(View.VISIBLE);
            ptStartDetailed.setText(order.startDetailed);
        } else {
            ptStartDetailed.setVisibility(View.GONE);
        }
        PTType.TypeDetailed endRow = serviceList.get(4);
        if (endRow.isShow == 1) {
            ptEndName.setText(order.endAddress);
        } else {
            ptEndName.setVisibility(View.GONE);
        }
        PTType.TypeDetailed endDetailRow = serviceList.get(5);
        if (endDetailRow.isShow == 1) {
            ptEndDetailed.setVisibility(View.VISIBLE);
            ptEndDetailed.setText(order.endDetailed);
        } else {
            ptEndDetailed.setVisibility(View.GONE);
        }
        PTType.TypeDetailed weightRow = serviceList.get(8);
        if (weightRow.isShow == 1) {
            tvWight.setText(order.weight + "KG");
            tvWightTitle.setText(weightRow.name);
        } else {
            viewWight.setVisibility(View.GONE);
        }
        PTType.TypeDetailed picturesRow = serviceList.get(12);
        // Pictures need both the row flag and a non-empty imgs string; the whole string goes to
        // PTPicAdapter2, which is shown in a horizontal list.
        if (picturesRow.isShow == 1 && !TextUtils.isEmpty(order.imgs)) {
            viewPic.setVisibility(View.VISIBLE);
            tvPicTitle.setText(picturesRow.name);
            LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this);
            photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ptRvPic.setLayoutManager(photoLayoutManager);
            PTPicAdapter2 photoAdapter = new PTPicAdapter2(this, order.imgs);
            ptRvPic.setAdapter(photoAdapter);
        } else {
            viewPic.setVisibility(View.GONE);
        }
        PTType.TypeDetailed contentRow = serviceList.get(13);
        if (contentRow.isShow == 1) {
            tvThings.setText(order.content);
            tvThingsTitle.setText(contentRow.name);
        } else {
            viewThings.setVisibility(View.GONE);
        }
        // The total is the sum of five charges. For example, shouldPay 20, thanksCash 5, goodsCash
        // 0, protectPrice 2 and weightPrice 3 give 30, which is then formatted with pattern
        // "0.00".
        double total = order.shouldPay + order.thanksCash + order.goodsCash + order.protectPrice + order.weightPrice;
        ptMoney2.setText("订单总金额 " + CommonUtil.d2s(total, "0.00") + "元");
        PTType.TypeDetailed servicesRow = serviceList.get(14);
        if (servicesRow.isShow == 1) {
            // Even with the row shown, setServiceView can still hide the services view when no
            // chosen service matches.
            setServiceView(order);
        } else {
            serviceView.setVisibility(View.GONE);
        }

        // Built last, so the fee dialog exists only when every earlier step in this method ran.
        ptFeeDialog = new PTFeeDialog(this, order);
    }

    /**
     * Turns the comma-separated id string addServices into matching entries of
     * orderTypeOtherServices. The view is hidden when the order, the id string or the candidate
     * list is empty, when splitting yields nothing (for example "," splits into zero parts), or
     * when no id matches. Ids are compared as text with String.valueOf(id): with "2,5,9" and
     * candidates 2 and 5, the list becomes [2, 5] and 9 is skipped.
     */
    private void setServiceView(PTOrder order) {
        if (order == null || TextUtils.isEmpty(order.addServices) || order.orderTypeOtherServices == null || order.orderTypeOtherServices.isEmpty()) {
            serviceView.setVisibility(View.GONE);
            return;
        }
        String[] serviceIds = order.addServices.split(",");
        if (serviceIds.length <= 0) {
            serviceView.setVisibility(View.GONE);
            return;
        }
        List<PTType.TypeService> serviceList = new ArrayList<>();
        for (String serviceId : serviceIds) {
            for (PTType.TypeService typeService : order.orderTypeOtherServices) {
                if (TextUtils.equals(serviceId, String.valueOf(typeService.id))) {
                    // The flag is set on the order's own service object. The break keeps one match
                    // per id, but a repeated id in addServices adds the same entry again.
                    typeService.isCheck = true;
                    serviceList.add(typeService);
                    break;
                }
            }
        }
        if (serviceList.isEmpty()) {
            serviceView.setVisibility(View.GONE);
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ptServiceRv.setLayoutManager(linearLayoutManager);
        PTServiceAdapter ptServiceAdapter = new PTServiceAdapter(serviceList);
        ptServiceAdapter.setEnabled(false);
        ptServiceRv.setAdapter(ptServiceAdapter);
    }

    /**
     * Rebuilds the markers on every driver update. Old overlays are removed and the start is
     * always added. The end is added only when both end coordinates are non-zero, and the driver
     * only when latLng is non-null with non-zero coordinates. The map then zooms to cover what was
     * added. Nothing happens without a loaded order or before onMapReady.
     */
    @Override
    public void showDriverLocation(ELatLng latLng) {
        PTOrder order = mPresenter.getOrder();
        if (order == null || overlayManager == null) return;
        overlayManager.removeFromMap();
        overlayManager.addStart(order.startLat, order.startLng);
        if ((order.endLat != 0) && (order.endLng != 0)) {
            overlayManager.addEnd(order.endLat, order.endLng);
        }
        if (latLng != null && (latLng.latitude != 0) && (latLng.longitude != 0)) {
            overlayManager.addDriver(this, latLng.latitude, latLng.longitude);
        }
        overlayManager.addToMap();
        overlayManager.zoomToSpan();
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
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void onMapReady(EMap eMap) {
        // View options are applied before the null check, so they take effect even when no map
        // object is delivered.
        mMapView.setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);

        if (eMap == null) {
            LogUtil.e(TAG, "EMap is null !");
            return;
        }
        // With a map, eMap and overlayManager are created and the map centres on the last position
        // stored in preferences. lat, lng and direction are floats, and lat and lng are widened to
        // double. When nothing is stored, all three default to 0, so the first view is at latitude
        // 0, longitude 0.
        this.eMap = eMap;
        this.overlayManager = new RunningOverlayManager(eMap);
        SharedPreferences sp = App.getMyPreferences();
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
