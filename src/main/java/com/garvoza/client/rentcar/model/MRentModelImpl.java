/*
 * Provides the two map-screen requests: nearby shops for a position and city, and the rent
 * configuration. Both append Config.APP_KEY, subscribe on io, pass through sTransformer and
 * deliver on the main thread.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.MapRentContract;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MRentModelImpl implements MapRentContract.MRentModel {

    @Override
    public Observable<RentStore> queryRentShop(double lat, double lng, String cityName) {
        // Here lat and lng come before cityName, the reverse of StoreModel's queryRentShops call.
        return Api.getInstance().rentService.queryNearShop(lat, lng, cityName, Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<RentStore>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RentConfig> getRentSetting() {
        // The only argument is the app key, so the configuration does not depend on any user
        // input.
        return Api.getInstance().rentService.getRentConfig(Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<RentConfig>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
