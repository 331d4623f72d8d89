/*
 * Fetches one special-car order by id through zcService.findZCOne, running the request on the io
 * scheduler, passing its answer through RxSchedulers.sTransformer, and delivering the resulting
 * order on the Android main thread.
 */
package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComModel {

    /**
     * The order id goes to the service unchanged, alongside Config.APP_KEY.
     */
    public Observable<ZCOrder> queryZCOrder(long orderId) {
        // serverUrl is Config.djHost, as in ZhuanCheModelImpl.createOrder.
        return Api.getInstance().zcService
                .findZCOne(orderId, Config.APP_KEY, Config.djHost)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ZCOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
