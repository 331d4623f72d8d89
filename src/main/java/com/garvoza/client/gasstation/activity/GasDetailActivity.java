/*
 * Shows one gas station's details. The intent supplies the station id, the preselected fuel grade
 * and a distance text, and initOnCreate asks the presenter to load the station. The result comes
 * back through showDetail and fills the header, the latest review and the fuel price list. The
 * lifecycle callbacks drive the map view, and onMapReady keeps the EMap that setDefaultMap and
 * showLine later draw on. Paying first asks the presenter for a location; locationResult saves it
 * to shared preferences, and ensureOrder picks the next screen by distance to the station, passing
 * along the price list and the chosen grade.
 */
package com.garvoza.client.gasstation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.DrivingRouteOverlay;
import com.garvoza.client.base.view.SelectDaohangDialog;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.adapter.OilAdapter;
import com.garvoza.client.gasstation.contract.GasDetailContract;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.gasstation.entry.OilData;
import com.garvoza.client.gasstation.model.GasDetailModelImpl;
import com.garvoza.client.gasstation.presenter.GasDetailPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptor;
import com.garvoza.client.lib.mapapi.map.EBitmapDescriptorFactory;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.map.EMarkerOptions;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.Distance;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

import java.util.ArrayList;

public class GasDetailActivity extends MVPActivity<GasDetailPresenter, GasDetailModelImpl>
        implements GasDetailContract.GasDetailView, OilAdapter.OnPriceClickListener, EMapView.OnEMapReadyCallback {
    /**
     * Zoom level applied by setDefaultMap when no driving route is drawn.
     */
    private static final int DEFAULT_ZOOM_LEVEL = 13;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.station_name)
    TextView stationName;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.evaluation1)
    RatingBar starBar1;
    @BindView(R.id.tv_evaluation1)
    TextView tvEvaluation1;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.lv_evaluation)
    TextView lvEvaluation;
    @BindView(R.id.evaluation_time)
    TextView tvTime;
    @BindView(R.id.evaluation2)
    RatingBar starBar2;
    @BindView(R.id.oil_no)
    TextView oilNo;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.gas_discount)
    TextView gasDiscount;
    @BindView(R.id.station_map)
    EMapView stationMap;
    /**
     * Container of the latest-review block; setViewsData hides it when the station has no review.
     */
    @BindView(R.id.rl2)
    RelativeLayout rlView;

    /**
     * Station id from the intent (0 if absent); sent to the presenter, the reviews screen and both
     * payment screens.
     */
    private long mGasId;
    /**
     * Grade currently chosen; starts as the intent's gasNumber, is replaced by setOil on each
     * pick, and is handed to the payment screen.
     */
    private String selectGasNumber;
    /**
     * Assigned only in onMapReady; setDefaultMap and showLine draw on it.
     */
    private EMap eMap;
    /**
     * Station coordinates copied from the loaded station; they stay 0 until setViewsData runs.
     */
    private double endLat;
    private double endLng;
    /**
     * Preformatted distance text from the intent, placed before the address line.
     */
    private String distanceStr;
    /**
     * Price entries built in setViewsData; the adapter shows them and ensureOrder passes the whole
     * list to the payment screen.
     */
    private ArrayList<OilData> oilList = new ArrayList<>();
    private OilAdapter oilAdapter;

    /**
     * Opens the navigation choice dialog with the last saved position as start and the station as
     * end; a position never saved reads as 0,0, and the floats are widened to double.
     */
    @OnClick(R.id.imv_navigator)
    void navigator() {
        SharedPreferences preferences = App.getMyPreferences();
        double lat = preferences.getFloat("lat", 0.0f);
        double lng = preferences.getFloat("lng", 0.0f);
        SelectDaohangDialog selectDaohangDialog = new SelectDaohangDialog();
        selectDaohangDialog.setContext(this);
        Bundle bundle = new Bundle();
        bundle.putDouble("myLat", lat);
        bundle.putDouble("myLng", lng);
        bundle.putDouble("endLat", endLat);
        bundle.putDouble("endLng", endLng);
        selectDaohangDialog.setArguments(bundle);
        selectDaohangDialog.show(getFragmentManager(), "app");
    }

    /**
     * Opens the full review list for this station id.
     */
    @OnClick(R.id.more_evaluate)
    void moreEvaluate() {
        Intent intent = new Intent(this, GasMoreEvaluateActivity.class);
        intent.putExtra("mGasId", mGasId);
        startActivity(intent);
    }

    /**
     * Slides the price list in only when it is hidden, so repeated taps don't replay the
     * animation.
     */
    @OnClick(R.id.oil_all)
    void showAll() {
        if (recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_in));
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showAll: slides the list out only while it is visible.
     */
    @OnClick(R.id.layout1)
    void hideAll() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Payment starts with a location request; the presenter answers through locationResult, which
     * continues to ensureOrder.
     */
    @OnClick(R.id.pay_oil)
    void oilPay() {
        mPresenter.locateMe(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_detail;
    }

    /**
     * The map-ready callback is registered and the adapter and its listener are set before
     * queryByGasStationId, so they exist when showDetail fills them.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_detail));
        stationMap.getOnEMapReadyCallback(this);

        mGasId = getIntent().getLongExtra("gasStationId", 0);
        selectGasNumber = getIntent().getStringExtra("gasNumber");
        distanceStr = getIntent().getStringExtra("distanceStr");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Auto-measure lets the list size itself to its content.
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        oilAdapter = new OilAdapter();
        recyclerView.setAdapter(oilAdapter);
        oilAdapter.setListener(this);

        mPresenter.queryByGasStationId(mGasId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stationMap.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stationMap.onResume();
    }

    /**
     * Pause and destroy forward to the map before the superclass call; start, resume and stop
     * forward after it.
     */
    @Override
    protected void onPause() {
        stationMap.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stationMap.onStop();
    }

    @Override
    protected void onDestroy() {
        stationMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        stationMap.onLowMemory();
    }

    // 设置默认缩放级别
    private void setDefaultMap() {
        // Marks the station position with the gas icon, then zooms and pans to it; showLine falls
        // back to this when it has no route.
        EBitmapDescriptor bitmap = EBitmapDescriptorFactory
                .fromResource(R.mipmap.gas_location);
        EMarkerOptions markerOptions = new EMarkerOptions().position(new ELatLng(endLat, endLng)).icon(bitmap);
        eMap.addOverlay(markerOptions);
        eMap.setZoomLevel(DEFAULT_ZOOM_LEVEL);
        eMap.animateLatLng(endLat, endLng);
    }

    /**
     * Name and service number of the loaded station, forwarded to the payment screens.
     */
    private String mGasName;
    private String mServiceNo;

    /**
     * A null station leaves every view untouched.
     */
    private void setViewsData(GasStation data) {
        if (data != null) {
            mGasName = data.name;
            mServiceNo = data.serviceNo;
            endLat = data.lat;
            endLng = data.lng;
            stationName.setText(data.name);
            if (data.privilege) {
                tvPrivilege.setVisibility(View.VISIBLE);
            } else {
                tvPrivilege.setVisibility(View.INVISIBLE);
            }
            // Example: distance text "2km", county "A" and address "B" give "2km,AB".
            tvDistance.setText(distanceStr + "," + data.county + data.address);
            starBar1.setStarMark((float) CommonUtil.df(data.reviewScore, 2));
            tvEvaluation1.setText(getString(R.string.gas_evaluate2) + CommonUtil.d2s(data.reviewScore));

            if (data.review != null) {
                name.setText(data.review.clientName);
                lvEvaluation.setText(data.review.content);
                // Shows the update time, or the creation time when updated is 0.
                if (data.review.updated != 0) {
                    tvTime.setText(CommonUtil.dateFormat(data.review.updated, "yyyy-MM-dd"));
                } else {
                    tvTime.setText(CommonUtil.dateFormat(data.review.created, "yyyy-MM-dd"));
                }
                starBar2.setStarMark((float) CommonUtil.df(data.review.score, 2));
                // Glide loads the reviewer's photo, shows default_head until it arrives, and skips
                // the crossfade through dontAnimate.
                Glide.with(this)
                        .load(data.review.clientPhoto)
                        .placeholder(R.mipmap.default_head)
                        .dontAnimate()
                        .into(head);
            } else {
                rlView.setVisibility(View.GONE);
            }

            // Each price becomes an OilData. Any entry whose gasNum equals selectGasNumber is
            // marked selected and shown in the panel, so if several match, the last one shown
            // wins. If none match, the panel stays unfilled.
            if (data.priceList != null && !data.priceList.isEmpty()) {
                for (GasStation.Price list : data.priceList) {
                    OilData oilData = new OilData();
                    oilData.price = list.price;
                    oilData.straightDown = list.straightDown;
                    oilData.gasNum = list.gasNum;
                    oilData.gasId = list.id;
                    if (TextUtils.equals(oilData.gasNum, selectGasNumber)) {
                        oilData.selected = true;
                        setOil(oilData);
                    }
                    oilList.add(oilData);
                }
            }
            // The adapter receives the list even when no prices came back.
            oilAdapter.setListData(oilList);
        }
    }

    /**
     * Shows one grade in the selected-grade panel and records it as selectGasNumber; the price
     * uses the 0.00 pattern, and an empty discount text hides the discount label while keeping its
     * space (INVISIBLE).
     */
    private void setOil(OilData oilData) {
        if (oilData != null) {
            selectGasNumber = oilData.gasNum;
            oilNo.setText(oilData.gasNum);
            oilPrice.setText(CommonUtil.d2s(oilData.price, "0.00"));
            if (TextUtils.isEmpty(oilData.straightDown)) {
                gasDiscount.setVisibility(View.INVISIBLE);
            } else {
                gasDiscount.setVisibility(View.VISIBLE);
                gasDiscount.setText(oilData.straightDown);
            }
        }
    }

    /**
     * Reads back the position that locationResult has just saved. When Distance.doubleVal to the
     * station exceeds 1, the warning screen opens; otherwise GasPayActivity opens with isFar
     * false. Both get the same order extras.
     */
    private void ensureOrder() {
        SharedPreferences preferences = App.getMyPreferences();
        double lat = preferences.getFloat("lat", 0.0f);
        double lng = preferences.getFloat("lng", 0.0f);
        double des = Distance.doubleVal(lat, lng, endLat, endLng);
        LogUtil.e("TAG", "des -->" + des);
        Intent intent = null;
        if (des > 1) {
            intent = new Intent(this, GasPayWarnActivity.class);
        } else {
            intent = new Intent(this, GasPayActivity.class);
            intent.putExtra("isFar", false);
        }
        intent.putParcelableArrayListExtra("oilList", oilList);
        intent.putExtra("selectGasNumber", selectGasNumber);
        intent.putExtra("mGasId", mGasId);
        intent.putExtra("mGasName", mGasName);
        intent.putExtra("mServiceNo", mServiceNo);
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    /**
     * A null station counts as a load error: toast, then close the screen.
     */
    @Override
    public void showDetail(GasStation data) {
        if (data == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            setViewsData(data);
        }
    }

    /**
     * A zero in either coordinate counts as a failed fix. Otherwise the position is written before
     * ensureOrder reads it from preferences, so the save has to come first; apply updates the
     * in-memory values at once.
     */
    @Override
    public void locationResult(double lat, double lng) {
        if (lat == 0 || lng == 0) {
            MToast.showToast(this, R.string.gas_location_error);
        } else {
            SharedPreferences.Editor editor = App.getPreferencesEditor();
            editor.putFloat("lat", (float) lat);
            editor.putFloat("lng", (float) lng);
            editor.apply();
            ensureOrder();
        }
    }

    @Override
    public void loading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    /**
     * Draws the driving route and zooms to fit it; with no route, only the station marker is
     * shown.
     */
    @Override
    public void showLine(EDrivingRouteLine line) {
        if (line != null) {
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(eMap);
            overlay.setData(line);
            overlay.addToMap();
            overlay.zoomToSpan();
        } else {
            setDefaultMap();
        }
    }

    /**
     * Closes the list if it is open, then shows the tapped grade in the panel.
     */
    @Override
    public void onPriceClick(OilData oilData) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
            recyclerView.setVisibility(View.GONE);
        }
        setOil(oilData);
    }

    /**
     * Sets up the map view's controls and keeps the map only while the bound view still exists;
     * unbind sets stationMap to null.
     */
    @Override
    public void onMapReady(EMap map) {
        if (stationMap != null) {
            stationMap.setMyLocationEnabled(true)
                    .setZoomControlsEnabled(false)
                    .setMyLocationButtonEnabled(false)//定位按钮
                    .setBuildingsEnabled(true)
                    .setCompassEnabled(false)
                    .setTiltGesturesEnabled(true)//倾斜手势
                    .setRotateGesturesEnabled(false);//旋转手势
            eMap = map;
        }
    }
}
