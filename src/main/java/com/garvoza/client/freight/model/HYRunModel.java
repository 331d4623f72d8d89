/*
 * Supplies the running-order screen: the driver's place, the order itself, and a reminder request.
 * queryPlace sends a signed request only when the employ id is positive; otherwise it returns an
 * observable that emits a single null. findOne is delegated to ComModel, and reminderOrder signs
 * the app key and order id. Every stream delivers on the main thread.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.HYRunningContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.HYPlace;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HYRunModel implements HYRunningContract.RModel {
    @Override
    public Observable<HYPlace> queryPlace(long mEmployId) {
        // An id of 0 or less means no driver is assigned yet, so no request is made.
        if(mEmployId > 0){
            Map<String,String> map = new HashMap<>();
            map.put("employId",String.valueOf(mEmployId));
            map.put("appKey", Config.APP_KEY);
            String sign = SecurityUtils.getSign(map);
            return Api.getInstance().wxService.querHYPlace(mEmployId, Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER")
                    .subscribeOn(Schedulers.io())
                    .compose(RxSchedulers.<HYPlace>sTransformer())
                    .observeOn(AndroidSchedulers.mainThread());
        }else{
            // Emits null once and never calls onCompleted, so a subscriber that waits for
            // completion, or that treats null as an error, sees a different outcome from the
            // network path.
            return Observable
                    .create(new Observable.OnSubscribe<HYPlace>() {
                        @Override
                        public void call(Subscriber<? super HYPlace> subscriber) {
                            subscriber.onNext(null);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<HYOrder> findOne(long mOrderId) {
        // Same order lookup as the estimate and review screens.
        return new ComModel().queryHYOrder(mOrderId);
    }

    @Override
    public Observable<Object> reminderOrder(long orderId) {
        Map<String,String> map = new HashMap<>();
        map.put("appKey", Config.APP_KEY);
        map.put("orderId",String.valueOf(orderId));
        String sign = SecurityUtils.getSign(map);
        // Only appKey and orderId are signed, matching the two values passed to reminder.
        return Api.getInstance().wxService.reminder(orderId, Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
