/*
 * Fetches a single order by id. It signs the order id and app key, calls findDJOne on the IO
 * scheduler and delivers the result on the Android main thread. Three other models delegate to it.
 */
package com.garvoza.client.daijia.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.api.Api;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComModel {

    public Observable<DJOrder> queryDJOrder(long orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("appKey", Config.APP_KEY);
        // The signature covers only the two map entries; the app id passed to the call is not in
        // it.
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService
                .findDJOne(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
