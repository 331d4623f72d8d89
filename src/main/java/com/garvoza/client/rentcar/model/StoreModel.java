/*
 * Loads the rental stores for a city and position as a Page, subscribed on io, unwrapped by
 * sTransformer and delivered on the main thread.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.StoreContract;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreModel implements StoreContract.SCModel {
    @Override
    public Observable<Page<RentStore>> queryStore(String cityName, double lat, double lng) {
        // The argument order is cityName, lat, lng, the reverse of queryNearShop in
        // MRentModelImpl, so take care not to swap them.
        return Api.getInstance().rentService.queryRentShops(cityName, lat, lng, Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Page<RentStore>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
