/*
 * Serves the rating screen. Reading the order goes through ComModel, the rating is signed and
 * posted through wxService, and saving the driver is passed to EMModel. The calls are independent,
 * and no state is held between them.
 */
package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.OrderEstimateContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads an order for rating, uploads the rating and saves the driver.
 */
public class OrderEstimateModel implements OrderEstimateContract.OEModel {

    @Override
    public Observable<ZCOrder> queryZCOrder(long orderId) {
        return new ComModel().queryZCOrder(orderId);
    }

    @Override
    public Observable<Object> uploadZCReview(long orderId, double score, String content) {
        // orderId, score, content and appKey go into the signed map as text (score 5 becomes
        // "5.0"), and the same four values are sent with the sign below, so the map and the call
        // must change together.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("score", String.valueOf(score));
        map.put("content", content);
        map.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService
                .uploadZCReview(orderId, score, content, Config.APP_KEY, sign, "YOUR_APP_TOKEN")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> collectEmploy(long eId, String serviceType) {
        return new EMModel().collectEmploy(eId, serviceType);
    }
}
