/*
 * Serves the screen for an errand in progress: it fetches the assigned courier's position, reloads
 * the order through the shared query and sends a signed reminder about the order, each delivered
 * on the Android main thread.
 */
package com.garvoza.client.paotui.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.PTRunningContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.entry.PTPlace;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 跑腿进行界面模型层实现
 */
public class PTRunningModel implements PTRunningContract.PTRModel {

    @Override
    public Observable<PTPlace> queryPTPlace(long employId) {
        // Only the employ id is sent; no signature is built for this position lookup.
        return Api.getInstance().djService
                .queryDriverPlace(employId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PTPlace>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PTOrder> findOne(long orderId) {
        // Reloads the order with the same signed query the other screens use.
        return new ComModel().queryPTOrder(orderId);
    }

    @Override
    public Observable<Object> reminderOrder(long orderId) {
        // The reminder signs only appKey and orderId; the app id sent with them stays outside the
        // signature.
        Map<String, String> map = new HashMap<>();
        map.put("appKey", Config.APP_KEY);
        map.put("orderId", String.valueOf(orderId));
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .reminderOrder(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
