/*
 * Declares two GET endpoints on the host bound in Api: one returns an Integer for an order id, the
 * other returns a passenger's usable coupons for an app key.
 */
package com.garvoza.client.freight.api;

import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * orderId is a boxed Long, so Retrofit leaves a null id out of the query string.
 */
public interface DjService {


    //查询司机有没有通知
    @GET("passenger/api/rest/v4/news/informDriver")
    Observable<EmResult<Integer>> queryDriverInformDriver(@Query("orderId") Long orderId);


    /**
     * 查询可用优惠券列表
     */
    @GET("api/freight/listValidCouponsByPassenger")
    Observable<EmResult2<Coupon2>> queryFreightValidCoupons(@Query("passengerId") long passengerId, @Query("appKey") String appKey);

}
