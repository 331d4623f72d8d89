/*
 * Lets the user edit a nickname and choose a gender, then submits both when the ensure menu item
 * is pressed. initOnCreate sets the toolbar, an EmojiWatcher on the name field and the RxManager.
 * updateNameGender rejects an empty name and maps the checked radio button to a gender label. It
 * then subscribes to NameModel.updateNameGender through the RxManager. On success the profile
 * screen and this one are finished; on error the message from ExceptionUtil is shown and the
 * screen stays open.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.model.NameModel;

public class NameActivity extends GeneralActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;


    /**
     * Created with the activity; the RxManager is created later in initOnCreate, which is why
     * onDestroy checks it for null.
     */
    private NameModel mModel = new NameModel();
    private RxManager mRxManager;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_your_name2));
        etName.addTextChangedListener(new EmojiWatcher(etName));
        mRxManager = new RxManager();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_name;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.name, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than ensure, for example the home button, is left to the superclass.
        if (item.getItemId() == R.id.ensure) {
            updateNameGender();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateNameGender() {
        String name = etName.getText().toString();
        // Checks only for null or zero-length text, so a name of spaces is accepted; the
        // empty-name toast text is a literal, not a string resource.
        if (TextUtils.isEmpty(name)) {
            MToast.showToast(this, "昵称不能为空");
            return;
        }
        // getCheckedRadioButtonId returns -1 when no button is checked, and -1 falls into the else
        // branch. So "no selection" is sent the same as choosing the second option.
        int checkedId = rgGender.getCheckedRadioButtonId();
        String gender;
        if (checkedId == R.id.rb_man) {
            // The gender is sent as this literal label rather than a code, so the receiving side
            // must accept these exact strings.
            gender = "先生";
        } else {
            gender = "女士";
        }

        mRxManager.add(mModel.updateNameGender(name, gender)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        loadingDismiss();
                        MToast.showToast(NameActivity.this, ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        MToast.showToast(NameActivity.this, getString(R.string.p_update_succeed));
                        // Finishes ThePersonalDataActivity along with this screen, so back
                        // navigation does not return to it after the update.
                        ActivityManager.getInstance().finishActivity(ThePersonalDataActivity.class);
                        finish();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // mRxManager is assigned only in initOnCreate, so it can be null here.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
