/*
 * Supplies the data for a running order: the driver's current position, a fresh copy of the order,
 * and a reminder request. Each network call signs its own parameters with the app key, subscribes
 * on the IO scheduler and delivers on the main thread.
 */
package com.garvoza.client.daijia.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.api.Api;
import com.garvoza.client.daijia.contract.DJRunningContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.entry.DJPlace;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DJRunModel implements DJRunningContract.RModel {

    @Override
    public Observable<DJPlace> queryPlace(long employId) {
        Map<String, String> map = new HashMap<>();
        map.put("employId", String.valueOf(employId));
        map.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService
                .queryDriverPlace(employId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DJOrder> findOne(long orderId) {
        // Reuses ComModel so that order lookups share one request and signing path.
        return new ComModel().queryDJOrder(orderId);
    }

    @Override
    public Observable<Object> reminderOrder(long orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService
                .reminderOrder(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
