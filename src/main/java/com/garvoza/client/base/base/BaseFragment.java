/*
 * Base fragment that inflates a subclass's layout, binds its views with ButterKnife, creates the
 * subclass's presenter and then hands over to initOnCreateView. The presenter lives from view
 * creation until the fragment is destroyed. Runtime permission requests go through a single stored
 * callback, which receives the grant or denial when the system reports back.
 */
package com.garvoza.client.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.PermissionUtil;

/**
 * 基类Fragment. 地图页按类名创建子类, 所以子类都要有公开的无参构造方法.
 */

public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    private BasePresenter presenter;
    /**
     * Only the latest callback is kept, so if a second request starts before the first result
     * arrives, the first result goes to the second callback.
     */
    private PermissionUtil.PermissionCallBack permissionCallBack;

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 创建Presenter并调用setMV, 可以返回null
     */
    protected abstract BasePresenter initPresenter();

    protected abstract void initOnCreateView(ViewGroup container, View contentView, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is attached to a context that is not an Activity;
        // mActivity is null before attach.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        // The presenter comes first: initOnCreateView uses it.
        if (presenter != null) {
            // onCreateView can run again on the same instance when the view is recreated; the
            // previous presenter is destroyed so only one stays alive.
            presenter.onDestroy();
        }
        presenter = initPresenter();
        initOnCreateView(container, view, savedInstanceState);
        return view;
    }

    /**
     * 返回键, true表示已处理
     */
    public boolean onKeyBack() {
        return false;
    }

    /**
     * 运行时权限, 与BaseActivity相同
     */
    protected void requestPermission(PermissionUtil.PermissionCallBack permissionCallBack, int requestCode, String... permissions) {
        this.permissionCallBack = permissionCallBack;
        // There are three outcomes. If the permissions are already held, onGranted runs at once
        // with no dialog. If a rationale is needed, the callback gets the permissions to explain.
        // Otherwise the system dialog is shown and the answer arrives in
        // onRequestPermissionsResult.
        if (PermissionUtil.hasSelfPermissions(mActivity, permissions)) {
            permissionCallBack.onGranted(requestCode);
        } else if (PermissionUtil.shouldShowRequestPermissionRationale(mActivity, permissions)) {
            permissionCallBack.showRationale(permissions, requestCode);
        } else {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallBack != null) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                permissionCallBack.onGranted(requestCode);
            } else {
                permissionCallBack.onDenied(requestCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
