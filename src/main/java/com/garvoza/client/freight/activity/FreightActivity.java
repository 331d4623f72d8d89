/*
 * Collects a freight order (truck type, start and end points, intermediate way points, departure
 * time, remark, extra options and a coupon) and passes it as JSON to FreightVerifyActivity.
 * Address, remark, line and coupon screens are started for a result, and onActivityResult stores
 * what they return and calls getPrice when the route changed. getPrice clears mBudget and asks the
 * presenter for an estimate. The presenter answers through estimateBegin, estimateFail and
 * estimateSucceed, which switch priceState and store the budget. toNext only builds the request
 * once start, end and a budget exist and no way point still holds the placeholder address that
 * addOneWay sets.
 */
package com.garvoza.client.freight.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.activity.FeeDetailActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.adapter.WayAdapter;
import com.garvoza.client.freight.contract.FreightContract;
import com.garvoza.client.freight.entry.FreRequest;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.freight.model.FreightModelImpl;
import com.garvoza.client.freight.presenter.FreightPresenterImpl;
import com.garvoza.client.freight.view.FillMoneyDialog;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/freight/FreightActivity")
public class FreightActivity extends MVPActivity<FreightPresenterImpl, FreightModelImpl>
        implements WayAdapter.OnWayClickListener, CompoundButton.OnCheckedChangeListener, FreightContract.FreightView {

    private static final String TAG = "FreightActivity";

    /**
     * Request codes for the screens started for a result; onActivityResult switches on them, so
     * each must stay distinct.
     */
    private static final int RQ_START_SITE = 0x1;
    private static final int RQ_END_SITE = 0x2;
    private static final int RQ_WAY_SITE = 0x3;
    private static final int RQ_REMARK = 0x4;
    private static final int RQ_WAYS = 0x5;
    private static final int RQ_CHOICE_COUPON = 0x6;
    /**
     * Keys under which toNext passes the JSON request and the isFromLine flag to
     * FreightVerifyActivity.
     */
    public static final String FREIGHT_REQUEST = "freight_request";
    public static final String FROM_LINES = "from_lines";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_way)
    RecyclerView rvWay;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.start_place)
    TextView tvStart;
    @BindView(R.id.start_phone)
    TextView startPhone;
    @BindView(R.id.end_place)
    TextView tvEnd;
    @BindView(R.id.end_phone)
    TextView endPhone;
    @BindView(R.id.cb_move)
    CheckBox cbMove;
    @BindView(R.id.cb_receipt)
    CheckBox cbReceipt;
    @BindView(R.id.cb_money)
    CheckBox cbMoney;
    @BindView(R.id.estimate_price)
    TextView tvEstimate;
    @BindView(R.id.price_state)
    MultiStateView priceState;
    @BindView(R.id.coupon_txt)
    TextView couponText;
    @BindView(R.id.txt_out_time)
    TextView tvTime;

    /**
     * Holds only the intermediate way points; startWay and endWay are kept apart and are joined
     * with them only in toNext.
     */
    private WayAdapter wayAdapter;
    /**
     * Null until chosen; toNext refuses to go on while either is null.
     */
    private WayPoint startWay, endWay;
    /**
     * Departure time parts, from the intent or the time picker, and the remark text; all are
     * copied into FreRequest unchanged.
     */
    private String dayStr, hourStr, minStr, markStr;
    /**
     * Amount entered in FillMoneyDialog while the return-money box is checked.
     */
    private double returnMoney;
    /**
     * Latest successful estimate; getPrice sets it to null before each request, so an old price
     * can't be submitted after the route changes.
     */
    private Budget mBudget;
    private Coupon2 mCoupon;
    /**
     * Budget money minus the coupon-adjusted price, or 0 with no coupon; set in estimateSucceed.
     */
    private double deduction;
    /**
     * Set only by handleWays when a saved line is applied, and sent as FROM_LINES.
     */
    private boolean isFromLine;
    private FreightType currentType;

    /**
     * Position of the chosen coupon in the presenter's list, kept in step with
     * mPresenter.getCouponIndex().
     */
    private int couponIndex;

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_freight;
    }

    /**
     * Sets up the price view and the way list, then reads the launch intent. Without a hy_type
     * extra the activity finishes. Otherwise the type goes to the presenter, an optional start
     * site becomes startWay with the saved phone and user name, and the departure time parts are
     * shown.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        setToolbar(toolbar, getString(R.string.hy_order_info));
        priceState.setOnClickStateListener(new MultiStateView.OnClickStateListener() {
            @Override
            public void onClickState(int state, View view) {
                // retry the estimate from the failed state
                if (state == MultiStateView.STATE_ERROR) {
                    // Same placeholder check as in getPrice and toNext: a way point still holding
                    // the text from addOneWay would be sent as an address, so the retry stops with
                    // a toast.
                    for (WayPoint way : wayAdapter.getData()) {
                        if ("请输入途径地".equals(way.address)) {
                            MToast.showToast(FreightActivity.this, "请补全途径地信息或删除空的途径地");
                            return;
                        }
                    }
                    mPresenter.estimateThePrice(startWay, endWay, wayAdapter.getData());
                }
            }
        });
        // Kept hidden until the first getPrice call shows it.
        priceState.setVisibility(View.INVISIBLE);
        wayAdapter = new WayAdapter();
        wayAdapter.setOnWayClick(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWay.setLayoutManager(manager);
        rvWay.setAdapter(wayAdapter);

        // Finishing here skips the rest of setup, including the checkbox listener.
        currentType = getIntent().getParcelableExtra("hy_type");
        if (currentType == null) {
            finish();
        } else {
            mPresenter.setFreightType(currentType);
            Site startSite = getIntent().getParcelableExtra("start_site");
            if (startSite != null) {
                String phoneStr = App.getMyPreferences().getString("phone", null);
                String userName = App.getMyPreferences().getString("user_name", null);
                startWay = new WayPoint();
                startWay.phone = phoneStr;
                startWay.contacts = userName;
                startWay.lat = startSite.latitude;
                startWay.lng = startSite.longitude;
                // The shown address is the site name and its address joined by two spaces, as
                // WayPointAdapter splits it.
                startWay.address = startSite.name + "  " + startSite.address;
                startPhone.setVisibility(View.VISIBLE);
                tvStart.setText(startWay.address);
                startPhone.setText(startWay.phone);
            }
            dayStr = getIntent().getStringExtra("dayStr");
            hourStr = getIntent().getStringExtra("hourStr");
            minStr = getIntent().getStringExtra("minStr");
            // When showTime returns an empty string, the label keeps its layout text.
            String timeStr = TimePickerDialog.showTime(dayStr, hourStr, minStr);
            if (!TextUtils.isEmpty(timeStr)) {
                tvTime.setText(timeStr);
            }
            // Only cb_money gets this listener; the other boxes are read directly in toNext.
            cbMoney.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Does nothing when the presenter has no coupons. Otherwise it opens the picker with the
     * current index and the list as JSON, and the chosen index comes back under RQ_CHOICE_COUPON.
     */
    @OnClick(R.id.coupon_txt)
    void choiceCoupon() {
        List<Coupon2> couponList = mPresenter.getAllCoupon();
        if (couponList == null || couponList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ValidCouponActivity.class);
        intent.putExtra("coupon_index", couponIndex);
        intent.putExtra("coupon_list", GsonUtil.toJson(couponList));
        startActivityForResult(intent, RQ_CHOICE_COUPON);
    }

    @OnClick(R.id.view_time)
    void choiceTime() {
        // final so that the positive-button listener can read the chosen parts from this builder.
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
                // The picked parts replace the stored ones only on confirm; cancelling keeps the
                // previous time.
                dayStr = timeBuilder.getDayStr();
                hourStr = timeBuilder.getHourStr();
                minStr = timeBuilder.getMinStr();
                tvTime.setText(TimePickerDialog.showTime(dayStr, hourStr, minStr));
                dialog.dismiss();
            }
        });
        timeBuilder.create().show();
    }

    @OnClick(R.id.toolbar_tv_right)
    void toLine() {
        // The chosen line comes back as JSON under freight_lines and is applied by handleWays.
        startActivityForResult(new Intent(this, LinesActivity.class), RQ_WAYS);
    }

    @OnClick(R.id.rl_start)
    void toStart() {
        // The start screen asks for contact details and the end screen doesn't; each gets the
        // current WayPoint, which is null before one is chosen.
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", true);
        intent.putExtra("freight_data", startWay);
        startActivityForResult(intent, RQ_START_SITE);
    }

    @OnClick(R.id.rl_end)
    void toEnd() {
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", false);
        intent.putExtra("freight_data", endWay);
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R.id.add_jing_txt)
    void addOneWay() {
        // Adds a placeholder row while the adapter reports fewer than 10 items. The placeholder
        // address blocks pricing and submission until the row is filled in through onWayClick,
        // which is why no estimate is requested here.
        if (wayAdapter.getItemCount() < 10) {
            WayPoint way = new WayPoint();
            way.address = "请输入途径地";
            wayAdapter.addWay(way);
            scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            MToast.showToast(this, R.string.hy_way_limit);
        }
    }

    @OnClick(R.id.mark_layout)
    void toMark() {
        Intent intent = new Intent(this, FillRemarkActivity.class);
        intent.putExtra("freight remark", markStr);
        startActivityForResult(intent, RQ_REMARK);
    }

    @OnClick(R.id.price_container)
    void lookFee() {
        Intent intent = new Intent(this, FeeDetailActivity.class);
        intent.putExtra("budget", mBudget);
        startActivity(intent);
    }

    /**
     * Checks in order that start and end are set, that an estimate exists and that no way point is
     * a placeholder; each failure shows its own toast and sends nothing.
     */
    @OnClick(R.id.btn_next)
    void toNext() {
        if (startWay != null && endWay != null) {
            if (mBudget != null) {
                List<WayPoint> data = wayAdapter.getData();
                for (WayPoint way : data) {
                    if ("请输入途径地".equals(way.address)) {
                        MToast.showToast(this, "请补全途径地信息或删除空的途径地");
                        return;
                    }
                }
                // Builds the full route as start, way points, end. For example, two way points
                // give a list of four, with startWay at index 0 and endWay last. A new list is
                // used so the adapter's own list is left as it is.
                ArrayList<WayPoint> ways = new ArrayList<>();
                ways.addAll(data);
                ways.add(0, startWay);
                ways.add(endWay);
                FreRequest freRequest = new FreRequest();
                freRequest.truckTypeId = currentType.id;
                freRequest.truckTypeName = currentType.typeName;
                // startTime is fixed at -1; the chosen time goes out only as the three strings.
                freRequest.startTime = -1L;
                freRequest.dayStr = dayStr;
                freRequest.hourStr = hourStr;
                freRequest.minStr = minStr;
                freRequest.ways = ways;
                freRequest.memo = markStr;
                freRequest.isNeedMove = cbMove.isChecked();
                freRequest.isNeedReceipt = cbReceipt.isChecked();
                freRequest.isNeedReturnMoney = cbMoney.isChecked();
                freRequest.returnMount = returnMoney;
                freRequest.budget = mBudget;
                // 0 is sent as couponId when no coupon applies.
                freRequest.couponId = mCoupon == null ? 0 : mCoupon.couponId;
                freRequest.deduction = deduction;
                String freAllMsg = GsonUtil.toJson(freRequest);
                Intent intent = new Intent(this, FreightVerifyActivity.class);
                intent.putExtra(FREIGHT_REQUEST, freAllMsg);
                intent.putExtra(FROM_LINES, isFromLine);
                startActivity(intent);
            } else {
                MToast.showToast(this, R.string.hy_price_error);
            }
        } else {
            MToast.showToast(this, R.string.hy_end_hint);
        }
    }

    /**
     * Handles only RESULT_OK with non-null data and logs everything else. Address results update
     * the labels and re-price. The remark is stored without re-pricing. A coupon choice redraws
     * the last budget without a new request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                LogUtil.e(TAG, "request fail, intent data is null");
                return;
            }
            switch (requestCode) {
                case RQ_START_SITE:
                    startWay = data.getParcelableExtra("freight_data");
                    tvStart.setText(startWay.address);
                    startPhone.setVisibility(View.VISIBLE);
                    startPhone.setText(startWay.phone);
                    getPrice();
                    break;
                case RQ_END_SITE:
                    endWay = data.getParcelableExtra("freight_data");
                    tvEnd.setText(endWay.address);
                    endPhone.setVisibility(View.VISIBLE);
                    endPhone.setText(endWay.phone);
                    getPrice();
                    break;
                case RQ_WAY_SITE:
                    WayPoint wayPoint = data.getParcelableExtra("freight_data");
                    // -1 means the screen wasn't opened for an existing row, so the point is
                    // appended; otherwise it replaces the row at that index.
                    int position = data.getIntExtra("way_data_index", -1);
                    if (position == -1) {
                        wayAdapter.addWay(wayPoint);
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    } else {
                        wayAdapter.setWay(wayPoint, position);
                    }
                    getPrice();
                    break;
                case RQ_REMARK:
                    markStr = data.getStringExtra("freight remark");
                    break;
                case RQ_WAYS:
                    String wayStr = data.getStringExtra("freight_lines");
                    ArrayList<WayPoint> wayPoints = GsonUtil.parseToArrayList(wayStr, WayPoint.class);
                    handleWays(wayPoints);
                    break;
                case RQ_CHOICE_COUPON:
                    // The index goes into the presenter before the coupon, so estimateSucceed
                    // reads the same index back with getCouponIndex; with no budget yet nothing is
                    // redrawn.
                    int index = data.getIntExtra("coupon_index", 0);
                    Coupon2 coupon = mPresenter.getCoupon(index);
                    couponIndex = index;
                    mPresenter.setCouponIndex(couponIndex);
                    mPresenter.setCoupon(coupon);
                    if (mBudget != null) {
                        estimateSucceed(mBudget, coupon);
                    }
                    break;
            }
        } else {
            LogUtil.e(TAG, "request fail");
        }
    }

    /**
     * Opens the address screen for an existing row; the index comes back as way_data_index, so
     * onActivityResult replaces that row.
     */
    @Override
    public void onWayClick(WayPoint way, int index) {
        Intent intent = new Intent(this, FillMsgActivity.class);
        intent.putExtra("is_need_contact", false);
        intent.putExtra("freight_data", way);
        intent.putExtra("way_data_index", index);
        startActivityForResult(intent, RQ_WAY_SITE);
    }

    /**
     * Removing a way point changes the route, so the price is estimated again.
     */
    @Override
    public void onRemoveWay() {
        getPrice();
    }

    /**
     * Needs at least two points: the first becomes startWay and the last endWay, both removed from
     * the list, and the rest fill the adapter. For [A, B, C, D], start is A, end is D and the
     * adapter gets [B, C]. A null or shorter list is ignored.
     */
    private void handleWays(ArrayList<WayPoint> wayPoints) {
        if (wayPoints != null && wayPoints.size() >= 2) {
            isFromLine = true;
            startWay = wayPoints.remove(0);
            endWay = wayPoints.remove(wayPoints.size() - 1);
            wayAdapter.setWays(wayPoints);
            startPhone.setVisibility(View.VISIBLE);
            tvStart.setText(startWay.address);
            startPhone.setText(startWay.phone);
            endPhone.setVisibility(View.VISIBLE);
            tvEnd.setText(endWay.address);
            endPhone.setText(endWay.phone);
            getPrice();
        }
    }

    /**
     * Shows the price view, then stops with a toast if any way point is still the placeholder,
     * leaving mBudget as it was. Otherwise mBudget is cleared before the request, so toNext can't
     * proceed until estimateSucceed stores a new budget.
     */
    private void getPrice() {
        if (priceState.getVisibility() != View.VISIBLE) {
            priceState.setVisibility(View.VISIBLE);
        }
        for (WayPoint way : wayAdapter.getData()) {
            if ("请输入途径地".equals(way.address)) {
                MToast.showToast(this, "请补全途径地信息或删除空的途径地");
                return;
            }
        }
        mBudget = null;
        mPresenter.estimateThePrice(startWay, endWay, wayAdapter.getData());
    }

    /**
     * Checking the box opens FillMoneyDialog. An amount of 0 unchecks it, which calls this method
     * again with false and restores the default label. A non-zero amount is stored and shown; for
     * example, 50.0 puts ¥50.0 on the label's second line.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_money:
                if (isChecked) {
                    FillMoneyDialog dialog = new FillMoneyDialog(this);
                    dialog.setOnMoneyClickListener(new FillMoneyDialog.OnMoneyClickListener() {
                        @Override
                        public void onMoneyClick(double money) {
                            if (money == 0) {
                                cbMoney.setChecked(false);
                            } else {
                                FreightActivity.this.returnMoney = money;
                                cbMoney.setText("需要回款" + "\n" + "¥" + returnMoney);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    cbMoney.setText(getString(R.string.hy_need_receipt));
                }
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    /**
     * estimateBegin, estimateFail and estimateSucceed are the presenter's callbacks for one
     * estimate, moving priceState to loading, error or content.
     */
    @Override
    public void estimateBegin() {
        priceState.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void estimateFail() {
        priceState.setStatus(MultiStateView.STATE_ERROR);
    }

    /**
     * Also called from onActivityResult to apply a new coupon to the stored budget. The shown
     * price is EMUtil.getRealMoney of the budget money and coupon, formatted to two decimals.
     * deduction is the difference: a budget of 100 and an adjusted price of 85 give 15 before
     * CommonUtil.df. With no coupon, the label says whether any coupons exist and deduction is 0.
     */
    @Override
    public void estimateSucceed(Budget budget, Coupon2 coupon) {
        mCoupon = coupon;
        couponIndex = mPresenter.getCouponIndex();
        priceState.setStatus(MultiStateView.STATE_CONTENT);
        double money = EMUtil.getRealMoney(budget.money, mCoupon);
        tvEstimate.setText(CommonUtil.d2s(money, "0.00"));
        mBudget = budget;
        if (mCoupon == null) {
            List<Coupon2> allCoupon = mPresenter.getAllCoupon();
            if (allCoupon == null || allCoupon.isEmpty()) {
                couponText.setText(R.string.have_no_coupons);
            } else {
                couponText.setText("不使用优惠券");
            }
            deduction = 0;
        } else {
            deduction = CommonUtil.df(budget.money - money, 1);
            couponText.setText(getString(R.string.coupon_deduction) + deduction + getString(R.string.yuan));
        }
    }
}
