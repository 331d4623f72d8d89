/*
 * Fetches one page of the signed-in member's freight orders. The member id, page, rows and app key
 * are signed and passed to queryHYOrders, and the result arrives on the main thread as a Page of
 * HYOrder. OrderHYFragment's presenter uses this model.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.OrderHYContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderHYModel implements OrderHYContract.OHYModel {
    @Override
    public Observable<Page<HYOrder>> getHYOrders(int page, int rows) {
        // Falls back to 0 when no member is stored.
        long passengerId = App.getMyPreferences().getLong("memberID",0);
        Map<String,String> map = new HashMap<>();
        map.put("passengerId",String.valueOf(passengerId));
        map.put("page",String.valueOf(page));
        map.put("rows",String.valueOf(rows));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(map);
        // In this call the token comes before the sign, following the order of queryHYOrders'
        // parameters.
        return Api.getInstance().wxService
                .queryHYOrders(passengerId,page,rows,Config.APP_KEY,"REQUEST_TOKEN_PLACEHOLDER",sign)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<HYOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
