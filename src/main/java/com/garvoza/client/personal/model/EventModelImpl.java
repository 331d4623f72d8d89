/*
 * Fetches a page of events near the last stored location. Unlike the token-based models, it signs
 * a key-value map of page, limit, coordinates and app key with getSign. That signature goes out
 * with a fixed auth string, an optional ac key and, only when logged in, the stored member id. The
 * call runs on IO and emits on the main thread.
 */
package com.garvoza.client.personal.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.EventContract;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventModelImpl implements EventContract.EventModel {
    private static final String AUTH_OPEN = "YOUR_AUTH_SECRET";

    @Override
    public Observable<Page<Event>> getEvents(int page, int limit) {
        SharedPreferences sp = App.getMyPreferences();
        // Coordinates are stored as floats and widened to double; a missing key yields 0.0.
        // Widening shows float error in the signed text: 31.2f becomes 31.200000762939453.
        final double latitude = sp.getFloat("lat", 0F);
        final double longitude = sp.getFloat("lng", 0F);

        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(limit));
        param.put("latitude", String.valueOf(latitude));
        param.put("longitude", String.valueOf(longitude));
        param.put("appKey", Config.APP_KEY);

        // Only the five map entries are signed; passengerId, AUTH_OPEN and ac are sent outside the
        // signature.
        String sign = SecurityUtils.getSign(param);
        final String ac;
        final Long passengerId;
        // TextUtils.isEmpty treats both null and "" as empty, so in either case ac is sent as null
        // instead of an empty string.
        if (!TextUtils.isEmpty(Config.AC_KEY)) {
            ac = Config.AC_KEY;
        }else{
            ac = null;
        }
        // A logged-out user sends a null passengerId, while a logged-in user with no stored
        // memberID sends 0.
        if(EMUtil.isLogin()){
            passengerId = sp.getLong("memberID",0L);
        }else{
            passengerId = null;
        }
        return Api.getInstance().wxService
                .queryEvents(page, limit, longitude, latitude, Config.APP_KEY, passengerId, sign, AUTH_OPEN,ac)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<Event>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
