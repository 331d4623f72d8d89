/*
 * Fetches one line order by id from the zhuanxian service, tagged with the app key. Several models
 * delegate here, so every order lookup shares one chain: it subscribes on the IO scheduler, passes
 * through RxSchedulers.sTransformer and emits on the main thread.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ComModel {
    /**
     * get ZXOrder
     */
    public Observable<ZXOrder> queryZXOrder(long zxOrderId){
        return Api.getInstance().zxService.findZXOne(zxOrderId, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ZXOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
