/*
 * Shows the about page from values in the app's shared preferences. initOnCreate reads an image
 * URL, a website and a phone number under the keys aboutImage, aboutWeb and aboutTel. Each one
 * changes the screen only when it is not empty. Tapping the phone text first requests CALL_PHONE
 * and dials the stored number once granted. EMUtil handles denial and rationale against the root
 * view.
 */
package com.garvoza.client.personal.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;

public class AboutUsActivity extends GeneralActivity {

    @BindView(R2.id.about_us_activity)
    View rootView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.about_us_img)
    ImageView imvUs;
    @BindView(R2.id.tv_web)
    TextView tvWeb;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    /**
     * Set in initOnCreate and read by callPhone(). It is an empty string when no aboutTel
     * preference exists.
     */
    private String tel;// 商务合作

    @OnClick(R2.id.tv_phone)
    void callPhone() {
        // Dialing happens only inside onGranted, after the permission request with code 1
        // succeeds.
        requestPermission(new PermissionUtil.PermissionCallBack() {
            @Override
            public void onGranted(int requestCode) {
                SysUtil.callPhone(AboutUsActivity.this, tel);
            }

            @Override
            public void onDenied(int requestCode) {
                EMUtil.handleDenied(AboutUsActivity.this, rootView, R.string.tips2);
            }

            @Override
            public void showRationale(String[] permissions, int requestCode) {
                EMUtil.handleRationale(AboutUsActivity.this, rootView, R.string.tips, permissions, requestCode);
            }
        }, 1, Manifest.permission.CALL_PHONE);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_about_us));
        SharedPreferences sp = App.getMyPreferences();
        // Missing keys default to empty strings, so the isEmpty checks below also cover absent
        // preferences.
        String image = sp.getString("aboutImage", "");
        String web = sp.getString("aboutWeb", "");
        tel = sp.getString("aboutTel", "");
        if (!TextUtils.isEmpty(image)) {
            // Loaded only for a non-empty URL; otherwise the ImageView keeps whatever the layout
            // sets.
            Glide.with(this).load(image).crossFade().dontAnimate().into(imvUs);
        }
        if (!TextUtils.isEmpty(web)) {
            // The website label replaces the layout text only when a site is stored.
            tvWeb.setText("\r\r\r\r\r\r\r\r网站: " + web);
        }
        if (!TextUtils.isEmpty(tel)) {
            // With no stored number, the layout's default text stays, but the click handler still
            // reads tel.
            tvPhone.setText("商务合作: " + tel);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_us;
    }
}
