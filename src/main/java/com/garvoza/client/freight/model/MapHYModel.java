/*
 * Loads data for the freight map screen: drivers near a point for a truck type, the company's
 * truck types, and events for the "freight" service. queryFreightDriver signs all four of its
 * values. queryFreightType sends no signature and needs a stored company id. queryEvent is
 * delegated to EMModel. The network streams work on io and deliver on the main thread.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.MapHYContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.DataException;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapHYModel implements MapHYContract.MHYModel {
    @Override
    public Observable<List<Driver>> queryFreightDriver(double lat, double lng, long truckTypeId) {
        Map<String,String> map = new HashMap<>();
        map.put("lat",String.valueOf(lat));
        map.put("lng", String.valueOf(lng));
        map.put("appKey", Config.APP_KEY);
        map.put("truckTypeId",String.valueOf(truckTypeId));
        String sign = SecurityUtils.getSign(map);
        // The sign covers lat, lng, truckTypeId and appKey, so a driver query for (31.2, 121.5, 3)
        // signs exactly those three numbers as text along with the key.
        return Api.getInstance().wxService
                .queryFreightDriver(lat,lng,Config.APP_KEY,truckTypeId,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Driver>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<FreightType>> queryFreightType() {
        long companyId = App.getMyPreferences().getLong("companyId",0);
        // A missing company id reads as 0 and throws DataException with code -998. This happens at
        // call time, before any Observable exists, so the caller has to catch it rather than
        // receive it through onError.
        if(companyId == 0){
            //数据错误
            throw new DataException("company id error",-998);
        }
        // This request carries no sign.
        return Api.getInstance().wxService.queryTruckType(Config.APP_KEY,companyId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<FreightType>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Event>> queryEvent() {
        return new EMModel().queryEventByService("freight");
    }
}
