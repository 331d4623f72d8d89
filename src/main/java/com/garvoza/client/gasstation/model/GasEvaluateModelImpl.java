/*
 * Fetches one page of reviews for a gas station from the remote gas service and returns the page
 * as an Observable. The app key is added to each request, and results reach subscribers on the
 * main thread.
 */
package com.garvoza.client.gasstation.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasEvaluateContract;
import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GasEvaluateModelImpl implements GasEvaluateContract.GasEvaluateModel {
    @Override
    public Observable<Page<GasEvaluate>> queryEvaluate(long gasId,int start,int limit) {
        // start and limit pass through unchanged. GasEvaluatePresenter sends a 1-based page number
        // as start, not a row offset.
        return Api.getInstance().gasService.queryEvaluate(gasId,start,limit, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<GasEvaluate>>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
