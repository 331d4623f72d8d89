/*
 * Settings screen whose click handlers each open another screen or a web page, start an update
 * check, confirm a logout or call the hotline. initOnCreate reads the hotline number from shared
 * preferences into tvPhone. callPhone later dials whatever tvPhone shows, once the CALL_PHONE
 * permission is granted. The agreement and price pages both go through ARouter's /base/WebActivity
 * route, with the URL and title passed as string extras.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.EUpdateUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.update.UpdateHelper;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;

public class SetUpActivity extends GeneralActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    /**
     * Root layout, used as the anchor view for the permission-denied and rationale messages.
     */
    @BindView(R2.id.activity_set_up)
    View rootView;

    @OnClick(R2.id.btn_login_out)
    void loginOut() {
        // Logout runs only after the user confirms; the negative listener has no action of its
        // own.
        new MsgDialog.Builder(this)
                .setTitle(R.string.tips3)
                .setMessage(R.string.p_ensure_exit)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        EMUtil.loginOut(SetUpActivity.this);
                    }
                })
                .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .create().show();
    }

    @OnClick(R2.id.invite)
    void inviteFriend() {
        startActivity(new Intent(this, InviteFriendActivity.class));
    }

    @OnClick(R2.id.set_agreement)
    void toAgreement() {
        String url = EMUtil.getAgreementUrl();
        // The extra keys are literal strings that the receiving route must read with exactly the
        // same spelling. The agreement title is wrapped in 《》 brackets, while the price title is
        // not.
        ARouter.getInstance().build("/base/WebActivity")
                .withString("this is web url", url)
                .withString("this is web title", "《" + getString(R.string.service_agreement) + "》")
                .navigation();
    }

    @OnClick(R2.id.set_price)
    void toPrice() {
        String url = EMUtil.getServicePriceUrl();
        ARouter.getInstance().build("/base/WebActivity")
                .withString("this is web url", url)
                .withString("this is web title", getString(R.string.service_price))
                .navigation();
    }

    @OnClick(R2.id.p_language)
    void toLanguage() {
        startActivity(new Intent(this, LanguageActivity.class));
    }

    @OnClick(R2.id.tv_update)
    void checkUpdate() {
        // Only the no-newer-version case gives feedback here; onNext is left empty.
        new UpdateHelper(this, EUpdateUtil.checkUrl(), new UpdateHelper.OnNextListener() {
            @Override
            public void onNext() {

            }

            @Override
            public void onNoVersion() {
                MToast.showToast(SetUpActivity.this, R.string.p_newest_version);
            }
        });
    }

    @OnClick(R2.id.about_us)
    void aboutUs() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @OnClick(R2.id.suggestion)
    void toSuggestion() {
        startActivity(new Intent(this, SuggestionActivity.class));
    }

    @OnClick(R2.id.tv_hot_line)
    void callPhone() {
        // The number is taken from the label at click time and made final for use inside the
        // callback. It is the hotline value that initOnCreate loaded.
        final String phone = tvPhone.getText().toString();
        // Request code 1 is passed to each callback. Denial and rationale handling are delegated
        // to EMUtil, anchored on rootView.
        requestPermission(
                new PermissionUtil.PermissionCallBack() {
                    @Override
                    public void onGranted(int requestCode) {
                        SysUtil.callPhone(SetUpActivity.this, phone);
                    }

                    @Override
                    public void onDenied(int requestCode) {
                        EMUtil.handleDenied(SetUpActivity.this, rootView, R.string.tips2);
                    }

                    @Override
                    public void showRationale(String[] permissions, int requestCode) {
                        EMUtil.handleRationale(SetUpActivity.this, rootView, R.string.tips, permissions, requestCode);
                    }
                }, 1, android.Manifest.permission.CALL_PHONE);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_settings));

        SharedPreferences sp = App.getMyPreferences();
        // This is null when no hotline is stored. The label then stays empty, and callPhone passes
        // an empty string to SysUtil.callPhone.
        String phone = sp.getString("hot line phone", null);
        tvPhone.setText(phone);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_up;
    }
}
