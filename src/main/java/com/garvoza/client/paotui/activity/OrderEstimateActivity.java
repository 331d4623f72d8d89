/*
 * Screen where the user rates a finished order. On creation it reads orderId through ARouter and
 * asks the presenter to load the order. The presenter then calls back into showOrderInfo,
 * showLoading and dismissLoading. Star changes update a text label. The upload button sends the
 * star mark and the review text to the presenter. On evaluateSucceed the screen shows a toast,
 * cancels a notification and closes.
 */
package com.garvoza.client.paotui.activity;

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
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.OrderEstimateContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.model.OrderEstimateModel;
import com.garvoza.client.paotui.presenter.OrderEstimatePresenter;

@Route(path = "/paotui/OrderEstimateActivity")
public class OrderEstimateActivity extends MVPActivity<OrderEstimatePresenter, OrderEstimateModel> implements OrderEstimateContract.OEView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rating) RatingBar ratingBar;
    @BindView(R.id.txt_review) TextView tvReview;
    @BindView(R.id.driver_photo) ImageView driverPhoto;
    @BindView(R.id.name) TextView tvName;
    @BindView(R.id.driver_info) TextView driverInfo;
    @BindView(R.id.car_number) TextView carNumber;
    @BindView(R.id.edit_review) EditText editText;

    /**
     * Filled only by the ARouter inject call in initOnCreate. It stays 0 if the launching intent
     * had no "orderId" extra.
     */
    @Autowired
    public long orderId;

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_order_estimate;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before queryOrder below; otherwise orderId is still 0 when the order is
        // requested.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.rate));
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The bar starts at 5 stars. The label is set only by the listener below, so it does not
        // match the stars until the first change.
        ratingBar.setStarMark(5);
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Picks the label by mark range: below 0.5, then below 3, then below 4, otherwise
                // top. For example, 2.5 gives ordinary, 3.5 gives satisfaction and 4.0 gives
                // very_good.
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
        // EmojiWatcher is handed the same EditText it watches, so it can act on that field's text
        // as it changes.
        editText.addTextChangedListener(new EmojiWatcher(editText));
        mPresenter.queryOrder(orderId);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(PTOrder order) {
        // A null order means there is nothing to rate, so the screen shows data_error and closes.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
        } else {
            Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
            tvName.setText(order.employName);
            driverInfo.setText(order.employNo);
            // This screen always hides the car-number field, whatever the order holds.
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
        // Removes notification id 3 through NotificaionUtils once the rating has been stored.
        NotificaionUtils.cancel(this, 3);
        finish();
    }

    @OnClick(R.id.upload_review) void uploadReview() {
        // Sends only the current star mark and the raw review text; orderId is not passed here.
        mPresenter.uploadReview(ratingBar.getStarMark(), editText.getText().toString());
    }
}
