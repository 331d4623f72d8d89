/*
 * Sends a coupon-binding request for a phone number, coupon code and coupon key. It is signed with
 * a token built from those three values, the app key and a fresh millisecond apiVersion, then
 * scheduled like the other models: IO for the call, the shared transformer, main-thread delivery.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.BindCouponContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindCouponModel implements BindCouponContract.BModel {
    @Override
    public Observable<Object> bindCoupon(String phone,String couponCode,String couponKey) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // The same apiVersion string goes into the token and the request, so each call's token is
        // tied to that call's timestamp.
        String token = SecurityUtils.getToken(phone, couponCode, couponKey, Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.bindCoupon(phone, couponCode, couponKey,apiVersion, Config.APP_KEY, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
