/*
 * Read-only summary of a completed order. On creation it takes orderId from ARouter and asks the
 * presenter to load the order. The presenter answers through showOrderInfo, which shows the
 * person's photo, name and number, the two star ratings, the amount paid, the time, both addresses
 * and the content. It also drives the loading indicator through showLoading and dismissLoading. A
 * null order closes the screen.
 */
package com.garvoza.client.paotui.activity;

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
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.OrderReviewContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.model.OrderReviewModel;
import com.garvoza.client.paotui.presenter.OrderReviewPresenter;

@Route(path = "/paotui/OrderReviewActivity")
public class OrderReviewActivity extends MVPActivity<OrderReviewPresenter, OrderReviewModel> implements OrderReviewContract.ORView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.driver_rating) RatingBar driverRating;
    @BindView(R.id.rating) RatingBar myRating;
    @BindView(R.id.name) TextView tvName;
    @BindView(R.id.driver_no) TextView tvNo;
    @BindView(R.id.driver_photo) ImageView driverPhoto;
    @BindView(R.id.all_pay) TextView tvAllPay;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_start_place) TextView tvStartPlace;
    @BindView(R.id.tv_to_place) TextView tvToPlace;
    @BindView(R.id.tv_content) TextView tvContent;

    @Autowired
    public long orderId;

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_order_review;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // ARouter injection must come before queryOrder, or the query would use the default
        // orderId of 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.order_complete));
        mPresenter.queryOrder(orderId);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(PTOrder order) {
        // A null order shows data_error and finishes; none of the fields below are touched.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
            tvName.setText(order.employName);
            tvNo.setText(order.employNo);
            // Both scores are cast to float because RatingBar.setStarMark takes a float.
            driverRating.setStarMark((float) order.employScore);
            myRating.setStarMark((float) order.orderScore);
            // realPay is formatted by CommonUtil.d2s with the pattern "0.00". No currency label is
            // appended here, unlike the fee screen.
            tvAllPay.setText(CommonUtil.d2s(order.realPay, "0.00"));
            // serverTime is shown as year-month-day hour:minute through CommonUtil.dateFormat.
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
