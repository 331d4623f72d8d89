/*
 * Shows one rental rule's text, taken from the "rules" intent extra, under a fixed toolbar title.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;

/*
* 租车规则子页面
* */
public class Rule2Activity extends GeneralActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv)
    TextView tv;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar,getString(R.string.rent_rule2));

        Intent intent = getIntent();
        // Returns null if the extra is absent, and setText(null) then leaves the view empty.
        String s = intent.getStringExtra("rules");
        tv.setText(s);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_rule2;
    }
}
