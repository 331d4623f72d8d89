package com.garvoza.client.zhuanche.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.OrderZCContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads this passenger's orders page by page, in every status.
 */
public class OrderZCModel implements OrderZCContract.OZCModel {

    @Override
    public Observable<Page<ZCOrder>> getZCOrders(int page, int rows) {
        long memberId = App.getMyPreferences().getLong("memberID", 0L);
        // A null status is left out of the query, so orders of every status come back.
        return Api.getInstance().zcService.queryZCOrders(memberId, page, null, rows, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<ZCOrder>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
