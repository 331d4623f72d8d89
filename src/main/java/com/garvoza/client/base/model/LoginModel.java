/*
 * Supplies the login screen's network calls: requesting a verification code, checking it, logging
 * in and reloading app settings afterwards. Each request runs on an IO thread, passes through the
 * shared RxSchedulers transformer and is delivered on the main thread. login and checkCode add a
 * token derived from their own arguments and a timestamp taken once per call.
 */
package com.garvoza.client.base.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.LoginContract;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.lib.utils.SysUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录
 */
public class LoginModel implements LoginContract.LModel {

    @Override
    public Observable<String> verificationCode(String mPhoneNum) {
        SharedPreferences sp = App.getMyPreferences();
        // The last saved location, or 0.0 when none is stored, is sent with the code request.
        double lat = (double) sp.getFloat("lat",0.0F);
        double lng = (double) sp.getFloat("lng",0.0F);
        return Api.getInstance().djService.getVerificationCode(mPhoneNum,lat,lng,Config.AC_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Member> login(String mPhoneNum, String code, String name, String gender, String introducer) {
        String version = SysUtil.getVersionName(App.getContext());
        String key = Config.APP_KEY;
        // One timestamp string feeds both the token and the request, so the two always agree.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(code, version, key, timestamp, mPhoneNum, "YOUR_SECRET_KEY");
        return Api.getInstance().djService.login(mPhoneNum,code,version,Config.APP_KEY,timestamp,token,name,gender,introducer)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Member>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Settings> reLoadSettings(double latitude,double longitude) {
        SplashModel splashModel = new SplashModel();
        // Because fromLogin is true, SplashModel always fetches the company again, passing the
        // stored memberCompanyId, before loading settings.
        return splashModel.loadSettings(latitude,longitude,false,true);
    }

    @Override
    public Observable<Object> checkCode(String phoneNum, String code) {
        String appKey = Config.APP_KEY;
        // As in login, the timestamp is taken once and shared by the token and the request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(code,appKey,timestamp,phoneNum,"YOUR_SECRET_KEY");
        return Api.getInstance().djService.checkCode(phoneNum,code,appKey,token,timestamp)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
