/*
 * Supplies data for the errand map screen: nearby errand drivers, the errand order types and the
 * events for the errand service. Each query runs on the io scheduler and delivers on the Android
 * main thread. The type query also saves a text returned with the types into shared preferences,
 * so that stored value exists only after a type query has succeeded with the text present.
 */
package com.garvoza.client.paotui.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.MapPTContract;
import com.garvoza.client.paotui.entry.PTType;
import com.garvoza.client.paotui.entry.PTTypeRes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 地图上跑腿界面模型层实现
 */
public class MapPTModel implements MapPTContract.MPTModel {

    @Override
    public Observable<List<Driver>> queryErrandDriver(double latitude, double longitude) {
        // The search scope is a fixed 5, passed unchanged to the driver query together with the
        // position, and nothing here is signed.
        int scope = 5;

        return Api.getInstance().djService
                .queryErrandDriver(latitude, longitude, scope)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Driver>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<PTType>> queryErrandType() {
        // A missing companyId preference falls back to 0, which is then both signed and sent.
        long companyId = App.getMyPreferences().getLong("companyId", 0);
        Map<String, String> params = new HashMap<>();
        params.put("companyId", String.valueOf(companyId));
        params.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(params);

        return Api.getInstance().wxService
                .getErrandType(Config.APP_KEY, companyId, "YOUR_APP_ID", sign)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PTTypeRes>sTransformer())
                .map(new Func1<PTTypeRes, List<PTType>>() {
                    @Override
                    public List<PTType> call(PTTypeRes res) {
                        // Yields null when the response or its type list is null, so subscribers
                        // receive a null list in that case and must handle it.
                        List<PTType> types = null;
                        if (res != null && res.errandType != null) {
                            types = res.errandType;
                            // The protect_content text is saved only when present; apply writes
                            // asynchronously, and an absent value leaves any earlier stored text
                            // in place.
                            if (res.protectContent != null) {
                                SharedPreferences.Editor editor =
                                        App.getPreferencesEditor();
                                editor.putString("protect_content",
                                        res.protectContent);
                                editor.apply();
                            }
                        }
                        return types;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Event>> queryEvent() {
        // Delegates to the shared event query with the errand service key.
        return new EMModel().queryEventByService("paotui");
    }
}
