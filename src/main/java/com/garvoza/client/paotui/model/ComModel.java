/*
 * Fetches one errand order by id for the screens that need it: the order id and app key are
 * signed, the request runs on the RxJava io scheduler, and the result is delivered on the Android
 * main thread.
 */
package com.garvoza.client.paotui.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.entry.PTOrder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComModel {

    public Observable<PTOrder> queryPTOrder(long orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("appKey", Config.APP_KEY);
        // Only orderId and appKey go into the signature; the app id sent alongside them is not
        // signed.
        String sign = SecurityUtils.getSign(params);

        return Api.getInstance().wxService
                .findPTOne(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PTOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
