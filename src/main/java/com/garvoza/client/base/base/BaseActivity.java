/*
 * Base activity that sets the subclass layout and binds views, then offers shared helpers: runtime
 * permission requests answered through one stored callback, a reusable loading dialog, a toolbar
 * title setter and up-navigation. A broadcast receiver is created once, registered in onStart and
 * unregistered in onStop, so it is active only while the activity is started. Subclasses supply
 * the layout through getLayoutResId. initOnCreate is declared here but never called by this class,
 * so a subclass such as MVPActivity must invoke it.
 */
package com.garvoza.client.base.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.base.R;
import com.garvoza.client.base.receiver.Receiver;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;

/**
 * @Describe 基类Activity
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the callback from the latest requestPermission call. A later request replaces it, so
     * only one pending request at a time reaches its own callback.
     */
    private PermissionUtil.PermissionCallBack permissionCallBack;
    private LoadingDialog loadingDialog;
    private Receiver receiver;
    //获取layoutId
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 初始化视图
     */
    protected abstract void initOnCreate(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, otherwise the annotated views would
        // have nothing to bind to.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
    }

    /**
     * 运行时权限执行方法
     * @param permissionCallBack 回调处理
     * @param requestCode        权限code
     * @param permissions        权限参数
     */
    protected void requestPermission(PermissionUtil.PermissionCallBack permissionCallBack, int requestCode, String... permissions) {
        this.permissionCallBack = permissionCallBack;
        // When the permissions are already held, the callback fires at once and no system dialog
        // is shown. In the rationale branch the callback also decides what happens next, and no
        // request is sent from here.
        if (PermissionUtil.hasSelfPermissions(BaseActivity.this, permissions)) {
            this.permissionCallBack.onGranted(requestCode);
        } else if (PermissionUtil.shouldShowRequestPermissionRationale(BaseActivity.this, permissions)) {
            this.permissionCallBack.showRationale(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(BaseActivity.this, permissions, requestCode);
        }
    }

    /**
     * 权限申请回调
     *
     * @param requestCode  权限code
     * @param permissions  权限参数
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This is null when requestPermission was never called, and in that case the results are
        // ignored.
        if (permissionCallBack != null) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                permissionCallBack.onGranted(requestCode);
            } else {
                permissionCallBack.onDenied(requestCode);
            }
        }
    }

    /**
     * 设置点击返回
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ActivityCompat.finishAfterTransition(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //注册广播接受器
    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is created lazily once and reused across start/stop cycles, so each
        // registration pairs with the unregister in onStop.
        if (receiver == null) {
            receiver = new Receiver(this);
        }
        receiver.registerReceiver();
    }
    //注销广播
    @Override
    protected void onStop() {
        super.onStop();
        if (receiver != null) {
            receiver.unregisterBroadcast();
        }
    }
    //设置toolbar
    protected void setToolbar(Toolbar toolbar, String title) {
        if (toolbar == null || title == null) return;
        // The native title is cleared so that only the toolbar_tv view shows the text. The toolbar
        // layout must contain that view, or the cast result is null when setText runs.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.toolbar_tv)).setText(title);
        setSupportActionBar(toolbar);
    }
    //加载等待条
    protected void loadingShow(boolean isCancelable) {
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and reused, and the cancelable flag is applied again on each
        // show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.show();
        }
    }
    //取消等待条
    protected void loadingDismiss() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    //销毁
    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity, because
        // loadingDismiss does nothing once the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
