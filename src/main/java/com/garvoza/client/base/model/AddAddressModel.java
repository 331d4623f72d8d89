/*
 * Saves a place as an address for the logged-in passenger. addOneAddress copies the stored member
 * id, the site's name and detail, its coordinates and a fixed type of 2 into a parameter map, then
 * signs that map. It sends the same values to the server on an IO thread and delivers the result
 * on the main thread.
 */
package com.garvoza.client.base.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.AddAddressContract;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressModel implements AddAddressContract.AAModel{

    @Override
    public Observable<Object> addOneAddress(Site site) {
        // Falls back to 0 when no member id has been stored.
        long _id = App.getMyPreferences().getLong("memberID",0);
        Map<String,String > params = new HashMap<>();
        params.put("passengerId",String.valueOf(_id));
        params.put("address",site.name);
        params.put("addressDetail",site.address);
        params.put("latitude",String.valueOf(site.latitude));
        params.put("longitude",String.valueOf(site.longitude));
        params.put("type",String.valueOf(2));
        params.put("appKey",String.valueOf(Config.APP_KEY));
        // The sign is computed only from this map, so each value here mirrors an argument of the
        // request below.
        String sign = SecurityUtils.getSign(params);
        return Api.getInstance().wxService.addOneAddress(_id,site.name,site.address,site.latitude,site.longitude,2,Config.APP_KEY,sign,"YOUR_PLATFORM_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
