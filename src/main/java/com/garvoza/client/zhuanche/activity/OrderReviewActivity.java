/*
 * Shows the summary of a completed order and offers a button to collect the driver. The summary
 * has the driver's photo, name and number, both scores, the amount paid, the time, the start and
 * end addresses, and the content. initOnCreate injects orderId first, then asks the presenter for
 * the order, which arrives in showOrderInfo. A null order shows a data error and closes the
 * screen.
 */
package com.garvoza.client.zhuanche.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.contract.OrderReviewContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.model.OrderReviewModel;
import com.garvoza.client.zhuanche.presenter.OrderReviewPresenter;

@Route(path = "/zhuanche/OrderReviewActivity")
public class OrderReviewActivity extends MVPActivity<OrderReviewPresenter, OrderReviewModel> implements OrderReviewContract.ORView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.driver_rating)
    RatingBar driverRating;
    @BindView(R2.id.rating)
    RatingBar myRating;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.driver_no)
    TextView tvNo;
    @BindView(R2.id.driver_photo)
    ImageView driverPhoto;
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
    @BindView(R2.id.collect)
    Button collect;

    /**
     * Set from the "orderId" extra by the injection in initOnCreate. It is 0 if the extra was
     * absent.
     */
    @Autowired
    public long orderId;

    @OnClick(R2.id.collect)
    void collectDriver() {
        mPresenter.collectEmploy();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must come before queryOrder so that orderId holds the launch value rather than 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.order_complete));
        mPresenter.queryOrder(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_order_review;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(ZCOrder order) {
        // The return prevents the lines below from reading fields of a null order.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
            return;
        }
        Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
        tvName.setText(order.employName);
        tvNo.setText(order.employNo);
        // Both scores are cast to float for the rating bars. employScore goes to driverRating and
        // orderScore to myRating.
        driverRating.setStarMark((float) order.employScore);
        myRating.setStarMark((float) order.orderScore);
        // The paid amount is formatted through CommonUtil.d2s with the pattern "0.00". The next
        // line formats serverTime with "yyyy-MM-dd HH:mm".
        tvAllPay.setText(CommonUtil.d2s(order.realPay, "0.00"));
        tvTime.setText(CommonUtil.dateFormat(order.serverTime, "yyyy-MM-dd HH:mm"));
        tvStartPlace.setText(order.startAddress);
        tvToPlace.setText(order.endAddress);
        tvContent.setText(order.orderContent);
        collect.setText(R.string.collect_driver);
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
