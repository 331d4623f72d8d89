/*
 * Loads one page of the signed-in member's gas orders. The member id comes from app preferences,
 * and the result is delivered on the main thread.
 */
package com.garvoza.client.gasstation.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasOrderContract;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GasOrderModelImpl implements GasOrderContract.GasOrderModel {
    @Override
    public Observable<Page<GasOrder>> queryOrders(int start,int limit) {
        SharedPreferences preferences = App.getMyPreferences();
        // The member id is whatever was last stored under "memberID". When none is stored it is 0,
        // and the request is still sent with 0.
        long memberID = preferences.getLong("memberID", 0L);
        return Api.getInstance().gasService.queryGasOrders(memberID,start,limit, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<GasOrder>>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
