/*
 * Fetches one gas station's details from the remote gas service by its id and returns them as an
 * Observable for the detail presenter. The app key from Config is added to each request.
 */
package com.garvoza.client.gasstation.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasDetailContract;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.http.RxSchedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GasDetailModelImpl implements GasDetailContract.GasDetailModel {
    @Override
    public Observable<GasStation> queryByGasStationId(long id) {
        // The request is subscribed on the IO scheduler and its results are observed on the
        // Android main thread, so subscribers may update views directly.
        return Api.getInstance().gasService.queryByGasStationId(id,
                Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<GasStation>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
