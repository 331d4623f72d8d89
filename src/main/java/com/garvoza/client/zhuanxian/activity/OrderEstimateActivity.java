/*
 * Rates a finished order. It shows the driver's photo, name and number, takes a star mark and a
 * written review, and sends both through the presenter. ARouter fills orderId from the intent
 * before the presenter queries the order. The presenter answers through showOrderInfo, showMsg,
 * the loading callbacks and evaluateSucceed, which confirms the rating, cancels a notification and
 * closes the screen.
 */
package com.garvoza.client.zhuanxian.activity;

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
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.OrderEstimateContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.model.OrderEstimateModel;
import com.garvoza.client.zhuanxian.presenter.OrderEstimatePresenter;

/**
 * Other modules open this screen through this ARouter path and pass "orderId" as an extra.
 */
@Route(path = "/zhuanxian/OrderEstimateActivity")
public class OrderEstimateActivity extends MVPActivity<OrderEstimatePresenter, OrderEstimateModel>
        implements OrderEstimateContract.OEView
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rating)
    RatingBar ratingBar;
    @BindView(R.id.txt_review)
    TextView tvReview;
    @BindView(R.id.driver_photo)
    ImageView driverPhoto;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.driver_info)
    TextView driverInfo;
    @BindView(R.id.car_number)
    TextView carNumber;
    @BindView(R.id.edit_review)
    EditText editText;

    @Autowired
    public long orderId;
    
    @OnClick(R.id.upload_review)
    void uploadReview()
    {
        // Passes the mark and the raw review text as they stand. Empty text isn't checked here.
        mPresenter.uploadReview(ratingBar.getStarMark(), editText.getText().toString());
    }
    
    @Override
    protected void initOnCreate(Bundle savedInstanceState)
    {
        // This must run before queryOrder so that orderId holds the intent value and not 0.
        ARouter.getInstance().inject(this);
        setToolbar(toolbar, getString(R.string.rate));
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The default mark is 5. The listener is registered afterwards, so this initial mark never
        // reaches it and does not update tvReview.
        ratingBar.setStarMark(5.0f);
        ratingBar.setOnStarChangeListener(new RatingBar.OnStarChangeListener()
        {
            @Override
            public void onStarChange(float mark)
            {
                // The bands are below 0.5, below 3, below 4, and 4 and up. Example: 3.5 fails the
                // first two tests and passes mark < 4, so it shows satisfaction. A mark of exactly
                // 0.5 already counts as ordinary.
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
        // EmojiWatcher is attached to the review field as a text watcher.
        editText.addTextChangedListener(new EmojiWatcher(editText));
        mPresenter.queryOrder(orderId);
    }
    
    @Override
    protected int getLayoutResId()
    {
        return R.layout.zx_activity_order_estimate;
    }
    
    @Override
    public void showMsg(String msg)
    {
        MToast.showToast(this, msg);
    }

    @Override
    public void showOrderInfo(ZXOrder order) {
        // Without an order there is nothing to show, so the screen reports a data error and
        // closes.
        if (order == null) {
            MToast.showToast(this, R.string.data_error);
            finish();
            return;
        }

        // The default head image shows until the photo loads. dontAnimate skips Glide's crossfade.
        Glide.with(this).load(order.employPhoto).placeholder(R.mipmap.default_head).dontAnimate().into(driverPhoto);
        tvName.setText(order.employName);
        driverInfo.setText(order.employNo);
        // The car number row is hidden for this order type, whatever the order holds.
        carNumber.setVisibility(View.GONE);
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
    public void evaluateSucceed()
    {
        MToast.showToast(this, R.string.estimate_succeed);
        // Removes notification 5 through NotificaionUtils before closing.
        NotificaionUtils.cancel(this, 5);
        finish();
    }
}
