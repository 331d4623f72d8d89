/*
 * Startup screen that runs a fixed sequence before opening the map screen: check the network,
 * request permissions, check for an app update, then ask the presenter to locate the user. Without
 * a network it only shows a non-cancelable dialog that closes the activity. The presenter reports
 * back through the SplashContract view methods, either toOtherActivity to continue or exitApp to
 * show a message and close. isStart records that permissions were granted, so coming back to the
 * screen does not start the sequence again.
 */
package com.garvoza.client.base.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.R;
import com.garvoza.client.base.R2;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.SplashContract;
import com.garvoza.client.base.model.SplashModel;
import com.garvoza.client.base.presenter.SplashPresenter;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.EUpdateUtil;
import com.garvoza.client.lib.update.UpdateHelper;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;

@Route(path = "/base/SplashActivity")
public class SplashActivity extends MVPActivity<SplashPresenter, SplashModel> implements SplashContract.SView {

    @BindView(R2.id.root_view)
    View rootView;
    /**
     * Set once all permissions are granted; it stops onRestart from repeating the permission
     * request and update check.
     */
    private boolean isStart;

    @Override
    public void initOnCreate(Bundle savedInstanceState) {
        if (!SysUtil.isNetworkConnected(this)) {
            new MsgDialog
                    .Builder(this)
                    .setTitle(R.string.tips3)
                    .setMessage(R.string.net_error)
                    .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    })
                    .create()
                    .setCancelable(false)
                    .show();
        } else {
            checkPermission();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    /**
     * Opens MapActivity with any target_url this screen was started with, fades across, then
     * finishes so back does not return to the splash.
     */
    @Override
    public void toOtherActivity(boolean toMap) {
        String url = getIntent().getStringExtra("target_url");
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("target_url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Shows the presenter's message in a dialog that back and outside taps cannot dismiss; its
     * only button finishes the activity.
     */
    @Override
    public void exitApp(String message) {
        new MsgDialog
                .Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .create()
                .setCancelable(false)
                .show();
    }

    /**
     * Coming back from another screen, such as system settings after a denial, retries the
     * permission request until it has once succeeded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        checkPermission();
    }

    private void checkPermission() {
        if (!isStart) {
            // Location, storage and phone-state permissions are requested together under request
            // code 1.
            String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    isStart = true;
                    //检查更新
                    checkForUpdate();
                }

                @Override
                public void onDenied(int requestCode) {
                    // On denial, or when a rationale is needed, EMUtil shows its prompt anchored
                    // to rootView; the flow then waits for the next onRestart.
                    EMUtil.handleDenied(SplashActivity.this, rootView, R.string.tips2);
                }

                @Override
                public void showRationale(String[] mStrings, int requestCode) {
                    EMUtil.handleRationale(SplashActivity.this, rootView, R.string.tips, mStrings, requestCode);
                }
            }, 1, permissions);
        }
    }

    /**
     * Both the onNext and onNoVersion callbacks lead to locateMe, so location starts only after
     * the update helper has reported back.
     */
    private void checkForUpdate() {
        new UpdateHelper(this, EUpdateUtil.checkUrl(), new UpdateHelper.OnNextListener() {
            @Override
            public void onNext() {
                mPresenter.locateMe(SplashActivity.this);
            }

            @Override
            public void onNoVersion() {
                mPresenter.locateMe(SplashActivity.this);
            }
        });
    }
}
