/*
 * Registers the device's push client id against the user's phone number. bindDevice fixes the
 * client type to "ANDROID" and derives a token from the phone, client id, type, app key and a
 * timestamp. It sends those values on an IO thread and delivers the result on the main thread.
 */
package com.garvoza.client.base.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.MapContract;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapModel implements MapContract.MModel{
    @Override
    public Observable<Object> bindDevice(String mPhoneNum, String clientId) {
        String clientType = "ANDROID";
        String appKey = Config.APP_KEY;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(mPhoneNum, clientId, clientType, appKey, timestamp, "YOUR_SECRET_KEY");
        return Api.getInstance().djService.bindDevice(mPhoneNum, clientType, clientId, appKey, timestamp, token).subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer()).observeOn(AndroidSchedulers.mainThread());
    }
}
