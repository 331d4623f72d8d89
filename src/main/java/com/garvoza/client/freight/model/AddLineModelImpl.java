/*
 * Saves a named route line for the signed-in member. The member id from preferences, the app key,
 * the waypoints and the address name are signed together and sent to saveRoadLine. The request
 * runs on the io scheduler, passes through RxSchedulers.sTransformer, and delivers its result on
 * the main thread.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.AddLineContract;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLineModelImpl implements AddLineContract.AddLineModel {
    @Override
    public Observable<Object> saveRoadLine(String addressName, String waypoints) {
        // Defaults to 0 when no member id is stored, and that 0 is sent as it is.
        long passengerId = App.getMyPreferences().getLong("memberID",0);
        Map<String,String> map = new HashMap<>();
        map.put("passengerId",String.valueOf(passengerId));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        map.put("waypoints",waypoints);
        map.put("addressName",addressName);
        // The sign covers exactly the four values passed in the call below, so a parameter added
        // to the request must also be added to this map.
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService.saveRoadLine(passengerId,Config.APP_KEY,waypoints,addressName,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
