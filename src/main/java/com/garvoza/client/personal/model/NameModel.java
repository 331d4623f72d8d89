/*
 * Updates name and gender for the phone saved in preferences. Those values, the app key and a
 * millisecond apiVersion are signed into a token and sent together. The call runs on IO and emits
 * on the main thread.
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

public class NameModel {
    public Observable<Object> updateNameGender(String name, String gender){
        // A missing "phone" preference leaves phone null for both the token and the request.
        String phone = App.getMyPreferences().getString("phone", null);
        String apiVersion = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(phone,name, gender, Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.updateNameGender(phone, name, gender,Config.APP_KEY,apiVersion,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
