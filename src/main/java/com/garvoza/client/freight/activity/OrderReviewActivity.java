/*
 * Shows a finished freight order. On creation it fills its routed fields from the intent, sets the
 * toolbar and asks the presenter to query the order by orderId. The presenter answers through
 * showOrderInfo, which fills the driver, rating, comment and payment views, lists the way points,
 * the status log and the receipt pictures, and ticks the four evaluation check boxes. The loaded
 * order is kept in hyOrder so the map and fee-detail buttons can pass its way points and price
 * parts to other routed screens. Until an order has arrived, those buttons close the screen
 * instead.
 */
package com.garvoza.client.freight.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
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
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.adapter.OrderLogAdapter;
import com.garvoza.client.freight.adapter.ReceiptPictureAdapter;
import com.garvoza.client.freight.adapter.WayPointAdapter;
import com.garvoza.client.freight.contract.OrderReviewContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.OrderReceipt;
import com.garvoza.client.freight.model.OrderReviewModel;
import com.garvoza.client.freight.presenter.OrderReviewPresenter;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

import java.util.Collections;
import java.util.List;

@Route(path = "/freight/OrderReviewActivity")
public class OrderReviewActivity extends MVPActivity<OrderReviewPresenter, OrderReviewModel> implements OrderReviewContract.ORView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rating)
    RatingBar myRating;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.driver_truck_number)
    TextView driverTruckNumber;
    @BindView(R2.id.driver_car_type)
    TextView driverCarType;
    @BindView(R2.id.driver_photo)
    ImageView driverPhoto;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.rv_way)
    RecyclerView rvWay;
    @BindView(R2.id.look_over_huidan)
    RecyclerView lookOverHuidan;
    @BindView(R2.id.look_huidan_layout)
    LinearLayout lookHuidanLayout;
    @BindView(R2.id.order_log)
    RecyclerView orderLog;
    @BindView(R2.id.pay_money)
    TextView payMoney;
    /**
     * Bound in option order 1 to 4. showOrderInfo maps the split evaluationTag parts onto these by
     * index, so this order matters.
     */
    @BindViews({R2.id.estimate_option_1,R2.id.estimate_option_2,R2.id.estimate_option_3,R2.id.estimate_option_4})
    List<CheckBox> estimateOptions;

    /**
     * Filled from the "orderId" extra by the ARouter injection in initOnCreate (0 when absent) and
     * passed unchanged to queryOrder.
     */
    @Autowired
    public long orderId;
    @Autowired
    public int type;

    /**
     * Stays null until showOrderInfo receives a non-null order, and both click handlers check it
     * before reading way points or prices.
     */
    private HYOrder hyOrder;//保存订单数据

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder so that orderId holds the intent value instead of 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar,getString(R.string.order_complete));
        // The result comes back through showOrderInfo.
        mPresenter.queryOrder(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_order_review;
    }


    @Override
    public void showMsg(String message) {
        // Only shows a toast and keeps the screen open, unlike PayActivity.showMsg.
        MToast.showToast(this,message);
    }

    @Override
    public void showOrderInfo(HYOrder order) {
        // A null order leaves nothing to show, so the screen closes with a data-error toast and
        // hyOrder stays null.
        if (order == null){
            MToast.showToast(this, R.string.data_error);
            finish();
            return;
        }
        // Saved before the views are filled so clickLookMap and clickMoneyDetail can use it later.
        this.hyOrder = order;
        // Shows the default head image while the driver photo loads, and dontAnimate skips the
        // fade-in.
        Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
        tvName.setText(order.employName);
        driverTruckNumber.setText(order.truckNumber);
        driverCarType.setText(order.truckName);
        // orderScore is cast to float because the star mark takes a float.
        myRating.setStarMark((float) order.orderScore);
        tvContent.setText(order.orderContent);
        // The yuan sign is joined directly to the string form of realPay, with no further
        // formatting here.
        payMoney.setText("¥"+order.realPay);
        // Without way points, the route list gets no layout manager or adapter and stays empty.
        if(order.wayPoints != null){
            WayPointAdapter adapter = new WayPointAdapter(R.layout.hy_item_way_point,order.wayPoints);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvWay.setLayoutManager(layoutManager);
            rvWay.setAdapter(adapter);
        }
        //添加物流日志
        orderLog.setLayoutManager(new LinearLayoutManager(this));
        //item尺寸固定
        orderLog.setHasFixedSize(true);
        //禁用嵌套滚动
        orderLog.setNestedScrollingEnabled(false);
        //反转集合
        Collections.reverse(order.orderStatusList);
        // Collections.reverse above flips the order's own status list in place before it reaches
        // the adapter, so the log shows the entries in reverse of the received order, and a second
        // call with the same order object would flip them back.
        orderLog.setAdapter(new OrderLogAdapter(R.layout.hy_item_way_point,order.orderStatusList));

        //查看回单 添加图片
        if(order.orderReceipt.isEmpty()){
            // With no receipts, the whole receipt section is hidden.
            lookHuidanLayout.setVisibility(View.GONE);
        }else {
            // Set visible explicitly as well, so the section matches this order whatever its
            // earlier state was.
            lookHuidanLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            // Receipt pictures scroll as a horizontal strip inside the page.
            manager.setOrientation(OrientationHelper.HORIZONTAL);
            lookOverHuidan.setLayoutManager(manager);
            lookOverHuidan.setHasFixedSize(true);
            lookOverHuidan.setNestedScrollingEnabled(false);
            ReceiptPictureAdapter receiptPictureAdapter = new ReceiptPictureAdapter(R.layout.recycle_item_review_picture,order.orderReceipt);
            lookOverHuidan.setAdapter(receiptPictureAdapter);
            receiptPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the tapped item back from the adapter. A null item is ignored, and
                    // otherwise its picture URL goes as "url" to the large-picture screen.
                    OrderReceipt orderReceipt = receiptPictureAdapter.getItem(position);
                    if(orderReceipt != null){
                        String url = orderReceipt.getOrderReceipt();
                        ARouter.getInstance().build("/freight/LookLargeActivity").withString("url",url).navigation();
                    }
                }
            });
        }
        //评价tag
        if(order.evaluationTag != null){
            // The tag is a '-' separated list of booleans, one per check box, so
            // "true-false-false-true" ticks options 1 and 4.
            String[] evaluationTag = order.evaluationTag.split("-");
            // Any other part count is ignored and leaves every box untouched, so a tag must split
            // into exactly as many parts as there are boxes.
            if(evaluationTag.length==estimateOptions.size()){
                for (int i =0;i<evaluationTag.length;i++){
                    // parseBoolean reads anything other than a case-insensitive "true" as false.
                    boolean  isChecked = Boolean.parseBoolean(evaluationTag[i]);
                    estimateOptions.get(i).setChecked(isChecked);
                }
            }
        }
    }
    /**
     * Passes the order's way points as a JSON string under "wayPoints". With no order loaded, it
     * shows an error toast and closes the screen instead.
     */
    @OnClick(R2.id.look_map_btn)
    void clickLookMap(){
        if(hyOrder == null){
            MToast.showToast(this,"订单数据有误");
            finish();
            return;
        }
        ARouter.getInstance().build("/freight/OrderMapActivity")
                .withString("wayPoints", GsonUtil.toJson(hyOrder.wayPoints)).navigation();
    }

    /**
     * Sends each price part, the mileage and the time counts of the loaded order as separate
     * extras to the fee-detail screen, using the same null guard as clickLookMap.
     */
    @OnClick(R2.id.money_detail)
    void clickMoneyDetail(){
        if(hyOrder == null){
            MToast.showToast(this,"订单数据有误");
            finish();
            return;
        }
        ARouter.getInstance().build("/freight/HyFeeDetailActivity")
                .withDouble("startPrice",hyOrder.startPrice)
                .withDouble("runTimePrice",hyOrder.runTimePrice)
                .withDouble("mileagePrice",hyOrder.mileagePrice)
                .withDouble("couponMoney",hyOrder.couponMoney)
                .withDouble("yuanchengMoney",hyOrder.yuanchengMoney)
                .withDouble("waitPrice",hyOrder.waitPrice)
                .withDouble("guoluMoney",hyOrder.guoluMoney)
                .withDouble("otherMoney",hyOrder.otherMoney)
                .withDouble("mileage",hyOrder.mileage)
                .withInt("travelTime",hyOrder.travelTime)
                .withInt("waitedTime",hyOrder.waitedTime)
                .withInt("qblc",hyOrder.qblc)
                .navigation();
    }


    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

}
