/*
 * Serves the screen for a line order in progress: the location for an employee id, the current
 * order, and a reminder request for the order. The location comes from djService without an app
 * key, while the reminder goes through zxService with one. Order lookup is delegated to ComModel.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.contract.ZXRunningContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.entry.ZXPlace;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZXRunModel implements ZXRunningContract.RModel {
    @Override
    public Observable<ZXPlace> queryPlace(long employId) {
        // Results arrive on the main thread, so subscribers can update views directly.
        return Api.getInstance().djService.queryPlace(employId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ZXPlace>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ZXOrder> findOne(long zxOrderId) {
        return new ComModel().queryZXOrder(zxOrderId);
    }

    @Override
    public Observable<Object> reminderOrder(long orderId) {
        // The reminder result is typed only as Object, so subscribers learn just whether the call
        // succeeded or failed.
        return Api.getInstance().zxService.reminder(orderId, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
