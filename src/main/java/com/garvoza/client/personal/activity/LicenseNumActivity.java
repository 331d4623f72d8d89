/*
 * Lets the user edit a car number and submits it when the ensure menu item is pressed.
 * initOnCreate sets the toolbar title, attaches an EmojiWatcher to the input and creates the
 * RxManager. The menu handler then calls updateCarNumber, which rejects empty text and otherwise
 * subscribes to LicenseNumModel.updateCarNumber, tracking the subscription in the RxManager. On
 * success it closes ThePersonalDataActivity and this screen. onDestroy clears any tracked
 * subscription.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.model.LicenseNumModel;

public class LicenseNumActivity extends GeneralActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_license)
    EditText etLicense;


    /**
     * Built at field initialisation, so it exists before initOnCreate. mRxManager, by contrast, is
     * only assigned in initOnCreate and stays null until then.
     */
    private LicenseNumModel mModel = new LicenseNumModel();
    private RxManager mRxManager;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_license));
        etLicense.addTextChangedListener(new EmojiWatcher(etLicense));
        mRxManager = new RxManager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_license_num;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.name, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the ensure item is handled here; any other item, such as the toolbar's home button,
        // falls through to the superclass.
        if (item.getItemId() == R.id.ensure) {
            updateCarNumber();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateCarNumber() {
        String num = etLicense.getText().toString();
        // TextUtils.isEmpty rejects null and zero-length text only; a number made of spaces still
        // passes and is sent.
        if (TextUtils.isEmpty(num)) {
            MToast.showToast(this, R.string.p_input_empty);
            return;
        }

        // The subscription goes into mRxManager so that onDestroy can clear it if the request is
        // still pending when the screen closes.
        mRxManager.add(mModel.updateCarNumber(num)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        MToast.showToast(LicenseNumActivity.this, ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        MToast.showToast(LicenseNumActivity.this, getString(R.string.p_update_succeed));
                        // Closes ThePersonalDataActivity as well as this screen, so going back
                        // skips that screen, which was opened before the update.
                        ActivityManager.getInstance().finishActivity(ThePersonalDataActivity.class);
                        finish();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Null-checked because mRxManager is only set in initOnCreate.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
