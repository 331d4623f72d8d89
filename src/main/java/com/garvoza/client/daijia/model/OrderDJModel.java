/*
 * Loads one page of the signed-in passenger's orders. It reads the member id from preferences,
 * signs the passenger id, page, row count and app key, and sends the query on the IO scheduler
 * with results delivered on the main thread.
 */
package com.garvoza.client.daijia.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.api.Api;
import com.garvoza.client.daijia.contract.OrderDJContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDJModel implements OrderDJContract.ODJModel {

    @Override
    public Observable<Page<DJOrder>> getDJOrders(int page, int limit) {
        // Falls back to 0 when no member id is stored, and that 0 is both signed and sent.
        long memberId = App.getMyPreferences().getLong("memberID", 0L);

        //生成签名
        Map<String, String> map = new HashMap<>();
        map.put("passengerId", String.valueOf(memberId));
        map.put("page", String.valueOf(page));
        // The limit is signed under the key "rows", while the call passes it positionally.
        map.put("rows", String.valueOf(limit));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .queryDJOrders(memberId, page, limit, Config.APP_KEY, "YOUR_APP_ID", sign)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
