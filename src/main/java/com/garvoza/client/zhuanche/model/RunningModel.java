/*
 * Backs the running-order screen: it reads the driver's place and the order, gets a shareable
 * route link and sends a reminder. Signed calls use getSign with the id stored under the name the
 * endpoint expects. findOne reuses ComModel's lookup.
 */
package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.exception.DataException;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.RunningContract;
import com.garvoza.client.zhuanche.entry.LineResult;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.entry.ZCPlace;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Requests for the running-order screen, each delivered on the main thread.
 */
public class RunningModel implements RunningContract.RModel {

    /**
     * Signs one id under the given key together with appKey.
     */
    private String getSign(String key, long id) {
        // The key names the id the way the endpoint does: queryPlace passes "employId" for the
        // driver and reminderOrder passes "orderId". appKey is always added as the second entry.
        Map<String, String> map = new HashMap<>();
        map.put(key, String.valueOf(id));
        map.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(map);
    }

    @Override
    public Observable<ZCPlace> queryPlace(long eId) {
        return Api.getInstance().wxService
                .queryDriverPlace(eId, Config.APP_KEY, getSign("employId", eId), "YOUR_APP_TOKEN")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ZCPlace>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ZCOrder> findOne(long orderId) {
        return new ComModel().queryZCOrder(orderId);
    }

    @Override
    public Observable<String> getLineShareUrl(long orderId) {
        // The answer is not wrapped in EmResult, so its code is checked here.
        return Api.getInstance().djService.getLineShareUrl(orderId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<LineResult, String>() {
                    @Override
                    public String call(LineResult result) {
                        // A null reply or any nonzero code becomes a DataException, so the
                        // subscriber's onError runs instead of a null or failed result going on. A
                        // null reply gets a null message and code -999; a reply with code 3 and
                        // message "x" throws with "x" and 3.
                        if (result == null || result.code != 0) {
                            throw new DataException(result == null ? null : result.message, result == null ? -999 : result.code);
                        }
                        return result.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> reminderOrder(long orderId) {
        return Api.getInstance().wxService
                .reminderOrder(orderId, Config.APP_KEY, getSign("orderId", orderId), "YOUR_APP_TOKEN")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
