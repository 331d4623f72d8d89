/*
 * Backs the errand review screen: it loads the order through the shared order query and uploads a
 * score with review text as a signed request, with results delivered on the Android main thread.
 */
package com.garvoza.client.paotui.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.OrderEstimateContract;
import com.garvoza.client.paotui.entry.PTOrder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 跑腿评价界面模型层实现
 */
public class OrderEstimateModel implements OrderEstimateContract.OEModel {

    @Override
    public Observable<PTOrder> queryPTOrder(long orderId) {
        // Reuses the shared order query, so this screen signs and schedules it the same way as the
        // others.
        return new ComModel().queryPTOrder(orderId);
    }

    @Override
    public Observable<Object> uploadPTReview(long orderId, double score,
                                             String content) {
        String sign = getSign(orderId, score, content);

        return Api.getInstance().wxService
                .uploadPTReview(orderId, score, content, Config.APP_KEY,
                        sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Signs orderId, score, content and appKey; the score is signed as its String.valueOf text, so
     * 5 becomes "5.0" and 4.5 stays "4.5".
     */
    private String getSign(long orderId, double score, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("score", String.valueOf(score));
        params.put("content", content);
        params.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(params);
    }
}
