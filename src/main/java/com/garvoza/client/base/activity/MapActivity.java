/*
 * Hosts the main map screen: a tab per service, a service panel below the tabs, a driver summary
 * panel and a shared map. initOnCreate builds the tabs and the first fragment, then asks the map
 * view for a ready callback; onMapReady stores the map and an overlay manager, then starts a
 * reverse geocode from the cached position. Presenter results come back through the
 * MapContract.MView methods, which update the summary panel's state and the driver markers.
 * Switching tabs swaps the hidden or shown fragment and resets the panel to loading. mFragment is
 * the one shared pointer to the active service fragment, and back, activity-result and panel
 * clicks are routed to it.
 */
package com.garvoza.client.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.R;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.behavior.ActivityProxy;
import com.garvoza.client.base.behavior.PTBehavior;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.behavior.UnionPayBehavior;
import com.garvoza.client.base.contract.MapContract;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.EmService;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.entry.XMessage;
import com.garvoza.client.base.model.MapModel;
import com.garvoza.client.base.mpush.MPushHelper;
import com.garvoza.client.base.presenter.MapPresenter;
import com.garvoza.client.base.util.DriverOverlayManager;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.mapapi.map.ELocationData;
import com.garvoza.client.lib.mapapi.map.EMap;
import com.garvoza.client.lib.mapapi.map.EMapStatus;
import com.garvoza.client.lib.mapapi.map.EMapView;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MarqueeTextView;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MapActivity extends MVPActivity<MapPresenter, MapModel>
        implements MapContract.MView, TabLayout.OnTabSelectedListener, MultiStateView.OnClickStateListener
        , EMapView.OnEMapReadyCallback, EMap.OnEMapStatusChangeListener {
    /**
     * These constants are fully qualified class names. getFragment instantiates them by
     * reflection, and they are also the fragment tags, since fragments are added under
     * getClass().getName(). initBusiness finds restored fragments by these same strings, so each
     * must match its class's real name.
     */
    private static final String TitleFragmentName = "com.garvoza.client.base.fragment.MapTitle";//公共标题
    private static final String DJFragmentName = "com.garvoza.client.daijia.fragment.MapDJ";//代驾
    private static final String ZCFragmentName = "com.garvoza.client.zhuanche.fragment.MapZC";//专车
    private static final String RentCarFragmentName = "com.garvoza.client.rentcar.fragmnet.MapRentCar";//租车
    private static final String PTFragmentName = "com.garvoza.client.paotui.fragment.MapPT";//跑腿
    private static final String FreightListFragmentName = "com.garvoza.client.freight.fragment.FreightListFragment";//货运
    private static final String ZXFragmentName = "com.garvoza.client.zhuanxian.fragment.MapZX";//专线
    private static final String GASFragmentName = "com.garvoza.client.gasstation.fragment.GasFragment";//加油
    private static final String TAG = "MapActivity";
    /**
     * Points to the fragment currently shown in fl_content. It stays null until initBusiness picks
     * the first service, and switchFragment does nothing while it is null.
     */
    private BaseFragment mFragment;
    //地图缩放级别
    private float DEFAULT_ZOOM_LEVEL = 13f;
    /**
     * One-shot flag. onTabSelected sets it, and the first showNearDrivers after that fits the map
     * to the markers, so later refreshes keep the user's zoom.
     */
    private boolean canZoom=true;
    //业务
    @BindView(R.id.top_tab)TabLayout topTab;
    //地图
    @BindView(R.id.map_view)EMapView mMapView;
    @BindView(R.id.fl_content)FrameLayout flContent;
    @BindView(R.id.activity_main)View rootView;
    @BindView(R.id.center_pointer)ImageView centerPointer;
    @BindView(R.id.driver_info)MultiStateView driverInfo;
    @BindView(R.id.info_number)TextView driverNumber;
    @BindView(R.id.service_here)TextView serviceTip;
    @BindView(R.id.message) MarqueeTextView marqueeTextView;

    //地图相关
    private EMap eMap;
    /**
     * Created in onMapReady. Until then showNearDrivers skips all marker work.
     */
    private DriverOverlayManager overlayManager;
    //fragment
    private BaseFragment mapDJ;
    private BaseFragment mapZC;
    private BaseFragment mapRentCar;
    private BaseFragment mapPT;
    private BaseFragment freightListFragment;
    private BaseFragment mapZX;
    private BaseFragment mapTitle;
    private BaseFragment mapGas;

    @OnClick({R.id.message})
    void toMessage(){
        // A guest tap does nothing. The marquee is hidden only after navigating, so a fresh
        // broadcast can show it again.
        if (EMUtil.isLogin()){
            ARouter.getInstance().build("/personal/NoticeActivity").navigation();
            marqueeTextView.setVisibility(View.GONE);
        }
    }

    /**
     *有广播时，展示广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(XMessage xMessage){
        // Delivered on the main thread by RxBus while this activity is registered. A null message
        // or empty text leaves the current marquee as it is.
        if (xMessage != null && !TextUtils.isEmpty(xMessage.message)) {
            marqueeTextView.setText(xMessage.message);
            marqueeTextView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_user})
    void toPerson(){
        // Guests go to the login screen and signed-in users go to the personal center.
        if (!EMUtil.isLogin()){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ARouter.getInstance().build("/personal/PersonalCenterActivity").navigation();
        }
    }

    @OnClick({R.id.imv_event})
    void toEventCenter(){
        ARouter.getInstance().build("/personal/EventActivity").navigation();
    }

    /**
     * 加载语言
     */
    private void loadLanguage(){
        // Changes the app's Resources configuration in place, so it must run before any view or
        // fragment loads its strings.
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The stored choice defaults to 1, which falls to the default branch. For example, 3
        // selects Locale.TAIWAN and any unknown value uses the device default.
        int language = App.getMyPreferences().getInt("user_choice_language",1);
        switch (language){
            case 2:
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 3:
                config.locale = Locale.TAIWAN;
                break;
            default:
                config.locale = Locale.getDefault();

        }
        resources.updateConfiguration(config, dm);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        loadLanguage();
        // An optional deep link passed in the launch intent is routed as soon as the activity is
        // created, on top of this screen.
        String targetUrl = getIntent().getStringExtra("target_url");
        if (!TextUtils.isEmpty(targetUrl)){//若打开应用程序后需直接打开某个activity
            Uri targetUri = Uri.parse(targetUrl);
            ARouter.getInstance().build(targetUri).navigation();
        }
        // Registration lets receiveMessage get broadcasts. It is paired with unRegister in
        // onDestroy.
        RxBus.getDefault().register(this);
        driverInfo.setOnClickStateListener(this);
        // Tabs and the first fragment must exist before the map reports ready, because the
        // presenter's results are filtered by the current fragment's type.
        initBusiness(savedInstanceState);
        mMapView.getOnEMapReadyCallback(this);
        //推送的初始化
        MPushHelper.initPush(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only fragments that implement ActivityProxy are told that the activity restarted.
        if (mFragment instanceof ActivityProxy){
            ((ActivityProxy) mFragment).onRestart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to the map view, which needs them to manage its
        // rendering. onPause and onDestroy call it before super.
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
    protected int getLayoutResId() {
        return R.layout.activity_map;
    }

    /**
     * volatile because the Timer thread clears it while the UI thread reads it.
     */
    private volatile boolean isExit;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyBack = keyCode == KeyEvent.KEYCODE_BACK;
        if (isKeyBack){
            // The active fragment gets the back key first. The exit sequence runs only when there
            // is no fragment or it returns false. Back is always consumed and other keys are
            // reported as not handled.
            if (mFragment == null || !mFragment.onKeyBack()) {
                exitBy2Click();
            }
            return true;
        }
        return false;
    }

    /**
     * Exposes the activity's presenter to code that holds a MapActivity reference.
     */
    public MapPresenter getActivityPresenter() {
        return mPresenter;
    }

    private void exitBy2Click(){
        // A second back press within 2000 ms finishes the activity and ends the process. Otherwise
        // the first press arms the flag and shows a hint.
        if (isExit){
            finish();
            System.exit(0);
        } else {
            isExit=true;
            MToast.showToast(this,R.string.exit);
            final Timer tExit = new Timer();
            // The timer clears the flag after 2000 ms and cancels itself, so each arming uses a
            // fresh timer.
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    //超时后将标记值重置为false
                    isExit=false;
                    tExit.cancel();
                }
            },2000);// 如果在两秒钟内没有再次点击返回键，则取消退出标记
        }
    }

    /**
     * 切换fragment
     */
    private void switchFragment(BaseFragment target) {
        // Needs both a target and a current fragment, because the current one is always hidden. A
        // first-time target is added with its class name as tag, which a later restore uses to
        // find it.
        if (target != null && mFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (target.isAdded()) {
                transaction.hide(mFragment).show(target);
            } else {
                transaction.hide(mFragment).add(R.id.fl_content, target,target.getClass().getName());
            }
            transaction.commit();
            // Updated right after commit, even though the commit runs asynchronously, so
            // currentType reflects the new service at once.
            mFragment = target;
        } else {
            LogUtil.e(TAG,"fragment is null,can't switch fragment!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     *  加载fragment业务
     */
    private void initBusiness(Bundle savedInstanceState) {
        // The list order sets both the tab order and the first service shown. With no services the
        // screen keeps no tabs and no fragment.
        List<EmService> business = EMUtil.getServices(this);
        if (business == null || business.isEmpty()) {
            LogUtil.e(TAG,"sorry, no any business");
            return;
        }
        // With one service the tab bar is hidden, but its tab is still added below.
        if (business.size() == 1){
            topTab.setVisibility(View.GONE);
        }
        // Tabs are added before the listener is registered at the end, so the automatic selection
        // of the first tab does not run onTabSelected.
        for (EmService e : business) {
            TabLayout.Tab tab = topTab.newTab().setText(e.serviceName);
            tab.setTag(e.serviceTag);
            topTab.addTab(tab);
        }

        // After a restore the fragment manager has already re-added the old fragments. They are
        // looked up by tag and all hidden, so only the one picked below is shown.
        if (savedInstanceState != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            mapDJ = (BaseFragment) fragmentManager.findFragmentByTag(DJFragmentName);
            mapZC = (BaseFragment) fragmentManager.findFragmentByTag(ZCFragmentName);
            mapPT = (BaseFragment) fragmentManager.findFragmentByTag(PTFragmentName);
            freightListFragment = (BaseFragment) fragmentManager.findFragmentByTag(FreightListFragmentName);
            mapZX = (BaseFragment) fragmentManager.findFragmentByTag(ZXFragmentName);
            mapRentCar = (BaseFragment) fragmentManager.findFragmentByTag(RentCarFragmentName);
            mapGas = (BaseFragment) fragmentManager.findFragmentByTag(GASFragmentName);
            mapTitle = (BaseFragment) fragmentManager.findFragmentByTag(TitleFragmentName);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            BaseFragment[] fragments = new BaseFragment[]{mapDJ,mapZC,mapPT,freightListFragment,mapZX,mapRentCar,mapGas,mapTitle};

            for (BaseFragment fragment:fragments) {
                if (fragment != null){
                    transaction.hide(fragment);
                }
            }

            transaction.commit();
        }

        // The first service decides the starting fragment. A tag not listed here leaves mFragment
        // unchanged, and showFirstFragment then only logs and sets loading.
        EmService firstService = business.get(0);
        switch (firstService.serviceTag) {
            case "service_daijia"://代驾
                if (mapDJ == null){
                    mapDJ = getFragment(DJFragmentName);
                }
                mFragment = mapDJ;
                break;
            case "service_zhuanche"://专车
                if (mapZC == null){
                    mapZC = getFragment(ZCFragmentName);
                }
                mFragment = mapZC;
                break;
            case "service_zuche"://租车
                if (mapRentCar == null){
                    mapRentCar = getFragment(RentCarFragmentName);
                }
                mFragment = mapRentCar;
                break;
            case "service_paotui"://跑腿
                if (mapPT == null){
                    mapPT = getFragment(PTFragmentName);
                }
                mFragment = mapPT;
                break;
            case "service_huoyun"://货运
                if (freightListFragment == null){
                    freightListFragment = getFragment(FreightListFragmentName);
                }
                mFragment = freightListFragment;
                break;
            case "service_zhuanxian"://专线
                if (mapZX == null){
                    mapZX = getFragment(ZXFragmentName);
                }
                mFragment = mapZX;
                break;
            case "service_custom_title"://公共标题
                if (mapTitle == null){
                    mapTitle = getFragment(TitleFragmentName);
                }
                mFragment = mapTitle;
                break;
            case "service_gas_station":
                if (mapGas == null){
                    mapGas = getFragment(GASFragmentName);
                }
                mFragment = mapGas;
                break;
            default:
                break;
        }
        // The freight panel fills the whole content area. Every other service gets a
        // bottom-aligned panel that only wraps its content.
        if ("service_huoyun".equals(firstService.serviceTag)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.BOTTOM;
            flContent.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            flContent.setLayoutParams(layoutParams);
        }

        showFirstFragment(mFragment);
        // Clearing first prevents a second copy of this listener if initBusiness runs again.
        topTab.clearOnTabSelectedListeners();
        topTab.addOnTabSelectedListener(this);
    }

    /**
     * 展示第一个fragment
     */
    private void showFirstFragment(BaseFragment fragment) {
        // A restored fragment is already added, so it is shown. A new one is added under its class
        // name.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragment.isAdded()) {
                transaction.hide(mFragment).show(fragment);
            } else {
                transaction.add(R.id.fl_content, fragment, fragment.getClass().getName());
            }
            transaction.commit();
            mFragment = fragment;
        } else {
            LogUtil.e(TAG,"sorry,first fragment is null");
        }
        // The driver panel starts in loading until the presenter reports drivers or an error.
        setWindowStatus(MultiStateView.STATE_LOADING);
    }

    /**
     * 获取当前业务类型
     */
    private String currentType() {
        // Maps the active fragment's class back to its service tag. It returns null with no
        // fragment or for a class not listed, such as the gas station fragment.
        if (mFragment == null) {
            return null;
        }
        String currentName = mFragment.getClass().getName();
        String type;
        if (TextUtils.equals(currentName, DJFragmentName)) {//代驾
            type = "service_daijia";
        } else if (TextUtils.equals(currentName, FreightListFragmentName)) {//货运
            type = "service_huoyun";
        } else if (TextUtils.equals(currentName, PTFragmentName)) {//跑腿
            type = "service_paotui";
        } else if (TextUtils.equals(currentName,TitleFragmentName)){//自定义标题
            type = "service_custom_title";
        } else if (TextUtils.equals(currentName,ZCFragmentName)){//专车
            type = "service_zhuanche";
        } else if (TextUtils.equals(currentName,ZXFragmentName)){//专线
            type = "service_zhuanxian";
        } else if (TextUtils.equals(currentName,RentCarFragmentName)){//租车
            type = "service_zuche";
        } else {
            type = null;
        }
        return type;
    }

    /**
     * 设置司机列表状态的不同的展示UI
     */
    private void setNumber(int number, String type) {
        String s;
        String s2;
        // Only designated driving, private car and freight write the count and tip. For example, 3
        // private cars give "3", a line break, then the liang_che string. Other tags return early
        // and leave the text as it was.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "service_daijia"://代驾
                    s = getString(R.string.wei_si_fu);
                    s2 = getString(R.string.shang_che);
                    break;
                case "service_zhuanche"://专车
                    s = getString(R.string.liang_che);
                    s2 = getString(R.string.shang_che);
                    break;
                case "service_huoyun":
                    s = getString(R.string.liang_che);
                    s2 = getString(R.string.shang_huo);//货运
                    break;
                case "service_paotui":
                    return;//跑腿
                case "service_custom_title":
                    return;//自定义标题
                case "service_zhuanxian"://专线
                    return;
                case "service_zuche"://租车
                    return;
                default:
                    return;
            }
            driverNumber.setText(number + "\n" + s);
            serviceTip.setText(s2);
        }
    }

    @Override
    public void showStartAddress(Site site) {
        // A latitude or longitude of exactly 0 counts as no location found, and the panel shows
        // the error state.
        if (site == null || site.latitude == 0 || site.longitude == 0) {
            setWindowStatus(MultiStateView.STATE_ERROR);//没有找到当前位置的地址
        } else {
            // Only a fragment that implements SiteFragment can take the start address. Any other
            // fragment ignores it.
            if (mFragment == null || !(mFragment instanceof SiteFragment))
                return;
            SiteFragment siteFragment = (SiteFragment) mFragment;
            siteFragment.showStartAddress(site);
        }
    }

    @Override
    public void showNearDrivers(List<Driver> drivers, String type) {
        // Results for a service other than the one on screen are stale, from a tab switched away
        // during the request, and are dropped.
        String s = currentType();
        if (!TextUtils.equals(s, type)) {
            return;
        }
        Site site = mPresenter.getStartSite();
        // null means the request failed, and an empty list means no drivers. The errand service
        // always uses the extra panel showing the start site and the count.
        if (drivers == null) {
            setWindowStatus(MultiStateView.STATE_ERROR);
        } else {
            if (!"service_paotui".equals(type)) {
                if (drivers.isEmpty()) {
                    setWindowStatus(MultiStateView.STATE_EMPTY);
                } else {
                    setWindowStatus(MultiStateView.STATE_CONTENT);
                    setNumber(drivers.size(),currentType());
                }
            } else {
                setWindowStatus(MultiStateView.STATE_EXTRA);
                setPTWindow(site,drivers);
            }
        }

        // Old markers are cleared before every update, so the map shows only this result's
        // drivers, centered on the start site when known.
        if (overlayManager != null) {
            overlayManager.removeFromMap();
            overlayManager.setType(type);
            if (site != null) {
                overlayManager.setCentLatLng(new ELatLng(site.latitude,site.longitude));
            }
            // With no drivers nothing is added and the map zooms back to the default level
            // instead.
            if (drivers != null && !drivers.isEmpty()) {
                overlayManager.setDrivers(drivers);
                overlayManager.addToMap();
            } else if (eMap != null) {
                eMap.setZoomTo(DEFAULT_ZOOM_LEVEL);//当司机为空时直接将地图缩放到默认状态
            }
            // zoomToSpan runs once per tab selection. The flag is cleared here and set again only
            // in onTabSelected.
            if (canZoom){
                canZoom =false;
                overlayManager.zoomToSpan();//调节地图缩放
            }
        }


    }

    /**
     * 设置地址
     */
    private void setPTWindow(Site site,List<Driver> drivers) {
        // The extra-state view may not exist, and without a start site nothing is written. A null
        // driver list shows 0.
        View view = driverInfo.getView(MultiStateView.STATE_EXTRA);
        if (site != null && view != null){
            TextView tvStart = (TextView) view.findViewById(R.id.pt_start);
            TextView tvNum = (TextView) view.findViewById(R.id.driver_no);
            tvStart.setText(site.name);
            tvNum.setText(String.valueOf(drivers == null ? 0: drivers.size()));
        }

    }

    @Override
    public void updateMyLocation(double latitude, double longitude, float direction) {
        // Location updates that arrive before onMapReady are ignored.
        if (eMap == null) {
            return;
        }
        ELocationData locData = new ELocationData.Builder()
                .direction(direction)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        eMap.setMyLocationData(locData);
        updateMapStatus(latitude,longitude);
    }

    @Override
    public void updateMapStatus(double latitude, double longitude) {
        // Zero coordinates, such as the 0 default of an empty preference cache, do not move the
        // camera.
        if (eMap != null && latitude != 0 && longitude != 0){
            eMap.animateLatLngZoom(latitude,longitude,DEFAULT_ZOOM_LEVEL);
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this,msg);
    }

    @Override
    public void setWindowStatus(int status) {
        driverInfo.setStatus(status);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the serviceTag set in initBusiness. An empty tag leaves the screen untouched.
        String tag = (String) tab.getTag();
        if (!TextUtils.isEmpty(tag)) {
            driverInfo.setVisibility(View.VISIBLE);
            // Markers from the previous service are cleared, and canZoom is re-armed so the next
            // driver result fits the map.
            if (overlayManager != null){
                overlayManager.removeFromMap();
            }
            canZoom = true;

            if ("service_huoyun".equals(tag)) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.BOTTOM;
                flContent.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                flContent.setLayoutParams(layoutParams);
            }
            // Each tag first maps to a position and then to a fragment. For example,
            // "service_zuche" gives 2, which shows the rental fragment, hides the driver panel and
            // resets the zoom. An unknown tag stays -1 and switches nothing.
            int position = -1;

            switch (tag) {
                case "service_daijia":
                    position = 0;
                    break;
                case "service_zhuanche":
                    position = 1;
                    break;
                case "service_zuche":
                    position = 2;
                    break;
                case "service_paotui":
                    position = 3;
                    break;
                case "service_huoyun":
                    position =4;
                    break;
                case "service_zhuanxian":
                    position =5;
                    break;
                case "service_custom_title":
                    position =6;
                    break;
                case "service_gas_station":
                    position =7;
                    break;
            }
            switch (position){
                case 0://代驾
                    if (mapDJ == null){
                        mapDJ = getFragment(DJFragmentName);
                    }
                    switchFragment(mapDJ);
                    break;
                case 1://专车
                    if (mapZC == null){
                        mapZC = getFragment(ZCFragmentName);
                    }
                    switchFragment(mapZC);
                    break;
                case 2://租车
                    if (mapRentCar == null){
                        mapRentCar = getFragment(RentCarFragmentName);
                    }
                    switchFragment(mapRentCar);
                    driverInfo.setVisibility(View.INVISIBLE);
                    if (eMap != null){
                        eMap.setZoomTo(DEFAULT_ZOOM_LEVEL);
                    }
                    break;
                case 3://跑腿
                    if (mapPT == null){
                        mapPT = getFragment(PTFragmentName);
                    }
                    switchFragment(mapPT);
                    break;
                case 4://货运
                    if (freightListFragment == null){
                        freightListFragment = getFragment(FreightListFragmentName);
                    }
                    switchFragment(freightListFragment);
                    break;
                case 5://专线
                    if (mapZX == null){
                        mapZX = getFragment(ZXFragmentName);
                    }
                    switchFragment(mapZX);
                    driverInfo.setVisibility(View.INVISIBLE);
                    break;
                case 6://公共标题
                    if (mapTitle == null){
                        mapTitle = getFragment(TitleFragmentName);
                    }
                    switchFragment(mapTitle);
                    break;
                case 7:
                    if (mapGas == null){
                        mapGas = getFragment(GASFragmentName);
                    }
                    switchFragment(mapGas);
                    break;
                    default:
                        break;
            }

            // Loading is set only when the panel stayed visible. Rental and dedicated line hide it
            // and get no loading state.
            if (driverInfo.getVisibility() == View.VISIBLE) {
                setWindowStatus(MultiStateView.STATE_LOADING);
            }
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClickState(int state, View view) {
        // In the empty state a tap dials the hotline stored in preferences once CALL_PHONE is
        // granted, using request code 1. Denial or a needed rationale is shown relative to
        // rootView.
        if (MultiStateView.STATE_EMPTY == state) {//联系客服
            final String hotLine = App.getMyPreferences().getString("hot line phone",null);
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    SysUtil.callPhone(MapActivity.this, hotLine);
                }

                @Override
                public void onDenied(int requestCode) {
                    EMUtil.handleDenied(MapActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    EMUtil.handleRationale(MapActivity.this, rootView, R.string.tips, permissions, requestCode);
                }
            }, 1, Manifest.permission.CALL_PHONE);
        } else if (MultiStateView.STATE_EXTRA == state){
            // In the extra state, used by the errand service, a tap asks the errand fragment to
            // choose a start site.
            if (mFragment != null && mFragment instanceof PTBehavior){
                ((PTBehavior)mFragment).choiceStartSite();
            }
        }
    }


    @Override
    public void onMapReady(EMap eMap) {
        // The view options are set before the null check, so they apply even when no map is
        // delivered.
        mMapView.setMyLocationEnabled(true)
                .setZoomControlsEnabled(false)
                .setMyLocationButtonEnabled(false)
                .setBuildingsEnabled(true)
                .setCompassEnabled(false)
                .setTiltGesturesEnabled(true)
                .setRotateGesturesEnabled(false);
        if (eMap == null) {
            LogUtil.e(TAG,"EMap is null !");
            return;
        }
        // The map is stored and the status listener registered only after the null check.
        // onMapStatusChangeStart can therefore use eMap without checking it.
        this.eMap = eMap;
        overlayManager = new DriverOverlayManager(eMap,this);
        eMap.setOnMapStatusChangeListener(this);

        SharedPreferences sp = App.getMyPreferences();
        // The last known position is read from preferences as floats defaulting to 0. On a first
        // run the camera does not move, but a reverse geocode is still requested.
        double lat = sp.getFloat("lat",0);
        double lng = sp.getFloat("lng",0);
        float direction = sp.getFloat("direction",0f);
        ELocationData locData = new ELocationData.Builder()
                .direction(direction)
                .latitude(lat)
                .longitude(lng)
                .build();
        this.eMap.setMyLocationData(locData);
        updateMapStatus(lat,lng);

        // Both literals are equal, so the reverse geocode of the cached position starts on every
        // map ready.
        if (TextUtils.equals("this_is_baidu_mapview", "this_is_baidu_mapview")) {
            mPresenter.startReverseGeoCode(lat,lng);
        }
    }

    @Override
    public void onMapStatusChangeStart(EMapStatus mapStatus) {
        eMap.hideInfoWindow();
    }

    @Override
    public void onMapStatusChange(EMapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(EMapStatus mapStatus) {
        // When a pan or zoom ends, the center pointer animates and the new map center is
        // reverse-geocoded to update the start address.
        EMUtil.lcAnimation(centerPointer);
        // The presenter sets isLimitGeo to skip exactly one geocode, after a camera move it made
        // itself. The flag is cleared here so the next move geocodes again.
        if (mPresenter.isLimitGeo){//限制地址解析
            mPresenter.isLimitGeo = false;
        } else {
            // Offline, no request is sent. A toast is shown and the driver panel goes to the error
            // state.
            if (SysUtil.isNetworkConnected(this)) {
                double lat = mapStatus.target.latitude;
                double lng = mapStatus.target.longitude;
                mPresenter.startReverseGeoCode(lat, lng);
            } else {
                MToast.showToast(this,R.string.net_error);
                setWindowStatus(MultiStateView.STATE_ERROR);
            }
        }
    }

    /**
     * Creates a fragment from its class name through a public no-argument constructor. A missing
     * class or a failed instantiation is printed and gives null, which the callers pass on to
     * switchFragment or showFirstFragment.
     */
    private BaseFragment getFragment(String name){
        if (TextUtils.isEmpty(name)){
            return null;
        }
        BaseFragment fragment = null;
        try {
            Class fragmentClass = Class.forName(name);
            fragment = (BaseFragment) fragmentClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is forwarded, and only to a fragment that handles UnionPay. The
        // "pay_result" extra is passed on as it is.
        if (resultCode == RESULT_OK && mFragment != null && mFragment instanceof UnionPayBehavior){
            String resultStr = data.getStringExtra("pay_result");
            ((UnionPayBehavior)mFragment).handleUnionPayResult(resultStr);
        }
    }


}
