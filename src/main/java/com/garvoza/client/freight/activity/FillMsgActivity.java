/*
 * Lets the user set the address and contact of one freight waypoint and returns the edited
 * WayPoint to the caller. initOnCreate loads any WayPoint passed in, the site and contact pickers
 * send their results back through onActivityResult into mWay and the fields, and ensure checks the
 * input before returning mWay with the caller's index. Whether a phone number is required depends
 * on the IS_NEED_CONTACT extra.
 */
package com.garvoza.client.freight.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.activity.ChoiceSiteActivity;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.PhoneHelper;
import com.garvoza.client.lib.widget.MToast;

public class FillMsgActivity extends GeneralActivity {

    /**
     * The caller's index is sent back unchanged so it can tell which waypoint was edited; it is -1
     * when the caller gave none.
     */
    public static final String WAY_DATA_INDEX = "way_data_index";
    public static final String WAY_DATA = "freight_data";
    /**
     * When true, ensure rejects an empty phone field; it defaults to false when the extra is
     * absent.
     */
    public static final String IS_NEED_CONTACT = "is_need_contact";
    /**
     * These two codes tell the site result from the contacts result in onActivityResult, so they
     * must differ.
     */
    private static final int RQ_SITE = 1;
    private static final int RQ_CONTACTS = 2;
    private static final String TAG = "FillMsgActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_fre_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.fre_place)
    TextView tvPlace;
    /**
     * Stays null until the caller passes a WayPoint or a site is picked, and ensure refuses to
     * finish while it is null.
     */
    private WayPoint mWay;
    private boolean isNeed;

    @OnClick(R.id.ll_site)
    void toSite() {
        Intent intent = new Intent(this, ChoiceSiteActivity.class);
        startActivityForResult(intent, RQ_SITE);
    }

    @OnClick(R.id.imv_contact)
    void toContact() {
        // The contact picker opens only after READ_CONTACTS is granted; denial and rationale are
        // handled through EMUtil against rootView, and 1 is the permission request code, kept
        // apart from RQ_CONTACTS.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                PhoneHelper.getContacts(FillMsgActivity.this, RQ_CONTACTS);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(FillMsgActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(FillMsgActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, 1, Manifest.permission.READ_CONTACTS);
    }

    @OnClick(R.id.ensure)
    void ensure() {
        // The address is checked first and the phone only when isNeed is set; the name is never
        // required, so an empty name is stored as an empty string.
        if (mWay == null) {
            MToast.showToast(this, "请选择地址");
        } else if (isNeed && TextUtils.isEmpty(etPhone.getText().toString())) {
            MToast.showToast(this, R.string.hy_fill_hint);
        } else {
            Intent intent = new Intent();
            // The field text is copied into mWay only here, so anything typed after a contact was
            // picked overwrites that contact, and the WayPoint read from the intent is modified in
            // place.
            mWay.contacts = etName.getText().toString();
            mWay.phone = etPhone.getText().toString();
            intent.putExtra(WAY_DATA, mWay);
            // For example, a caller that started this screen with index 2 gets 2 back, and one
            // that gave no index gets -1.
            intent.putExtra(WAY_DATA_INDEX, getIntent().getIntExtra(WAY_DATA_INDEX, -1));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.hy_fill_msg));
        // isNeed picks the hint, so the user can tell whether the phone is required before
        // pressing confirm.
        isNeed = getIntent().getBooleanExtra(IS_NEED_CONTACT, false);
        if (isNeed) {
            etPhone.setHint(R.string.hy_hint3);
        } else {
            etPhone.setHint(R.string.hy_hint4);
        }
        // This prefills the screen when an existing waypoint is edited; without the extra every
        // field starts empty.
        mWay = getIntent().getParcelableExtra(WAY_DATA);
        if (mWay != null) {
            tvPlace.setText(mWay.address);
            etName.setText(mWay.contacts);
            etPhone.setText(mWay.phone);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_fill_msg;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results return early and leave mWay and the fields unchanged.
        if (resultCode != RESULT_OK) {
            LogUtil.e(TAG, "request fail");
            return;
        }
        if (data == null) {
            LogUtil.e(TAG, "request fail, intent data is null");
            return;
        }
        switch (requestCode) {
            case RQ_SITE:
                // Picking a site without an existing waypoint creates a new one, so ensure will
                // then pass its first check.
                if (mWay == null) {
                    mWay = new WayPoint();
                }
                // extra key under which ChoiceSiteActivity returns the chosen site
                Site site = data.getParcelableExtra("this is site flag");
                if (site != null) {
                    mWay.lat = site.latitude;
                    mWay.lng = site.longitude;
                    // The name and address are joined with two spaces; for example, name "Depot"
                    // and address "5 Main St" give "Depot  5 Main St".
                    mWay.address = site.name + "  " + site.address;
                    tvPlace.setText(mWay.address);
                }
                break;
            case RQ_CONTACTS:
                // A null user means no usable contact came back, so a failure toast is shown and
                // the fields keep their values.
                PhoneHelper.UserPhone user = PhoneHelper.handleResult(this, resultCode, data);
                if (user != null) {
                    etName.setText(user.name);
                    etPhone.setText(user.phoneNo);
                } else {
                    MToast.showToast(this, R.string.phone_fail);
                }
                break;
        }
    }
}
