/*
 * Pages through the signed-in customer's line orders, passing page and limit on unchanged with the
 * app key, and emits the page on the main thread.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.contract.OrderZXContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderZXModel implements OrderZXContract.OZXModel{
    @Override
    public Observable<Page<ZXOrder>> getZXOrders(int page, int limit) {
        // The member id comes from shared preferences. When "memberID" was never stored, the query
        // is sent with customer id 0 instead of failing.
        long customerId = App.getMyPreferences().getLong("memberID", 0L);
        return Api.getInstance().zxService.queryZXOrders(customerId, page, limit, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<ZXOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
