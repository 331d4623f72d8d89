/*
 * Supports rating a finished order: it reloads the order through ComModel and posts a score with
 * review text for it. The upload carries the app key, subscribes on the IO scheduler and emits on
 * the main thread, and its result is typed only as Object.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.contract.OrderEstimateContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderEstimateModel implements OrderEstimateContract.OEModel{
    @Override
    public Observable<ZXOrder> queryZXOrder(long zxOrderId) {
        return new ComModel().queryZXOrder(zxOrderId);
    }

    @Override
    public Observable<Object> uploadZXReview(long orderId, double score, String content) {
        return Api.getInstance().zxService.uploadZXReview(orderId, score, content, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
