/*
 * Shows one rental order passed in as JSON, choosing a status line and action panel from the
 * order's status and payment flag, then filling in trip, vehicle and fee details. initOnCreate
 * parses the order, asks the presenter for the shop phone, then calls showOrder, which runs one
 * status setter followed by setOrderInfo and setFees. The parsed order in mRentOrder is read by
 * the click handlers for payment, rating, navigation and cancelling. Cancel and call actions first
 * show a confirmation dialog; a confirmed cancel goes to the presenter, and cancelSucceed closes
 * the screen.
 */
package com.garvoza.client.rentcar.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.SelectDaohangDialog;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.lib.widget.dialog.MsgDialog;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.adapter.FeeDetailsAdapter;
import com.garvoza.client.rentcar.contract.RentOrderDetailsContract;
import com.garvoza.client.rentcar.entry.RentFee;
import com.garvoza.client.rentcar.entry.RentOrder;
import com.garvoza.client.rentcar.model.RentOrderDetailsModel;
import com.garvoza.client.rentcar.presenter.RentOrderDetailsPresenter;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车订单详情
 */

public class RentOrderDetailsActivity extends MVPActivity<RentOrderDetailsPresenter,RentOrderDetailsModel> implements RentOrderDetailsContract.OrderDetailsView {

    private static final String TAG = "RentOrderDetailsActivity";

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    //订单状态
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    //提取码和预授权
    @BindView(R2.id.papers)
    View layoutPapers;
    //评价信息
    @BindView(R2.id.rate)
    View layoutRate;
    //状态结束信息
    @BindView(R2.id.review)
    View layoutReview;
    //车辆信息
    @BindView(R2.id.car_name)
    TextView tvCarName;
    @BindView(R2.id.car_type)
    TextView tvType;
    @BindView(R2.id.imv_car)
    ImageView imvCar;
    //支付
    @BindView(R2.id.rl_pay)
    View rlPay;
    //取消订单按钮
    @BindView(R2.id.tv_cancel_order2)
    View ensureCancel;
    //已支付
    @BindView(R2.id.rl_take)
    View rkTake;
    @BindView(R2.id.rl_back)
    View rvBack;
    //订单号
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.zuche_start_time)
    TextView tvStartTime;
    @BindView(R2.id.zuche_start_time2)
    TextView tvStartTime2;
    @BindView(R2.id.zuche_end_time)
    TextView tvEndTime;
    @BindView(R2.id.zuche_end_time2)
    TextView tvEndTime2;
    @BindView(R2.id.tv_pass)
    TextView tvPass;
    @BindView(R2.id.tv_start)
    TextView tvStartAddress;
    @BindView(R2.id.tv_end)
    TextView tvEndAddress;
    //押金大小
    @BindView(R2.id.tv_pre_text)
    TextView tvPreText;
    @BindView(R2.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R2.id.tv_money_pre)
    TextView tvMoneyPre;

    //费用详情
    @BindView(R2.id.tv_rent_money)
    TextView tvRentMoney;
    @BindView(R2.id.tv_basicPremium)
    TextView tvBasicPremium;
    @BindView(R2.id.tv_basicPremium2)
    TextView tvBasicPremium2;
    @BindView(R2.id.tv_counterFee2)
    TextView tvCounterFee2;
    @BindView(R2.id.tv_take_car)
    TextView tvTakeCar;
    @BindView(R2.id.tv_back_fee)
    TextView tvBackFee;
    @BindView(R2.id.tv_site_shop)
    TextView tvSiteShop;
    @BindView(R2.id.rv_fee1)
    RecyclerView rvFee1;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    //状态结束信息
    @BindView(R2.id.tv_regulation2)
    TextView tvRegulation2;
    @BindView(R2.id.tv_damage2)
    TextView tvDamage2;
    @BindView(R2.id.tv_illegalDeposit2)
    TextView tvIllegalDeposit2;
    @BindView(R2.id.tv_pregrant2)
    TextView tvPregrant2;
    @BindView(R2.id.tv_foregift2)
    TextView tvForegift2;
    //评价信息
    @BindView(R2.id.tv_rate_text)
    TextView tvRateText;
    @BindView(R2.id.rating)
    RatingBar ratingBar;
    @BindView(R2.id.rate_memo_layout)
    View rateMemoLayout;
    @BindView(R2.id.tv_regulation)
    TextView tvRegulation;
    @BindView(R2.id.tv_damage)
    TextView tvDamage;
    @BindView(R2.id.tv_illegalDeposit)
    TextView tvIllegalDeposit;
    @BindView(R2.id.tv_pregrant)
    TextView tvPregrant;
    @BindView(R2.id.tv_foregift)
    TextView tvForegift;

    @BindView(R2.id.root_view)
    View rootView;

    /**
     * Set once in initOnCreate from the "rent_order" extra; the handlers below read its id and its
     * vehicle's shop coordinates.
     */
    RentOrder mRentOrder;//订单信息

    /**
     * One of three cancel buttons (with payCancel and takeCarCancel) that all lead to the same
     * confirmation dialog in cancelRentOrder.
     */
    @OnClick(R2.id.tv_cancel_order2)
    void cancelOrder2(){
        cancelRentOrder();
    }

    /**
     * Both this and relet only offer to call the shop; shopPhone is filled by the presenter after
     * queryPhone, and callService does nothing while it is still empty or null.
     */
    @OnClick(R2.id.tv_back)
    void preBack() {
        if (mPresenter != null) {
            callService(mPresenter.shopPhone);
        }
    }

    @OnClick(R2.id.tv_relet)
    void relet() {
        if (mPresenter != null) {
            callService(mPresenter.shopPhone);
        }
    }

    /**
     * Only the order id is passed on, under "rent_order_id"; nothing happens if the order was
     * never parsed.
     */
    @OnClick(R2.id.tv_pay)
    void toPay() {
        if (mRentOrder != null) {
            Intent intent = new Intent(this, PayRentActivity.class);
            intent.putExtra("rent_order_id", mRentOrder.id);
            startActivity(intent);
        }
    }

    @OnClick(R2.id.tv_pay_cancel)
    void payCancel(){
        cancelRentOrder();
    }

    @OnClick(R2.id.tv_to_rate)
    void toRate() {
        if (mRentOrder != null) {
            Intent intent = new Intent(this, RentOrderEstimateActivity.class);
            intent.putExtra("rent_order_id", mRentOrder.id);
            startActivity(intent);
        }
    }

    /**
     * Own position comes from preferences stored as floats, defaulting to 0 when never saved; the
     * destination is the vehicle's shop, or 0,0 when the order has no vehicle.
     */
    @OnClick(R2.id.tv_navigation)
    void toNavigation() {
        SharedPreferences preferences = App.getMyPreferences();
        double lat = preferences.getFloat("lat",0);
        double lng = preferences.getFloat("lng",0);
        SelectDaohangDialog daohangDialog = new SelectDaohangDialog();
        daohangDialog.setContext(this);
        Bundle bundle = new Bundle();
        bundle.putDouble("myLat",lat);
        bundle.putDouble("myLng",lng);
        //终点地址
        double endLat = 0,endLng = 0;
        if (mRentOrder.ve != null) {
            endLat = mRentOrder.ve.shopLat;
            endLng = mRentOrder.ve.shopLng;
        }
        bundle.putDouble("endLat",endLat);
        bundle.putDouble("endLng",endLng);
        daohangDialog.setArguments(bundle);
        // Uses the framework fragment manager, so the dialog is shown as a framework fragment.
        daohangDialog.show(getFragmentManager(),"app");
    }

    @OnClick(R2.id.tv_cancel_order)
    void takeCarCancel() {
        cancelRentOrder();
    }

    /**
     * Only the Yes button acts, sending the order id to the presenter; the No listener is empty.
     */
    private void cancelRentOrder() {
        new MsgDialog.Builder(this)
                .setTitle(R.string.tips1)
                .setMessage(R.string.rent_ensure_cancel2)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.cancelRentOrder(mRentOrder.id);
                    }
                })
                .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .create().show();
    }

    /**
     * Checks the phone first, so an empty or null number shows no dialog at all; the dialog offers
     * only a Yes button, which leads to the permission check.
     */
    private void callService(final String phone) {
        if (!TextUtils.isEmpty(phone)) {
            new MsgDialog.Builder(this)
                    .setTitle(R.string.tips1)
                    .setMessage(R.string.rent_call_phone)
                    .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            callPhone(phone);
                        }
                    }).create().show();

        }
    }

    /**
     * Requests CALL_PHONE with request code 1; the dialer is reached only from onGranted, while
     * denial and rationale show messages anchored on rootView.
     */
    private void callPhone(final String phone){
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                SysUtil.callPhone(RentOrderDetailsActivity.this, phone);
            }
            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(RentOrderDetailsActivity.this,rootView,R.string.tips2);
            }
            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(RentOrderDetailsActivity.this,rootView,R.string.tips,permissions,requestCode);
            }
        }, 1, Manifest.permission.CALL_PHONE);
    }

    /**
     * A missing or unparsable extra leaves mRentOrder null, so the screen toasts and finishes
     * before any handler can use it.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.rent_order_details));
        String orderJson = getIntent().getStringExtra("rent_order");
        mRentOrder = GsonUtil.parseJson(orderJson, RentOrder.class);
        if (mRentOrder == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            // The phone query starts before rendering, so the number can arrive while the user
            // reads the order.
            mPresenter.queryPhone(mRentOrder.shopId);
            showOrder(mRentOrder);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_order_details;
    }

    /**
     * Status table: 0 with isPay 0 is awaiting payment, 0 with isPay 1 awaiting confirmation, 10
     * awaiting pickup, 20 in use, -5 cancelled, 45 finished, 35 settling. Any other combination
     * sets no status text and opens no panel, but order info and fees are still filled.
     */
    private void showOrder(RentOrder rentOrder) {
        if (rentOrder != null) {
            if (rentOrder.status == 0 && rentOrder.isPay == 0) {
                setPay(rentOrder);
            } else if (rentOrder.status == 0 && rentOrder.isPay == 1) {
                setEnsure(rentOrder);
            } else if (rentOrder.status == 10) {
                setTakeCar(rentOrder);
            } else if (rentOrder.status == 20) {
                setService(rentOrder);
            } else if (rentOrder.status == -5) {
                setCancel(rentOrder);
            } else if (rentOrder.status == 45) {
                // A finished order counts as unrated only when it has both an empty memo and a
                // score of 0; either one present shows the review panel instead. Example: score 4
                // with an empty memo goes to setComplete.
                if (TextUtils.isEmpty(rentOrder.scoreMemo) && rentOrder.score == 0) {
                    setRate(rentOrder);
                } else {
                    setComplete(rentOrder,"订单状态:已完成");
                }
            } else if (rentOrder.status == 35) {
                setComplete(rentOrder,"订单状态:还车结算中");
                // Settling reuses the finished layout but hides the memo area inside it, leaving
                // the stars and the deduction lines.
                rateMemoLayout.setVisibility(View.GONE);
            }
            setOrderInfo(rentOrder);
            setFees(rentOrder);
        }
    }

    /**
     * These setters only turn views on; showOrder calls at most one of them per order, so only
     * that status's panels are made visible here.
     */
    private void setPay(RentOrder rentOrder) {
        tvStatus.setText("订单状态:待付款");
        layoutPapers.setVisibility(View.VISIBLE);
        rlPay.setVisibility(View.VISIBLE);
    }

    private void setEnsure(RentOrder rentOrder) {
        tvStatus.setText("订单状态:待确定");
        layoutPapers.setVisibility(View.VISIBLE);
        ensureCancel.setVisibility(View.VISIBLE);
    }

    private void setTakeCar(RentOrder rentOrder) {
        tvStatus.setText("订单状态:待取车");
        layoutPapers.setVisibility(View.VISIBLE);
        rkTake.setVisibility(View.VISIBLE);
    }

    private void setService(RentOrder rentOrder) {
        tvStatus.setText("订单状态:使用中");
        rvBack.setVisibility(View.VISIBLE);
    }

    private void setCancel(RentOrder rentOrder) {
        tvStatus.setText("订单状态:已取消");
        layoutPapers.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the deduction and refund lines of the rate panel with the same five amounts that
     * setComplete writes into its own views.
     */
    private void setRate(RentOrder rentOrder) {
        tvStatus.setText("订单状态:待评价");
        layoutRate.setVisibility(View.VISIBLE);
        tvRegulation.setText("扣除违章处理费 :¥ " + CommonUtil.d2s(rentOrder.peccancyFee, "0.00"));
        tvDamage.setText("扣除车辆定损:¥ " + CommonUtil.d2s(rentOrder.assessFee, "0.00"));
        tvIllegalDeposit.setText("扣除违约金:¥ " + CommonUtil.d2s(rentOrder.violationFee, "0.00"));
        tvPregrant.setText("返还租车押金:¥ " + CommonUtil.d2s(rentOrder.prepayRent, "0.00"));
        tvForegift.setText("返回违章押金:¥ " + CommonUtil.d2s(rentOrder.peccancyForegift, "0.00"));

    }
    /**
     * The status text is passed in so that finished (45) and settling (35) orders can share this
     * layout.
     */
    private void setComplete(RentOrder rentOrder,String status){
        tvStatus.setText(status);
        layoutReview.setVisibility(View.VISIBLE);
        float mark = (float) rentOrder.score;
        // A score of zero or below is shown as five stars. Example: score 0 with memo "ok" shows 5
        // stars and "ok".
        if (mark <= 0) {
            mark = 5;
        }
        ratingBar.setStarMark(mark);
        // An empty memo leaves the layout's own text in tvRateText.
        if (!TextUtils.isEmpty(rentOrder.scoreMemo)) {
            tvRateText.setText(rentOrder.scoreMemo);
        }
        tvRegulation2.setText("扣除违章处理费 :¥ " + CommonUtil.d2s(rentOrder.peccancyFee, "0.00"));
        tvDamage2.setText("扣除车辆定损:¥ " + CommonUtil.d2s(rentOrder.assessFee, "0.00"));
        tvIllegalDeposit2.setText("扣除违约金:¥ " + CommonUtil.d2s(rentOrder.violationFee, "0.00"));
        tvPregrant2.setText("返还租车押金:¥ " + CommonUtil.d2s(rentOrder.prepayRent, "0.00"));
        tvForegift2.setText("返回违章押金:¥ " + CommonUtil.d2s(rentOrder.peccancyForegift, "0.00"));
    }
    /**
     * Fills the order number, pickup and return times, trip length, addresses, vehicle and payment
     * amounts.
     */
    private void setOrderInfo(RentOrder rentOrder) {
        if (rentOrder != null) {
            tvOrder.setText("订单号:" + rentOrder.orderNo);
            // bookTime and rentTime are in seconds; the 1000L literal makes the product a long
            // even if the field is an int, so millisecond values do not overflow.
            tvStartTime.setText(CommonUtil.dateFormat(rentOrder.bookTime * 1000L, "MM-dd"));
            tvStartTime2.setText(RentUtils.getWeekDay(rentOrder.bookTime * 1000L) + " " + CommonUtil.dateFormat(rentOrder.bookTime * 1000L, "HH:mm"));
            tvEndTime.setText(CommonUtil.dateFormat(rentOrder.rentTime * 1000L, "MM-dd"));
            tvEndTime2.setText(RentUtils.getWeekDay(rentOrder.rentTime * 1000L) + " " + CommonUtil.dateFormat(rentOrder.rentTime * 1000L, "HH:mm"));
            // Trip length between pickup and return comes from RentUtils.
            tvPass.setText(RentUtils.getPassDay(this, rentOrder.bookTime * 1000L, rentOrder.rentTime * 1000L));
            tvStartAddress.setText(rentOrder.startAddress);
            tvEndAddress.setText(rentOrder.endAddress);
            // Without a vehicle, the name, type, photo, pre-authorisation and prepaid amount are
            // not set, but the total below still is.
            if (rentOrder.ve != null) {
                tvCarName.setText(rentOrder.ve.brandName + rentOrder.ve.name);
                tvType.setText(rentOrder.ve.transmission + "|" + rentOrder.ve.displacement + "|" + rentOrder.ve.seat + "座");
                Glide.with(RentOrderDetailsActivity.this)
                        .load(RentUtils.getRentFirstPhoto(rentOrder.ve.photos))
                        .dontAnimate()
                        .into(imvCar);
                tvPreText.setText("需刷信用卡预授权 ¥" + CommonUtil.d2s(rentOrder.ve.pregrant, "0.00"));
                // payType 1 means full payment, so the prepaid amount is the whole totalFee.
                // Otherwise proportion is a percentage: proportion 30 with totalFee 500 gives 30 ×
                // 500 × 0.01 = 150.00.
                if (rentOrder.payType == 1) {//全款
                    tvMoneyPre.setText("¥ " + CommonUtil.d2s(rentOrder.totalFee, "0.00"));
                } else {
                    tvMoneyPre.setText("¥ " + CommonUtil.d2s(rentOrder.ve.proportion * rentOrder.totalFee * 0.01, "0.00"));
                }
            }
            tvMoneyTotal.setText("¥ " + CommonUtil.d2s(rentOrder.totalFee, "0.00"));
        }
    }

    /**
     * The total shown here is summed from the listed items, separately from the totalFee that
     * setOrderInfo shows.
     */
    private void setFees(RentOrder rentOrder) {
        if (rentOrder == null) {
            LogUtil.e(TAG, "rent order is null");
        } else {
            double totalMoney = 0;//总计
            // The number of rental days is used both for the per-day insurance text and by the
            // extras adapter.
            int passDay = RentUtils.getRentPassDay(rentOrder.bookTime * 1000L, rentOrder.rentTime * 1000L);
            tvRentMoney.setText("¥" + CommonUtil.d2s(rentOrder.rentFee, "0.00"));
            totalMoney += rentOrder.rentFee;
            // The per-day split is shown only when both values are positive, which avoids dividing
            // by zero days. Example: insurance 120 over 3 days shows "¥40.00 x 3".
            if (rentOrder.insurance > 0 && passDay > 0) {
                tvBasicPremium.setText("¥" + CommonUtil.d2s(rentOrder.insurance / passDay, "0.00") + " x " + passDay);
            } else {
                tvBasicPremium.setText("");
            }
            tvBasicPremium2.setText("¥" + CommonUtil.d2s(rentOrder.insurance, "0.00"));
            totalMoney += rentOrder.insurance;
            tvCounterFee2.setText("¥" + CommonUtil.d2s(rentOrder.counterFee, "0.00"));
            totalMoney += rentOrder.counterFee;
            tvTakeCar.setText("¥" + CommonUtil.d2s(rentOrder.takeCarFee, "0.00"));
            tvBackFee.setText("¥" + CommonUtil.d2s(rentOrder.backCarFee, "0.00"));
            tvSiteShop.setText("¥" + CommonUtil.d2s(rentOrder.remoteBackFee, "0.00"));
            // Pickup, return and remote-return fees are each shown and are always added to the
            // total, even when zero.
            totalMoney += (rentOrder.takeCarFee + rentOrder.backCarFee + rentOrder.remoteBackFee);

            // Optional extras are listed and counted only when positive, each with its own type
            // code from 1 to 5 for the adapter. Example: safety seat 50 and GPS 20 give two rows
            // and add 70 to the total.
            List<RentFee> rentFees = new ArrayList<>();
            if (rentOrder.safetySeatFee > 0) {
                rentFees.add(new RentFee("儿童安全座椅", rentOrder.safetySeatFee, 1));
                totalMoney += rentOrder.safetySeatFee;
            }
            if (rentOrder.driverFee > 0) {
                rentFees.add(new RentFee("配司机" + rentOrder.driverFee, rentOrder.driverFee, 2));
                totalMoney += rentOrder.driverFee;
            }
            if (rentOrder.gpsFee > 0) {
                rentFees.add(new RentFee("GPS费(" + rentOrder.gpsFee + ")", rentOrder.gpsFee, 3));
                totalMoney += rentOrder.gpsFee;
            }
            if (rentOrder.noDeductible > 0) {
                rentFees.add(new RentFee("不计免赔服务 ¥" + rentOrder.noDeductible, rentOrder.noDeductible, 4));
                totalMoney += rentOrder.noDeductible;
            }
            if (rentOrder.gasFee > 0) {
                rentFees.add(new RentFee("你租车我加油(" + rentOrder.gasFee + ")", rentOrder.gasFee, 5));
                totalMoney += rentOrder.gasFee;

            }

            // With no extras the list is hidden; otherwise it gets a vertical layout and an
            // adapter that also receives passDay.
            if (!rentFees.isEmpty()) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvFee1.setLayoutManager(manager);
                FeeDetailsAdapter feeDetailsAdapter = new FeeDetailsAdapter(rentFees, passDay);
                rvFee1.setAdapter(feeDetailsAdapter);
            } else {
                rvFee1.setVisibility(View.GONE);
            }
            // Covers rent, insurance, counter fee, the three delivery fees and any positive
            // extras.
            tvTotal.setText("¥ " + CommonUtil.d2s(totalMoney, "0.00"));
        }
    }

    /**
     * Presenter messages are shown as toasts.
     */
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

    /**
     * After a confirmed cancel, a toast is shown and the screen closes, so the now-cancelled order
     * is no longer displayed here.
     */
    @Override
    public void cancelSucceed() {
        MToast.showToast(this,R.string.cancel_succeed);
        finish();
    }
}
