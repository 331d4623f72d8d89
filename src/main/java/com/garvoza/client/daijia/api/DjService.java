/*
 * Declares remote endpoints for nearby-driver lookup by position, the passenger's valid coupons
 * and a UnionPay prepay by order ID. Each call returns an RxJava Observable that wraps the
 * EmResult or EmResult2 envelope.
 */
package com.garvoza.client.daijia.api;

import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * With Retrofit's RxJava adapter, a request is sent only when something subscribes to the returned
 * Observable. The driver lookup sends form fields in a POST body and carries its own timestamp and
 * token, while the coupon list is a plain GET with a query string.
 */
public interface DjService {
    /**
     * 查询代驾司机信息
     *
     * @return Observable<EmResult2<Driver>>
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/queryNearDrivers")
    Observable<EmResult2<Driver>> queryDaiJiaDriver(
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    /**
     * 获取可用优惠券列表
     *
     * @return Observable<EmResult2<Coupon2>>
     */
    @GET("api/daijia/listValidCouponsByPassenger")
    Observable<EmResult2<Coupon2>> queryDjValidCoupons(
            @Query("passengerId") long passengerId,
            @Query("appKey") String appKey
    );

    /**
     * 银联预支付
     *
     * @param orderId 订单ID
     */
    @FormUrlEncoded
    @POST("api/daijia/unionpay/prepay")
    Observable<EmResult<String>> unionPrePay(
            @Field("orderId") long orderId
    );
}
