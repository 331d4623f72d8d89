/*
 * Order form for one route taken from a list of city lines passed in the launching intent,
 * offering three order types tagged pinche, baoche and jihuo through tabs. The current type, the
 * chosen CityLine, the start and end Site, the count and the coupon live in fields. Each change to
 * them either asks the presenter's estimateThePrice for a new price or redraws the price directly
 * through showCashCoupon, which the presenter also calls back with a Budget. Pickers for sites,
 * contacts, memo and coupons report back through onActivityResult, keyed by the RQ_ codes.
 * createOrder checks the fields in turn, builds a ZxOrderRequest and hands it to the presenter,
 * whose createSucceed callback opens the order screen and closes this one.
 */
package com.garvoza.client.zhuanxian.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.activity.FeeDetailActivity;
import com.garvoza.client.base.activity.MemoActivity;
import com.garvoza.client.base.activity.ValidCouponActivity;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.ZhuanXianContract;
import com.garvoza.client.zhuanxian.entry.CityLine;
import com.garvoza.client.zhuanxian.entry.ZxOrderRequest;
import com.garvoza.client.zhuanxian.model.ZXModelImpl;
import com.garvoza.client.zhuanxian.presenter.ZXPresenterImpl;
import com.garvoza.client.zhuanxian.view.LinePickerDialog;
import com.garvoza.client.zhuanxian.view.NumberDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/zhuanxian/ZhuanXianActivity")
public class ZhuanXianActivity extends MVPActivity<ZXPresenterImpl, ZXModelImpl>
        implements TabLayout.OnTabSelectedListener, ZhuanXianContract.ZXView, MultiStateView.OnClickStateListener {
    private static final String TAG = "ZhuanXianActivity";

    /**
     * Holds one of the tab tags pinche, baoche or jihuo; initOnCreate overwrites the default with
     * the intent's zxType extra, and afterwards only onTabSelected changes it.
     */
    private String currentType = "baoche";//当前切换类型，pinche ，baoche，jihuo
    /**
     * Raw picker values stored by choiceTime's positive button; createOrder turns them into a
     * timestamp only when the time label is neither empty nor the "now" text.
     */
    private String dayStr, hourStr, minStr;//上车时间
    /**
     * Count multiplied into the price and sent as peopleNumber; every tab change resets it to 1,
     * and on jihuo the count row is hidden, so it stays 1 there.
     */
    private int chooseNum = 1;//人数或车辆数
    /**
     * Index last returned by ValidCouponActivity, passed back to it on the next open; starts at 0.
     */
    private int couponIndex;//当前选中优惠券对应的索引

    /**
     * Upper bound for the count dialog on the baoche tab, read from preferences in initOnCreate.
     */
    private int baoCheLimit;//包车最大数量
    /**
     * Upper bound for the count dialog on the other tabs; initOnCreate sets it to 7.
     */
    private int limitAmounts;//拼车最大数量

    /**
     * Request codes that onActivityResult switches on; each must stay distinct for results to
     * reach the right branch.
     */
    private static final int RQ_END_SITE = 1;
    private static final int RQ_START_SITE = 2;
    private static final int RQ_READ_CONTACTS = 3;
    private static final int RQ_READ_JI_HUO = 4;
    private static final int RQ_MEMO = 5;
    private static final int RQ_CHOICE_COUPON = 6;

    @BindView(R.id.tabs_type)
    TabLayout mTabLayout;

    @BindView(R.id.start_place)
    TextView tvStartPlace;//始发地点
    @BindView(R.id.end_place)
    TextView tvEndPlace;//目的地地点

    @BindView(R.id.user_phone)
    TextView tvUserPhone;//用户手机号
    @BindView(R.id.user_name)
    TextView tvUserName;//用户姓名
    @BindView(R.id.ll_car_number)
    View viewCarNumber;//包车/拼车数量
    @BindView(R.id.num_imv)
    ImageView imvNum;//数量图标
    @BindView(R.id.use_number_type)
    TextView tvNumType;//包车/拼车
    @BindView(R.id.rl_ji)
    View viewJi;

    @BindView(R.id.start_city)
    TextView tvStartCity;
    @BindView(R.id.start_addr)
    TextView tvStartAddr;
    @BindView(R.id.end_city)
    TextView tvEndCity;
    @BindView(R.id.end_addr)
    TextView tvEndAddr;
    @BindView(R.id.iv_change)
    View viewChange;

    @BindView(R.id.total_number)
    TextView tvTotalNumber;
    @BindView(R.id.coupon_money)
    TextView tvCoupon;
    @BindView(R.id.time_tv)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.user_to_name)
    TextView tvToName;
    @BindView(R.id.user_to_phone)
    TextView tvToPhone;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.ensure)
    Button btnEnsure;
    @BindView(R.id.price_state)
    MultiStateView priceState;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Area id for the current type on the current line, refreshed by setTypeView and passed to
     * every price estimate.
     */
    private long mAreaId;
    /**
     * Null until a site is picked. Estimates are asked for even with null sites, but createOrder
     * refuses them. resetLine clears both and the change button swaps them.
     */
    private Site startSite, endSite;
    private Coupon2 mCoupon2;
    /**
     * Pre-coupon total (unit price times count) last computed by showCashCoupon and sent as
     * budgetPay.
     */
    private double budgetMoney;
    private CityLine mCl;
    /**
     * Last estimate handed to showCashCoupon; null makes it fall back to the line's fixed price
     * for the current type.
     */
    private Budget mBudget;
    private ArrayList<CityLine> cityLines;

    /**
     * clickPosition (default 0) indexes the passed list to pick the starting line. A missing or
     * empty list shows an error and finishes before any view or presenter call is made.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.zx_special));

        currentType = getIntent().getStringExtra("zxType");
        int clickPosition = getIntent().getIntExtra("clickPosition", 0);
        cityLines = getIntent().getParcelableArrayListExtra("cityLines");

        if (cityLines != null && !cityLines.isEmpty()) {
            mCl = cityLines.get(clickPosition);
            tvStartCity.setText(mCl.startCity);
            tvEndCity.setText(mCl.endCity);
            tvStartAddr.setText(mCl.startAddress);
            tvEndAddr.setText(mCl.endAddress);

            limitAmounts = 7;
            SharedPreferences preferences = App.getMyPreferences();
            // The value stored under limitAmounts bounds the number of baoche cars; zero or
            // negative falls back to 2, e.g. a stored -1 gives a limit of 2.
            baoCheLimit = preferences.getInt("limitAmounts", 2);
            if (baoCheLimit <= 0) {
                baoCheLimit = 2;
            }

            // initViews must run after mCl is set, because setTypeView reads the line's area ids.
            initViews();
            mPresenter.queryCoupons();
        } else {
            MToast.showToast(this, R.string.data_error);
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zx_activity_zhuan_xian;
    }

    private void initViews() {
        SharedPreferences preferences = App.getMyPreferences();
        // Prefilled from preferences; a result under RQ_READ_CONTACTS can replace both.
        String phone = preferences.getString("phone", null);
        String userName = preferences.getString("user_name", null);

        tvUserPhone.setText(phone);
        tvUserName.setText(userName);

        TabLayout.Tab tabPinChe = mTabLayout.newTab().setText(R.string.zx_pinche)
                .setTag("pinche");
        TabLayout.Tab tabBaoChe = mTabLayout.newTab().setText(R.string.zx_baoche)
                .setTag("baoche");
        TabLayout.Tab tabJiHuo = mTabLayout.newTab().setText(R.string.zx_jihuo)
                .setTag("jihuo");

        TabLayout.Tab selectTab = null;
        // setTypeView runs before any tab exists so the fields and mAreaId match the intent's
        // type; a type other than pinche or jihuo, including a missing one, selects the baoche
        // tab.
        setTypeView();
        if (TextUtils.equals(currentType, "pinche")) {
            selectTab = tabPinChe;
        } else if (TextUtils.equals(currentType, "jihuo")) {
            selectTab = tabJiHuo;
        } else {
            selectTab = tabBaoChe;
        }
        mTabLayout.addTab(tabPinChe);
        mTabLayout.addTab(tabBaoChe);
        mTabLayout.addTab(tabJiHuo);
        selectTab.select();
        // The listener is registered only after the start tab is selected, so adding tabs and
        // selecting the start tab never call onTabSelected, which would reset the count and ask
        // for an estimate with no sites.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(this);

        priceState.setOnClickStateListener(this);
    }

    @OnClick(R.id.coupon_money)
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

    /**
     * Shows the count row with a person icon for pinche, a car icon for baoche, or the receiver
     * row for jihuo. Only empty site fields get cleared and given the type's hints, so a chosen
     * site keeps its name across tab changes. mAreaId switches to the line's id for that type.
     */
    private void setTypeView() {
        if (TextUtils.equals(currentType, "pinche")) {
            viewCarNumber.setVisibility(View.VISIBLE);
            imvNum.setImageResource(R.mipmap.zx_person_number);
            viewJi.setVisibility(View.GONE);
            tvNumType.setText(R.string.zx_ren);

            if (startSite == null) {
                tvStartPlace.setText(null);
                tvStartPlace.setHint(R.string.where_form);
            }
            if (endSite == null) {
                tvEndPlace.setText(null);
                tvEndPlace.setHint(R.string.where_you_go);
            }
            mAreaId = mCl.pincheAreaId;
        } else if (TextUtils.equals(currentType, "jihuo")) {
            viewCarNumber.setVisibility(View.GONE);
            viewJi.setVisibility(View.VISIBLE);

            if (startSite == null) {
                tvStartPlace.setText(null);
                tvStartPlace.setHint(R.string.zx_cong_na_ji);
            }
            if (endSite == null) {
                tvEndPlace.setText(null);
                tvEndPlace.setHint(R.string.zx_ji_dao_na);
            }

            mAreaId = mCl.jihuoAreaId;
        } else {
            viewCarNumber.setVisibility(View.VISIBLE);
            imvNum.setImageResource(R.mipmap.zx_car);
            viewJi.setVisibility(View.GONE);
            tvNumType.setText(R.string.zx_liang);

            if (startSite == null) {
                tvStartPlace.setText(null);
                tvStartPlace.setHint(R.string.where_form);
            }
            if (endSite == null) {
                tvEndPlace.setText(null);
                tvEndPlace.setHint(R.string.where_you_go);
            }

            mAreaId = mCl.baocheAreaId;
        }
    }

    @OnClick(R.id.imv_phone)
    void toContacts() {
        Intent intent = new Intent(this, ContactsActivity.class);
        startActivityForResult(intent, RQ_READ_CONTACTS);
    }

    @OnClick(R.id.rl_ji)
    void jiHuo() {
        Intent intent = new Intent(this, ContactsActivity.class);
        startActivityForResult(intent, RQ_READ_JI_HUO);
    }

    @OnClick(R.id.start_place)
    void chooseStart() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        intent.putExtra("location_city_name", tvStartCity.getText().toString());
        startActivityForResult(intent, RQ_START_SITE);
    }

    @OnClick(R.id.end_place)
    void chooseEnd() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        intent.putExtra("location_city_name", tvEndCity.getText().toString());
        startActivityForResult(intent, RQ_END_SITE);
    }

    @OnClick(R.id.start_city)
    void chooseStartCity() {
        new LinePickerDialog(this, cityLines).init(tvStartCity.getText().toString(),
                tvStartAddr.getText().toString(), false)
                .setOnCheckListener(new LinePickerDialog.OnChoiceCityListener() {
                    @Override
                    public void OnChoiceCity(String city, String subAddress) {
                        String currentCity = tvStartCity.getText().toString();
                        String currentAddress = tvStartAddr.getText().toString();
                        if (!TextUtils.equals(city, currentCity)
                                || !TextUtils.equals(subAddress, currentAddress)) {
                            CityLine line = mPresenter.findDefaultLine(cityLines, city, subAddress);
                            resetLine(line);
                        }
                    }
                }).show();
    }

    @OnClick(R.id.end_city)
    void chooseEndCity() {
        new LinePickerDialog(this, cityLines).init(tvStartCity.getText().toString(),
                tvStartAddr.getText().toString(), true)
                .setOnCheckListener(new LinePickerDialog.OnChoiceCityListener() {
                    @Override
                    public void OnChoiceCity(String city, String subAddress) {
                        String endCity = tvEndCity.getText().toString();
                        String endAddress = tvEndAddr.getText().toString();
                        if (!TextUtils.equals(city, endCity)
                                || !TextUtils.equals(subAddress, endAddress)) {
                            String startCity = tvStartCity.getText().toString();
                            String startAddress = tvStartAddr.getText().toString();
                            CityLine line = mPresenter.findLine(cityLines, startCity,
                                    startAddress, city, subAddress);
                            resetLine(line);
                        }
                    }
                }).show();
    }

    /**
     * A null line leaves everything unchanged. Otherwise the sites and the estimate are dropped
     * because they belong to the old line. setTypeView restores the hints and the area id, and
     * showCashCoupon with a null budget shows the new line's fixed price times the count.
     */
    private void resetLine(CityLine line) {
        if (line != null) {
            mCl = line;
            tvStartCity.setText(line.startCity);
            tvStartAddr.setText(line.startAddress);
            tvEndCity.setText(line.endCity);
            tvEndAddr.setText(line.endAddress);
            startSite = null;
            endSite = null;
            mBudget = null;
            setTypeView();

            showCashCoupon(mBudget, mCoupon2);
        }
    }

    @OnClick(R.id.iv_change)
    void startEndChange() {
        changeStartEnd();
    }

    @OnClick(R.id.rl_remark)
    void toMemo() {
        Intent intent = new Intent(this, MemoActivity.class);
        intent.putExtra("memo_text", tvRemark.getText().toString());
        startActivityForResult(intent, RQ_MEMO);
    }

    @OnClick(R.id.ll_car_number)
    void chooseNum() {
        int maxValue;
        String unit;
        if (TextUtils.equals(currentType, "baoche")) {
            maxValue = baoCheLimit;
            unit = getString(R.string.zx_liang);
        } else {
            maxValue = limitAmounts;
            unit = getString(R.string.zx_ren);
        }

        NumberDialog dialog = new NumberDialog(this, maxValue, unit);
        dialog.setOnNumClickListener(new NumberDialog.OnNumClickListener() {
            @Override
            public void onNumClick(int num) {
                chooseNum = num;
                tvTotalNumber.setText(String.valueOf(chooseNum));
                showCashCoupon(mBudget, mCoupon2);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.img_wen)
    void toFeeDetail() {
        if (mBudget == null) {
            MToast.showToast(this, R.string.zx_no_site);
        } else {
            // The copy keeps the multiplication below from changing mBudget, which showCashCoupon
            // treats as a unit price.
            Budget budget = new Budget();
            budget.startPrice = mBudget.startPrice;
            budget.travelTime = mBudget.travelTime;
            budget.money = mBudget.money;
            budget.success = mBudget.success;
            budget.mileagePrice = mBudget.mileagePrice;
            budget.travelTimePrice = mBudget.travelTimePrice;
            budget.pay_detail = mBudget.pay_detail;
            budget.mileage = mBudget.mileage;

            String title = null;
            String numStr = null;
            // For pinche and baoche the copy shows the total, e.g. money 30 with 3 people gives
            // 90. For jihuo the money stays unmultiplied and the title and count stay null.
            if (TextUtils.equals(currentType, "pinche")) {
                budget.money *= chooseNum;
                title = getString(R.string.zx_person_num);
                numStr = chooseNum + getString(R.string.zx_ren);
            } else if (TextUtils.equals(currentType, "baoche")) {
                budget.money *= chooseNum;
                title = getString(R.string.zx_car);
                numStr = chooseNum + getString(R.string.zx_liang);
            }

            Intent intent = new Intent(this, FeeDetailActivity.class);
            intent.putExtra("budget", budget);
            intent.putExtra("budget_title", title);
            intent.putExtra("budget_num", numStr);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ensure)
    void createOrder() {
        SharedPreferences myPreferences = App.getMyPreferences();
        boolean isBlack = myPreferences.getBoolean("memberInBlackList", false);
        if (isBlack) {
            MToast.showToast(this, R.string.back_list);
            return;
        }

        if (startSite == null) {
            MToast.showToast(this, R.string.zx_input_start);
            return;
        }
        if (endSite == null) {
            MToast.showToast(this, R.string.zx_input_end);
            return;
        }

        // orderType sent with the request: 0 for pinche, 1 for baoche, 2 for jihuo; the receiver
        // fields stay null for the two types other than jihuo.
        int orderType = 0;
        String takeDeliveryName = null, takeDeliveryPhone = null;
        if (TextUtils.equals("baoche", currentType)) {
            orderType = 1;
        } else if (TextUtils.equals("jihuo", currentType)) {
            orderType = 2;
            takeDeliveryName = tvToName.getText().toString();
            takeDeliveryPhone = tvToPhone.getText().toString();
            if (TextUtils.isEmpty(takeDeliveryName) || TextUtils.isEmpty(takeDeliveryPhone)) {
                Toast.makeText(this, getString(R.string.zx_ji_gei_shui2), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (TextUtils.equals("pinche", currentType)) {
            orderType = 0;
        }

        long lineId = mCl.lineId;
        String lineName = mCl.name;

        // A negative id or a missing name is only logged; the user sees no message.
        if (mCl.lineId < 0 || mCl.name == null) {
            LogUtil.e(TAG, "lineId,lineId.name非法");
            return;
        }

        long serverTime;
        String timeStr = tvTime.getText().toString();
        // An empty label or the "now" text in either script means an immediate order stamped with
        // the device clock. A picked time that has already passed by submission is rejected.
        if (TextUtils.equals("現在", timeStr) || TextUtils.equals("现在", timeStr) ||
                TextUtils.isEmpty(timeStr)) {
            serverTime = System.currentTimeMillis();
        } else {
            serverTime = TimePickerDialog.getTime(dayStr, hourStr, minStr);
            if (serverTime < System.currentTimeMillis()) {
                MToast.showToast(this, R.string.server_time_error);
                return;
            }
        }

        String showPhone = tvUserPhone.getText().toString();
        String showName = tvUserName.getText().toString();

        ZxOrderRequest rq = new ZxOrderRequest();
        rq.orderType = orderType;
        rq.lineId = lineId;
        rq.lineName = lineName;
        rq.startAddress = startSite.name;
        rq.startLat = startSite.latitude;
        rq.startLng = startSite.longitude;
        rq.endAddress = endSite.name;
        rq.endLat = endSite.latitude;
        rq.endLng = endSite.longitude;
        rq.showName = showName;
        rq.showPhone = showPhone;
        rq.startTime = serverTime;
        // budgetPay carries the pre-coupon total; the coupon goes separately as couponId, null
        // when none is chosen.
        rq.budgetPay = budgetMoney;
        if (mCoupon2 == null) {
            rq.couponId = null;
        } else {
            rq.couponId = mCoupon2.couponId;
        }
        rq.peopleNumber = chooseNum;
        rq.memo = tvRemark.getText().toString();
        rq.takeDeliveryName = takeDeliveryName;
        rq.takeDeliveryPhone = takeDeliveryPhone;

        mPresenter.createOrder(rq);
    }

    @OnClick(R.id.rl_time)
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
     * Swaps the two sites and the texts of the city and address labels, leaving mCl and mAreaId as
     * they were. An empty side gets the hint for the current type; a set side shows its site name.
     */
    private void changeStartEnd() {
        Site tempSite = startSite;
        startSite = endSite;
        endSite = tempSite;

        String tempStr = tvStartCity.getText().toString();
        String tempStr2 = tvEndCity.getText().toString();
        tvStartCity.setText(tempStr2);
        tvEndCity.setText(tempStr);
        tempStr = tvStartAddr.getText().toString();
        tvStartAddr.setText(tvEndAddr.getText().toString());
        tvEndAddr.setText(tempStr);

        if (startSite == null) {
            tvStartPlace.setText(null);
            if (TextUtils.equals(currentType, "jihuo")) {
                tvStartPlace.setHint(R.string.zx_cong_na_ji);
            } else {
                tvStartPlace.setHint(R.string.where_form);
            }
        } else {
            tvStartPlace.setText(startSite.name);
        }
        if (endSite == null) {
            tvEndPlace.setText(null);
            if (TextUtils.equals(currentType, "jihuo")) {
                tvEndPlace.setHint(R.string.zx_ji_dao_na);
            } else {
                tvEndPlace.setHint(R.string.where_you_go);
            }
        } else {
            tvEndPlace.setText(endSite.name);
        }

        // The old estimate no longer fits, so the line's fixed price shows until the presenter
        // reports a new one.
        mBudget = null;
        showCashCoupon(mBudget, mCoupon2);
        mPresenter.estimateThePrice(mAreaId, startSite, endSite);

        // Half turn around the icon's centre over 400 ms; fillAfter keeps it turned afterwards,
        // and each new swap starts again from 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(400);
        rotateAnimation.setFillAfter(true);
        viewChange.startAnimation(rotateAnimation);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        if (TextUtils.isEmpty(tag)) {
            LogUtil.e(TAG, "tag is empty");
        } else {
            currentType = tag;
            chooseNum = 1;
            tvTotalNumber.setText(String.valueOf(chooseNum));
            setTypeView();

            mPresenter.estimateThePrice(mAreaId, startSite, endSite);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are logged and ignored, so every selection
        // keeps its old value.
        if (resultCode != RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }

        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }
        switch (requestCode) {
            case RQ_END_SITE:
                // A new start or end site starts an estimate with whatever the other side holds,
                // which may still be null.
                Site site01 = data.getParcelableExtra("this is site flag");
                if (site01 != null) {
                    endSite = site01;
                    tvEndPlace.setText(endSite.name);

                    mPresenter.estimateThePrice(mAreaId, startSite, endSite);
                }
                break;
            case RQ_START_SITE:
                Site site02 = data.getParcelableExtra("this is site flag");
                if (site02 != null) {
                    startSite = site02;
                    tvStartPlace.setText(startSite.name);

                    mPresenter.estimateThePrice(mAreaId, startSite, endSite);
                }
                break;
            case RQ_READ_CONTACTS:
                // Both name and phone must be non-empty; otherwise the fields keep their old
                // values.
                String name01 = data.getStringExtra("contacts_name");
                String phone01 = data.getStringExtra("contacts_phone");
                if (!TextUtils.isEmpty(name01) && !TextUtils.isEmpty(phone01)) {
                    tvUserPhone.setText(phone01);
                    tvUserName.setText(name01);
                }
                break;
            case RQ_READ_JI_HUO:
                String name02 = data.getStringExtra("contacts_name");
                String phone02 = data.getStringExtra("contacts_phone");
                if (!TextUtils.isEmpty(name02) && !TextUtils.isEmpty(phone02)) {
                    tvToPhone.setText(phone02);
                    tvToName.setText(name02);
                }
                break;
            case RQ_MEMO:
                // The memo is shown as returned, so an empty or null text clears it.
                String memoStr = data.getStringExtra("memo_text");
                tvRemark.setText(memoStr);
                break;
            case RQ_CHOICE_COUPON:
                // -1 (no coupon) gives a null coupon, which clears the choice.
                int index = data.getIntExtra("coupon_index", 0);
                // A missing extra reads as index 0. The coupon is stored both here and in the
                // presenter, and the price is redrawn against the current budget.
                Coupon2 coupon = mPresenter.getCoupon(index);
                couponIndex = index;
                mCoupon2 = coupon;
                mPresenter.setCoupon(coupon);
                showCashCoupon(mBudget, mCoupon2);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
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
    public void setLoadState(int status) {
        // 1 shows loading, 2 the error view, 3 the price; the ensure button is enabled only in
        // state 3, and any other value changes nothing.
        if (status == 1) {
            priceState.setStatus(MultiStateView.STATE_LOADING);
            btnEnsure.setEnabled(false);
        } else if (status == 2) {
            priceState.setStatus(MultiStateView.STATE_ERROR);
            btnEnsure.setEnabled(false);
        } else if (status == 3) {
            priceState.setStatus(MultiStateView.STATE_CONTENT);
            btnEnsure.setEnabled(true);
        }
    }

    @Override
    public void showCashCoupon(Budget budget, Coupon2 coupon2) {
        mBudget = budget;
        mCoupon2 = coupon2;

        double subMoney = 0;
        double typeMoney = 0;
        if (budget != null) {
            typeMoney = budget.money;
        } else {
            switch (currentType) {
                case "pinche":
                    typeMoney = mCl.pincheMoney;
                    break;
                case "jihuo":
                    typeMoney = mCl.jihuoMoney;
                    break;
                case "baoche":
                    typeMoney = mCl.baocheMoney;
                    break;
            }
        }

        if (coupon2 != null) {
            subMoney = EMUtil.subMoney(coupon2.couponType, coupon2.couponDiscount,
                    coupon2.couponMoney, typeMoney);
            tvCoupon.setText("优惠券已抵扣" + CommonUtil.d2s(subMoney, "0.0") + "元");
        } else {
            tvCoupon.setText("暂无优惠券");
        }

        budgetMoney = typeMoney * chooseNum;
        totalMoney.setText(CommonUtil.d2s(budgetMoney - subMoney, "0.00"));
    }

    @Override
    public void createSucceed() {
        ARouter.getInstance().build("/base/OrderActivity")
                .withString("this_is_service_flag", "service_zhuanxian")
                .navigation();
        finish();
    }

    @Override
    public void onClickState(int state, View view) {
        if (state == MultiStateView.STATE_ERROR) {
            mPresenter.estimateThePrice(mAreaId, startSite, endSite);
        }
    }
}
