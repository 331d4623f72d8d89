/*
 * Fetches one page of a passenger's rental orders, with the usual io subscription, sTransformer
 * unwrapping and main-thread delivery.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.OrderManageContract;
import com.garvoza.client.rentcar.entry.RentOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMangeModel implements OrderManageContract.OrderMangeModel {
    @Override
    public Observable<Page<RentOrder>> getOrders(String phone, long passengerId, int page,int rows) {
        // Page and rows are forwarded as given. Whether the first page is 0 or 1 is not decided
        // here.
        return Api.getInstance().rentService.queryRentOrders(phone,passengerId,page,rows,Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Page<RentOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
