/*
 * Builds signed requests for the current member's saved addresses: it reads the member id from
 * preferences, signs a map of the request parameters, and calls the remote service. Each method
 * returns an Observable whose request runs on the IO scheduler and whose results are delivered on
 * the Android main thread, so nothing happens until a caller subscribes.
 */
package com.garvoza.client.base.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.UsualSiteContract;
import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsualSiteModel implements UsualSiteContract.USModel {

    @Override
    public Observable<List<AddressInfo>> queryAddress() {

        // A missing "memberID" preference yields 0, which is still sent and signed.
        final long memberId = App.getMyPreferences().getLong("memberID", 0);

        final Map<String, String> headerByKey = new HashMap<>();
        headerByKey.put("passengerId", String.valueOf(memberId));
        headerByKey.put("appKey", String.valueOf(Config.APP_KEY));
        // The signature covers only the map entries, here member id and app key; the app id string
        // passed below is not part of it.
        final String sign = SecurityUtils.getSign(headerByKey);
        return Api.getInstance()
                .wxService
                .queryAddress(memberId, Config.APP_KEY, "YOUR_APP_ID", sign)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<AddressInfo>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> removeAddress(long addressId) {
        final long memberId = App.getMyPreferences().getLong("memberID", 0);
        final Map<String, String> headerByKey = new HashMap<>();
        headerByKey.put("passengerId", String.valueOf(memberId));
        headerByKey.put("addressId", String.valueOf(addressId));
        headerByKey.put("appKey", String.valueOf(Config.APP_KEY));
        final String sign = SecurityUtils.getSign(headerByKey);

        return Api.getInstance()
                .wxService
                .removeAddress(memberId, addressId,Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
