/*
 * Edits the user's emergency contact. The name and phone can be typed, or picked from the device
 * contacts once READ_CONTACTS is granted. The ensure menu item sends both through
 * ContactModel.updateEcnEcp. On success it shows a toast, closes ThePersonalDataActivity through
 * ActivityManager and finishes itself. The subscription is kept in an RxManager created in
 * initOnCreate and cleared in onDestroy.
 */
package com.garvoza.client.personal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.EmojiWatcher;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.model.ContactModel;

public class ContactActivity extends GeneralActivity {

    /**
     * Used both as the permission request code and as the activity-result code that
     * onActivityResult matches after picking a contact.
     */
    private static final int RQ_READ_CONTACTS = 1;

    @BindView(R2.id.activity_contact)
    View rootView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_name)
    EditText etName;

    /**
     * Created in initOnCreate rather than at declaration, hence the null check in onDestroy.
     */
    private RxManager mRxManager;
    /**
     * Created with the activity, so updateContact can use it without any setup.
     */
    private ContactModel mModel = new ContactModel();

    @OnClick(R2.id.btn_contact)
    void toContact() {
        // The contact picker is launched only from onGranted; denial or rationale is shown through
        // EMUtil against the root view.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                // The picked contact comes back in onActivityResult under RQ_READ_CONTACTS.
                PhoneHelper.getContacts(ContactActivity.this, RQ_READ_CONTACTS);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(ContactActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(ContactActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, RQ_READ_CONTACTS, Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_urgent_contacts2));
        mRxManager = new RxManager();

        etName.addTextChangedListener(new EmojiWatcher(etName));
        etPhone.addTextChangedListener(new EmojiWatcher(etPhone));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu that holds the ensure item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.name, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true marks the ensure item as handled; other items, such as toolbar navigation, go to
        // the superclass.
        boolean isSelect = true;
        int id = item.getItemId();
        if (id == R.id.ensure) {
            updateContact();
        } else {
            isSelect = super.onOptionsItemSelected(item);
        }
        return isSelect;
    }

    //修改紧急联系人
    private void updateContact() {
        // Both fields are read as raw text without trimming, so a value of only spaces counts as
        // non-empty.
        String phone = etPhone.getText().toString();
        String name = etName.getText().toString();
        // Both the name and the phone are required; if either is empty nothing is sent and a
        // single prompt is shown.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name)) {
            // The subscription is added to mRxManager so onDestroy can cancel it when the screen
            // closes mid-request.
            mRxManager.add(mModel.updateEcnEcp(name, phone)
                    .subscribe(new EObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            // Failures show ExceptionUtil's message and keep the screen open, so
                            // the user can retry.
                            MToast.showToast(ContactActivity.this, ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            MToast.showToast(ContactActivity.this, getString(R.string.p_update_succeed));
                            // Also closes ThePersonalDataActivity, then this activity, so the user
                            // does not land back on a screen showing the old contact.
                            ActivityManager.getInstance().finishActivity(ThePersonalDataActivity.class);
                            finish();
                        }
                    }));
        } else {
            MToast.showToast(this, R.string.p_input_empty);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent is ignored, and the fields keep their current text.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RQ_READ_CONTACTS:
                    // handleResult may return null when the contact cannot be read; the fields are
                    // then left unchanged and a failure toast appears.
                    PhoneHelper.UserPhone userPhone = PhoneHelper.handleResult(this, resultCode, data);
                    if (userPhone == null) {
                        MToast.showToast(this, R.string.phone_fail);
                    } else {
                        // Both fields are overwritten with the picked contact, replacing anything
                        // typed before.
                        etPhone.setText(userPhone.phoneNo);
                        etName.setText(userPhone.name);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so pending updates stop delivering callbacks to a
        // destroyed activity.
        if (mRxManager != null) {
            mRxManager.clear();
        }
        super.onDestroy();
    }
}
