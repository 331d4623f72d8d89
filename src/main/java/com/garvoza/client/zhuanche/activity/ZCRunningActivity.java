/*
 * Shows an order in progress: its time, addresses, car type and assigned driver, a map with start,
 * end and driver markers, and a menu to urge, cancel, call or share the trip. On create it injects
 * mOrderId, registers for the map-ready callback and asks the presenter to load the order.
 * setOrderInfo, showDriverLocation, updateMyLocation and shareLineResult then update the screen.
 * eMap and overlayManager stay null until onMapReady gets a map, so location and marker updates
 * that arrive earlier are dropped. A share URL is requested only for status 4, and the share
 * dialog opens only after that URL is set.
 */
package com.garvoza.client.zhuanche.activity;

import android.Manifest;
import android.content.Intent;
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
import com.tencent.tauth.UiError;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.RunningOverlayManager;
import com.garvoza.client.base.view.PopupMenu;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.share.QQShareListener;
import com.garvoza.client.lib.share.Sharer;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.contract.RunningContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.model.RunningModel;
import com.garvoza.client.zhuanche.presenter.RunningPresenter;
import com.garvoza.client.zhuanche.utils.ZCUtil;
import com.garvoza.client.zhuanche.view.ShareLineDialog;

@Route(path = "/zhuanche/ZCRunningActivity")
public class ZCRunningActivity extends MVPActivity<RunningPresenter, RunningModel>
        implements RunningContract.RView, EMapView.OnEMapReadyCallback {

    private static final String TAG = "RunningActivity";

    @BindView(R2.id.activity_running)
    View rootView;
    @BindView(R2.id.more)
    View more;
    @BindView(R2.id.driver_container)
    View driverContainer;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.time)
    TextView tvTime;
    @BindView(R2.id.start)
    TextView tvStart;
    @BindView(R2.id.tv_to_place)
    TextView tvTo;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.map_view)
    EMapView mMapView;
    @BindView(R2.id.driver_head)
    CircleImageView driverHead;
    @BindView(R2.id.driver_info)
    TextView tvDriverInfo;

    /**
     * Filled from the "mOrderId" extra by ARouter.inject. It is used for loading, urging and
     * cancelling the order, and is 0 when the extra is absent.
     */
    @Autowired
    public long mOrderId;

    /**
     * eMap and overlayManager are set together in onMapReady. updateMyLocation and
     * showDriverLocation check them for null before use.
     */
    private EMap eMap;
    private RunningOverlayManager overlayManager;
    /**
     * Set only by shareLineResult from a non-empty path. While it is null or empty, the share menu
     * item does nothing.
     */
    private String mShareUrl;
    private Sharer mSharer;
    private ShareLineDialog mShareLineDialog;

    /**
     * QQ分享结果的listener回调
     */
    private QQShareListener qqListener = new QQShareListener() {

        // Both callbacks only show a toast. QQ results reach this listener because
        // onActivityResult forwards them through Sharer.onActivityQQResult.
        @Override
        public void onComplete(Object o) {
            MToast.showToast(ZCRunningActivity.this, "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.e(TAG, "code:" + uiError.errorCode + " , msg :" + uiError.errorMessage
                    + ", detail:" + uiError.errorDetail);
            MToast.showToast(ZCRunningActivity.this, "分享失败");
        }
    };

    @OnClick(R2.id.more)
    void topMore() {
        // The menu button does nothing until the presenter holds an order. The order status is
        // passed to the menu along with the fixed argument 2.
        ZCOrder zcOrder = mPresenter.getOrder();
        if (zcOrder != null) {
            PopupMenu menu = new PopupMenu(this, 2, zcOrder.status);
            menu.setOnClickListener(new PopupMenu.OnMenuClickListener() {

                @Override
                public void setMenuOnClickListener(int type) {
                    // Preferences are read on each click, so the latest saved phone numbers are
                    // used.
                    SharedPreferences sp = App.getMyPreferences();
                    switch (type) {
                        case PopupMenu.URGE:
                            mPresenter.reminderOrder(mOrderId);
                            break;
                        case PopupMenu.CANCEL:
                            ARouter.getInstance().build("/base/CancelOrderActivity")
                                    .withLong("order_id", mOrderId)
                                    .withInt("order_type", 2)
                                    .navigation();
                            break;
                        case PopupMenu.CALL:
                            // A missing preference gives null, which callPhone ignores.
                            callPhone(sp.getString("hot line phone", null));
                            break;
                        case PopupMenu.EMERENCY_PHONE:
                            callPhone(sp.getString("emergency phone", null));
                            break;
                        case PopupMenu.SHARE_LINE:
                            //got the share url when status == 4
                            showBottomDialog();
                            break;
                    }
                }
            });
            menu.show(more);
        }
    }

    /**
     * Sharer and the dialog are built on first use and reused afterwards. The click listener reads
     * mShareUrl when the user taps, so the request always carries the current URL.
     */
    private void showBottomDialog() {
        if (!TextUtils.isEmpty(mShareUrl)) {
            if (mSharer == null) {
                mSharer = new Sharer(this);
                mSharer.setQQShareListener(qqListener);
            }
            if (mShareLineDialog == null) {
                mShareLineDialog = new ShareLineDialog(this);
                mShareLineDialog.setOnShareClickListener(new ShareLineDialog.OnShareClickListener() {
                    @Override
                    public void onShareClick(int shareType) {
                        // Title and description use the same string, with the URL appended to the
                        // description.
                        Sharer.ShareReq req = new Sharer.ShareReq()
                                .setTitle(getString(R.string.zc_my_line))
                                .setDescription(getString(R.string.zc_my_line) + mShareUrl)
                                .setShareUrl(mShareUrl);
                        switch (shareType) {
                            case ShareLineDialog.SHARE_QQ:
                                mSharer.share2QQ(ZCRunningActivity.this, req);
                                break;
                            case ShareLineDialog.SHARE_WECHAT:
                                mSharer.share2Wechat(req);
                                break;
                            case ShareLineDialog.SHARE_SMS:
                                mSharer.share2Sms(ZCRunningActivity.this, req);
                                break;
                        }
                    }
                });
            }
            mShareLineDialog.show();
        }
    }

    @OnClick(R2.id.driver_phone)
    void callDriverPhone() {
        ZCOrder order = mPresenter.getOrder();
        // Does nothing when there is no order or the driver phone is empty.
        if (order != null && !TextUtils.isEmpty(order.employPhone)) {
            String phone = order.employPhone;
            callPhone(phone);
        }
    }

    /**
     * Null or empty numbers are ignored. Otherwise CALL_PHONE is requested, and the call is placed
     * only in onGranted; denial and rationale show messages anchored to rootView.
     */
    private void callPhone(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    SysUtil.callPhone(ZCRunningActivity.this, phoneNum);
                }

                @Override
                public void onDenied(int requestCode) {
                    EMUtil.handleDenied(ZCRunningActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    EMUtil.handleRationale(ZCRunningActivity.this, rootView, R.string.tips, permissions, requestCode);
                }
            }, 1, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before findOne so the order is loaded with the intent extra rather than 0.
        ARouter.getInstance().inject(this);
        // Registers this activity for onMapReady; until that callback runs, map-dependent updates
        // are skipped.
        mMapView.getOnEMapReadyCallback(this);
        mPresenter.findOne(this, mOrderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_running;
    }

    /**
     * Each lifecycle step is passed on to the map view. Pause and destroy reach the map before
     * super, while start, resume, stop and low memory reach it after super.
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
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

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

    @Override
    public void setOrderInfo(ZCOrder order) {
        // A null order closes the screen without a message. A status below 0 or above 4, or a
        // treatment order, shows a toast and closes; for example, status 5 closes. Statuses 0 to 4
        // stay open.
        if (order == null) {
            finish();
        } else if (order.status < 0// < 0
                || order.status > 4// > 4
                || order.treatment) {//a treatment order
            MToast.showToast(this, R.string.base_run_over);
            finish();
        } else {
            // Only status 4 requests a share link, so the share menu stays inert for other
            // statuses.
            if (order.status == 4) {
                mPresenter.getLineShareUrl(order.id);//获取行程分享连接
            }
            setToolbar(toolbar, ZCUtil.getRunningTitle(order));
            tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
            tvStart.setText(order.startAddress);
            tvTo.setText(order.endAddress);
            tvType.setText(order.carTypeName);
            // Statuses 0 and 1 hide the driver panel, and statuses 2 to 4 show the photo and the
            // driver label.
            if (order.status == 0
                    || order.status == 1) {
                driverContainer.setVisibility(View.GONE);
            } else {
                driverContainer.setVisibility(View.VISIBLE);
                Glide.with(this).load(order.employPhoto)
                        .placeholder(R.mipmap.default_head).dontAnimate().into(driverHead);
                // Builds the label followed by "：" and the driver name, adding the driver number
                // in parentheses only when it is non-empty.
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.zc_accept_driver)).append("：");
                sb.append(order.employName);
                if (!TextUtils.isEmpty(order.employNo)) {
                    sb.append("(").append(order.employNo).append(")");
                }
                tvDriverInfo.setText(sb.toString());
            }
        }
    }

    @Override
    public void showDriverLocation(ELatLng latLng) {
        // Markers are rebuilt on every call: existing overlays are removed, the start is always
        // added, the end is added only when both end coordinates are non-zero, and the driver is
        // added only for a non-null position with both coordinates non-zero. The map then zooms to
        // fit.
        ZCOrder order = mPresenter.getOrder();
        if (order != null && overlayManager != null) {
            overlayManager.removeFromMap();
            overlayManager.addStart(order.startLat, order.startLng);
            if (order.endLat != 0d && order.endLng != 0d) {
                overlayManager.addEnd(order.endLat, order.endLng);
            }
            if (latLng != null) {
                if (latLng.latitude != 0 && latLng.longitude != 0) {
                    overlayManager.addDriver(this, latLng.latitude, latLng.longitude);
                }
            }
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
    public void shareLineResult(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The path is appended directly to Config.djHost with no separator. An empty or null
            // path keeps the previous URL.
            mShareUrl = Config.djHost + url;
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void onMapReady(EMap eMap) {
        // These map view settings are applied even when the callback receives a null map.
        mMapView.setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);
        if (eMap == null) {
            LogUtil.e(TAG, "EMap is null !");
        } else {
            this.eMap = eMap;
            overlayManager = new RunningOverlayManager(eMap);
            //show the last saved location
            SharedPreferences sp = App.getMyPreferences();
            // Coordinates stored as floats are widened to double. With nothing saved, each value
            // falls back to 0.
            double lat = sp.getFloat("lat", 0f);
            double lng = sp.getFloat("lng", 0f);
            float direction = sp.getFloat("direction", 0f);
            ELocationData locData = new ELocationData.Builder()
                    .direction(direction)
                    .latitude(lat)
                    .longitude(lng)
                    .build();
            this.eMap.setMyLocationData(locData);
            eMap.animateLatLng(lat, lng);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to Sharer, whatever its request code.
        Sharer.onActivityQQResult(requestCode, resultCode, data, qqListener);
    }
}
