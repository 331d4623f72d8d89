/*
 * Base activity for screens without a presenter: after the parent's onCreate it runs the
 * subclass's initOnCreate and then registers with ActivityManager, and it unregisters before the
 * parent's onDestroy.
 */
package com.garvoza.client.base.base;

import android.os.Bundle;

import com.garvoza.client.lib.app.ActivityManager;

/**
 * 不使用mvp模式的基类Activity
 */

public abstract class GeneralActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOnCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
