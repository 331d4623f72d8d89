/*
 * Shows a finished order's details for review. After the router fills orderId from the intent,
 * initOnCreate asks the presenter to query that order. The presenter answers through
 * showOrderInfo, showMsg and the loading methods of the view contract. The fields marked with
 * BindView are filled from the layout before initOnCreate uses them, and showOrderInfo writes the
 * employee, rating, payment, time and route data into them.
 */
package com.garvoza.client.zhuanxian.activity;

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
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.R2;
import com.garvoza.client.zhuanxian.contract.OrderReviewContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.model.OrderReviewModel;
import com.garvoza.client.zhuanxian.presenter.OrderReviewPresenter;

@Route(path = "/zhuanxian/OrderReviewActivity")
public class OrderReviewActivity extends MVPActivity<OrderReviewPresenter,OrderReviewModel> implements OrderReviewContract.ORView {

    @Autowired
    public long orderId;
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

    @Override
    protected int getLayoutResId() {
        return R.layout.zx_activity_order_review;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder below; otherwise orderId still holds its default 0 when the
        // query is made.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar,getString(R.string.order_complete));
        mPresenter.queryOrder(orderId);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this,msg);
    }

    @Override
    public void showOrderInfo(ZXOrder orderInfo) {
        // A null order counts as a data error: the user is told and the screen closes, since there
        // is nothing to show.
        if(orderInfo==null){
            MToast.showToast(this,R.string.data_error);
            finish();
            return;
        }
        Glide.with(this).load(orderInfo.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
        tvName.setText(orderInfo.employName);
        tvNo.setText(orderInfo.employNo);
        // Both scores are cast to float because the star widget takes a float mark; employScore
        // goes to the first widget and orderScore to the second.
        driverRating.setStarMark((float) orderInfo.employScore);
        myRating.setStarMark((float) orderInfo.orderScore);
        // Amounts are formatted with the "0.00" pattern and times with the minute-precision date
        // pattern, both through the shared CommonUtil helpers.
        tvAllPay.setText(CommonUtil.d2s(orderInfo.realPay,"0.00"));
        tvTime.setText(CommonUtil.dateFormat(orderInfo.serverTime,"yyyy-MM-dd HH:mm"));
        tvStartPlace.setText(orderInfo.startAddress);
        tvToPlace.setText(orderInfo.endAddress);
        tvContent.setText(orderInfo.orderContent);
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
