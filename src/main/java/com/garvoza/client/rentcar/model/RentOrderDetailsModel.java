/*
 * Covers two actions from the order details screen: cancelling a rental order and fetching contact
 * data for it. Both go through rentService with the app key appended.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.RentOrderDetailsContract;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentOrderDetailsModel implements RentOrderDetailsContract.OrderDetailsModel {
    @Override
    public Observable<Object> cancelRentOrder(long orderId) {
        return Api.getInstance().rentService.cancelRentOrder(orderId, Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<RentStore> queryPhone(long orderId) {
        // The phone lookup returns a RentStore, so the contact comes from the order's store
        // record, not a plain string.
        return Api.getInstance().rentService.queryPhone(orderId,Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<RentStore>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
