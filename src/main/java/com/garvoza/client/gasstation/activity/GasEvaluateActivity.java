/*
 * Collects a star rating and a text review for a fuel order and sends them to the presenter.
 * initOnCreate reads the user's phone, name and photo from shared preferences, and the station id,
 * name, service number, order number and paid amount from the intent. ensure then passes all of
 * them, with the chosen score and the typed content, to gasReview.
 */
package com.garvoza.client.gasstation.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.contract.GasReviewContract;
import com.garvoza.client.gasstation.model.GasReviewModelImpl;
import com.garvoza.client.gasstation.presenter.GasReviewPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.RatingBar;

public class GasEvaluateActivity extends MVPActivity<GasReviewPresenter, GasReviewModelImpl> implements GasReviewContract.GasReviewView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.station_name)
    TextView stationName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.evaluation)
    RatingBar starBar;
    @BindView(R.id.et_content)
    EditText etContent;

    private long mGasId;
    private String mGasName;
    private String mServiceNo;
    private String mOrderNum;
    private String passengerPhone;
    private String passengerName;
    private String passengerPhoto;

    @OnClick(R.id.ensure)
    void ensure() {
        // Score and text are read at tap time, and the content is sent as typed, even when empty.
        float score = starBar.getStarMark();
        String content = etContent.getText().toString();
        mPresenter.gasReview(mGasId, mGasName, mOrderNum, mServiceNo, passengerName, passengerPhone, passengerPhoto, score, content);
    }

    /**
     * @return Activity 的 layout 资源id
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_evaluate;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_confirm_order));
        SharedPreferences spf = App.getMyPreferences();
        // Phone falls back to null, but name and photo fall back to a single space when not saved.
        passengerPhone = spf.getString("phone", null);
        passengerName = spf.getString("user_name", " ");
        passengerPhoto = spf.getString("user_photo", " ");
        mGasId = getIntent().getLongExtra("mGasId", 0);
        mGasName = getIntent().getStringExtra("mGasName");
        mServiceNo = getIntent().getStringExtra("mServiceNo");
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        // The amount falls back to 0 and is shown through CommonUtil.d2s with the 0.00 pattern.
        double realMoney = getIntent().getDoubleExtra("realMoney", 0);
        stationName.setText(mGasName);
        tvMoney.setText(CommonUtil.d2s(realMoney, "0.00"));
        // The rating starts at five stars.
        starBar.setStarMark(5.0f);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void loading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }
}
