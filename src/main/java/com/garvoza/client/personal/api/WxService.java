/*
 * Declares two GET endpoints of the second service, bound in Api to Config.wxHost, sending every
 * argument as a query parameter. Both identify the caller with appKey, sign, appId and acKey
 * rather than a token.
 */
package com.garvoza.client.personal.api;

import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.entry.ExpandData;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface WxService {

    @GET("api/passenger/getQrCodeData")
    Observable<EmResult<ExpandData>> getQrInfo(
            @Query("passengerId")long passengerId,
            @Query("acKey") String acKey,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("appId") String appId
            );

    /**
     * passengerId is a boxed Long; Retrofit leaves out a query parameter whose value is null.
     */
    @GET("api/sales/queryActivity")
    Observable<EmResult<Page<Event>>> queryEvents(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            @Query("appKey") String appKey,
            @Query("passengerId") Long passengerId,
            @Query("sign") String sign,
            @Query("appId") String appId,
            @Query("acKey") String acKey
    );

}
