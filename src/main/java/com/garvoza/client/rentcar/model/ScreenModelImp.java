/*
 * Supplies the car filter screen: all filter properties, then the options for one property. Both
 * use sTransformer2 to get lists.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.ScreenContract;
import com.garvoza.client.rentcar.entry.RentProperty;
import com.garvoza.client.rentcar.entry.RentScreen;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScreenModelImp implements ScreenContract.ScreenModel {
    @Override
    public Observable<List<RentProperty>> queryAllProperty() {
        // The app key is the only argument, so the property list is the same for every caller.
        return Api.getInstance().rentService.queryAllProperty(Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RentScreen>> queryRentScreen(long id) {
        // The app key comes first and the property id second in this call.
        return Api.getInstance().rentService.queryRentScreen(Config.APP_KEY, id)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
