/*
 * Builds and submits a booking for one kind of car service, chosen by a type tag from the
 * launching intent. initOnCreate reads the sites, time parts and tag, and initViews turns the tag
 * into queryStr before the presenter is given it and asked to queryCouponAndCar. When showAllCar
 * delivers car types, the adapter is built once and a price estimate is requested; count changes
 * are capped by limitAmounts, and the price panel switches among loading, error and content
 * through estimateBegin, estimateFail and estimateSucceed. Site, contact and memo pickers report
 * back through onActivityResult. createOrder validates the form, serialises the chosen car types
 * to JSON and passes everything to the presenter, and toOrder leaves for the order screen.
 */
package com.garvoza.client.zhuanche.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.MemoActivity;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.adapter.ZCCarAdapter;
import com.garvoza.client.zhuanche.contract.ZhuanCheContract;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.entry.ZcCarType;
import com.garvoza.client.zhuanche.model.ZhuanCheModelImpl;
import com.garvoza.client.zhuanche.presenter.ZhuanChePresenterImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/zhuanche/ZhuanCheActivity")
public class ZhuanCheActivity extends MVPActivity<ZhuanChePresenterImpl, ZhuanCheModelImpl> implements ZhuanCheContract.ZhuanCheView {
    private static final String TAG = "ZhuanCheActivity";
    /**
     * These request codes tell results apart in onActivityResult; any other code is handled as a
     * payment result.
     */
    private static final int RQ_END_SITE = 0x01;
    private static final int RQ_START_SITE = 0x02;
    private static final int RQ_READ_CONTACTS = 0x03;
    private static final int RQ_MEMO = 0x04;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.start_place)
    TextView tvStart;
    @BindView(R2.id.end_place)
    TextView tvEnd;
    @BindView(R2.id.rl_no)
    View viewNo;
    @BindView(R2.id.imv1)
    ImageView imvNo;
    @BindView(R2.id.et_no)
    EditText etNo;
    @BindView(R2.id.rv_car)
    RecyclerView rvCar;
    @BindView(R2.id.tv_remark)
    TextView tvMark;
    @BindView(R2.id.total_money)
    TextView tvTotal;
    @BindView(R2.id.price_state)
    MultiStateView priceState;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.coupon_txt)
    TextView couponText;

    private ZCCarAdapter zcCarAdapter;
    private Site startSite;
    private Site endSite;
    /**
     * Set only in initViews from type_tag; both liji and yuyue map to "tangzu", and an empty or
     * unknown tag leaves it null.
     */
    private String queryStr;  //rizu, banrizu, tangzu, jiezhan, songzhan, jieji, songji
    /**
     * Upper bound checked before a car count may grow; read from preferences in initOnCreate.
     */
    private int limitAmounts;
    /**
     * Start from the intent and are replaced only when the time dialog is confirmed; createOrder
     * converts them to millis unless the time label means now.
     */
    private String dayStr, hourStr, minStr;

    @OnClick(R2.id.rl_remark)
    void toMemo() {
        // Passes the current memo text so the memo screen can edit it; the edited text comes back
        // under RQ_MEMO.
        Intent intent = new Intent(this, MemoActivity.class);
        intent.putExtra("memo_text", tvMark.getText().toString());
        startActivityForResult(intent, RQ_MEMO);
    }

    @OnClick(R2.id.rl_time)
    void choiceTime() {
        final TimePickerDialog.Builder timeBuilder = new TimePickerDialog.Builder(this);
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
                // Only a confirm updates the stored time parts and the label; cancelling keeps the
                // previous choice.
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    @OnClick(R2.id.rl1)
    void toStartAddr() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        // For jiezhan and jieji the start picker opens with a preset station or airport search
        // keyword; other types open it with no keyword.
        if (TextUtils.equals(queryStr, "jiezhan")) {
            intent.putExtra("search_keyword", "火车站");
        } else if (TextUtils.equals(queryStr, "jieji")) {
            intent.putExtra("search_keyword", "机场");
        }
        startActivityForResult(intent, RQ_START_SITE);
    }

    @OnClick(R2.id.end_view)
    void toEndAddr() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        // Mirror of toStartAddr: for songzhan and songji the preset keyword applies to the
        // destination picker instead.
        if (TextUtils.equals(queryStr, "songzhan")) {
            intent.putExtra("search_keyword", "火车站");
        } else if (TextUtils.equals(queryStr, "songji")) {
            intent.putExtra("search_keyword", "机场");
        }
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R2.id.iv_contacts)
    void toContacts() {
        // Once READ_CONTACTS is granted the contact picker opens under RQ_READ_CONTACTS, and the
        // chosen number is filled in by onActivityResult.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                PhoneHelper.getContacts(ZhuanCheActivity.this, RQ_READ_CONTACTS);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(ZhuanCheActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] strings, int requestCode) {
                EMUtil.handleRationale(ZhuanCheActivity.this, rootView, R.string.tips, strings, requestCode);
            }
        }, 1, Manifest.permission.READ_CONTACTS);
    }

    @OnClick(R2.id.ensure)
    void createOrder() {
        // Checks run in a fixed order: blacklist flag, car list loaded, start site, phone, at
        // least one car. The first one that fails shows its toast and stops the order.
        SharedPreferences preferences = App.getMyPreferences();
        boolean isBlack = preferences.getBoolean("memberInBlackList", false);
        if (isBlack) {
            MToast.showToast(this, R.string.back_list);
            return;
        }

        // A null adapter means showAllCar has not run yet, so there are no car types to order.
        if (zcCarAdapter == null) {
            MToast.showToast(this, R.string.data_error);
            return;
        }

        if (startSite == null) {
            MToast.showToast(this, R.string.zc_input_start);
            return;
        }

        String strUserPhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(strUserPhone)) {
            MToast.showToast(this, R.string.input_phone_number);
            return;
        }

        if (zcCarAdapter.getCarCount() <= 0) {
            MToast.showToast(this, R.string.zc_choose_car);
            return;
        }

        // The service type id is looked up in the adapter by queryStr.
        long serviceTypeId = zcCarAdapter.queryServiceTypeId(queryStr);
        // The number field is sent as noStr for songji and jieji and as strNo for songzhan and
        // jiezhan; every other type sends both as null.
        String strNo = null;
        String noStr = null;
        if ("songji".equals(queryStr) || "jieji".equals(queryStr)) {
            noStr = etNo.getText().toString();
        } else if ("songzhan".equals(queryStr) || "jiezhan".equals(queryStr)) {
            strNo = etNo.getText().toString();
        }

        String timeStr = tvTime.getText().toString();
        long curTime;
        // An empty label, or one reading now in traditional or simplified script, books for the
        // current time. Any other label is rebuilt from the stored day, hour and minute parts and
        // rejected if already past, for example when the dialog was confirmed long before
        // submitting.
        if (TextUtils.equals("現在", timeStr) || TextUtils.equals("现在", timeStr) || TextUtils.isEmpty(timeStr)) {
            curTime = System.currentTimeMillis();
        } else {
            curTime = TimePickerDialog.getTime(dayStr, hourStr, minStr);
            if (curTime < System.currentTimeMillis()) {
                MToast.showToast(this, R.string.server_time_error);
                return;
            }
        }

        // The total coupon deduction goes to the presenter alongside the per-type deductions
        // below.
        double couponMoney = zcCarAdapter.getsubMoney();
        List<ZcCarType> data = new ArrayList<>();
        for (CarTypeBean c : zcCarAdapter.getAllCar()) {
            // Only types with a positive count are sent. For example, two cars of one type and
            // none of another yield a one-entry list with number 2.
            if (c.carNumber > 0) {
                ZcCarType zcCarType = new ZcCarType();
                zcCarType.carTypeId = c.typeId;
                zcCarType.number = c.carNumber;
                zcCarType.couponIds = c.couponId;
                zcCarType.areaId = c.newAreaId;
                zcCarType.budgetPay = c.money;

                zcCarType.startPrice = c.startPrice;
                zcCarType.mileagePrice = c.mileagePrice;
                zcCarType.travelTimePrice = c.travelTimePrice;
                zcCarType.employIds = c.employIds;

                // The per-type deduction comes from EMUtil.subMoney, using the coupon's type,
                // discount and amount together with the type's money.
                zcCarType.couponMoney = EMUtil.subMoney(c.couponType, c.couponDiscount, c.couponMoney, c.money);
                data.add(zcCarType);
            }
        }
        String cars = GsonUtil.toJson(data);
        // The phone is read again from the field; it is the same text that was checked as
        // strUserPhone above.
        mPresenter.createOrder(startSite, endSite, etPhone.getText().toString(), curTime, tvMark.getText().toString(), noStr, strNo, serviceTypeId, cars, couponMoney);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        startSite = intent.getParcelableExtra("start_site");
        endSite = intent.getParcelableExtra("end_site");
        dayStr = intent.getStringExtra("dayStr");
        hourStr = intent.getStringExtra("hourStr");
        minStr = intent.getStringExtra("minStr");
        limitAmounts = App.getMyPreferences().getInt("limitAmounts", 2);
        // A stored value of 0 or below is replaced by 2, as is a missing one; for example -1
        // becomes 2.
        limitAmounts = limitAmounts <= 0 ? 2 : limitAmounts;

        priceState.setOnClickStateListener(new MultiStateView.OnClickStateListener() {
            @Override
            public void onClickState(int state, View v) {
                // retry the estimate when the error state is clicked
                if (state == MultiStateView.STATE_ERROR) {
                    // Retries with whatever sites are current, so a site picked after a failed
                    // estimate is included.
                    mPresenter.queryPrice(startSite, endSite);
                }
            }
        });

        // initViews must run before setQueryStr, because queryStr is assigned there from the type
        // tag; in the other order the presenter would receive null.
        initViews();
        mPresenter.setActivity(this);
        mPresenter.setQueryStr(queryStr);
        mPresenter.queryCouponAndCar();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_zhuan_che;
    }

    private void initViews() {
        // The price panel shows loading until an estimate succeeds or fails.
        estimateBegin();
        // ban_ci, when present, pre-fills the number field for the station and airport types.
        String banNo = getIntent().getStringExtra("ban_ci");
        if (!TextUtils.isEmpty(banNo)) {
            etNo.setText(banNo);
        }

        String userPhone = App.getMyPreferences().getString("phone", null);
        etPhone.setText(userPhone);

        if (startSite != null) {
            tvStart.setText(startSite.name);
        }
        if (endSite != null) {
            tvEnd.setText(endSite.name);
        }

        String tag = getIntent().getStringExtra("type_tag");
        // With an empty tag, the title, queryStr and time label are all left untouched.
        if (TextUtils.isEmpty(tag)) {
            LogUtil.e(TAG, "current type is empty");
        } else {
            // rizu, banrizu, liji and yuyue hide the number row. The station types show the train
            // icon with the zc_checi hint, and the airport types show the plane icon with the
            // zc_hangban hint.
            switch (tag) {
                case "rizu":
                    setToolbar(toolbar, getString(R.string.zc_ri_zu));
                    queryStr = "rizu";
                    viewNo.setVisibility(View.GONE);
                    break;
                case "banrizu":
                    setToolbar(toolbar, getString(R.string.zc_ban_ri));
                    queryStr = "banrizu";
                    viewNo.setVisibility(View.GONE);
                    break;
                case "liji":
                    setToolbar(toolbar, getString(R.string.zc_li_ji));
                    queryStr = "tangzu";
                    viewNo.setVisibility(View.GONE);
                    break;
                case "yuyue":
                    setToolbar(toolbar, getString(R.string.zc_yu_yue));
                    viewNo.setVisibility(View.GONE);
                    queryStr = "tangzu";
                    break;
                case "jiezhan":
                    setToolbar(toolbar, getString(R.string.zc_jie_zhan));
                    queryStr = "jiezhan";
                    imvNo.setImageResource(R.mipmap.zc_train);
                    etNo.setHint(R.string.zc_checi);
                    break;
                case "songzhan":
                    setToolbar(toolbar, getString(R.string.zc_song_zhan));
                    queryStr = "songzhan";
                    imvNo.setImageResource(R.mipmap.zc_train);
                    etNo.setHint(R.string.zc_checi);
                    break;
                case "jieji":
                    setToolbar(toolbar, getString(R.string.zc_jie_ji));
                    queryStr = "jieji";
                    imvNo.setImageResource(R.mipmap.zc_plane);
                    etNo.setHint(R.string.zc_hangban);
                    break;
                case "songji":
                    setToolbar(toolbar, getString(R.string.zc_song_ji));
                    queryStr = "songji";
                    imvNo.setImageResource(R.mipmap.zc_plane);
                    etNo.setHint(R.string.zc_hangban);
                    break;
                default:
                    break;
            }
            // Runs for any non-empty tag, including unknown ones, using the time parts from the
            // intent.
            tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showAllCar(List<CarTypeBean> carTypeBeanList) {
        // The adapter is created only on the first call; later lists are ignored rather than
        // replacing it.
        if (zcCarAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvCar.setLayoutManager(linearLayoutManager);
            zcCarAdapter = new ZCCarAdapter(this, carTypeBeanList);
            rvCar.setAdapter(zcCarAdapter);

            // The first estimate is requested only after the adapter exists, because
            // estimateSucceed reads its totals from the adapter.
            mPresenter.queryPrice(startSite, endSite);

            zcCarAdapter.setOnNumberChangeListener(new ZCCarAdapter.OnNumberChangeListener() {
                @Override
                public void onNumberChange(int position, int tag, CarTypeBean carBean) {
                    if (zcCarAdapter == null || carBean == null) {
                        return;
                    }
                    // tag is the change added to the count; zero or an out-of-range position is
                    // ignored.
                    if (tag == 0 || position >= zcCarAdapter.getItemCount() || position < 0) {
                        return;
                    }

                    int count = zcCarAdapter.getCarCount();
                    // Only increases are capped. With limitAmounts 2 and a count of 2, tag +1
                    // shows zc_max_number, while tag -1 still applies.
                    if (count >= limitAmounts && tag > 0) {
                        MToast.showToast(ZhuanCheActivity.this, R.string.zc_max_number);
                    } else {
                        // The count is updated before setCarCoupon sees the bean, and the panel is
                        // then refreshed from the adapter's new totals.
                        carBean.carNumber += tag;
                        mPresenter.setCarCoupon(carBean, tag);
                        estimateSucceed();
                    }
                }
            });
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
    public void estimateBegin() {
        priceState.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void estimateFail() {
        priceState.setStatus(MultiStateView.STATE_ERROR);
    }

    @Override
    public void estimateSucceed() {
        // The content state is shown even when the adapter is missing; the totals are then left as
        // they were.
        priceState.setStatus(MultiStateView.STATE_CONTENT);

        if (zcCarAdapter == null) {
            LogUtil.e(TAG, "zcCarAdapter is null");
            return;
        }

        double money = zcCarAdapter.getTotalMoney();
        double couponMoney = zcCarAdapter.getsubMoney();
        // The coupon line appears only for a positive deduction, formatted to two decimals; for
        // example, 5 becomes "5.00" between the zc_coupon_des and yuan strings.
        if (couponMoney > 0) {
            couponText.setVisibility(View.VISIBLE);
            couponText.setText(getString(R.string.zc_coupon_des) + CommonUtil.d2s(couponMoney, "0.00") + getString(R.string.yuan));
        } else {
            couponText.setVisibility(View.GONE);
        }
        tvTotal.setText(CommonUtil.d2s(money, "0.00"));
    }

    @Override
    public ZCCarAdapter getCarAdapter() {
        return zcCarAdapter;
    }

    @Override
    public void toOrder() {
        // Opens the order screen with the service flag, then finishes so that Back does not return
        // to this form.
        ARouter.getInstance().
                build("/base/OrderActivity").
                withString("this_is_service_flag", "service_zhuanche").
                navigation();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or missing data is dropped for every request code, including payment
        // results.
        if (Activity.RESULT_OK != resultCode) {
            LogUtil.e(TAG, "request fail");
            return;
        }

        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }

        switch (requestCode) {
            case RQ_START_SITE:
                // The site picker returns its site under this key. A null site keeps the previous
                // one and skips the new estimate.
                Site site1 = data.getParcelableExtra("this is site flag");
                if (site1 != null) {
                    startSite = site1;
                    tvStart.setText(startSite.name);
                    // Re-estimates with both current sites; endSite may still be null here.
                    mPresenter.queryPrice(startSite, endSite);
                }
                break;
            case RQ_END_SITE:
                Site site2 = data.getParcelableExtra("this is site flag");
                if (site2 != null) {
                    endSite = site2;
                    tvEnd.setText(endSite.name);
                    mPresenter.queryPrice(startSite, endSite);
                }
                break;
            case RQ_READ_CONTACTS:
                // If no phone can be read from the picked contact, a toast is shown and the field
                // keeps its text.
                PhoneHelper.UserPhone userPhone = PhoneHelper.handleResult(this, resultCode, data);
                if (userPhone == null) {
                    MToast.showToast(this, R.string.phone_fail);
                    return;
                }
                etPhone.setText(userPhone.phoneNo);
                break;
            case RQ_MEMO:
                String memo = data.getStringExtra("memo_text");
                tvMark.setText(memo);
                break;
            default:
                // Any request code not matched above is read as a payment result.
                handleUnionPayResult(data);
                break;
        }
    }

    private void handleUnionPayResult(Intent data) {
        if (data != null) {
            // Only fail, cancel and success are recognised, ignoring case; any other value does
            // nothing. success goes to toOrder, which also finishes this screen.
            String str = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(str)) {
                toOrder();
            }
        }
    }
}
