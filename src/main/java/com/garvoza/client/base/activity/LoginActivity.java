/*
 * Phone-number login screen. The user picks a +86, +852 or +853 area code from a pop-up panel,
 * requests a verification code, and logs in once both fields are filled and the agreement box is
 * ticked. The presenter drives the flow and calls back through the view methods here: countDown()
 * after a code request, toFillMessage() to collect new-user details, and reStartMainActivity() on
 * success. Login clicks come through a throttled Rx stream held in mRxManager, which must be
 * cleared in onDestroy.
 */
package com.garvoza.client.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.R;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.LoginContract;
import com.garvoza.client.base.model.LoginModel;
import com.garvoza.client.base.presenter.LoginPresenter;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.RxViewUtils;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LoginActivity extends MVPActivity<LoginPresenter, LoginModel> implements LoginContract.LView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imv_area)
    ImageView imvArea;
    @BindView(R.id.area_code)
    TextView tvArea;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.get_code)
    TextView tvCode;
    @BindView(R.id.ck_agreement)
    CheckBox ckAgreement;
    @BindView(R.id.btn_login)
    View loginView;
    @BindView(R.id.show_select)
    View viewDiQu;

    /**
     * Shows the area-code selection panel; each area choice below and the cancel button hide it
     * again.
     */
    @OnClick(R.id.view_di_qu)
    void show() {
        viewDiQu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.button_cancle)
    void hide() {
        viewDiQu.setVisibility(View.GONE);
    }

    /**
     * 选择大陆
     */
    @OnClick(R.id.china_select)
    void china() {
        tvArea.setText("+86");
        imvArea.setImageResource(R.mipmap.china);
        viewDiQu.setVisibility(View.GONE);
    }

    /**
     * 选择香港
     */
    @OnClick(R.id.hongkong_select)
    void hongkong() {
        tvArea.setText("+852");
        imvArea.setImageResource(R.mipmap.login_hongkong);
        viewDiQu.setVisibility(View.GONE);
    }

    /**
     * 选择澳门
     */
    @OnClick(R.id.macao_select)
    void macao() {
        tvArea.setText("+853");
        imvArea.setImageResource(R.mipmap.login_macao);
        viewDiQu.setVisibility(View.GONE);
    }

    /**
     * 点击登录
     */
    void loginNow() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            if (ckAgreement.isChecked()) {
                // The three trailing nulls are the new-user details; they are only supplied later,
                // through login() in onActivityResult.
                mPresenter.loginNow(phone, code, null, null, null);
            } else MToast.showToast(this, R.string.must_agree);
        } else MToast.showToast(this, R.string.phone_code);
    }

    @OnClick(R.id.get_code)
    void getCode() {
        if (TextUtils.equals(tvArea.getText(), "+86") && !CommonUtil.isMobileNO(etPhone.getText().toString())) {
            MToast.showToast(this, R.string.phone_format);
        } else mPresenter.getVerificationCode(this, etPhone.getText().toString());
    }

    @OnClick(R.id.tv_agreement)
    void toAgreement() {
        // The two extra keys must match what the "/base/WebActivity" route reads; the title is the
        // agreement name wrapped in 《 》 brackets.
        String url = EMUtil.getAgreementUrl();
        ARouter.getInstance()
                .build("/base/WebActivity")
                .withString("this is web url", url)
                .withString("this is web title", "《" + getString(R.string.service_agreement) + "》")
                .navigation();
    }

    /**
     * Request code matched in onActivityResult to tell the new-user form's reply apart.
     */
    private static final int REQUEST_FILL_MESSAGE = 1;
    /**
     * Holds the login-click subscription so onDestroy can cancel it.
     */
    private RxManager mRxManager = new RxManager();

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.login));
        initViewListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    private void initViewListener() {
        // throttleFirst passes the first click and drops the rest for 1.5 s. Example: clicks at 0,
        // 800 and 1600 ms trigger loginNow at 0 and 1600 only.
        Observable<Void> observable = RxViewUtils.clickView(loginView)
                .throttleFirst(1500, TimeUnit.MILLISECONDS);
        mRxManager.add(observable.subscribe(new EObserver<Void>() {
            @Override
            public void onNext(Void aVoid) {
                loginNow();
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    @Override
    public void countDown() {
        etCode.requestFocus();
        new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setClickable(false);
                // Integer division truncates. Example: 45300 ms left displays "45s".
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // On finish the label becomes clickable again and shows the get_code text,
                // allowing a new request.
                tvCode.setClickable(true);
                tvCode.setText(getString(R.string.get_code));
            }
        }.start();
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
    public void toFillMessage() {
        Intent intent = new Intent(this, NewUserActivity.class);
        startActivityForResult(intent, REQUEST_FILL_MESSAGE);
    }

    @Override
    public void reStartMainActivity() {
        ActivityManager.getInstance().finishActivity(MapActivity.class);
        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled form or a missing data Intent ends here, so no login is attempted.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        switch (requestCode) {
            case REQUEST_FILL_MESSAGE:
                String name = data.getStringExtra("name");
                String introducer = data.getStringExtra("introducer");
                String gender = data.getStringExtra("gender");
                // Phone and code are re-read from the fields at this point, so edits made before
                // the form opened are what get submitted.
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                mPresenter.login(phone, code, name, gender, introducer);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes the click stream before the activity goes away, so a late click
        // cannot call loginNow on a destroyed screen.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
