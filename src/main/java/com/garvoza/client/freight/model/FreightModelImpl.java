/*
 * Loads freight coupons and a price estimate. getValidCoupons calls djService with the passenger
 * id and app key and no signature, and passes its list through sTransformer2. getFreightPrice
 * signs area, mileage, time and app key, calls wxService, and passes a single Budget through
 * sTransformer. Both work on io and deliver on the main thread.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.FreightContract;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FreightModelImpl implements FreightContract.FreightModel {
    @Override
    public Observable<List<Coupon2>> getValidCoupons(long passengerId) {
        // Unlike the other requests in this file, this one carries no sign and goes to djService.
        return Api.getInstance().djService.queryFreightValidCoupons(passengerId, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Coupon2>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Budget> getFreightPrice(long areaId, double mileage, int time) {
        Map<String,String> map = new HashMap<>();
        map.put("areaId", String.valueOf(areaId));
        // The double is turned into text by String.valueOf, so 12.5 becomes "12.5" and 3.0 becomes
        // "3.0" in the signed map.
        map.put("mileage", String.valueOf(mileage));
        map.put("time", String.valueOf(time));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(map);
        // The call takes time before mileage. Argument order does not matter for the sign, because
        // the map is a HashMap keyed by name.
        return Api.getInstance().wxService
                .getFreightPrice(areaId,time,mileage,Config.APP_KEY,sign, "REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Budget>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
