/*
 * Fetches one freight order by id. The order id and app key are signed and passed to findHYOne,
 * with the work on io and the result on the main thread. HYRunModel, OrderEstimateModel and
 * OrderReviewModel each create a new instance and call this method.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComModel {
    public Observable<HYOrder> queryHYOrder(long orderId) {
        Map<String,String> map = new HashMap<>();
        map.put("orderId",String.valueOf(orderId));
        map.put("appKey", Config.APP_KEY);
        // The sign covers only orderId and appKey, the two values that findHYOne receives along
        // with it.
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService.findHYOne(orderId,Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<HYOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
