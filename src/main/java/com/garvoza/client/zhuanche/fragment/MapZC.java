/*
 * Runs the ride-request panel on the map screen, where the user picks a mode from tabs or the More
 * dialog, a start and an end place, a time and a flight or train number, and then opens the
 * booking screen. Each mode choice goes through setDetailType, which sets mTypeTag, and most other
 * methods branch on that tag. In airport and station modes the tag sends one end of the trip to
 * the presenter's airportSite or stationSite instead of startSite or endSite. Places chosen on
 * search and saved-place screens come back through onActivityResult into showStartAddress or
 * showEndAddress, which store the place and update the labels. When the host is a MapActivity, its
 * presenter handles locating, moving the map and drawing drivers.
 */
package com.garvoza.client.zhuanche.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.UsualSiteActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.presenter.MapPresenter;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.contract.MapZCContract;
import com.garvoza.client.zhuanche.model.MapZCModel;
import com.garvoza.client.zhuanche.presenter.MapZCPresenter;
import com.garvoza.client.zhuanche.view.MoreDialog;

import java.util.List;

public class MapZC extends BaseFragment implements MapZCContract.MZCView, SiteFragment, MoreDialog.OnClickTypeListener  {

    private static final String TAG = "MapZC";

    /**
     * Request codes for startActivityForResult. onActivityResult treats 1 and 5 as an end place
     * and 2 and 4 as a start place.
     */
    private static final int RQ_END_SITE = 1;
    private static final int RQ_START_SITE = 2;
    private static final int RQ_START_COLLECT = 4;
    private static final int RQ_END_COLLECT = 5;
    /**
     * Mode values stored in mTypeTag and passed on under TYPE_TAG to the booking screen.
     */
    public static final String LI_JI = "liji";//立即
    public static final String YU_YUE = "yuyue";//预约
    public static final String JIE_JI = "jieji";//接机
    public static final String SONG_JI = "songji";//送机
    public static final String JIE_ZHAN = "jiezhan";//接站
    public static final String SONG_ZHAN = "songzhan";//送站
    public static final String BAN_RI_ZU = "banrizu";//半日租
    public static final String RI_ZU = "rizu";//日租
    public static final String TYPE_TAG = "type_tag";
    /**
     * Extra key under which toZhuanChe sends the text typed in etNo.
     */
    public static final String BAN_CI="ban_ci";
    /**
     * Set to LI_JI by setTab through the first tab. Text that matches no known tab leaves the
     * previous value in place.
     */
    private String mTypeTag;
    /**
     * Last day, hour and minute confirmed in the picker. They stay null until a time is confirmed
     * and are only sent on in YU_YUE mode.
     */
    private String dayStr;
    private String hourStr;
    private String minStr;
    @BindView(R.id.tv_out_set_place) TextView tvStart;
    @BindView(R.id.tv_to_place) TextView tvEnd;
    @BindView(R.id.time_tv) TextView tvTime;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    @BindView(R.id.iv_no)ImageView imvNo;
    @BindView(R.id.et_no) EditText etNo;
    @BindView(R.id.rl_time) View viewTime;
    @BindView(R.id.rl_no) View viewNo;

    /**
     * Built in setTab from the same string ids as the tabs. showMore does nothing while it is
     * null.
     */
    private MoreDialog moreDialog;

    /**
     * Set only when the host activity is a MapActivity, and every use in this class checks it for
     * null.
     */
    private MapPresenter activityPresenter;
    /**
     * Places used by modes other than the airport and station ones. For the end of the trip that
     * those modes fix, showStartAddress and showEndAddress store the place in the presenter
     * instead.
     */
    private Site startSite, endSite;
    private MapZCPresenter presenter;

    /**
     * In pickup modes the start is a train station or an airport, so the search screen opens with
     * that keyword filled in. Other modes open it with no keyword.
     */
    @OnClick(R.id.to_start)
    void choiceStart(){
        Intent intent = new Intent(mActivity, ChoiceSiteActivity.class);
        if (TextUtils.equals(mTypeTag, JIE_ZHAN)){
            intent.putExtra("search_keyword","火车站");
        } else if (TextUtils.equals(mTypeTag, JIE_JI)){
            intent.putExtra("search_keyword","机场");
        }
        startActivityForResult(intent, RQ_START_SITE);
    }

    /**
     * Same as choiceStart, but for the end place: the dropoff modes fill in the station or airport
     * keyword.
     */
    @OnClick(R.id.to_end)
    void choiceEnd(){
        Intent intent = new Intent(mActivity, ChoiceSiteActivity.class);
        if (TextUtils.equals(mTypeTag, SONG_ZHAN)){
            intent.putExtra("search_keyword","火车站");
        } else if (TextUtils.equals(mTypeTag, SONG_JI)){
            intent.putExtra("search_keyword","机场");
        }
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R.id.imv_location)
    void location(){
        if (activityPresenter != null){
            activityPresenter.locateMe(mActivity);
        }
    }

    @OnClick(R.id.rl_more)
    void showMore(){
        if (moreDialog != null) {
            moreDialog.show();
        }
    }

    /**
     * Saved places need a login. Without one the login screen opens instead, with no result
     * requested, so onActivityResult is not reached.
     */
    @OnClick(R.id.rl_collect_out_set_place)
    void toOutCollect(){
        if (EMUtil.isLogin()) {
            startActivityForResult(new Intent(mActivity, UsualSiteActivity.class), RQ_START_COLLECT);
        } else {
            Intent intent =new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_collect_to_place)
    void toEndCollect(){
        if (EMUtil.isLogin()) {
            startActivityForResult(new Intent(mActivity, UsualSiteActivity.class), RQ_END_COLLECT);
        } else {
            Intent intent =new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Only the positive button stores the picked day, hour and minute and updates the label.
     * Cancelling keeps the earlier values.
     */
    @OnClick(R.id.rl_time)
    void choiceTime(){
        final TimePickerDialog.Builder timeBuilder = new TimePickerDialog.Builder(mActivity);
        timeBuilder.setTitle(getString(R.string.base_choice_time));
        timeBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        timeBuilder.setPositiveButton(getString(R.string.ensure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    /**
     * Without a login it only opens the login screen. Otherwise it sends the start, end, mode,
     * time strings and the flight or train text to the booking screen.
     */
    @OnClick(R.id.ensure)
    void toZhuanChe(){
        if (!EMUtil.isLogin()) {
            Intent intent =new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        }else {
            Site start = startSite;
            Site end = endSite;
            // Airport and station modes replace one end with the site the presenter found or the
            // user chose. For example, in JIE_JI the start becomes presenter.airportSite and the
            // end stays endSite.
            if (TextUtils.equals(mTypeTag, JIE_JI)){
                start = presenter.airportSite;
            } else if (TextUtils.equals(mTypeTag, SONG_JI)){
                end = presenter.airportSite;
            } else if (TextUtils.equals(mTypeTag, JIE_ZHAN)){
                start = presenter.stationSite;
            } else if (TextUtils.equals(mTypeTag, SONG_ZHAN)){
                end = presenter.stationSite;
            }

            // Example: if a time was picked in YU_YUE mode and the user then switches to LI_JI,
            // day, hour and min stay null here.
            String day = null, hour = null, min = null;
            if (TextUtils.equals(mTypeTag, YU_YUE)){
                day = this.dayStr;
                hour = this.hourStr;
                min = this.minStr;
            }

            // The etNo text is always sent, even in modes where its row is hidden.
            ARouter.getInstance().build("/zhuanche/ZhuanCheActivity")
                    .withParcelable("start_site",start)
                    .withParcelable("end_site",end)
                    .withString(TYPE_TAG, mTypeTag)
                    .withString("dayStr",day)
                    .withString("hourStr",hour)
                    .withString("minStr",min)
                    .withString(BAN_CI,etNo.getText().toString())
                    .navigation();
        }

    }

    /**
     * setTab must run before onSwitch, because it sets mTypeTag through the first tab, and
     * activityPresenter must be set before onSwitch uses it.
     */
    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        setTab( R.string.zc_li_ji, R.string.zc_yu_yue, R.string.zc_jie_ji, R.string.zc_song_ji,
                R.string.zc_jie_zhan, R.string.zc_song_zhan, R.string.zc_ban_ri, R.string.zc_ri_zu);
        if (mActivity != null && mActivity instanceof MapActivity) {
            activityPresenter = ((MapActivity) mActivity).getActivityPresenter();
        }
        onSwitch();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_fragment_map;
    }

    @Override
    protected BasePresenter initPresenter() {
        // A typed reference is kept so the fragment can read and write airportSite and stationSite
        // and call the query methods.
        presenter = new MapZCPresenter();
        presenter.setMV(new MapZCModel(), this);
        return presenter;
    }

    @Override
    public void showStartAddress(Site site) {
        // A site with latitude or longitude exactly 0 counts as a failed location, and then only
        // the failure text is shown.
        if (site != null && site.latitude != 0 && site.longitude != 0) {
            if (TextUtils.equals(mTypeTag, JIE_JI)) {
                presenter.airportSite = site;
            } else if (TextUtils.equals(mTypeTag, JIE_ZHAN)) {
                presenter.stationSite = site;
            } else {
                startSite = site;
            }
            // The label falls back from the name to the address and then to a generic current-site
            // string.
            if (!TextUtils.isEmpty(site.name)) {
                tvStart.setText(site.name);
            } else if (!TextUtils.isEmpty(site.address)) {
                tvStart.setText(site.address);
            } else {
                tvStart.setText(R.string.current_site);
            }

            // Nearby drivers are queried for every accepted start, whatever the mode.
            presenter.queryNearDrivers(site.latitude,site.longitude);
        } else {
            tvStart.setText(R.string.site_fail);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the start place and the events each time the fragment is shown again.
        if (!hidden){
            onSwitch();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are logged and ignored.
        if (resultCode != Activity.RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }

        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }
        switch (requestCode) {
            case RQ_END_SITE://终点
            case RQ_END_COLLECT:
                // The chosen place comes back in the extra "this is site flag", which is used for
                // both search and saved-place results.
                Site endSite = data.getParcelableExtra("this is site flag");
                showEndAddress(endSite);
                break;
            case RQ_START_SITE://起点
            case RQ_START_COLLECT:
                Site startSite = data.getParcelableExtra("this is site flag");
                if (activityPresenter != null) {
                    // For a start place the map is moved to the chosen point, with isLimitGeo set
                    // first, and then the label and the driver query are updated.
                    activityPresenter.isLimitGeo = true;
                    activityPresenter.updateMapStatus(startSite.latitude, startSite.longitude);
                }
                showStartAddress(startSite);
                break;
        }
    }

    /**
     * Shows the loading state, then reuses the host's current start place, except in JIE_JI and
     * JIE_ZHAN modes, where the start is the airport or station. If the host has no start place
     * yet, it asks for a new location instead. Events are queried even when there is no host
     * presenter.
     */
    private void onSwitch() {
        if (activityPresenter != null) {
            activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
            Site site = activityPresenter.getStartSite();
            if (site != null){
                if (!TextUtils.equals(mTypeTag, JIE_JI) && !TextUtils.equals(mTypeTag, JIE_ZHAN)) {
                    showStartAddress(site);
                }
            } else {
                activityPresenter.locateMe(mActivity);
            }
        }
        presenter.queryEvent();
    }

    /**
     * Uses the same zero-coordinate check as the start, but a rejected site changes nothing at
     * all. The label uses the name, or else the address.
     */
    private void showEndAddress(Site site){
        if (site != null && site.latitude != 0 && site.longitude != 0) {
            if (TextUtils.equals(mTypeTag, SONG_JI)) {
                presenter.airportSite = site;
            } else if (TextUtils.equals(mTypeTag, SONG_ZHAN)) {
                presenter.stationSite = site;
            } else {
                endSite = site;
            }
            if (!TextUtils.isEmpty(site.name)){
                tvEnd.setText(site.name);
            } else {
                tvEnd.setText(site.address);
            }
        }
    }

    /**
     * Finds the mode by comparing the display text with the tab string resources, so the tab text
     * and these resources must stay equal. It first resets both labels from startSite and endSite
     * and hides the time and number rows. The matching branch then shows only the row that mode
     * needs, and for airport or station modes asks the presenter to find that site. Empty text
     * changes nothing.
     */
    private void setDetailType(CharSequence text){
        if (!TextUtils.isEmpty(text)){
            if (endSite != null){
                tvEnd.setText(endSite.name);
            } else {
                tvEnd.setText(null);
            }
            if (startSite != null){
                tvStart.setText(startSite.name);
            } else {
                tvStart.setText(null);
            }

            viewTime.setVisibility(View.GONE);
            viewNo.setVisibility(View.GONE);
            String type = text.toString();
            if (TextUtils.equals(type,getString(R.string.zc_ban_ri))){
                mTypeTag = BAN_RI_ZU;
            } else if (TextUtils.equals(type,getString(R.string.zc_ri_zu))){
                mTypeTag = RI_ZU;
            }else if (TextUtils.equals(type,getString(R.string.zc_li_ji))){
                mTypeTag = LI_JI;
            } else if (TextUtils.equals(type,getString(R.string.zc_yu_yue))){
                viewTime.setVisibility(View.VISIBLE);
                mTypeTag = YU_YUE;
            } else if (TextUtils.equals(type,getString(R.string.zc_jie_ji))) {
                viewNo.setVisibility(View.VISIBLE);
                imvNo.setImageResource(R.mipmap.zc_plane);
                mTypeTag = JIE_JI;
                presenter.queryAirport();
                etNo.setHint(R.string.zc_hangban);
            } else if (TextUtils.equals(type,getString(R.string.zc_song_ji))){
                viewNo.setVisibility(View.VISIBLE);
                imvNo.setImageResource(R.mipmap.zc_plane);
                mTypeTag = SONG_JI;
                presenter.queryAirport();
                etNo.setHint(R.string.zc_hangban);
            }else if (TextUtils.equals(type,getString(R.string.zc_jie_zhan))){
                viewNo.setVisibility(View.VISIBLE);
                imvNo.setImageResource(R.mipmap.zc_train);
                etNo.setHint(R.string.zc_checi);
                mTypeTag = JIE_ZHAN;
                presenter.queryTrainStation();
            }else if (TextUtils.equals(type,getString(R.string.zc_song_zhan))) {
                viewNo.setVisibility(View.VISIBLE);
                imvNo.setImageResource(R.mipmap.zc_train);
                etNo.setHint(R.string.zc_checi);
                mTypeTag = SONG_ZHAN;
                presenter.queryTrainStation();
            }

        }
    }

    /**
     * Rebuilds the tabs and the More dialog from the same string ids and removes old listeners
     * first, so a selection is not handled twice. strs must not be empty, or strs[0] throws.
     */
    private void setTab(int... strs){
        mTabLayout.removeAllTabs();
        for (int str : strs){
            TabLayout.Tab tab = mTabLayout.newTab()
                    .setText(getString(str));
            mTabLayout.addTab(tab);
        }
        mTabLayout.clearOnTabSelectedListeners();
        moreDialog = new MoreDialog(mActivity, strs);
        moreDialog.setOnClickTypeListener(this);
        // The listener is added after the tabs, so the first tab's mode is applied by the direct
        // call at the end rather than by this listener.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setDetailType(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setDetailType(getString(strs[0]));
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(getContext(),msg);
    }

    @Override
    public void showDriver(List<Driver> drivers) {
        // The "service_zhuanche" tag is passed along with the drivers to the host presenter's
        // driver display.
        if (activityPresenter != null)
            activityPresenter.showDrivers(drivers,"service_zhuanche");
    }

    @Override
    public void searchResult(Site site, int searchType) {
        // Only updates a label. Airport results (type 1) go to the start label in JIE_JI and to
        // the end label in SONG_JI, and station results (type 2) do the same for JIE_ZHAN and
        // SONG_ZHAN. Other modes ignore the result.
        if (site != null && mTypeTag != null){
            switch (searchType){
                case 1://机场
                    if (TextUtils.equals(mTypeTag, JIE_JI)){
                        tvStart.setText(site.name);
                    } else if (TextUtils.equals(mTypeTag, SONG_JI)){
                        tvEnd.setText(site.name);
                    }
                    break;
                case 2://火车站
                    if (TextUtils.equals(mTypeTag, JIE_ZHAN)){
                        tvStart.setText(site.name);
                    } else if (TextUtils.equals(mTypeTag, SONG_ZHAN)){
                        tvEnd.setText(site.name);
                    }
                    break;
            }
        }
    }

    @Override
    public void showEvents(List<Event> events) {
        Ader ader = new Ader(this, "zhuanche", events);
        ader.show();
    }

    @Override
    public void onClickType(String type, int position) {
        // Moves the tab indicator to the position chosen in the More dialog, then applies the mode
        // directly with setDetailType.
        mTabLayout.setScrollPosition(position, 0, true);
        setDetailType(type);
    }
}
