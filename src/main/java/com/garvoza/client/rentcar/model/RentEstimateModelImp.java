/*
 * Submits a rating for a finished rental order and delivers the untyped result on the main thread.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.RentEstimateContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RentEstimateModelImp implements RentEstimateContract.RentEstimateModel {
    @Override
    public Observable<Object> rate(long orderId, double score, String message) {
        // Score and message are forwarded unchecked, so range limits and empty messages are left
        // to the server.
        return Api.getInstance().rentService.rateRentOrder(orderId , score ,message , Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
