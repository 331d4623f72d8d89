/*
 * Fragment on the map screen for the errand service. On creation it shows a loading state, asks
 * its presenter for errand types, and registers a receiver that reloads them on a REFRESH_PT_TYPE
 * broadcast. When showTypes gets a non-empty list, it fills a three-column grid and calls
 * onSwitch. onSwitch takes the start site from the map activity's presenter, or asks it to locate,
 * then queries nearby drivers and events. Tapping a type checks login, then opens the verify
 * screen with the index, the serialized types and the start site. The ptRowClick flag keeps the
 * arrow rotation in step with the bottom sheet.
 */
package com.garvoza.client.paotui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.behavior.PTBehavior;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.presenter.MapPresenter;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.AnimationUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.adapter.PtTypeAdapter;
import com.garvoza.client.paotui.contract.MapPTContract;
import com.garvoza.client.paotui.entry.PTType;
import com.garvoza.client.paotui.model.MapPTModel;
import com.garvoza.client.paotui.presenter.MapPTPresenter;

import java.util.List;

public class MapPT extends BaseFragment implements SiteFragment, MapPTContract.MPTView, MultiStateView.OnClickStateListener,PtTypeAdapter.OnClickPTListener,
        PTBehavior {


    private static final String TAG = "MapPT";
    /**
     * Broadcast action. While the receiver is registered, any broadcast with this action calls
     * refreshType.
     */
    public static final String REFRESH_PT_TYPE = "refresh_pt_type";

    /**
     * Request code for choiceStartSite, matched again in onActivityResult.
     */
    private static final int RQ_START_SITE = 1;

    @BindView(R.id.pt_state)
    MultiStateView ptState;
    @BindView(R.id.pt_content_view)
    View ptContentView;
    @BindView(R.id.pt_row_icon)
    ImageView ptTopRow;
    @BindView(R.id.pt_type_recycler)
    RecyclerView ptTypeRecycler;


    /**
     * Set only when the host is a MapActivity, otherwise it stays null, so every use is guarded.
     */
    private MapPresenter activityPresenter;//地图页面的presenter

    private BottomSheetBehavior behavior;
    /**
     * topRow sets this before it changes the sheet state, so the state callback skips its own
     * rotation. The callback clears it again on the next expanded or collapsed state.
     */
    private boolean ptRowClick;//点击标志
    private MapPTPresenter presenter;

    /**
     * Set only by showStartAddress with non-zero coordinates. It can still be null when a type is
     * tapped.
     */
    private Site startSite;//起点
    /**
     * Assigned only for a non-empty list; onClickPT does nothing until it is set.
     */
    private List<PTType> mTypes;//保存类型

    private PTReceiver ptReceiver;//广播


    @OnClick(R.id.pt_row_con)
    void topRow() {

        // Any state other than expanded, such as collapsed or settling, counts as closed, and the
        // tap expands the sheet.
        boolean open = behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        ptRowClick = true;
        if (!open) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The arrow turns here rather than in the callback, because ptRowClick stops the
            // callback from turning it a second time.
            AnimationUtil.rotateView(ptTopRow, 0, 180, 200);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AnimationUtil.rotateView(ptTopRow, 180, 0, 200);
        }
    }

    @OnClick(R.id.imv_location)
    void location() {
        if (activityPresenter != null) {
            activityPresenter.locateMe(mActivity);
        }
    }

    /**
     * Used by the retry on the error state and by the broadcast. The result comes back through
     * showTypes.
     */
    private void refreshType(){
        ptState.setStatus(MultiStateView.STATE_LOADING);
        presenter.queryErrandType();
    }

    @Override
    protected void initOnCreateView(ViewGroup parent, View view, Bundle savedInstanceState) {

        if (mActivity != null && mActivity instanceof MapActivity){
            activityPresenter = ((MapActivity) mActivity).getActivityPresenter();
        }
        ptState.setOnClickStateListener(this);
        ptState.setStatus(MultiStateView.STATE_LOADING);
        initView();

        if (activityPresenter != null) {
            activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
        }
        //网络请求 获取跑腿类型
        presenter.queryErrandType();

        //注册广播
        if (mActivity != null){
            // initOnCreateView can run again for the same fragment, so an earlier receiver is
            // unregistered first. Otherwise each run adds one more registration, and one broadcast
            // would reload the types several times.
            if (ptReceiver != null) {
                mActivity.unregisterReceiver(ptReceiver);
            }
            ptReceiver = new PTReceiver();
            IntentFilter intentFilter = new IntentFilter(REFRESH_PT_TYPE);
            mActivity.registerReceiver(ptReceiver, intentFilter);
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_fragment_map;
    }

    @Override
    protected BasePresenter initPresenter() {
        // initOnCreateView calls presenter.queryErrandType, so this field must be set before that
        // runs.
        presenter = new MapPTPresenter();
        presenter.setMV(new MapPTModel(),this);
        return presenter;
    }

    private void initView() {
        // BottomSheetBehavior.from throws IllegalArgumentException if ptContentView is not a
        // CoordinatorLayout child with a bottom sheet behavior.
        behavior = BottomSheetBehavior.from(ptContentView);
        // Not hideable, so the sheet only moves between collapsed and expanded.
        behavior.setHideable(false);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {

                    case BottomSheetBehavior.STATE_EXPANDED:

                        // A false flag means the user dragged the sheet, so the arrow has not
                        // turned yet.
                        if (!ptRowClick) {
                            AnimationUtil.rotateView(ptTopRow, 0, 180, 200);
                        }
                        ptRowClick = false;
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        if (!ptRowClick) {
                            AnimationUtil.rotateView(ptTopRow, 180, 0, 200);
                        }
                        ptRowClick = false;
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    /**
     * Builds a new adapter on each call. A null or empty list only logs and leaves mTypes and the
     * grid as they were.
     */
    private void setType(List<PTType> types) {

        if (types != null && !types.isEmpty()) {

            mTypes = types;
            //下面的类型
            GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
            ptTypeRecycler.setLayoutManager(layoutManager);
            // The adapter gets the fragment, and the fragment also listens for its clicks through
            // onClickPT.
            PtTypeAdapter ptAdapter = new PtTypeAdapter(this);
            ptAdapter.setOnClickPTListener(this);
            ptTypeRecycler.setAdapter(ptAdapter);
            ptAdapter.setTypes(types);

        } else {
            LogUtil.e(TAG, "types is empty");
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(getContext(), msg);
    }

    @Override
    public void showDriver(List<Driver> drivers) {
        //在地图上显示附近的跑腿司机
        if (activityPresenter !=null){
            activityPresenter.showDrivers(drivers, "service_paotui");
        }
    }

    @Override
    public void showStartAddress(Site site) {

        // A zero latitude or longitude counts as no fix. Then startSite keeps its old value and no
        // driver query is sent.
        if (site != null && site.latitude != 0 && site.longitude != 0) {
            startSite = site;
            // The drivers come back through showDriver, which hands them to the map activity under
            // the "service_paotui" key.
            presenter.queryNearDrivers(site.latitude, site.longitude);

        } else {
            LogUtil.e(TAG, "pt location is error");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            onSwitch();
        }

    }

    /**
     * Runs after the first type load and each time the fragment is shown again.
     */
    private void onSwitch() {

        if (activityPresenter != null) {
            activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);

            Site start_site = activityPresenter.getStartSite();

            // With no known start site it asks for a location instead, and no driver query is sent
            // from here.
            if (start_site != null) {
                showStartAddress(start_site);

            } else {
                activityPresenter.locateMe(mActivity);
            }
        }

        //查询跑腿事件
        presenter.queryEvent();

    }

    @Override
    public void showTypes(List<PTType> types) {

        // Null means the load failed: the error state lets a tap retry through onClickState. An
        // empty list shows the empty state, which has no retry.
        if (types == null) {
            ptState.setStatus(MultiStateView.STATE_ERROR);
        } else if (types.isEmpty()) {
            ptState.setStatus(MultiStateView.STATE_EMPTY);
        } else {

            ptState.setStatus(MultiStateView.STATE_CONTENT);
            setType(types);
            // On the first load, drivers and events are queried only after types exist.
            onSwitch();
        }
    }


    @Override
    public void showEvents(List<Event> events) {
        //显示跑腿事件
        Ader ader = new Ader(this, "paotui",events);
        ader.show();
    }

    @Override
    public void onClickState(int state, View container) {

        // Only a tap on the error state does anything; other states are ignored.
        switch (state) {
            case MultiStateView.STATE_ERROR:

                refreshType();
                break;

        }
    }

    @Override
    public void onClickPT(int index) {

        // The user is sent to log in, and the tap is not replayed after login.
        if (!EMUtil.isLogin()) {
            //未登录
            Intent login = new Intent(mActivity, LoginActivity.class);
            startActivity(login);
            return;
        }

        if (mTypes != null) {
            // The whole list goes as JSON together with the tapped index, so the index must match
            // the list order. startSite may be null here.
            ARouter.getInstance()
                    .build("/paotui/PaotuiVerifyActivity")
                    .withInt("pao_tui_index", index)
                    .withString("pao_tui_type", GsonUtil.toJson(mTypes))
                    .withParcelable("start_site", startSite)
                    .navigation();

        }
    }

    @Override
    public void choiceStartSite() {
        Intent intent = new Intent(mActivity,ChoiceSiteActivity.class);
        startActivityForResult(intent, RQ_START_SITE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; a canceled pick (0) is ignored.
        if (resultCode != -1){
            LogUtil.e(TAG, "request fail");
            return;
        }

        if (data == null){
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }

        switch (requestCode){
            case RQ_START_SITE:

                // The key must match the extra that the picker puts. Only the map moves here;
                // startSite is not changed directly.
                Site site = data.getParcelableExtra("this is site flag");
                if (activityPresenter != null) {
                    activityPresenter.updateMapStatus(site.latitude, site.longitude);
                }
                break;
        }

    }

    @Override
    public void onDetach() {
        // ptReceiver is cleared so that a later initOnCreateView does not unregister it a second
        // time.
        if (mActivity != null && ptReceiver != null){
            mActivity.unregisterReceiver(ptReceiver);
            ptReceiver = null;
        }
        super.onDetach();
    }

    private class PTReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null){
                String action = intent.getAction();

                LogUtil.d(TAG, "");
                // TextUtils.equals also accepts a null action.
                if (TextUtils.equals(action, REFRESH_PT_TYPE)){
                    refreshType();
                }
            }

        }
    }
}
