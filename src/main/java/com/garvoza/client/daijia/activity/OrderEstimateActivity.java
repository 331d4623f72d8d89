/*
 * Rating screen shown after a driving order ends. It injects orderId, starts the rating bar at 5
 * with a label that follows the mark, attaches EmojiWatcher to the review text and asks the
 * presenter for the order. showOrderInfo fills in the driver, or closes the screen when the order
 * is null. The submit button hands the mark and text to the presenter, and evaluateSucceed then
 * toasts, cancels notification 1 and finishes.
 */
package com.garvoza.client.daijia.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.OrderEstimateContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.model.OrderEstimateModel;
import com.garvoza.client.daijia.presenter.OrderEstimatePresenter;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

/**
 * 代驾订单结束后打分的界面
 */
@Route(path = "/daijia/OrderEstimateActivity")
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
    @BindView(R2.id.edit_review)
    EditText editText;

    /**
     * Filled from the intent extra "orderId" by the injection in initOnCreate; 0 when the extra is
     * missing.
     */
    @Autowired
    public long orderId;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder below, or orderId would still be 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.rate));

        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The listener is attached after this call.
        ratingBar.setStarMark(5);
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Below 0.5 asks the user to rate, 0.5 to below 3 is ordinary, 3 to below 4 is
                // satisfied, and 4 or more is very good. For example, 3.5 shows satisfaction and 4
                // shows very good.
                if (mark < 0.5) {
                    tvReview.setText(R.string.start_rate);
                } else if (mark < 3) {
                    tvReview.setText(R.string.ordinary);
                } else if (mark < 4) {
                    tvReview.setText(R.string.satisfaction);
                } else {
                    tvReview.setText(R.string.very_good);
                }
            }
        });

        editText.addTextChangedListener(new EmojiWatcher(editText));

        mPresenter.queryOrder(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_activity_order_estimate;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(DJOrder order) {

        // A null order closes the screen after a data-error toast.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
            tvName.setText(order.employName);
            driverInfo.setText(order.employNo);
            // The car number row is always hidden on this screen.
            carNumber.setVisibility(View.GONE);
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
        // Cancels the notification with id 1 once the rating is accepted.
        NotificaionUtils.cancel(this, 1);
        finish();
    }

    @OnClick(R2.id.upload_review)
    void uploadReview() {

        // Only the current star mark and the review text are passed here; the order id is not sent
        // from this method.
        mPresenter.uploadReview(ratingBar.getStarMark(), editText.getText().toString());
    }
}
