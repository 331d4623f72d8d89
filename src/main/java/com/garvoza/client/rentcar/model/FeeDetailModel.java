/*
 * Submits a rental order by spreading every field of a RentParameter into
 * rentService.createRentOrder, followed by Config.APP_KEY. The request is subscribed on the io
 * scheduler, passed through sTransformer and observed on the main thread. Unlike most models here,
 * this class implements no contract interface and is used directly.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.entry.RentParameter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeeDetailModel {
    /**
     * The parameter must be non-null. Its field values are read as soon as this method runs, so
     * changing the same fields afterwards does not alter the request already built.
     */
    public Observable<Object> createRentOrder(RentParameter parameter) {
        // The argument order must match createRentOrder's parameter list exactly. Many
        // neighbouring fees and coordinates likely share a type, so swapping two of them would
        // still compile but send wrong values.
        return Api.getInstance().rentService.createRentOrder(parameter.takeCarWay, parameter.backCarWay
                , parameter.rentTime, parameter.shopId, parameter.shopName, parameter.category
                , parameter.bookTime, parameter.passengerId, parameter.passengerName, parameter.passengerPhone
                , parameter.passengerPhoneUse, parameter.companyId, parameter.companyName, parameter.gasFee
                , parameter.noDeductible, parameter.driverFee, parameter.safetySeatFee, parameter.insurance
                , parameter.remoteBackFee, parameter.gpsFee, parameter.peccancyFee, parameter.memo
                , parameter.rentFee, parameter.totalFee, parameter.startLng, parameter.startLat
                , parameter.endLng, parameter.endLat, parameter.startAddress, parameter.endAddress
                , parameter.vehicle, parameter.takeCarFee, parameter.backCarFee, parameter.takeCarDis
                , parameter.backCarDis, parameter.counterFee, parameter.payType, Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
