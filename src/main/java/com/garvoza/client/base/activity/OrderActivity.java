/*
 * Shows the user's orders with one fragment per business type, plus a tab bar for switching when
 * more than one business is enabled. The business list comes from EMUtil.getOrderServices. Each
 * service tag maps to a fragment class that is named by string and created by reflection.
 * initViews chooses the first fragment from an Intent extra or the first business, shows it, and
 * then builds tabs whose listener calls switchFragment. mFragment tracks the fragment on screen.
 * Each business's fragment is kept in its own field and reused once created.
 */
package com.garvoza.client.base.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.R;
import com.garvoza.client.base.R2;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.behavior.OrdersBehavior;
import com.garvoza.client.base.entry.EmService;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.List;

/**
 * Registered under this path with ARouter, so it can be opened by path string rather than by class
 * reference.
 */
@Route(path = "/base/OrderActivity")
public class OrderActivity extends GeneralActivity {
    private static final String TAG = "OrderActivity";
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.top_tab)
    TabLayout topTab;
    /**
     * The fragment currently visible; switchFragment hides it before showing another, and
     * onRestart refreshes it.
     */
    private BaseFragment mFragment;
    /**
     * Fully qualified class names of the per-business fragments. They serve both for reflective
     * creation in getFragment and as fragment tags, because fragments are added with their class
     * name as tag. A name that differs from the real class name breaks both creation and restore
     * lookup.
     */
    private static final String ZCFragmentName = "com.garvoza.client.zhuanche.fragment.OrderZCFragment";
    private static final String DJFragmentName = "com.garvoza.client.daijia.fragment.OrderDJFragment";
    private static final String PTFragmentName = "com.garvoza.client.paotui.fragment.OrderPTFragment";
    private static final String HYFragmentName = "com.garvoza.client.freight.fragment.OrderHYFragment";
    private static final String ZXFragmentName = "com.garvoza.client.zhuanxian.fragment.OrderZXFragment";
    private static final String RentFragmentName = "com.garvoza.client.rentcar.fragmnet.RentOrderManage";
    private static final String GasFragmentName = "com.garvoza.client.gasstation.fragment.GasOrderFragment";

    /**
     * One cached instance per business, null until first shown or until found again by tag after a
     * restore.
     */
    private BaseFragment zcFragment;
    private BaseFragment djFragment;
    private BaseFragment ptFragment;
    private BaseFragment hyFragment;
    private BaseFragment zxFragment;
    private BaseFragment rentFragment;
    private BaseFragment gasFragment;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.my_order));
        initViews(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads the visible fragment's orders, but only when that
        // fragment implements OrdersBehavior.
        if (mFragment != null && mFragment instanceof OrdersBehavior) {
            ((OrdersBehavior) mFragment).refreshOrders();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the notification posted under id 98 as the order screen goes away.
        NotificaionUtils.cancel(this, 98);
        super.onDestroy();
    }

    /**
     * Chooses and shows the first fragment, then builds the tabs. With no businesses it only logs
     * an error, leaving the content area empty and the tabs unset.
     */
    private void initViews(Bundle savedInstanceState) {
        List<EmService> business = EMUtil.getOrderServices(this);
        if (business == null || business.isEmpty()) {
            LogUtil.e(TAG, "sorry, no any business");
        } else {
            // Service tag chosen by the caller, such as "service_daijia" to open on that business;
            // if it is missing or empty, the first business is used.
            String type = getIntent().getStringExtra("this_is_service_flag");
            // 取回已恢复的fragment并全部隐藏
            if (savedInstanceState != null) {
                FragmentManager fm = getSupportFragmentManager();
                djFragment = (BaseFragment) fm.findFragmentByTag(DJFragmentName);
                hyFragment = (BaseFragment) fm.findFragmentByTag(HYFragmentName);
                ptFragment = (BaseFragment) fm.findFragmentByTag(PTFragmentName);
                zcFragment = (BaseFragment) fm.findFragmentByTag(ZCFragmentName);
                zxFragment = (BaseFragment) fm.findFragmentByTag(ZXFragmentName);
                rentFragment = (BaseFragment) fm.findFragmentByTag(RentFragmentName);
                gasFragment = (BaseFragment) fm.findFragmentByTag(GasFragmentName);
                // Hiding every restored fragment first means only the one chosen below becomes
                // visible, rather than several stacking in fl_content.
                FragmentTransaction ft = fm.beginTransaction();
                for (BaseFragment fragment : new BaseFragment[]{djFragment, zcFragment, ptFragment, hyFragment, zxFragment, rentFragment, gasFragment}) {
                    if (fragment != null) {
                        ft.hide(fragment);
                    }
                }
                ft.commit();
                // After a restore the caller's tag is ignored, and the first business is shown
                // again.
                EmService firstService = business.get(0);
                type = firstService.serviceTag;
            }
            if (TextUtils.isEmpty(type)) {
                EmService firstService = business.get(0);
                type = firstService.serviceTag;
            }
            // A tag matching no case leaves mFragment null, and showFirstFragment then only logs
            // an error.
            switch (type) {
                case "service_daijia":
                    if (djFragment == null) {
                        djFragment = getFragment(DJFragmentName);
                    }
                    mFragment = djFragment;
                    break;
                case "service_zhuanche":
                    if (zcFragment == null) {
                        zcFragment = getFragment(ZCFragmentName);
                    }
                    mFragment = zcFragment;
                    break;
                case "service_zuche":
                    if (rentFragment == null) {
                        rentFragment = getFragment(RentFragmentName);
                    }
                    mFragment = rentFragment;
                    break;
                case "service_paotui":
                    if (ptFragment == null) {
                        ptFragment = getFragment(PTFragmentName);
                    }
                    mFragment = ptFragment;
                    break;
                case "service_huoyun":
                    if (hyFragment == null) {
                        hyFragment = getFragment(HYFragmentName);
                    }
                    mFragment = hyFragment;
                    break;
                case "service_zhuanxian":
                    if (zxFragment == null) {
                        zxFragment = getFragment(ZXFragmentName);
                    }
                    mFragment = zxFragment;
                    break;
                case "service_gas_station":
                    if (gasFragment == null) {
                        gasFragment = getFragment(GasFragmentName);
                    }
                    mFragment = gasFragment;
                    break;
            }
            // Shows the chosen fragment. If getFragment failed and returned null, this also only
            // logs, and later tab switches are skipped because mFragment stays null.
            showFirstFragment(mFragment);
            // With one business there is nothing to switch between, so the tab bar is hidden.
            if (business.size() <= 1) {
                topTab.setVisibility(View.GONE);
            } else {
                // The tab whose tag matches the shown type is selected after all tabs are added.
                // The listener is attached only after this, so the selection does not call
                // switchFragment a second time.
                TabLayout.Tab selectTab = null;
                for (EmService e :
                        business) {
                    TabLayout.Tab tab = topTab.newTab().setText(e.serviceName);
                    tab.setTag(e.serviceTag);
                    if (TextUtils.equals(e.serviceTag, type)) {
                        selectTab = tab;
                    }
                    topTab.addTab(tab);
                }
                if (selectTab != null) {
                    selectTab.select();
                }
                // Clears any listeners first, so only the one below reacts to tab taps.
                topTab.clearOnTabSelectedListeners();
                topTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Each tab's tag is its serviceTag, which picks the fragment to switch to.
                        // An empty or unknown tag does nothing.
                        String tag = (String) tab.getTag();
                        LogUtil.d(TAG, "tab tag --> " + tag);
                        if (!TextUtils.isEmpty(tag)) {
                            switch (tag) {
                                case "service_daijia":
                                    if (djFragment == null) {
                                        djFragment = getFragment(DJFragmentName);
                                    }
                                    switchFragment(djFragment);
                                    break;
                                case "service_zhuanche":
                                    if (zcFragment == null) {
                                        zcFragment = getFragment(ZCFragmentName);
                                    }
                                    switchFragment(zcFragment);
                                    break;
                                case "service_zuche":
                                    if (rentFragment == null) {
                                        rentFragment = getFragment(RentFragmentName);
                                    }
                                    switchFragment(rentFragment);
                                    break;
                                case "service_paotui":
                                    if (ptFragment == null) {
                                        ptFragment = getFragment(PTFragmentName);
                                    }
                                    switchFragment(ptFragment);
                                    break;
                                case "service_huoyun":
                                    if (hyFragment == null) {
                                        hyFragment = getFragment(HYFragmentName);
                                    }
                                    switchFragment(hyFragment);
                                    break;
                                case "service_zhuanxian":
                                    if (zxFragment == null) {
                                        zxFragment = getFragment(ZXFragmentName);
                                    }
                                    switchFragment(zxFragment);
                                    break;
                                case "service_gas_station":
                                    if (gasFragment == null) {
                                        gasFragment = getFragment(GasFragmentName);
                                    }
                                    switchFragment(gasFragment);
                                    break;
                            }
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
        }
    }

    /**
     * Puts the first fragment on screen and records it in mFragment. A new fragment is added to
     * fl_content under its class name as tag, so findFragmentByTag can find it after recreation.
     * An already added one, as after a restore, is shown instead.
     */
    private void showFirstFragment(BaseFragment fragment) {
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (fragment.isAdded()) {
                ft.hide(mFragment).show(fragment);
            } else {
                ft.add(R.id.fl_content, fragment, fragment.getClass().getName());
            }
            ft.commit();
            mFragment = fragment;
        } else {
            LogUtil.e(TAG, "sorry,first fragment is null");
        }
    }

    /**
     * Hides the visible fragment and shows the target, adding the target first if it is new.
     * Nothing happens if either one is null, so the current content stays when a fragment could
     * not be created.
     */
    private void switchFragment(BaseFragment target) {
        if (mFragment != null && target != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (target.isAdded()) {
                ft.hide(mFragment).show(target);
            } else {
                // The class name used as tag matches the name constants, which is what the restore
                // branch in initViews looks up.
                ft.hide(mFragment).add(R.id.fl_content, target, target.getClass().getName());
            }
            ft.commit();
            mFragment = target;
        }
    }

    /**
     * Creates a fragment by reflection through its public no-argument constructor. It returns null
     * for an empty name, or when the class is not present in the app or cannot be instantiated.
     * The exception is only printed.
     */
    private BaseFragment getFragment(String name) {
        BaseFragment clazz = null;
        if (!TextUtils.isEmpty(name)) {
            try {
                Class cc = Class.forName(name);
                clazz = (BaseFragment) cc.newInstance();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return clazz;
    }
}
