/*
 * Shows a Member's profile received through the intent: head image, name with gender, plate
 * number, emergency contact and usual destination. Tapping the head opens a single-photo picker
 * with a square crop. A successful result in onActivityResult passes the returned file path to the
 * presenter's uploadPhoto. Each of the four row taps opens a separate activity. showLoading,
 * dismissLoading, updatePhoto and showMsg form the contract's view side, and the two loading
 * methods share one lazily created dialog.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.lib.widget.CircleImageView;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.contract.ThePersonalDataContract;
import com.garvoza.client.personal.model.ThePersonalDataModel;
import com.garvoza.client.personal.presenter.ThePersonalDataPresenter;

import java.io.File;

import me.iwf.photopicker.PhotoPicker;

/**
 * @Use 个人信息
 */
public class ThePersonalDataActivity extends MVPActivity<ThePersonalDataPresenter, ThePersonalDataModel> implements ThePersonalDataContract.TView {
    private static final String TAG = "ThePersonalDataActivity";
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.imv_head)
    CircleImageView headImv;
    @BindView(R2.id.pd_name)
    TextView tvName;
    @BindView(R2.id.pd_car_number)
    TextView tvCarNumber;
    @BindView(R2.id.pd_contacts)
    TextView tvContacts;
    @BindView(R2.id.pd_destination)
    TextView tvDestination;
    /**
     * Created on the first showLoading call and reused after that. It stays null until then, and
     * dismissLoading allows for that.
     */
    private LoadingDialog uploadDialog;

    @OnClick(R2.id.imv_head)
    void choicePic() {
        // Limits the picker to one photo, skips the preview and crops to a 1:1 ratio, so the head
        // image comes back square.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(false)
                .setCrop(true)
                .setCropXY(1, 1)
                .setCropColors(R.color.colorPrimaryDark,R.color.colorPrimaryDark)
                .start(ThePersonalDataActivity.this);
    }

    @OnClick(R2.id.pd_tv1)
    void toName() {
        Intent intent = new Intent(this, NameActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.pd_tv2)
    void toCarNum() {
        startActivity(new Intent(this, LicenseNumActivity.class));
    }

    @OnClick(R2.id.pd_tv3)
    void toContacts() {
        startActivity(new Intent(this, ContactActivity.class));
    }

    @OnClick(R2.id.pd_tv4)
    void toDestination() {
        startActivity(new Intent(this, DestinationActivity.class));
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_person_data));
        // The Member is read as a Parcelable under the key "pMember". If that extra is absent, the
        // value is null and showMemberInfo leaves the layout's default content in place.
        Member member = getIntent().getParcelableExtra("pMember");
        showMemberInfo(member);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_the_personal_data;
    }

    private void showMemberInfo(Member member) {
        if (member != null) {
            Glide.with(this).load(member.memberHead)
                    .placeholder(R.mipmap.default_head)
                    .dontAnimate()
                    .into(headImv);
            // Name and gender are joined by two spaces.
            tvName.setText(member.memberName + "  " + member.memberGender);
            tvCarNumber.setText(member.memberCarId);
            // Parentheses are added only when the contact name is non-empty. A memberEcn of "A"
            // with memberEcp "555" shows "(A)555", while an empty memberEcn shows just "555".
            String ecn = TextUtils.isEmpty(member.memberEcn)? "" : "(" + member.memberEcn + ")";
            tvContacts.setText(ecn + member.memberEcp);
            tvDestination.setText(member.memberUsual);
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        // Skips creating or showing the dialog once the activity is finishing, because showing a
        // dialog on a finishing activity can fail.
        if (!isFinishing()) {
            if (uploadDialog == null) {
                uploadDialog = new LoadingDialog(this, getString(R.string.upload));
            }
            // The isShowing check avoids calling show again on a dialog that is already visible.
            if (!uploadDialog.isShowing() && !isFinishing()) {
                uploadDialog.show();
            }
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing if the dialog was never created or is not showing.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    @Override
    public void updatePhoto(File target) {
        // A null file is ignored, and the current head image stays.
        if (target != null) {
            // Shows the local file right away, using the same placeholder and no-animation
            // settings as the profile image.
            Glide.with(this).load(target)
                    .placeholder(R.mipmap.default_head)
                    .dontAnimate()
                    .into(headImv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 101 is acted on; any other result is ignored after
        // super runs.
        if (resultCode == RESULT_OK && requestCode == 101) {
            // The path is read from the "CAMEAR_PATH" extra and wrapped as a File before it goes
            // to the presenter.
            File headFile = new File(data.getStringExtra("CAMEAR_PATH"));
            mPresenter.uploadPhoto(headFile);
        }
    }
}
