/*
 * Sends two signed requests to djService: the passenger's saved drivers and the removal of one of
 * them. Each call reads the member id from App preferences, stamps the current time in ms, derives
 * a token with SecurityUtils.getToken from the values it sends, and returns an Observable that
 * runs on the io scheduler and delivers on the main thread.
 */
package com.garvoza.client.zhuanche.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.CollectContract;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The passenger's saved drivers of this service: list them and remove one.
 */
public class CollectModel implements CollectContract.CCModel {

    private static final String SERVICE_TYPE = "zhuanche";
    /**
     * Driver status asked for; 0 asks for drivers in any status.
     */
    private static final int ALL_STATUS = 0;

    @Override
    public Observable<List<Driver>> queryEmploy() {
        SharedPreferences sp = App.getMyPreferences();
        // With no stored id the request goes out with memberId 0.
        long memberId = sp.getLong("memberID", 0);
        // The distance to each driver is measured from the last saved location.
        double lat = sp.getFloat("lat", 0f);
        // Stored as floats, so the coordinates carry only float precision after widening; missing
        // ones become 0.
        double lng = sp.getFloat("lng", 0f);
        long time = System.currentTimeMillis();
        // Token inputs in this order: member id, service type, status, lat, lng, app key, time;
        // the same values are then sent, so lat and lng appear here as the text of the widened
        // floats.
        String token = SecurityUtils.getToken(String.valueOf(memberId), SERVICE_TYPE, String.valueOf(ALL_STATUS),
                String.valueOf(lat), String.valueOf(lng), Config.APP_KEY, String.valueOf(time), "YOUR_SECRET_KEY");
        return Api.getInstance().djService
                .queryCollect(memberId, SERVICE_TYPE, ALL_STATUS, lat, lng, Config.APP_KEY, time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Driver>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> removeEmploy(long eId) {
        long memberId = App.getMyPreferences().getLong("memberID", 0);
        long time = System.currentTimeMillis();
        // Here the driver id comes first and the member id second, while the request passes
        // memberId before eId.
        String token = SecurityUtils.getToken(String.valueOf(eId), String.valueOf(memberId), SERVICE_TYPE,
                Config.APP_KEY, String.valueOf(time), "YOUR_SECRET_KEY");
        return Api.getInstance().djService
                .deleteCollect(memberId, eId, SERVICE_TYPE, time, Config.APP_KEY, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
