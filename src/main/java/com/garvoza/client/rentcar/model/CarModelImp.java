/*
 * Wraps two rent-service requests, a filtered car search and a real-name status lookup. Each one
 * appends Config.APP_KEY as the last argument, subscribes on the io scheduler, passes through
 * sTransformer and delivers on the Android main thread.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.CarContract;
import com.garvoza.client.rentcar.entry.RealNameResult;
import com.garvoza.client.rentcar.entry.RentCar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarModelImp implements CarContract.CarModel {

    @Override
    public Observable<Page<RentCar>> queryRentCar(Long typeId, Long brandId, Long displacementId,
                                                  Long transmissionId, Long price, Long seat, int page,
                                                  int rows, Long shopId, Double lat, Double lng) {
        // All eleven filter and paging arguments are forwarded unchanged and in the same order.
        // The boxed Long and Double parameters may be null, and this method does not check them.
        return Api.getInstance().rentService.queryRentCar(typeId, brandId, displacementId, transmissionId,
                price, seat, page, rows, shopId, lat, lng
                , Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Page<RentCar>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RealNameResult> queryRealName(String phone) {
        // The phone string is forwarded as given, with no validation here.
        return Api.getInstance().rentService.queryRealName(phone, Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<RealNameResult>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
