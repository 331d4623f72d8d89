/*
 * Loads an order through ComModel and uploads the user's rating for it. uploadHYReview signs the
 * order id, score, content and app key through getSign, then sends those values together with the
 * label string.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.OrderEstimateContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderEstimateModel implements OrderEstimateContract.OEModel {
    @Override
    public Observable<HYOrder> queryHYOrder(long orderId) {
        return new ComModel().queryHYOrder(orderId);
    }

    @Override
    public Observable<Object> uploadHYReview(long orderId, double score, String content, String labelStr) {
        // labelStr is sent with the request but is not part of the sign.
        String sign = getSign(orderId,score,content);
        return Api.getInstance().wxService
                .uploadHYReview(orderId,score,content, Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER",labelStr).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String getSign(long orderId, double score, String content) {
        Map<String,String> map = new HashMap<>();
        map.put("orderId",String.valueOf(orderId));
        // String.valueOf on the double gives "4.5" for 4.5 and "5.0" for 5, and that text is what
        // gets signed.
        map.put("score",String.valueOf(score));
        map.put("content",content);
        map.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(map);
    }
}
