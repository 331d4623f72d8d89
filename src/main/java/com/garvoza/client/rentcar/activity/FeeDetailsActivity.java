/*
 * Shows the fee breakdown of a car rental being booked and submits the order. On create it takes
 * the fee list from the launching intent and hands it to the shared RentData singleton, then fills
 * each price row from RentData, its config and its car. The same singleton later supplies every
 * field of the order request. Tapping the rent amount toggles a calendar panel, and the confirm
 * button builds a RentParameter and sends it through FeeDetailModel, opening the order list and
 * closing this screen on success.
 */
package com.garvoza.client.rentcar.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.adapter.FeeDetailsAdapter;
import com.garvoza.client.rentcar.adapter.RentDetailsAdapter;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;
import com.garvoza.client.rentcar.entry.RentParameter;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.model.FeeDetailModel;

import java.util.ArrayList;

public class FeeDetailsActivity extends GeneralActivity{
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_fee1)
    RecyclerView rvFee1;
    @BindView(R2.id.tv_basicPremium)//基本保险费
    TextView tvBasicPremium;
    @BindView(R2.id.tv_basicPremium2)//基本保险费
    TextView tvBasicPremium2;
    @BindView(R2.id.tv_counterFee)//柜台服务费
    TextView tvCounterFee;
    @BindView(R2.id.tv_counterFee2)//柜台服务费
    TextView tvCounterFee2;
    @BindView(R2.id.tv_illegalDeposit)//违约押金
    TextView tvIllegalDeposit;
    @BindView(R2.id.tv_pregrant)//授信额度
    TextView tvPregrant;
    @BindView(R2.id.tv_rent_money)//租车费用
    TextView tvRentMoney;
    @BindView(R2.id.tv_take_car)//取车费
    TextView tvTakeCar;
    @BindView(R2.id.tv_back_fee)//还车费
    TextView tvBackFee;
    @BindView(R2.id.tv_site_shop)
    TextView tvSiteShop;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.pre_money)//预付金额
    TextView tvPreMoney;

    @BindView(R2.id.rent_calendar)
    View calendarView;
    @BindView(R2.id.rent_vp)
    ViewPager rentVp;

    @OnClick(R2.id.zu_ensure) void ensure(){
        commitOrder();
    }

    @OnClick(R2.id.tv_rent_money)void showDay(){
        // Any state other than VISIBLE, including INVISIBLE, opens the panel; a visible panel is
        // collapsed to GONE so it frees its layout space.
        if (calendarView.getVisibility()!= View.VISIBLE){
            calendarView.setVisibility(View.VISIBLE);
        }else {
            calendarView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar,getString(R.string.rent_fee_details2));
        // setFees stores the intent's fee list in RentData, and the confirm handler later reads
        // the same singleton, so this call has to come first.
        setFees();
        setDayMoney();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_fee_details;
    }

    private void setDayMoney() {
        rentVp.setAdapter(new RentDetailsAdapter(60*60));
    }

    private void setFees() {
        // May be null when the intent carries no "fees" extra; the list is still passed to
        // RentData, and only the RecyclerView below guards against null or empty.
        ArrayList<RentFee> fees = getIntent().getParcelableArrayListExtra("fees");
        RentData.getInstance().setFees(fees);
        // Both calls run before any fee field of RentData is read below.
        RentData.getInstance().setAllFee();

        RentConfig config = RentData.getInstance().config;
        int passDay = RentData.getInstance().getPassDay();

        //返回总的租车费用
        tvRentMoney.setText("¥"+CommonUtil.d2s(RentData.getInstance().getRentFee(),"0.00"));

        if (config!=null){
            // The basic premium is per day: with basicPremium 50 and passDay 3, the first row
            // reads ¥50.00 x 3 and the second ¥150.00. Without a config these rows keep whatever
            // the layout shows.
            tvBasicPremium.setText("¥"+CommonUtil.d2s(config.basicPremium,"0.00")+" x "+passDay);
            tvBasicPremium2.setText("¥"+CommonUtil.d2s(config.basicPremium*passDay,"0.00"));
            tvCounterFee.setText("¥"+CommonUtil.d2s(config.counterFee,"0.00"));
            tvCounterFee2.setText("¥"+CommonUtil.d2s(config.counterFee,"0.00"));
        }
        RentCar car = RentData.getInstance().car;
        // The deposit and credit rows are filled only when a car is set; both amounts are labelled
        // refundable.
        if (car!=null){
            tvIllegalDeposit.setText("违约押金(可退) ¥"+CommonUtil.d2s(car.illegalDeposit,"0.00"));
            tvPregrant.setText("授信额度(可退) ¥"+CommonUtil.d2s(car.pregrant,"0.00"));
        }

        tvTakeCar.setText("¥"+CommonUtil.d2s(RentData.getInstance().takeCarFee,"0.00"));
        tvBackFee.setText("¥"+CommonUtil.d2s(RentData.getInstance().backCarFee,"0.00"));
        tvSiteShop.setText("¥" + CommonUtil.d2s(RentData.getInstance().remoteBackFee, "0.00"));

        // The list gets its layout manager and adapter only when there is at least one fee;
        // otherwise it stays empty.
        if (fees!=null&&!fees.isEmpty()){
            LinearLayoutManager no_ticket_manager = new LinearLayoutManager(this);
            no_ticket_manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvFee1.setLayoutManager(no_ticket_manager);
            rvFee1.setAdapter(new FeeDetailsAdapter(fees));
        }

        double totalMoney = RentData.getInstance().totalFee;
        // Pay type 2 shows only a percentage of the total as the prepaid amount: a total of 1000
        // with proportion 30 gives ¥300.00. Any other pay type, or a missing car, prepays the full
        // total.
        if (RentData.getInstance().payType == 2 && car != null) {
            tvPreMoney.setText("¥" + CommonUtil.d2s((totalMoney * car.proportion * 0.01), "0.00"));
        } else {
            tvPreMoney.setText("¥" + CommonUtil.d2s((totalMoney), "0.00"));
        }
        tvTotal.setText("¥"+ CommonUtil.d2s(totalMoney,"0.00"));
    }

    /**
     * 提交订单
     */
    private void commitOrder() {
        RentCar car = RentData.getInstance().car;

        RentParameter param = new RentParameter();
        param.takeCarWay = RentData.getInstance().takeCarWay;
        param.backCarWay = RentData.getInstance().backCarWay;
        // The return time goes out as rentTime and, like bookTime below, is divided by 1000 first.
        param.rentTime = RentData.getInstance().backTime / 1000;

        // The shop is the one picked for pickup when the booking uses a store, and otherwise the
        // car's own shop. car is read without a null check here and below, so RentData must
        // already hold a car when the order is confirmed.
        if (RentData.getInstance().isBookStore()){
            RentStore shop = RentData.getInstance().getBookStore();
            param.shopId = shop.id;
            param.shopName = shop.shopName;
        }else {
            param.shopId = car.shopId;
            param.shopName = car.shopName;
        }

        SharedPreferences myPreferences = App.getMyPreferences();
        // Passenger and company identity come from saved preferences; missing keys give 0 for ids
        // and null for text, and those values are sent as they are.
        long id = myPreferences.getLong("memberID", 0);
        String name = myPreferences.getString("user_name", null);
        String phone = myPreferences.getString("phone", null);
        long companyId = myPreferences.getLong("companyId", 0);
        String companyName = myPreferences.getString("companyName", null);

        param.category = car.name;
        param.bookTime = RentData.getInstance().bookTime / 1000;
        param.passengerId = id;
        param.passengerName = name;
        param.passengerPhone = phone;
        param.passengerPhoneUse = phone;
        param.companyId = companyId;
        param.companyName = companyName;

        // Local pay type 2, the proportional prepay case shown in setFees, is sent as 0; every
        // other value is sent as 1.
        if (RentData.getInstance().payType == 2) {
            param.payType = 0;
        } else {
            param.payType = 1;
        }

        param.gasFee = RentData.getInstance().gasFee;
        param.gpsFee = RentData.getInstance().gpsFee;
        param.noDeductible = RentData.getInstance().noDeductible;
        param.driverFee = RentData.getInstance().driverFee;
        param.safetySeatFee = RentData.getInstance().safetySeatFee;

        param.rentFee = RentData.getInstance().getRentFee();
        param.insurance = RentData.getInstance().insurance;
        param.peccancyFee = RentData.getInstance().peccancyFee;
        param.remoteBackFee = RentData.getInstance().remoteBackFee;

        param.takeCarFee = RentData.getInstance().takeCarFee;
        param.backCarFee = RentData.getInstance().backCarFee;
        param.takeCarDis = RentData.getInstance().takeCarDis;
        param.backCarDis = RentData.getInstance().backCarDis;

        param.counterFee = RentData.getInstance().counterFee;
        param.totalFee = RentData.getInstance().totalFee;

        param.memo = " ";

        // Start and end coordinates come from a store or a free site, depending on each leg's
        // store flag; when the chosen source is null, the matching fields are left unset.
        if (RentData.getInstance().isBookStore()){
            RentStore store = RentData.getInstance().getBookStore();
            if (store != null) {
                param.startLng = store.lng;
                param.startLat = store.lat;
                param.startAddress = store.address;
            }
        }else {
            Site start_site = RentData.getInstance().getBookSite();
            if (start_site != null) {
                param.startLng = start_site.longitude;
                param.startLat = start_site.latitude;
                param.startAddress = start_site.address;
            }
        }

        if (RentData.getInstance().isBackStore()){
            RentStore store = RentData.getInstance().getBackStore();
            if (store != null) {
                param.endLng = store.lng;
                param.endLat = store.lat;
                param.endAddress = store.address;
            }
        }else {
            Site end_site = RentData.getInstance().getBackSite();
            if (end_site != null) {
                param.endLng = end_site.longitude;
                param.endLat = end_site.latitude;
                param.endAddress = end_site.address;
            }
        }

        param.vehicle = car.id;

        // On success the user is told, taken to the shared order list with the rental flag, and
        // this screen is finished so back navigation skips it. On failure the error text is shown
        // and the screen stays open for another try.
        new FeeDetailModel().createRentOrder(param)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        MToast.showToast(FeeDetailsActivity.this, ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object order) {
                        MToast.showToast(FeeDetailsActivity.this, R.string.rent_create_succeed);

                        ARouter.getInstance().build("/base/OrderActivity")
                                .withString("this_is_service_flag", "service_zuche")
                                .navigation();
                        FeeDetailsActivity.this.finish();
                    }
                });
    }
}
