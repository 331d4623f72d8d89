/*
 * Declares one Retrofit call, bound by Api to Config.zxHost, that posts a passenger cancel form
 * with appKey, cause, orderId, passengerId, passengerName and passengerPhone.
 */
package com.garvoza.client.base.api;

import com.garvoza.client.lib.http.EmResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ZxService {

    /**
     * No sign or appId is sent, unlike the WxService cancels, and orderId is the third argument.
     */
    @FormUrlEncoded
    @POST("api/order/passengerCancel")
    Observable<EmResult<Object>> cancelZXOrder(@Field("appKey") String appKey, @Field("cause") String cause,
                                               @Field("orderId") long orderId, @Field("passengerId") long passengerId,
                                               @Field("passengerName") String passengerName,
                                               @Field("passengerPhone") String passengerPhone);
}
