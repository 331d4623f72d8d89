/*
 * Sends a contact and phone pair for the phone saved under the "phone" preference key. It signs
 * them with a token over the stored phone, both values, the app key and a millisecond apiVersion,
 * then runs the call on IO and emits on the main thread.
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

public class ContactModel {
    public Observable<Object> updateEcnEcp(String contact, String phone){
        // 计算 token
        final String myPhone = App.getMyPreferences().getString("phone",null);
        final String apiVersion = String.valueOf(System.currentTimeMillis());

        final String token = SecurityUtils.getToken(myPhone,contact,phone,Config.APP_KEY,apiVersion,"YOUR_TOKEN_SECRET");

        return Api.getInstance().djService.updateEcnEcp(myPhone,contact,phone,Config.APP_KEY,apiVersion,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
