/*
 * Adds presenter and model setup to the base activity. After the layout is bound, it gets both
 * through ReflectUtil, with index 0 for the presenter and 1 for the model, in the same order as
 * the type parameters. It links them with this activity as the view, runs initOnCreate and
 * registers with ActivityManager. onDestroy releases the presenter and unregisters.
 */
package com.garvoza.client.base.base;

import android.os.Bundle;

import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.lib.utils.ReflectUtil;

/**
 * 使用rxjava的pmv模式的基类Activity
 */

public abstract class MVPActivity<T extends BasePresenter, E extends BaseModel> extends BaseActivity {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = ReflectUtil.getT(this, 0);
        E mModel = ReflectUtil.getT(this, 1);
        // Subclasses must implement BaseView, or creation fails after the presenter has been
        // fetched.
        if (this instanceof BaseView) {//初始化Presenter&Model
            mPresenter.setMV(mModel, (BaseView) this);
        } else {
            throw new IllegalArgumentException("this activity must implements BaseView or it's subclass");
        }
        initOnCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
