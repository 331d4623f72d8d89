/*
 * Builds the two requests behind the booking map. queryZhuanCheDriver signs the position with a
 * fresh timestamp and asks djService for drivers near it, running the call on the IO scheduler and
 * delivering on the main thread. queryEvent hands off to EMModel with the service name "zhuanche".
 */
package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.MapZCContract;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests for the booking map: nearby drivers and the events of this service.
 */
public class MapZCModel implements MapZCContract.MZCModel {

    @Override
    public Observable<List<Driver>> queryZhuanCheDriver(double lat, double lng) {
        String appKey = Config.APP_KEY;
        // The same timestamp goes into the token and the request.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(String.valueOf(lat), String.valueOf(lng), appKey, timestamp, "YOUR_APP_SECRET");
        // The result is a List of Driver, so this call composes sTransformer2 where the
        // single-object calls of this package compose sTransformer.
        return Api.getInstance().djService.queryZhuanCheDriver(lat, lng, timestamp, appKey, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Driver>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Event>> queryEvent() {
        return new EMModel().queryEventByService("zhuanche");
    }
}
