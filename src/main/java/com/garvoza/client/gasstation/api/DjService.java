/*
 * Declares the Retrofit endpoints on Config.djHost that create and pay for a gas-station order and
 * look up a station's discount. queryGasDiscount is a GET with query parameters, and the other
 * four are form-encoded POSTs. Every call carries passengerId, appKey, timestamp and token. Each
 * returns an Rx Observable of EmResult, so no request is sent until that Observable is subscribed.
 */
package com.garvoza.client.gasstation.api;

import com.google.gson.JsonElement;
import com.garvoza.client.gasstation.entry.GasDiscount;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.http.EmResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * gasPaymentOrder and the three prepay calls (gasPayAlipayOrder, gasPayWxOrder and
 * gasPayunionPayOrder) send the same order fields: gsId, gasNum, compressorGun and the amounts
 * money, realMoney and discountMoney. Only gasPaymentOrder adds payType. The discount GET names
 * the station gasStationId, while the POSTs call it gsId. couponId is the only boxed parameter, so
 * it alone may be null, and Retrofit leaves a null field out of the form body. Payloads differ:
 * gasPaymentOrder yields a GasOrder, gasPayAlipayOrder and gasPayunionPayOrder a String, and
 * gasPayWxOrder an untyped Gson JsonElement that the caller must read itself.
 */
public interface DjService {

    /**
     * 支付订单
     *
     * @param passengerId 乘客ID
     * @param gsId        加油站ID
     */
    @POST("passenger/api/rest/v4/gasstation/paymentOrder")
    @FormUrlEncoded
    Observable<EmResult<GasOrder>> gasPaymentOrder(@Field("passengerId") long passengerId,
                                                   @Field("gsId") long gsId,
                                                   @Field("gasNum") String gasNum,
                                                   @Field("compressorGun") String compressorGun,
                                                   @Field("money") double money,
                                                   @Field("realMoney") double realMoney,
                                                   @Field("discountMoney") double discountMoney,
                                                   @Field("couponId") Long couponId,
                                                   @Field("payType") String payType,
                                                   @Field("appKey") String appKey,
                                                   @Field("timestamp") long timestamp,
                                                   @Field("token") String token);

    /**
     * 查询加油站优惠
     *
     * @param gasStationId 加油站ID
     */
    @GET("passenger/api/rest/v4/gasstation/queryGasStation")
    Observable<EmResult<GasDiscount>> queryGasDiscount(@Query("passengerId") long passengerId,
                                                       @Query("appKey") String appKey,
                                                       @Query("gasStationId") long gasStationId,
                                                       @Query("timestamp") long timestamp,
                                                       @Query("token") String token);

    /**
     * 支付宝支付
     */
    @POST("passenger/api/rest/v4/gasstation/alipay/prepayOrder")
    @FormUrlEncoded
    Observable<EmResult<String>> gasPayAlipayOrder(@Field("passengerId") long passengerId,
                                                   @Field("gsId") long gsId,
                                                   @Field("gasNum") String gasNum,
                                                   @Field("compressorGun") String compressorGun,
                                                   @Field("money") double money,
                                                   @Field("realMoney") double realMoney,
                                                   @Field("discountMoney") double discountMoney,
                                                   @Field("couponId") Long couponId,
                                                   @Field("appKey") String appKey,
                                                   @Field("timestamp") long timestamp,
                                                   @Field("token") String token);

    /**
     * 微信支付
     */
    @POST("passenger/api/rest/v4/gasstation/wx/prepayOrder")
    @FormUrlEncoded
    Observable<EmResult<JsonElement>> gasPayWxOrder(@Field("passengerId") long passengerId,
                                                     @Field("gsId") long gsId,
                                                     @Field("gasNum") String gasNum,
                                                     @Field("compressorGun") String compressorGun,
                                                     @Field("money") double money,
                                                     @Field("realMoney") double realMoney,
                                                     @Field("discountMoney") double discountMoney,
                                                     @Field("couponId") Long couponId,
                                                     @Field("appKey") String appKey,
                                                     @Field("timestamp") long timestamp,
                                                     @Field("token") String token);

    /**
     * 银联支付
     */
    @POST("passenger/api/rest/v4/gasstation/unionpay/prepayOrder")
    @FormUrlEncoded
    Observable<EmResult<String>> gasPayunionPayOrder(@Field("passengerId") long passengerId,
                                                     @Field("gsId") long gsId,
                                                     @Field("gasNum") String gasNum,
                                                     @Field("compressorGun") String compressorGun,
                                                     @Field("money") double money,
                                                     @Field("realMoney") double realMoney,
                                                     @Field("discountMoney") double discountMoney,
                                                     @Field("couponId") Long couponId,
                                                     @Field("appKey") String appKey,
                                                     @Field("timestamp") long timestamp,
                                                     @Field("token") String token);
}
