/*
 * Text-entry screen for a short memo. It is pre-filled from the MEMO_TEXT extra, shows a live
 * character count, and returns the text under the same key when confirmed. Input containing emoji
 * is cut back as it is typed.
 */
package com.garvoza.client.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.R;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.utils.CommonUtil;

public class MemoActivity extends GeneralActivity {

    /**
     * One key serves both directions: the incoming extra that pre-fills the field and the outgoing
     * result extra.
     */
    public static final String MEMO_TEXT = "memo_text";
    /**
     * Used as the denominator in the live counter label, such as "12/40".
     */
    private static final int charMaxNum = 40;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @OnClick(R.id.ensure)
    void ensure() {
        String str = et.getText().toString();
        // Empty text sets no result, so the caller receives the default cancelled result with no
        // data.
        if (!TextUtils.isEmpty(str)) {
            Intent intent = new Intent();
            intent.putExtra(MEMO_TEXT, str);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.memo));
        // Pre-filling happens before the watcher is attached, so the initial setText needs its own
        // counter update just below.
        String txt = getIntent().getStringExtra(MEMO_TEXT);
        if (!TextUtils.isEmpty(txt)) {
            et.setText(txt);
            tv_number.setText(String.valueOf(txt.length()) + "/40");
        }

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates on every change. Example: typing a 13th character shows "13/40".
                tv_number.setText(String.valueOf(s.length()) + "/" + charMaxNum);
                // When CommonUtil.isEmoji flags the text, everything from the edit's start
                // position onward is dropped and the cursor is placed at that cut.
                if (CommonUtil.isEmoji(s.toString())) {
                    et.setText(s.toString().substring(0, start));
                    et.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_memo;
    }
}
