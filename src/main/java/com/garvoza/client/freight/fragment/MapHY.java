/*
 * Drives the freight tab of the map screen: it lists truck types as tabs, shows the selected
 * type's size, tracks the start site and asks for nearby drivers of that type around it. Types
 * arrive through showTypes, which builds the tabs and then calls onSwitch to load the start site
 * and events. showStartAddress then triggers the driver query, whose result goes back to the
 * activity presenter for drawing. After a login check, the confirm and routes buttons pass the
 * chosen type, site and booking time to other screens.
 */
package com.garvoza.client.freight.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.presenter.MapPresenter;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.contract.MapHYContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.model.MapHYModel;
import com.garvoza.client.freight.presenter.MapHYPresenter;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

public class MapHY extends BaseFragment implements SiteFragment, MapHYContract.MHYView {

    private static final String TAG = "MapHY";
    @BindView(R2.id.tv_out_set_place)
    TextView tvStart;

    @BindView(R2.id.tabs)
    TabLayout mTabLayout;


    @BindView(R2.id.tv_carrying_capacity)
    TextView tvCapacity;
    @BindView(R2.id.tv_len_width_height)
    TextView tvLWH;
    @BindView(R2.id.time_tv)
    TextView tvTime;

    private MapHYPresenter presenter;
    /**
     * Set only from sites with nonzero latitude and longitude.
     */
    private Site startSite;
    private MapPresenter activityPresenter;
    private FreightType currentType;


    /**
     * Booking time parts; they stay null until the user confirms the time dialog, and are passed
     * along as they are.
     */
    private String dayStr, hourStr, minStr;

    private boolean toLogin() {
        boolean r = false;
        if (!EMUtil.isLogin()) {

            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            r = true;
        }
        return r;
    }

    /**
     * Does nothing unless the user is logged in and both a type and a valid start site are known.
     */
    @OnClick(R2.id.ensure)
    void toFreight() {
        if (!toLogin() && currentType != null && startSite != null) {
            ARouter.getInstance().build("/freight/FreightActivity")
                    .withParcelable("hy_type", currentType)
                    .withParcelable("start_site", startSite)
                    .withString("dayStr", dayStr).withString("hourStr", hourStr).withString("minStr", minStr)
                    .navigation();
        }
    }


    /**
     * Uses the same checks as toFreight, but the routes screen gets the type and time without the
     * start site.
     */
    @OnClick(R2.id.tv_normal_routes)
    void toLine() {
        if (!toLogin() && currentType != null && startSite != null) {
            ARouter.getInstance().build("/freight/LinesActivity")
                    .withParcelable("hy_type", currentType)
                    .withString("dayStr", dayStr).withString("hourStr", hourStr).withString("minStr", minStr)
                    .navigation();
        }
    }


    @OnClick(R2.id.rl_time)
    void choiceTime() {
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
                // Picked values are copied only on confirm; cancelling keeps the previous time.
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    @OnClick(R2.id.imv_location)
    void location() {
        if (activityPresenter != null) {
            activityPresenter.locateMe(mActivity);
        }
    }

    /**
     * Takes the activity's presenter when hosted by MapActivity, shows the loading state and
     * requests types; the rest of the setup continues in showTypes.
     */
    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        if (mActivity != null && mActivity instanceof MapActivity) {
            activityPresenter = ((MapActivity) mActivity).getActivityPresenter();
        }
        activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
        presenter.queryFreightType();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_fragment_map;
    }

    @Override
    protected BasePresenter initPresenter() {
        presenter = new MapHYPresenter();
        presenter.setMV(new MapHYModel(), this);
        return presenter;
    }

    /**
     * A missing site, or one with latitude or longitude exactly 0, is treated as a failed location
     * and leaves startSite unchanged. The label prefers the name, then the address, then a generic
     * current-site text.
     */
    @Override
    public void showStartAddress(Site site) {
        if (site != null && site.latitude != 0 && site.longitude != 0) {
            startSite = site;
            if (!TextUtils.isEmpty(site.name)) {
                tvStart.setText(site.name);
            } else if (!TextUtils.isEmpty(site.address)) {
                tvStart.setText(site.address);
            } else {
                tvStart.setText(R.string.current_site);
            }

            // Drivers can only be queried once a type is chosen, so a site reported before types
            // load only updates the label.
            if (currentType != null) {
                presenter.queryNearDrivers(site.latitude, site.longitude, currentType.id);
            }
        } else {
            tvStart.setText(R.string.site_fail);
        }
    }

    /**
     * Refreshes the site and events each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onSwitch();
        }
    }

    /**
     * Reuses the start site held by the activity presenter when there is one, otherwise asks it to
     * locate. Events are queried every time, even without an activity presenter.
     */
    private void onSwitch() {
        if (activityPresenter != null) {
            activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
            Site site = activityPresenter.getStartSite();
            if (site != null) {
                showStartAddress(site);
            } else {
                activityPresenter.locateMe(mActivity);
            }
        }
        presenter.queryEvent();
    }

    /**
     * The first type is shown directly. Old listeners are cleared before tabs are added, so
     * rebuilding the tabs calls no earlier listener, and the new listener is attached only
     * afterwards.
     */
    private void setTab(List<FreightType> list) {
        if (list == null || list.isEmpty()) {
            LogUtil.e(TAG, "types is null or empty");
            return;
        }
        showType(list.get(0));
        mTabLayout.removeAllTabs();
        mTabLayout.clearOnTabSelectedListeners();
        String name;
        for (FreightType type : list) {
            // Types that may enter town get a suffix on their tab label.
            if (type.cangointotown) {
                name = type.typeName + "入城";
            } else {
                name = type.typeName;
            }
            TabLayout.Tab tab = mTabLayout.newTab().setText(name).setTag(type);
            mTabLayout.addTab(tab);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab carries its FreightType as the tag set when the tab was built.
                FreightType type = (FreightType) tab.getTag();
                showType(type);
                if (type != null && startSite != null) {
                    if (activityPresenter != null) {
                        activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
                    }
                    presenter.queryNearDrivers(startSite.latitude, startSite.longitude, type.id);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Also sets currentType, which the buttons and driver queries read; a null type changes
     * nothing.
     */
    private void showType(FreightType type) {
        if (type != null) {
            currentType = type;
            tvCapacity.setText(getString(R.string.load_weight) + "：" + CommonUtil.d2s(currentType.carryingCapacity, "0.0"));
            tvLWH.setText(getString(R.string.l_w_h) + "：" + CommonUtil.d2s(currentType.len, "0.0") + "*"
                    + CommonUtil.d2s(currentType.width, "0.0") + "*" + CommonUtil.d2s(currentType.height, "0.0"));
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(getContext(), msg);
    }

    @Override
    public void showDriver(List<Driver> drivers) {
        // Drivers go to the activity presenter, tagged with the freight service key.
        if (activityPresenter != null) {
            activityPresenter.showDrivers(drivers, "service_huoyun");
        }
    }

    /**
     * A null or empty list is only logged, so no tabs are built and onSwitch is not reached.
     */
    @Override
    public void showTypes(List<FreightType> types) {
        if (types == null) {
            LogUtil.e(TAG, "---->数据出错");
            return;
        }
        if (types.isEmpty()) {
            LogUtil.d(TAG, "--->数据为空");
            return;
        }
        setTab(types);
        onSwitch();
    }

    @Override
    public void showEvents(List<Event> events) {
        // Hands the events to Ader under the freight key and shows them.
        Ader ader = new Ader(this, "freight", events);
        ader.show();
    }
}
