/*
 * Shows the order summary before payment, built from the RentData singleton: car, pickup and
 * return times and places, pickup and return methods, and pay type. initOnCreate runs initView to
 * fill the labels and then setShowFees, which builds the list of optional extras and creates the
 * FeeSwitchAdapter that the later handlers rely on. The total is the base fee plus whatever extras
 * the adapter reports as switched on. It is recomputed when an extra is toggled or the pay type
 * changes. The ensure button opens FeeDetailsActivity with the switched-on fees.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.adapter.FeeSwitchAdapter;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.utils.RentUtils;
import com.garvoza.client.rentcar.view.RentPayDialog;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends GeneralActivity implements FeeSwitchAdapter.OnFeeChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FeeSwitchAdapter adapter;
    @BindView(R.id.huan_type)
    TextView huanType;
    @BindView(R.id.qu_type)
    TextView quType;
    @BindView(R.id.zuche_start_time)
    TextView tvStartTime;
    @BindView(R.id.zuche_start_time2)
    TextView tvStartTime2;
    @BindView(R.id.zuche_end_time)
    TextView tvEndTime;
    @BindView(R.id.zuche_end_time2)
    TextView tvEndTime2;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.imv_car)
    ImageView imvCar;
    @BindView(R.id.car_name)
    TextView tvCarName;
    @BindView(R.id.car_type)
    TextView tvCarType;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.rv_switch)
    RecyclerView rvSwitch;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @OnClick(R.id.ensure)
    void toFeeDetails() {
        Intent intent = new Intent(this, FeeDetailsActivity.class);
        // Relies on adapter having been created in setShowFees during initOnCreate.
        intent.putExtra("fees", adapter.getOpenFee());
        startActivity(intent);
    }

    @OnClick(R.id.ll_type)
    void switchPayType() {
        RentPayDialog dialog = new RentPayDialog(this);
        dialog.setOnPayClickListener(new RentPayDialog.OnPayClickListener() {
            @Override
            public void onPayClick(int type) {
                handlePayType(type);
            }
        });
        dialog.show();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.rent_order_details));
        initView();
        setShowFees();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_confirm_order;
    }

    /**
     * Writes the chosen pay type into RentData: store payment stores 2 and online payment stores
     * 1. Any other type leaves payType and the label unchanged but still refreshes the total.
     */
    private void handlePayType(int type) {
        switch (type) {
            case RentPayDialog.OFFLINE_PAY:
                tvPayType.setText(R.string.rent_men_dian_pay);
                RentData.getInstance().payType = 2;
                break;
            case RentPayDialog.ONLINE_PAY:
                tvPayType.setText(R.string.rent_pay_online);
                RentData.getInstance().payType = 1;
                break;
        }
        // payType is stored before getBaseFee runs, since getBaseFee recomputes the base fee from
        // the current RentData.
        double money = getBaseFee() + adapter.getTotalMoney();
        tvTotalMoney.setText("¥" + CommonUtil.d2s(money, "0.00"));
    }

    private void initView() {
        // A way value of 0 selects the self-service label; any other value selects the
        // door-to-door label.
        if (RentData.getInstance().backCarWay == 0) {
            huanType.setText("自还");
        } else {
            huanType.setText("上门取车");
        }
        if (RentData.getInstance().takeCarWay == 0) {
            quType.setText("自取");
        } else {
            quType.setText("送车上门");
        }
        // Only payType 2 shows store payment; every other value, including an unset one, shows
        // online payment.
        if (RentData.getInstance().payType == 2) {
            tvPayType.setText(R.string.rent_men_dian_pay);
        } else {
            tvPayType.setText(R.string.rent_pay_online);
        }
        RentCar car = RentData.getInstance().car;
        if (car != null) {
            // The name is brand plus model with no separator. The spec line joins transmission,
            // displacement and seat count with "|".
            tvCarName.setText(car.brandName + car.name);
            tvCarType.setText(car.transmission + "|" + car.displacement + "|" + car.seat + "座");
            Glide.with(this)
                    .load(RentUtils.getRentFirstPhoto(car.photos))
                    .dontAnimate()
                    .into(imvCar);
        }
        long quTime = RentData.getInstance().bookTime;
        long huanTime = RentData.getInstance().backTime;
        tvStartTime.setText(CommonUtil.dateFormat(quTime, "MM-dd"));
        tvStartTime2.setText(RentUtils.getWeekDay(quTime) + " " + CommonUtil.dateFormat(quTime, "HH:mm"));
        tvEndTime.setText(CommonUtil.dateFormat(huanTime, "MM-dd"));
        tvEndTime2.setText(RentUtils.getWeekDay(huanTime) + " " + CommonUtil.dateFormat(huanTime, "HH:mm"));
        // Rental length in days comes from RentUtils.getRentPassDay over the two timestamps.
        tvPass.setText(RentUtils.getRentPassDay(quTime, huanTime) + getString(R.string.rent_day));
        if (RentData.getInstance().isBookStore()) {
            RentStore store = RentData.getInstance().getBookStore();
            if (store != null) {
                tvStartAddress.setText(store.shopName);
            }
        } else {
            Site site = RentData.getInstance().getBookSite();
            if (site != null) {
                tvStartAddress.setText(site.name);
            }
        }
        if (RentData.getInstance().isBackStore()) {
            RentStore store = RentData.getInstance().getBackStore();
            if (store != null) {
                tvEndAddress.setText(store.shopName);
            }
        } else {
            Site site = RentData.getInstance().getBackSite();
            if (site != null) {
                tvEndAddress.setText(site.name);
            }
        }

    }

    private void setShowFees() {
        List<RentFee> feeList = new ArrayList<>();
        RentConfig config = RentData.getInstance().config;
        int passDay = RentData.getInstance().getPassDay();
        if (config != null) {
            // A cost of 0 still adds a row; only a negative value hides the option.
            if (config.childSafetyCost >= 0) {
                feeList.add(new RentFee("儿童安全座椅(¥" + CommonUtil.d2s(config.childSafetyCost, "0.00") + ")", config.childSafetyCost, 1));
            }
            if (config.matchDriver >= 0) {
                // The label shows the driver cost for the whole stay, while the RentFee gets the
                // daily rate. For example, 100 per day over 3 days reads ¥300.00.
                feeList.add(new RentFee("配司机(¥" + CommonUtil.d2s(config.matchDriver * passDay, "0.00") + ")", config.matchDriver, 2));
            }
        }
        RentCar car = RentData.getInstance().car;
        if (car != null) {
            if (car.gpsfree >= 0) {
                feeList.add(new RentFee("GPS费(¥" + CommonUtil.d2s(car.gpsfree, "0.00") + ")", car.gpsfree, 3));
            }
            // The excess waiver needs at least one day. Its label shows the daily rate times the
            // days, capped by getCapFee: 50 × 4 = 200 with a cap of 150 shows ¥150.00, while the
            // RentFee carries the daily 50.
            if (car.deductible >=0 && passDay > 0) {
                double fee = car.deductible * passDay;
                double cap = RentData.getInstance().getCapFee();
                feeList.add(new RentFee("不计免赔服务(¥" + CommonUtil.d2s(Math.min(fee, cap), "0.00") + ")", car.deductible, 4));
            }
            if (car.refuelingFee >= 0) {
                feeList.add(new RentFee("你租车我加油(¥" + CommonUtil.d2s(car.refuelingFee, "0.00") + ")", car.refuelingFee, 5));
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSwitch.setLayoutManager(layoutManager);
        adapter = new FeeSwitchAdapter(feeList);
        adapter.setOnFeeChangeListener(this);
        rvSwitch.setAdapter(adapter);
        // Before any extra is switched on, the total is the base fee alone.
        tvTotalMoney.setText("¥" + CommonUtil.d2s(getBaseFee(), "0.00"));
    }

    /**
     * Calls setBaseFee on every read, so the figure follows the current RentData state rather than
     * a value cached at creation.
     */
    private double getBaseFee() {
        RentData.getInstance().setBaseFee();
        return RentData.getInstance().baseFee;
    }


    @Override
    public void onFeeChange() {
        double money = getBaseFee() + adapter.getTotalMoney();
        tvTotalMoney.setText("¥" + CommonUtil.d2s(money, "0.00"));
    }
}
