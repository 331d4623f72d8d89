/*
 * Read-only summary of a completed driving order. It injects orderId, titles the toolbar, and asks
 * the presenter for the order. showOrderInfo then fills in the driver, both ratings, the payment,
 * the time, the route and the review text, or closes the screen after a toast when the order is
 * null.
 */
package com.garvoza.client.daijia.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.OrderReviewContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.model.OrderReviewModel;
import com.garvoza.client.daijia.presenter.OrderReviewPresenter;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * 代驾评价界面
 */
@Route(path = "/daijia/OrderReviewActivity")
public class OrderReviewActivity extends MVPActivity<OrderReviewPresenter, OrderReviewModel> implements OrderReviewContract.ORView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.rating)
    RatingBar myRating;
    @BindView(R2.id.driver_photo)
    ImageView driverPhoto;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.driver_no)
    TextView tvNo;
    @BindView(R2.id.driver_rating)
    RatingBar driverRating;
    @BindView(R2.id.all_pay)
    TextView tvAllPay;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R2.id.tv_to_place)
    TextView tvToPlace;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    /**
     * Filled from the intent extra "orderId" by the injection in initOnCreate; 0 when the extra is
     * missing.
     */
    @Autowired
    public long orderId;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder below, otherwise orderId would still be 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.order_complete));

        mPresenter.queryOrder(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_activity_order_review;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(DJOrder order) {

        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
            tvName.setText(order.employName);
            tvNo.setText(order.employNo);

            // driverRating shows the driver's overall score and myRating shows the score given to
            // this order, each narrowed to float for the rating bar.
            driverRating.setStarMark((float) order.employScore);
            myRating.setStarMark((float) order.orderScore);

            // The budget amount is formatted with the pattern "0.00".
            tvAllPay.setText(CommonUtil.d2s(order.budgetPay, "0.00"));
            // The service time is shown as year-month-day hour:minute.
            tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
            tvStartPlace.setText(order.startAddress);
            tvToPlace.setText(order.endAddress);
            tvContent.setText(order.orderContent);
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
}
