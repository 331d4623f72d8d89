/*
 * Loads one page of the signed-in member's errand orders, signing the member id, page, page size
 * and app key before the request and delivering the page on the Android main thread.
 */
package com.garvoza.client.paotui.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.OrderPTContract;
import com.garvoza.client.paotui.entry.PTOrder;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description: 跑腿订单界面模型层实现
 */

public class OrderPTModel implements OrderPTContract.OPTModel {
    @Override
    public Observable<Page<PTOrder>> getPTOrders(int page, int limit) {
        // The member id comes from the memberID preference and is 0 when absent; it is signed
        // under the key passengerId.
        long memberId = App.getMyPreferences().getLong("memberID", 0);
        Map<String, String> params = new HashMap<>();
        params.put("passengerId", String.valueOf(memberId));
        params.put("page", String.valueOf(page));
        // The page size is signed under the key rows, so it must stay in step with the limit
        // argument passed to the service below.
        params.put("rows", String.valueOf(limit));
        params.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(params);

        return Api.getInstance().wxService
                .queryPTOrders(memberId, page, limit,
                        Config.APP_KEY, "YOUR_APP_ID", sign)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<PTOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
