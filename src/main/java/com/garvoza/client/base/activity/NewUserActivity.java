/*
 * Collects a name, a gender choice and an optional introducer, then returns them to the calling
 * screen as a result Intent and closes. Tapping the confirm button checks the name first. It then
 * either asks whether to continue without an introducer, or checks the introducer with the server
 * through the Api service. Every accepted path ends in complete, which packs the extras. Gender is
 * kept in a field that the radio group listener updates. Server calls are held in an RxManager
 * that is cleared when the activity is destroyed.
 */
package com.garvoza.client.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.R;
import com.garvoza.client.base.R2;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewUserActivity extends GeneralActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.rg_gender)
    RadioGroup gender;
    @BindView(R2.id.et_introducer)
    EditText etIntroducer;
    /**
     * Holds the introducer check subscription so onDestroy can clear it; created in initOnCreate.
     */
    private RxManager mRxManager;
    /**
     * Gender code returned as the gender extra: "0" for rb_man, "1" for rb_madam, and null if the
     * user never checks a button.
     */
    private String isMadam;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        mRxManager = new RxManager();
        setToolbar(toolbar, getString(R.string.fill_nickname));
        // Registers this activity so each gender change updates isMadam before complete reads it.
        gender.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_user;
    }

    /**
     * Runs when the confirm button is tapped. An empty name only shows a toast and keeps the form
     * open. An empty introducer asks for confirmation and, on yes, returns with a null introducer.
     * Any other introducer goes to the server check.
     */
    @OnClick(R2.id.btn_ensure)
    void ensure() {
        final String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            MToast.showToast(this, R.string.fill_name);
        } else {
            String introducer = etIntroducer.getText().toString();
            if (TextUtils.isEmpty(introducer)) {
                new MsgDialog
                        .Builder(this)
                        .setTitle(R.string.tips3)
                        .setMessage(R.string.no_introducer)
                        .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                complete(name, null);
                            }
                        })
                        .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .create()
                        .show();
            } else {
                checkIntroducer(introducer);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the previous value of isMadam in place.
        if (checkedId == R.id.rb_man) {
            isMadam = "0";
        } else if (checkedId == R.id.rb_madam) {
            isMadam = "1";
        }
    }

    /**
     * Returns the entered data with RESULT_OK; the introducer may be null, and the gender extra is
     * whatever isMadam holds at this moment.
     */
    private void complete(String name, String introducer) {
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("introducer", introducer);
        intent.putExtra("gender", isMadam);
        setResult(RESULT_OK, intent);
        // Finishes with the activity's exit transition where the platform supports it, otherwise
        // with a plain finish.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Asks the server whether the introducer exists and routes the answer. A reply of "false"
     * offers to continue without it. Any other reply returns both name and introducer. An error
     * returns the name with no introducer, so a failed request never blocks the user.
     */
    private void checkIntroducer(@NonNull String introducer) {
        if (TextUtils.isEmpty(introducer)){
            complete(etName.getText().toString(),null);
        }else {
            // The same millisecond timestamp string is signed into the token and sent with the
            // request, so both must use this one value.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String token = SecurityUtils.getToken(introducer, Config.APP_KEY, timestamp, "YOUR_SIGN_KEY");
            // Runs the call on the io scheduler and delivers the reply on the main thread, where
            // dialogs and setResult must run.
            Observable<String> ob = Api
                    .getInstance()
                    .djService
                    .checkIntroducer(introducer, Config.APP_KEY, timestamp, token)
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.sTransformer())
                    .observeOn(AndroidSchedulers.mainThread());
            mRxManager.add(ob.subscribe(new EObserver<String>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    complete(etName.getText().toString(),null);
                }

                @Override
                public void onNext(String s) {
                    // The reply can arrive after the user has already left, so nothing is shown or
                    // returned once the activity is finishing.
                    if (!isFinishing()) {
                        if (TextUtils.equals(s, "false")) {
                            notiNoExit();
                        } else {
                            complete(etName.getText().toString(), etIntroducer.getText().toString());
                        }
                    }
                }
            }));
        }
    }

    /**
     * Tells the user the introducer was not found. Yes returns with a null introducer, and no
     * leaves the form open for correction. The dialog is skipped while the activity is finishing.
     */
    private void notiNoExit() {
        if (!isFinishing()) {
            new MsgDialog
                    .Builder(this)
                    .setTitle(R.string.tips3)
                    .setMessage(R.string.no_exist_introducer)
                    .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            complete(etName.getText().toString(), null);
                        }
                    })
                    .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {

                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the pending introducer check before teardown; the null check covers a destroy
        // before initOnCreate has created the manager.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
