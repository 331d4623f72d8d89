/*
 * Calls finish in onCreate without setting any content view, so it never displays anything of its
 * own.
 */
package com.garvoza.client.base.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 透明activity，创建后立即结束
 */
public class TranslucentActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
