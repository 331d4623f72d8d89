/*
 * Binds a coupon to the user's account from a typed code and key. The bind button checks both
 * fields and hands them to the presenter. The presenter reports back through the BView callbacks
 * for messages, the loading indicator and finishing. Finishing sets RESULT_OK, which
 * CouponsActivity uses to refresh its list.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.contract.BindCouponContract;
import com.garvoza.client.personal.model.BindCouponModel;
import com.garvoza.client.personal.presenter.BindCouponPresenter;

public class BindCouponActivity extends MVPActivity<BindCouponPresenter, BindCouponModel> implements
        BindCouponContract.BView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.coupon_key)
    EditText etKey;

    @OnClick(R2.id.btn_bind)
    void bind() {
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            MToast.showToast(this, R.string.p_input_coupon_number);
            return;
        }
        String key = etKey.getText().toString();
        if (TextUtils.isEmpty(key)) {
            MToast.showToast(this, R.string.p_input_coupon_key);
            return;
        }
        // Reached only when both the code and the key are non-empty; the presenter gets the raw
        // text without trimming.
        mPresenter.bindCoupon(code, key);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_add_coupon));
        // Each field gets its own EmojiWatcher, which is bound to that EditText.
        etCode.addTextChangedListener(new EmojiWatcher(etCode));
        etKey.addTextChangedListener(new EmojiWatcher(etKey));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_coupon;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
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
    public void finishActivity() {
        // RESULT_OK is what makes CouponsActivity refresh; leaving the screen any other way
        // returns a different code and the list stays as it was.
        setResult(RESULT_OK);
        ActivityCompat.finishAfterTransition(this);
    }
}
