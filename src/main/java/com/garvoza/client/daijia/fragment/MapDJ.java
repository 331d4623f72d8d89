/*
 * Map-screen fragment that gathers a start site, an optional end site, a booking time, a coupon
 * and a contact phone, shows a price estimate, and submits an order through MapDJPresenter. Clicks
 * open picker activities under distinct request codes, and onActivityResult routes each reply
 * back. End sites go to showEndAddress, while start sites are handed to the host's MapPresenter,
 * and showStartAddress takes the accepted start. Each accepted site calls getPrice, and the
 * presenter reports back through estimateBegin, estimateFail and estimateSucceed, which store
 * mBudget and mCoupon for createOrder to use. onSwitch runs when the view is created and again
 * whenever the fragment is unhidden.
 */
package com.garvoza.client.daijia.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.FeeDetailActivity;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.activity.UsualSiteActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.behavior.UnionPayBehavior;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.presenter.MapPresenter;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.MapDJContract;
import com.garvoza.client.daijia.model.MapDJModel;
import com.garvoza.client.daijia.presenter.MapDJPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;
import com.garvoza.client.lib.widget.dialog.MsgDialog;

import java.util.List;

/**
 * Implements the presenter's view callbacks, SiteFragment for start-site delivery, the
 * MultiStateView click listener for retrying a failed estimate, and UnionPayBehavior for payment
 * results.
 */
public class MapDJ extends BaseFragment implements MapDJContract.MDJView, SiteFragment, MultiStateView.OnClickStateListener,UnionPayBehavior {
    private static final String TAG = "MapDJ";
    /**
     * These two values are the tab tags; currentType holds one of them, and createOrder picks the
     * phone source by it.
     */
    private static final String TYPE_ZI_JI = "wei_zi_ji";
    private static final String TYPE_BIE_REN = "wei_bie_ren";
    /**
     * The request codes must stay distinct because onActivityResult switches on them; END_SITE and
     * END_COLLECT share one branch, as do START_SITE and START_COLLECT.
     */
    private static final int RQ_END_SITE = 1;
    private static final int RQ_START_SITE = 2;
    private static final int RQ_READ_CONTACTS = 3;
    private static final int RQ_START_COLLECT = 4;
    private static final int RQ_END_COLLECT = 5;
    private static final int RQ_CHOICE_COUPON = 6;

    @BindView(R2.id.price_state)
    MultiStateView priceState;
    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.tabs)
    TabLayout mTabLayout;
    @BindView(R2.id.view_phone)
    View viewPhone;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R2.id.estimate_price)
    TextView tvEstimate;
    @BindView(R2.id.tv_out_set_place)
    TextView tvStart;
    @BindView(R2.id.tv_to_place)
    TextView tvEnd;
    @BindView(R2.id.time_tv)
    TextView tvTime;

    /**
     * Created in initPresenter; initOnCreateView dereferences it, so it relies on initPresenter
     * having run first.
     */
    private MapDJPresenter presenter;
    /**
     * Set only when the host is a MapActivity, otherwise it stays null, which is why every use is
     * guarded.
     */
    private MapPresenter activityPresenter;
    /**
     * startSite changes only through a valid site in showStartAddress; while it is null, getPrice
     * refuses and an error retry re-runs onSwitch. endSite may stay null and is passed as is to
     * the estimate and the order.
     */
    private Site startSite, endSite;
    /**
     * Coupon from the last estimate or the user's pick; when it is null, createOrder sends coupon
     * id 0.
     */
    private Coupon2 mCoupon;
    /**
     * Null until the first successful estimate; createOrder refuses to proceed without it.
     */
    private Budget mBudget;
    private LoadingDialog loadingDialog;
    /**
     * Starts at 0, is sent to ValidCouponActivity as the preselection, and is replaced by the
     * index it returns.
     */
    private int couponIndex;//用户上一次选择的优惠券的索引
    /**
     * The default matches the first tab added in setDetailTypes, so the phone field starts hidden.
     */
    private String currentType = TYPE_ZI_JI;
    /**
     * hourStr stays null until the picker is confirmed; these strings are read only when tvTime no
     * longer shows a "now" label.
     */
    private String dayStr = "今天", hourStr, minStr = "";//选择的时间，今天+时间；明天+时间；时间

    /**
     * Opens the fee breakdown with the current budget, which is still null before the first
     * estimate succeeds.
     */
    @OnClick(R2.id.price_container)
    void lookFee() {
        Intent i = new Intent(mActivity, FeeDetailActivity.class);
        i.putExtra("budget", mBudget);
        startActivity(i);
    }

    /**
     * Only the positive button copies the picker's day, hour and minute strings and relabels
     * tvTime, so cancelling keeps the previous choice; createOrder converts these strings into a
     * timestamp later.
     */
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
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    @OnClick(R2.id.to_end)
    void choiceEnd() {
        Intent i = new Intent(mActivity, ChoiceSiteActivity.class);
        startActivityForResult(i, RQ_END_SITE);
    }

    /**
     * Asks for READ_CONTACTS. Once granted, the contact picker starts under RQ_READ_CONTACTS and
     * the chosen number arrives in onActivityResult; denial and rationale are handed to EMUtil
     * with rootView as the anchor.
     */
    @OnClick(R2.id.iv_contacts)
    void choiceContacts() {
        requestPermission(new PermissionUtil.PermissionCallBack() {

            @Override
            public void onGranted(int requestCode) {
                PhoneHelper.getContacts(MapDJ.this, RQ_READ_CONTACTS);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(mActivity, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(mActivity, rootView, R.string.tips, permissions, requestCode);
            }
        }, 1, Manifest.permission.READ_CONTACTS);
    }

    //未登录时打开登录页面并返回true
    private boolean toLogin() {
        if(!EMUtil.isLogin()) {
            Intent i = new Intent(mActivity, LoginActivity.class);
            startActivity(i);
            return true;
        }
        return false;
    }

    /**
     * Requires login, then does nothing when the presenter has no coupons. The list travels as
     * JSON, and the picker answers with an index that onActivityResult resolves through
     * presenter.getCoupon.
     */
    @OnClick(R2.id.tv_coupon)
    void lookCoupon() {
        if (toLogin()) {
            return;
        }

        List<Coupon2> list = presenter.getAllCoupon();
        if (list == null || list.isEmpty()) {
            return;
        }

        Intent i = new Intent(mActivity, ValidCouponActivity.class);
        i.putExtra("coupon_index", couponIndex);
        i.putExtra("coupon_list", GsonUtil.toJson(list));
        startActivityForResult(i, RQ_CHOICE_COUPON);
    }

    @OnClick(R2.id.to_start)
    void choiceStart() {
        Intent i = new Intent(mActivity, ChoiceSiteActivity.class);
        startActivityForResult(i, RQ_START_SITE);
    }

    @OnClick(R2.id.rl_collect_out_set_place)
    void toOutCollect() {
        if(toLogin()) {
            return;
        }

        Intent i = new Intent(mActivity, UsualSiteActivity.class);
        startActivityForResult(i, RQ_START_COLLECT);
    }

    @OnClick(R2.id.rl_collect_to_place)
    void toEndCollect() {
        if(toLogin()) {
            return;
        }

        Intent i = new Intent(mActivity, UsualSiteActivity.class);
        startActivityForResult(i, RQ_END_COLLECT);
    }

    /**
     * Checks run in order (login, blacklist flag, budget present, time valid, phone present) and
     * the first failure shows a toast and stops the order.
     */
    @OnClick(R2.id.ensure)
    void createOrder() {
        if(toLogin()) {
            return;
        }

        // The blacklist flag is read from preferences and defaults to false when it is absent.
        boolean isBlack = App.getMyPreferences().getBoolean("memberInBlackList", false);
        if(isBlack) {
            MToast.showToast(mActivity, R.string.back_list);
            return;
        }

        if(mBudget == null) {
            MToast.showToast(mActivity, R.string.base_net_error);
            return;
        }

        //时间可以为现在或者预约的时间，当选择预约时间时，需要判断该预约时间是否小于当前时间，如果小于，则预约时间错误
        long time;
        // When the label still shows either "now" string, the order uses the current time.
        // Otherwise the picked strings are converted, so a time earlier today than the clock gives
        // time < now and the order is refused.
        if(tvTime.getText().equals(getString(R.string.yu_yue_xian_zai)) || tvTime.getText().equals(getString(R.string.now))) {
            time = System.currentTimeMillis();
        } else {
            time = TimePickerDialog.getTime(dayStr, hourStr, minStr);
            if(time < System.currentTimeMillis()) {
                MToast.showToast(mActivity, R.string.server_time_error);
                return;
            }
        }

        // 0 stands for no coupon when mCoupon is null.
        long couponId = 0L;
        if(mCoupon != null) {
            couponId = mCoupon.couponId;
        }

        String phone;
        // The TYPE_ZI_JI tab uses the stored "phone" preference, which may be null; the other tab
        // requires a non-empty entry in etPhone.
        if(TextUtils.equals(currentType, TYPE_ZI_JI)) {
            phone = App.getMyPreferences().getString("phone", null);
        } else {
            if(TextUtils.isEmpty(etPhone.getText())) {
                MToast.showToast(mActivity, R.string.dj_phone_empty);
                return;
            }

            phone = etPhone.getText().toString();
        }
        // Sends the budget's raw money together with the coupon id, not the coupon-adjusted figure
        // shown in tvEstimate.
        presenter.createOrder(startSite, endSite, time, mBudget.money, couponId, phone);
    }

    @OnClick(R2.id.imv_location)
    void location() {
        if(activityPresenter != null) {
            activityPresenter.locateMe(mActivity);
        }
    }

    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        // The presenter gets the activity first, and the price area shows loading until the first
        // estimate answers.
        presenter.setActivity(mActivity);
        priceState.setOnClickStateListener(this);
        priceState.setStatus(MultiStateView.STATE_LOADING);

        if(mActivity != null && mActivity instanceof MapActivity) {
            activityPresenter = ((MapActivity)mActivity).getActivityPresenter();
        }

        // Tabs are rebuilt on every view creation, and setDetailTypes clears the old tabs and
        // listeners so none are doubled.
        setDetailTypes();
        onSwitch();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_fragment_map;
    }

    @Override
    protected BasePresenter initPresenter() {
        presenter = new MapDJPresenter();
        presenter.setMV(new MapDJModel(), this);
        return presenter;
    }

    @Override
    public void showStartAddress(Site site) {
        // A null site, or one with latitude or longitude exactly 0, is rejected; startSite keeps
        // its old value and only the label changes. For example, a site at latitude 0 and
        // longitude 116 fails here.
        if(site == null || site.latitude == 0 || site.longitude == 0) {
            tvStart.setText(R.string.site_fail);
            return;
        }

        startSite = site;
        // The label falls back from name to address to a generic current-site string.
        if(!TextUtils.isEmpty(site.name)) {
            tvStart.setText(site.name);
        } else if(!TextUtils.isEmpty(site.address)) {
            tvStart.setText(site.address);
        } else {
            tvStart.setText(R.string.current_site);
        }
        // Nearby drivers are queried from the accepted start coordinates, and then the price is
        // re-estimated.
        presenter.queryNearDrivers(site.latitude, site.longitude);
        getPrice();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible refreshes; hiding does nothing extra.
        if(!hidden) {
            onSwitch();
        }
    }

    /**
     * When logged out, the coupon text is reset to an underlined prompt. A start site already
     * known to the map presenter is reused; otherwise a location fix is requested. Events are
     * queried on every call.
     */
    private void onSwitch() {
        if(!EMUtil.isLogin()) {
            String content = getString(R.string.coupon_tips2);
            String html = "<u>" + content + "</u>";
            tvCoupon.setText(Html.fromHtml(html));
        }

        if(activityPresenter != null) {
            activityPresenter.setWindowStatus(MultiStateView.STATE_LOADING);
            Site site = activityPresenter.getStartSite();
            if(site != null) {
                showStartAddress(site);
            } else {
                activityPresenter.locateMe(mActivity);
            }
        }

        presenter.queryEvent();
    }

    /**
     * removeAllTabs and clearOnTabSelectedListeners must run before adding, or a repeated call
     * would stack duplicate tabs and listeners.
     */
    private void setDetailTypes() {
        mTabLayout.removeAllTabs();
        mTabLayout.clearOnTabSelectedListeners();
        TabLayout.Tab tab = mTabLayout.newTab().setText(R.string.dj_wei_zi_ji).setTag(TYPE_ZI_JI);
        mTabLayout.addTab(tab);
        tab = mTabLayout.newTab().setText(R.string.dj_wei_bie_ren).setTag(TYPE_BIE_REN);
        mTabLayout.addTab(tab);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is one of the two type constants. currentType is updated before the
                // visibility change, and any other tag leaves the phone field as it was.
                String type = (String)tab.getTag();
                currentType = type;
                if(TextUtils.equals(type, TYPE_ZI_JI)) {
                    viewPhone.setVisibility(View.GONE);
                } else if(TextUtils.equals(type, TYPE_BIE_REN)) {
                    viewPhone.setVisibility(View.VISIBLE);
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
     * Forwards the list to the map presenter tagged with this service's key; it is dropped when
     * there is no map presenter.
     */
    @Override
    public void showDriver(List<Driver> list) {
        if(activityPresenter != null) {
            activityPresenter.showDrivers(list, "service_daijia");
        }
    }

    @Override
    public void estimateBegin() {
        priceState.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void estimateFail() {
        priceState.setStatus(MultiStateView.STATE_ERROR);
    }

    /**
     * Also called from onActivityResult with the stored budget after a coupon pick. mCoupon is
     * assigned before getRealMoney, so the price shown always reflects the coupon passed in.
     */
    @Override
    public void estimateSucceed(Budget budget, Coupon2 coupon) {
        mCoupon = coupon;
        priceState.setStatus(MultiStateView.STATE_CONTENT);
        double money = EMUtil.getRealMoney(budget.money, mCoupon);
        tvEstimate.setText(CommonUtil.d2s(money, "0.00"));
        mBudget = budget;

        // Logged-out users see the prompt, logged-in users with no coupon see the no-coupons text,
        // and otherwise the coupon's description is shown.
        if(!EMUtil.isLogin()) {
            String content = getString(R.string.coupon_tips2);
            String html = "<u>" + content + "</u>";
            tvCoupon.setText(Html.fromHtml(html));
        } else if(mCoupon == null) {
            tvCoupon.setText(R.string.have_no_coupons);
        } else{
            tvCoupon.setText(EMUtil.getCouponText(mActivity, coupon));
        }
    }

    /**
     * One dialog is created lazily and reused; it is skipped while the activity is finishing and
     * is never shown twice.
     */
    @Override
    public void showLoading() {
        if(mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        }

        if(!loadingDialog.isShowing() && !mActivity.isFinishing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if(loadingDialog == null || (mActivity != null && mActivity.isFinishing())) {
            return;
        }

        loadingDialog.dismiss();
    }

    /**
     * Non-cancelable prompt whose only button leads to toOrder.
     */
    @Override
    public void unfinishedOrder() {
        new MsgDialog.Builder(mActivity)
                .setTitle(R.string.tips3)
                .setMessage(R.string.dj_unfinished_order)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        toOrder();
                    }
                })
                .create()
                .setCancelable(false)
                .show();
    }

    /**
     * Routes to the shared order screen with this service's flag; handleUnionPayResult uses the
     * same route on success.
     */
    @Override
    public void toOrder() {
        ARouter.getInstance().build("/base/OrderActivity").withString("this_is_service_flag", "service_daijia").navigation();
    }

    @Override
    public void showEvents(List<Event> list) {
        Ader ader = new Ader(this, "daijia", list);
        ader.show();
    }

    @Override
    public void showMsg(String info) {
        MToast.showToast(getContext(), info);
    }

    /**
     * Only the error state reacts. Without a start site, onSwitch relocates; otherwise the
     * estimate is retried.
     */
    @Override
    public void onClickState(int state, View view) {
        if(state == MultiStateView.STATE_ERROR) {
            if(startSite == null) {
                onSwitch();
            } else {
                getPrice();
            }
        }
    }

    /**
     * The end site may be null here, so a start alone is enough to request an estimate.
     */
    private void getPrice() {
        if(startSite == null) {
            MToast.showToast(mActivity, R.string.dj_invalid_start);
            return;
        }

        presenter.estimateThePrice(startSite, endSite);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled picker, is logged and ignored for
        // every request code.
        if(resultCode != mActivity.RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }

        if(data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }

        switch (requestCode) {
            case RQ_END_SITE:
            case RQ_END_COLLECT: {
                // The extra key must match the one the site picker activities write.
                Site site = data.getParcelableExtra("this is site flag");
                showEndAddress(site);
                break;
            }
            case RQ_START_SITE:
            case RQ_START_COLLECT: {
                // The start site is not stored here; the map presenter is moved to its coordinates
                // instead.
                Site site = data.getParcelableExtra("this is site flag");
                if(activityPresenter != null) {
                    activityPresenter.updateMapStatus(site.latitude, site.longitude);
                }
                break;
            }
            case RQ_READ_CONTACTS: {
                PhoneHelper.UserPhone userPhone = PhoneHelper.handleResult(mActivity, resultCode, data);
                if(userPhone == null) {
                    MToast.showToast(mActivity, R.string.phone_fail);
                    return;
                }

                etPhone.setText(userPhone.phoneNo);
                break;
            }
            case RQ_CHOICE_COUPON: {
                // A missing extra defaults to index 0.
                int index = data.getIntExtra("coupon_index", 0);
                // -1 (no coupon) gives a null coupon, which clears the choice.
                Coupon2 coupon = presenter.getCoupon(index);
                couponIndex = index;
                presenter.setCoupon(coupon);
                // Re-renders the price and coupon text with the new coupon against the last
                // budget, once there is one.
                if (mBudget != null) {
                    estimateSucceed(mBudget, coupon);
                }
                break;
            }
        }
    }

    /**
     * Invalid end sites are ignored silently, unlike the start, which shows a failure label. The
     * name is preferred and the address is the fallback, and each accepted end site re-estimates
     * the price.
     */
    private void showEndAddress(Site site) {
        if(site == null || site.latitude == 0 || site.longitude == 0) {
            return;
        }

        endSite = site;
        if(!TextUtils.isEmpty(site.name)) {
            tvEnd.setText(site.name);
        } else {
            tvEnd.setText(site.address);
        }
        getPrice();
    }
    /**
     * The three result strings are compared case-insensitively, and any other value is ignored.
     */
    @Override
    public void handleUnionPayResult(String resultStr) {
        if ("fail".equalsIgnoreCase(resultStr)) {
            MToast.showToast(mActivity, R.string.base_pay_fail);
        } else if ("cancel".equalsIgnoreCase(resultStr)) {
            MToast.showToast(mActivity, R.string.base_cancel_pay);
        } else if ("success".equalsIgnoreCase(resultStr)) {
            ARouter.getInstance().build("/base/OrderActivity").withString("this_is_service_flag", "service_daijia").navigation();
        }
    }
}
