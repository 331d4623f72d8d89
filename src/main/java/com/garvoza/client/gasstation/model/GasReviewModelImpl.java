/*
 * Posts a customer's review of a gas station, including order number, service number, client
 * details, score and text, to the remote gas service. Only the app key is added to the caller's
 * values. The result is delivered on the main thread.
 */
package com.garvoza.client.gasstation.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasReviewContract;
import com.garvoza.client.lib.http.RxSchedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GasReviewModelImpl implements GasReviewContract.GasReviewModel {
    @Override
    public Observable<Object> gasReview(long gasStationId, String gasStationName, String orderNo, String serviceNo, String clientName, String clientPhone, String clientPhoto, double score, String content) {
        // The result is typed Object, so callers should rely on the stream completing or failing
        // rather than on the emitted value.
        return Api.getInstance().gasService.gasReview(gasStationId,gasStationName,orderNo,serviceNo,clientName,clientPhone,clientPhoto,score,content,Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
