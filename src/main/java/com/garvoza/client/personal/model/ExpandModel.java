/*
 * Fetches the data behind a QR display for the current member. It signs a map of passengerId,
 * acKey and appKey with getSign and sends that signature with the same values and a fixed auth
 * string to wxService. The call runs on IO and emits on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.ExpandContract;
import com.garvoza.client.personal.entry.ExpandData;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpandModel implements ExpandContract.EModel{

    @Override
    public Observable<ExpandData> getQrInfo() {
        // With no stored memberID the id is 0, and 0 is both signed and sent.
        long passengerId = App.getMyPreferences().getLong("memberID", 0L);
        Map<String, String> kv = new HashMap<>();
        kv.put("passengerId", String.valueOf(passengerId));
        kv.put("acKey", Config.AC_KEY);
        kv.put("appKey", String.valueOf(Config.APP_KEY));
        final String sign = SecurityUtils.getSign(kv);
        // The auth string passed last is not in the signed map.
        return Api.getInstance().wxService.getQrInfo(passengerId, Config.AC_KEY, Config.APP_KEY, sign,"YOUR_AUTH_SECRET")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ExpandData>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
