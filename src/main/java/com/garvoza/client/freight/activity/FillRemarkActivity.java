/*
 * Edits a free-text freight remark and sends it back to the caller. The existing remark arrives as
 * the FREIGHT_REMARK extra, and ensure returns the new text under the same key only when it is not
 * empty.
 */
package com.garvoza.client.freight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.freight.R;

public class FillRemarkActivity extends GeneralActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.freight_edit)
    EditText etMark;

    public static final String FREIGHT_REMARK = "freight remark";


    @OnClick(R.id.remark_confirm)
    void ensure() {
        // With empty text the activity finishes without calling setResult, so the caller gets the
        // default cancelled result and a cleared remark is not sent back.
        if (!TextUtils.isEmpty(etMark.getText().toString())) {
            Intent intent = new Intent();
            intent.putExtra(FREIGHT_REMARK, etMark.getText().toString());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.hy_remark2));
        String markStr = getIntent().getStringExtra(FREIGHT_REMARK);
        etMark.setText(markStr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_fill_remark;
    }
}
