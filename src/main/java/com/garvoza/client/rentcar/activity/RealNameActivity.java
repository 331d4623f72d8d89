/*
 * Collects a name, ID card number, driving licence number and three cropped photos, then passes
 * them to the presenter for upload. Each photo tap stores its slot in requestImageCode and opens
 * the picker. The cropped result arrives in onActivityResult with request code 101, and
 * handleImageResult uses the stored slot to pick which File field and ImageView receive it. commit
 * checks the inputs in a fixed order and calls the presenter only when all of them are present.
 * The presenter answers through the view callbacks, and uploadSucceed closes the screen.
 */
package com.garvoza.client.rentcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.IdUtils;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.contract.RealNameContract;
import com.garvoza.client.rentcar.model.RealNameModel;
import com.garvoza.client.rentcar.presenter.RealNamePresenter;

import java.io.File;

import me.iwf.photopicker.PhotoPicker;

public class RealNameActivity extends MVPActivity<RealNamePresenter, RealNameModel> implements RealNameContract.RCView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_id)
    EditText etId;
    @BindView(R2.id.et_driver)
    EditText etDriver;
    @BindView(R2.id.imv_car)
    ImageView imvCar;
    @BindView(R2.id.imv_front)
    ImageView imvFront;
    @BindView(R2.id.imv_reverse)
    ImageView imvReverse;

    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_REVERSE = 2;
    private static final int REQUEST_CAR = 3;
    /**
     * Shared between the tap handlers and handleImageResult; it holds only the most recent tap, so
     * a result is always assigned to the slot tapped last.
     */
    private int requestImageCode;
    /**
     * Each photo file stays null until a cropped image for its slot comes back; commit treats null
     * as not uploaded.
     */
    private File frontFile;
    private File reverseFile;
    private File carFile;

    @OnClick(R2.id.imv_front)
    void front(){
        requestImageCode = REQUEST_FRONT;
        // Both ID card sides are cropped to 400x300, while the licence photo uses 600x400.
        takePhoto(400, 300);
    }
    @OnClick(R2.id.imv_reverse)
    void reverse(){
        requestImageCode = REQUEST_REVERSE;
        takePhoto(400, 300);
    }
    @OnClick(R2.id.imv_car)
    void carPhoto(){
        requestImageCode = REQUEST_CAR;
        takePhoto(600, 400);
    }

    @OnClick(R2.id.tv_commit)
    void commit() {
        String name = etName.getText().toString();
        String idCar = etId.getText().toString();
        String driverId = etDriver.getText().toString();
        // The phone number comes from app preferences and falls back to an empty string; it is
        // passed on without any check.
        String phone = App.getMyPreferences().getString("phone", "");

        // The chain stops at the first failing check and shows one toast for it. For example, an
        // empty name hides every later error.
        if (TextUtils.isEmpty(name)){
            MToast.showToast(this, "请输入姓名");
        }else if (TextUtils.isEmpty(idCar)){
            MToast.showToast(this, "请输入身份证号");
        }else if (!IdUtils.isIdNum(idCar)){
            MToast.showToast(this, "身份证号码格式不正确");
        }else if (TextUtils.isEmpty(driverId)){
            MToast.showToast(this, "请输入驾驶证号");
        }else if (frontFile == null){
            MToast.showToast(this, "未上传身份证正面照");
        }else if (reverseFile == null){
            MToast.showToast(this, "未上传身份证反面照");
        }else if (carFile == null){
            MToast.showToast(this, "未上传驾驶证");
        }else {
            // The last three arguments are always empty strings.
            mPresenter.realName(frontFile, reverseFile, carFile, phone, name, idCar, driverId, "", "", "");
        }
    }

    @Override
    protected void initOnCreate(@Nullable Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.rent_real_name));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_real_name;
    }

    private void takePhoto(int width, int height) {
        // Requests exactly one photo with preview off and cropping on, at the given aspect size.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setPreviewEnabled(false)
                .setCrop(true)
                .setCropXY(width, height)
                .setCropColors(R.color.colorPrimaryDark, R.color.colorPrimaryDark)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 is handled, and other results are ignored.
        switch (requestCode) {
            case 101://裁剪后的照片
                handleImageResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleImageResult(int requestCode, int resultCode, Intent data) {
        // On cancel or missing data, the previous file and thumbnail for the slot are left
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ImageView imv = null;
            File targetFile = null;
            switch (requestImageCode){
                case REQUEST_FRONT:
                    imv = imvFront;
                    // The path is read from the "CAMEAR_PATH" extra, which must match the key the
                    // picker writes.
                    frontFile = new File(data.getStringExtra("CAMEAR_PATH"));
                    targetFile = frontFile;
                    break;
                case REQUEST_REVERSE:
                    imv = imvReverse;
                    reverseFile = new File(data.getStringExtra("CAMEAR_PATH"));
                    targetFile = reverseFile;
                    break;
                case REQUEST_CAR:
                    imv= imvCar;
                    carFile = new File(data.getStringExtra("CAMEAR_PATH"));
                    targetFile = carFile;
                    break;
            }
            // imv stays null when requestImageCode is not one of the three slots, such as its
            // initial 0, so nothing is loaded.
            if (imv != null) {
                Glide.with(this).load(targetFile).dontAnimate().into(imv);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void uploadSucceed() {
        MToast.showToast(this, R.string.rent_upload_succeed);
        // Closing the activity after success returns the user to the previous screen.
        finish();
    }
}
