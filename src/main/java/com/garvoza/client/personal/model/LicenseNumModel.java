/*
 * Updates the car number for the phone saved in preferences. It signs phone, car number, app key
 * and a millisecond apiVersion into a token, sends them together, and runs the call on IO with
 * main-thread delivery.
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

public class LicenseNumModel {
    public Observable<Object> updateCarNumber(String carNumber){
        // A missing "phone" preference leaves phone null for both the token and the request.
        String phone = App.getMyPreferences().getString("phone", null);
        String apiVersion = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(phone, carNumber, Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.updateCarNumber(phone, carNumber,Config.APP_KEY,apiVersion,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
