/*
 * Lets the user rate a finished ride with stars and a text review, and collect the driver.
 * initOnCreate first injects orderId from the intent, then sets up the rating bar and text field,
 * then asks the presenter for the order. showOrderInfo fills the driver card, or closes the screen
 * when the order is null. Both button handlers only forward to the presenter, which reports back
 * through showMsg, the loading calls and evaluateSucceed. On success the screen shows a toast,
 * cancels a notification and closes.
 */
package com.garvoza.client.zhuanche.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.contract.OrderEstimateContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.model.OrderEstimateModel;
import com.garvoza.client.zhuanche.presenter.OrderEstimatePresenter;

/**
 * 订单评价
 */
@Route(path = "/zhuanche/OrderEstimateActivity")
public class OrderEstimateActivity extends MVPActivity<OrderEstimatePresenter, OrderEstimateModel> implements OrderEstimateContract.OEView {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rating)
    RatingBar ratingBar;
    @BindView(R2.id.txt_review)
    TextView tvReview;
    @BindView(R2.id.driver_photo)
    ImageView driverPhoto;
    @BindView(R2.id.name)
    TextView tvName;
    @BindView(R2.id.driver_info)
    TextView driverInfo;
    @BindView(R2.id.car_number)
    TextView carNumber;
    @BindView(R2.id.collect)
    Button collect;
    @BindView(R2.id.edit_review)
    EditText editText;

    /**
     * Filled by ARouter injection from the "orderId" extra. It stays 0 if the extra is missing,
     * and that 0 is still passed to queryOrder.
     */
    @Autowired
    public long orderId;

    @OnClick(R2.id.collect)
    void collectDriver() {
        mPresenter.collectEmploy();
    }

    @OnClick(R2.id.upload_review)
    void uploadReview() {
        // Sends the current star value and the raw review text, which may be empty; neither value
        // is checked here.
        mPresenter.uploadReview(ratingBar.getStarMark(), editText.getText().toString());
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder below, or orderId would still hold its default 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.rate));
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ratingBar.setStarMark(5);
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Maps the star value to a label. Below 0.5 shows the prompt to rate, 0.5 up to
                // under 3 ordinary, 3 up to under 4 satisfaction, and 4 or more very good. For
                // example, 3.5 gives satisfaction and 4.0 gives very good.
                if (mark < 0.5)
                    tvReview.setText(R.string.start_rate);
                else if (mark < 3)
                    tvReview.setText(R.string.ordinary);
                else if (mark < 4)
                    tvReview.setText(R.string.satisfaction);
                else
                    tvReview.setText(R.string.very_good);
            }
        });
        editText.addTextChangedListener(new EmojiWatcher(editText));

        mPresenter.queryOrder(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_order_estimate;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(ZCOrder order) {
        // A missing order leaves nothing to rate, so the screen shows a data error and closes. The
        // return stops the view updates from reading fields of a null order.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
            return;
        }
        Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
        tvName.setText(order.employName);
        driverInfo.setText(order.carName);
        // The car number view is made visible only once order data has arrived.
        carNumber.setVisibility(View.VISIBLE);
        carNumber.setText(order.carNumber);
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

    @Override
    public void evaluateSucceed() {
        MToast.showToast(this, R.string.estimate_succeed);
        NotificaionUtils.cancel(this, 2);
        finish();
    }
}
