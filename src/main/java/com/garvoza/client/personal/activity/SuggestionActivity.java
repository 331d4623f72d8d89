/*
 * Feedback screen. commit() sends non-empty text through SuggestionModel, adds the subscription to
 * an RxManager and shows a loading indicator until a result arrives. When a value is emitted, it
 * thanks the user and closes the screen. On error it shows the exception's message and stays open.
 * The RxManager is created in initOnCreate, so commit() depends on that having run, and onDestroy
 * clears the manager before the activity is destroyed.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.model.SuggestionModel;

public class SuggestionActivity extends GeneralActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.et_suggestion)
    EditText etSuggestion;

    private RxManager mRxManager;
    private SuggestionModel mModel = new SuggestionModel();

    @OnClick(R2.id.btn_commit)
    void commit() {
        // Whitespace-only text passes the emptiness check and is sent as it is.
        String suggestion = etSuggestion.getText().toString();
        if (TextUtils.isEmpty(suggestion)) {
            MToast.showToast(this, R.string.p_no_suggestion);
        } else {
            loadingShow(true);
            mRxManager.add(mModel.commitSuggestion(suggestion)
                    .subscribe(new EObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            // The indicator is dismissed before the toast on both paths, so a
                            // failed request leaves the screen usable for another attempt.
                            loadingDismiss();
                            MToast.showToast(SuggestionActivity.this,
                                    ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            loadingDismiss();
                            MToast.showToast(SuggestionActivity.this, R.string.p_thanks_suggestion);
                            // The screen closes right after the thanks toast is shown.
                            finish();
                        }
                    }));
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_suggestion));

        mRxManager = new RxManager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initOnCreate has created the
        // manager.
        if (mRxManager != null) {
            mRxManager.clear();
        }

        super.onDestroy();
    }
}
