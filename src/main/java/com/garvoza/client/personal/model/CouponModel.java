/*
 * Requests one page of coupons for a phone number. It signs phone, page, limit, app key and a
 * millisecond apiVersion into a token, sends them to queryCoupons, and returns an Observable that
 * works on IO, passes through the typed shared transformer and emits on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.CouponContract;
import com.garvoza.client.personal.entry.Coupon;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponModel implements CouponContract.CModel {
    @Override
    public Observable<Page<Coupon>> getCoupons(String phone, int page, int limit) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // page and limit enter the token as text, so page 2 becomes "2", while the request
        // receives them as ints.
        String token = SecurityUtils.getToken(phone, String.valueOf(page), String.valueOf(limit), Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.queryCoupons(phone,apiVersion, Config.APP_KEY,page,limit,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<Coupon>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
