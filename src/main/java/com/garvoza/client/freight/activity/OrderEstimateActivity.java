/*
 * Rating screen for a finished freight order. On create it asks the presenter to load the order
 * with the routed orderId, and the presenter calls back showOrderInfo, which stores the order in
 * hyOrder and fills the driver, way-point, status-log, receipt and price views. The map and
 * fee-detail buttons read hyOrder, so they navigate only after that callback has stored a non-null
 * order; otherwise they show an error toast and close the screen. Submitting sends the star mark,
 * the comment text and the four option check states to the presenter, and its evaluateSucceed
 * callback clears a notification and closes the screen.
 */
package com.garvoza.client.freight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.adapter.OrderLogAdapter;
import com.garvoza.client.freight.adapter.ReceiptPictureAdapter;
import com.garvoza.client.freight.adapter.WayPointAdapter;
import com.garvoza.client.freight.contract.OrderEstimateContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.OrderReceipt;
import com.garvoza.client.freight.model.OrderEstimateModel;
import com.garvoza.client.freight.presenter.OrderEstimatePresenter;
import com.garvoza.client.freight.utils.StringUtil;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ARouter opens this screen under this path, and inject in initOnCreate fills orderId from the
 * launching request.
 */
@Route(path = "/freight/OrderEstimateActivity")
public class OrderEstimateActivity extends MVPActivity<OrderEstimatePresenter, OrderEstimateModel> implements OrderEstimateContract.OEView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ratingBar) RatingBar ratingBar;
    @BindView(R.id.txt_review) TextView tvReview;
    @BindView(R.id.driver_photo) ImageView driverPhoto;
    @BindView(R.id.name) TextView tvName;
    @BindView(R.id.driver_truck_number) TextView driverTruckNumber;
    @BindView(R.id.driver_car_type) TextView driverCarType;
    @BindView(R.id.order_huidan) RecyclerView orderHuidan;
    @BindView(R.id.edit_review) EditText editReview;
    @BindView(R.id.order_log) RecyclerView orderLog;
    @BindView(R.id.rv_way) RecyclerView rvWay;
    @BindView(R.id.order_create_time) TextView orderCreateTime;
    @BindView(R.id.pay_money) TextView payMoney;
    @BindView(R.id.look_huidan_layout) LinearLayout lookHuidanLayout;

    /**
     * The four option boxes in layout order 1 to 4; uploadReview relies on this order, so each
     * position in the joined options string always refers to the same box.
     */
    @BindViews({R.id.estimate_option_1, R.id.estimate_option_2, R.id.estimate_option_3, R.id.estimate_option_4})
    List<CheckBox> estimateOptions;

    /**
     * Set by ARouter.inject at the start of initOnCreate, which must run before queryOrder reads
     * this value.
     */
    @Autowired
    public long orderId;

    /**
     * Null until showOrderInfo receives a non-null order, which is the only place this is
     * assigned; both navigation handlers check it before reading any field.
     */
    private HYOrder hyOrder;

    @OnClick(R.id.upload_review)
    void uploadReview() {

        // Collects one flag per box, in the same order as estimateOptions, so the presenter can
        // match flags to options by position.
        List<Boolean> booleans = new ArrayList<>();
        for (CheckBox checkBox : estimateOptions) {
            booleans.add(checkBox.isChecked());
        }

        String options = StringUtil.join("-", booleans);
        String comment = editReview.getText().toString();
        // The star mark, the raw comment text and the option string go to the presenter as they
        // are; the success path returns through evaluateSucceed.
        mPresenter.uploadReview(ratingBar.getStarMark(), comment, options);
    }

    @OnClick(R.id.look_map_btn)
    void clickLookMap() {
        // A tap before the order has loaded, or after a null order arrived, shows an error toast
        // and closes the screen instead of navigating.
        if (hyOrder == null) {
            MToast.showToast(this, "订单数据有误");
            finish();
        } else {
            // Sends the whole way-point list as JSON; OrderMapActivity parses it back from the
            // same wayPoints key and closes itself if the string is empty.
            ARouter.getInstance().build("/freight/OrderMapActivity")
                    .withString("wayPoints", GsonUtil.toJson(hyOrder.wayPoints))
                    .navigation();
        }
    }

    // 查看费用明细
    @OnClick(R.id.money_detail)
    void clickMoneyDetail() {
        if (hyOrder == null) {
            MToast.showToast(this, "订单数据有误");
            finish();
        } else {
            // Each price component is passed as its own extra under a fixed key, so the fee-detail
            // screen must read exactly these key strings.
            ARouter.getInstance().build("/freight/HyFeeDetailActivity")
                    .withDouble("startPrice", hyOrder.startPrice)
                    .withDouble("runTimePrice", hyOrder.runTimePrice)
                    .withDouble("mileagePrice", hyOrder.mileagePrice)
                    .withDouble("couponMoney", hyOrder.couponMoney)
                    .withDouble("yuanchengMoney", hyOrder.yuanchengMoney)
                    .withDouble("waitPrice", hyOrder.waitPrice)
                    .withDouble("guoluMoney", hyOrder.guoluMoney)
                    .withDouble("otherMoney", hyOrder.otherMoney)
                    .withDouble("mileage", hyOrder.mileage)
                    .withInt("travelTime", hyOrder.travelTime)
                    .withInt("waitedTime", hyOrder.waitedTime)
                    .withInt("qblc", hyOrder.qblc)
                    .navigation();
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Runs first so that orderId holds the routed value before queryOrder on the last line of
        // this method.
        ARouter.getInstance().inject(this);

        setToolbar(toolbar, getString(R.string.rate));
        editReview.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Defaults the rating to five stars, and that is the mark uploadReview sends if the user
        // never touches the bar.
        ratingBar.setStarMark(5);
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Maps the mark to a label: below 0.5 gives start_rate, below 3 ordinary, below 4
                // satisfaction, and anything else very_good; for example 3 gives satisfaction and
                // 4 gives very_good.
                if (mark < 0.5) {
                    tvReview.setText(R.string.start_rate);
                } else if (mark < 3) {
                    tvReview.setText(R.string.ordinary);
                } else if (mark < 4){
                    tvReview.setText(R.string.satisfaction);
                } else {
                    tvReview.setText(R.string.very_good);
                }
            }
        });
        editReview.addTextChangedListener(new EmojiWatcher(editReview));
        // Requests the order; its data comes back through showOrderInfo, which fills every view
        // and stores hyOrder.
        mPresenter.queryOrder(orderId);

    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, MapActivity is started with FLAG_ACTIVITY_CLEAR_TOP, so
        // if it is already in the task the activities above it are cleared rather than a new copy
        // being stacked on top.
        super.onBackPressed();

        Intent intent = new Intent(this, com.garvoza.client.base.activity.MapActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_order_estimate;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(HYOrder hyOrder) {
        // A null order leaves hyOrder unset, so the screen closes rather than showing empty
        // fields.
        if (hyOrder == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            this.hyOrder = hyOrder;

            // 司机头像
            Glide.with(this).load(hyOrder.employPhoto)
                    .placeholder(R.mipmap.default_head)
                    .dontAnimate()
                    .into(driverPhoto);
            tvName.setText(hyOrder.employName);
            driverCarType.setText(hyOrder.truckName);
            driverTruckNumber.setText(hyOrder.truckNumber);

            // 设置途径点
            if (hyOrder.wayPoints != null) {
                final WayPointAdapter adapter = new WayPointAdapter(R.layout.hy_item_way_point, hyOrder.wayPoints);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvWay.setLayoutManager(manager);
                rvWay.setAdapter(adapter);
            }

            // The status log sits inside the page's own scrolling, so nested scrolling is turned
            // off; each status entry reuses the way-point item layout.
            orderLog.setLayoutManager(new LinearLayoutManager(this));
            orderLog.setHasFixedSize(true);
            orderLog.setNestedScrollingEnabled(false);
            OrderLogAdapter logAdapter = new OrderLogAdapter(R.layout.hy_item_way_point, hyOrder.orderStatusList);
            orderLog.setAdapter(logAdapter);
            // An empty receipt list hides the whole receipt section; otherwise the receipt
            // pictures are shown in a single horizontal row.
            if (hyOrder.orderReceipt.isEmpty()) {
                lookHuidanLayout.setVisibility(View.GONE);
            } else {
                lookHuidanLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                orderHuidan.setLayoutManager(linearLayoutManager);

                orderHuidan.setHasFixedSize(true);
                orderHuidan.setNestedScrollingEnabled(false);
                final ReceiptPictureAdapter receiptPictureAdapter = new ReceiptPictureAdapter(R.layout.recycle_item_review_picture, hyOrder.orderReceipt);
                orderHuidan.setAdapter(receiptPictureAdapter);
                receiptPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // When getItem returns null the tap does nothing; otherwise the picture's
                        // URL is opened in LookLargeActivity.
                        OrderReceipt orderReceipt = receiptPictureAdapter.getItem(position);
                        if (orderReceipt != null) {
                            String url = orderReceipt.getOrderReceipt();
                            ARouter.getInstance().build("/freight/LookLargeActivity")
                                    .withString("url", url)
                                    .navigation();
                        }
                    }
                });
            }

            orderCreateTime.setText(StringUtil.timeFormat(hyOrder.created));
            // The amount shown is realPay minus couponMoney with two decimals; for example,
            // realPay 58.5 and couponMoney 10 give ¥48.50.
            payMoney.setText(String.format(Locale.CHINESE, "¥%.2f", hyOrder.realPay - hyOrder.couponMoney));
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
    public void evaluateSucceed() {
        MToast.showToast(this, R.string.estimate_succeed);
        // Clears the notification NotificaionUtils keeps under id 4 before the screen closes.
        NotificaionUtils.cancel(this, 4);
        finish();
    }
}
