/*
 * Reports a successful share on a given platform for the phone saved in preferences. The phone,
 * platform, fixed device name, app key and a millisecond apiVersion are signed into a token and
 * sent together, with the call on IO and results on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteFriendModel {

    public Observable<Object> shareSucceed(String platform){
        String phone = App.getMyPreferences().getString("phone",null);
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // The fixed device value is part of both the token and the request.
        String device = "android";
        String token = SecurityUtils.getToken(phone, platform, device, Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.shareSuccess(phone, platform, device,Config.APP_KEY, apiVersion, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
