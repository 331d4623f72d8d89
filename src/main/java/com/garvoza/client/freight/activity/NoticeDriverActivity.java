/*
 * Shows an order while it is being dispatched to drivers: start and end addresses, truck type,
 * formatted order time and an optional collapsible list of intermediate stops. Order data comes
 * from router-injected extras, plus a "wayPoints" parcelable list read directly from the intent. A
 * map centred on the start coordinates is set up in onMapReady, with scroll and zoom gestures off.
 * A location client is started in initOnCreate and stopped in onDestroy. One server call fetches
 * how many drivers were notified for orderId and shows that count as HTML text. The toolbar's more
 * button opens the shared order-cancel screen for this order.
 */
package com.garvoza.client.freight.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.freight.utils.FreightOverlayManager;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Route(path = "/freight/NoticeDriverActivity")
public class NoticeDriverActivity extends GeneralActivity implements EMapView.OnEMapReadyCallback, EBDLocationListener {
    @BindView(R2.id.map_view)
    EMapView mMapView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.from_place)
    TextView fromPlace;
    @BindView(R2.id.to_place)
    TextView toPlace;
    @BindView(R2.id.notice_text)
    TextView noticeText;
    @BindView(R2.id.way_point)
    RecyclerView wayPoint;
    @BindView(R2.id.order_time)
    TextView orderTime;
    @BindView(R2.id.car_type)
    TextView carType;
    @BindView(R2.id.show_way_list)
    CheckBox showWayList;
    /**
     * Created and started in initOnCreate; onDestroy stops it if it exists.
     */
    private ELocationClient locationClient;
    /**
     * Built on the map only once onMapReady receives a non-null map; null before that.
     */
    private FreightOverlayManager overlayManager;
    private EMap eMap;
    /**
     * Map centre for onMapReady; both coordinates are 0 if the extras were missing.
     */
    @Autowired
    double startLat;
    @Autowired
    double startLng;
    @Autowired
    long orderId;
    @Autowired
    String startAddress;
    @Autowired
    String endAddress;
    /**
     * Epoch milliseconds, formatted in initOnCreate; an absent extra gives 0, which shows as the
     * epoch start in the device's time zone.
     */
    @Autowired
    Long time;
    @Autowired
    String truckTypeName;
    /**
     * The whole route, with the start as the first entry and the end as the last.
     */
    private List<WayPoint> wayPoints;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice_driver;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before the fields below are read, otherwise the text views would get unset
        // values.
        ARouter.getInstance().inject(this);
        // Read directly from the intent rather than injected; null when the extra is absent.
        wayPoints = getIntent().getParcelableArrayListExtra("wayPoints");
        fromPlace.setText(startAddress);
        toPlace.setText(endAddress);
        carType.setText(truckTypeName);
        // SimpleDateFormat treats the Long as epoch milliseconds, giving e.g. "2024-01-05 14:30"
        // in the device's time zone.
        orderTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(time));
        // More than two entries means at least one stop besides start and end; e.g. 4 entries give
        // subList(1, 3), listing entries 1 and 2. The list starts hidden, and the checkbox is
        // shown so the user can expand it.
        if (wayPoints != null && wayPoints.size() > 2) {
            wayPoint.setVisibility(View.GONE);
            showWayList.setVisibility(View.VISIBLE);
            wayPoint.setLayoutManager(new LinearLayoutManager(this));
            wayPoint.setHasFixedSize(true);
            // Turns off the list's own nested scrolling.
            wayPoint.setNestedScrollingEnabled(false);
            // only the intermediate points, without start and end
            wayPoint.setAdapter(new BaseQuickAdapter<WayPoint, BaseViewHolder>(R.layout.hy_item_way2, wayPoints.subList(1, wayPoints.size() - 1)) {
                @Override
                protected void convert(BaseViewHolder helper, WayPoint item) {
                    helper.setText(R.id.way_text, item.address);
                }
            });
        } else {
            showWayList.setVisibility(View.GONE);
            wayPoint.setVisibility(View.GONE);
        }
        setToolbar(toolbar, "派单中");
        // Passes this activity as the map-ready callback, so map setup happens later in
        // onMapReady.
        mMapView.getOnEMapReadyCallback(this);
        // With scroll and zoom gestures off, the user cannot pan or zoom away from the start
        // point.
        mMapView.setScrollGesturesEnabled(false);
        mMapView.setZoomGesturesEnabled(false);
        locationClient = new ELocationClient(this);
        // Updates go to onReceiveLocation because this activity is registered as the listener on
        // the next line.
        locationClient.setLocOption(new ELocationClientOption().setScanSpan(10000));
        locationClient.registerLocationListener(this);
        locationClient.start();
        // The response arrives on the main thread, so the map step and the text update both run
        // there. On error the trace is printed and the notice text is left unchanged.
        Api.getInstance()
                .djService
                .queryDriverInformDriver(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<EmResult<Integer>, Integer>() {
                    @Override
                    public Integer call(EmResult<Integer> integerEmResult) {
                        return integerEmResult.data;
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer responseBody) {
                        // The count is wrapped in a blue font tag and rendered through
                        // Html.fromHtml.
                        noticeText.setText(Html.fromHtml("已为您通知<font color=\"#0000FF\">" + responseBody + "<font/>名司机"));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @OnCheckedChanged(R2.id.show_way_list)
    void showWayListCheck(boolean isCheck) {
        // The checkbox doubles as an arrow: it is rotated 180 degrees while the stop list is shown
        // and back to 0 when it is hidden.
        if (isCheck) {
            wayPoint.setVisibility(View.VISIBLE);
            showWayList.setRotation(180);
        } else {
            wayPoint.setVisibility(View.GONE);
            showWayList.setRotation(0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view gets each lifecycle call right after or before the activity's own, so it
        // starts, resumes, pauses and stops together with the screen.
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
        // The location client is stopped before the map is destroyed; the null check covers a
        // client that was never created.
        if (locationClient != null) {
            locationClient.stop();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }


    /**
     * Configures the map view's controls only while mMapView is still bound. A non-null map is
     * stored and wrapped in an overlay manager, zoomed to level 12 and moved to the start
     * coordinates.
     */
    @Override
    public void onMapReady(EMap eMap) {
        if (mMapView != null) {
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
                eMap.setZoomTo(12);
                eMap.animateLatLng(startLat, startLng);
            }
        }
    }

    /**
     * Opens the cancel screen for this orderId with order_type 4.
     */
    @OnClick(R2.id.toolbar_more)
    void topMore() {
        ARouter.getInstance()
                .build("/base/CancelOrderActivity")
                .withLong("order_id", orderId)
                .withInt("order_type", 4)
                .navigation();
    }

    @Override
    public void onReceiveLocation(EBDLocation bdLocation) {
        // A successful fix is checked for, but no action is taken on it.
        if (bdLocation != null && bdLocation.isSucceed()) {

        }
    }
}
