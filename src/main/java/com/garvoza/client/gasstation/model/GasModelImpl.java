/*
 * Supplies the gas station list screen with two remote queries: a filtered, paged station search
 * near a coordinate, and the list of station brands. Both add the app key, run the call on the IO
 * scheduler and deliver results on the main thread.
 */
package com.garvoza.client.gasstation.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasContract;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GasModelImpl implements GasContract.GasModel {
    @Override
    public Observable<Page<GasStation>> queryGasStation(String brand,String gasNum,boolean coupons ,double lat, double lng,int start,int limit) {
        // The service receives lng before lat, the reverse of this method's own parameter order.
        // Keep this mapping in step if either signature changes.
        return Api.getInstance().gasService.queryGasStation(brand,gasNum,coupons,lng,lat,start,limit, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<GasStation>>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> queryBrand() {
        // Uses sTransformer2 typed on String rather than sTransformer, and its result is a
        // List<String>, not a Page.
        return Api.getInstance().gasService.queryBrand(Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer2())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
