/*
 * Backs the rating screen. Its order lookup goes through ComModel, and its review upload signs the
 * order id, score, text, phone and driver id before sending them on the IO scheduler and
 * delivering on the main thread.
 */
package com.garvoza.client.daijia.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.api.Api;
import com.garvoza.client.daijia.contract.OrderEstimateContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderEstimateModel implements OrderEstimateContract.OEModel {

    @Override
    public Observable<DJOrder> queryDJOrder(long orderId) {
        return new ComModel().queryDJOrder(orderId);
    }

    @Override
    public Observable<Object> uploadDJReview(long orderId, double score, String content, long driverId, String userPhone) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("score", String.valueOf(score));
        // content and userPhone go into the map as given, so a null is stored as a null value
        // rather than the text "null".
        map.put("content", content);
        map.put("appKey", Config.APP_KEY);
        map.put("phone", userPhone);
        map.put("driverId", String.valueOf(driverId));
        String sign = SecurityUtils.getSign(map);
        // The phone is signed under the key "phone" but passed to the service as userPhone, in
        // this positional order.
        return Api.getInstance().wxService
                .uploadDJReview(orderId, score, content, Config.APP_KEY, driverId, userPhone, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
