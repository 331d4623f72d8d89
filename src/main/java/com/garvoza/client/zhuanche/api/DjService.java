/*
 * Declares the Retrofit endpoints that Api binds to Config.djHost: fare estimate, valid coupons, a
 * passenger's saved drivers (list and delete), nearby drivers, a trip share link and payment for
 * an order group. Each call returns an RxJava 1 Observable, so nothing is sent until a caller
 * subscribes. GET methods put every argument in the URL query, and the @FormUrlEncoded POST
 * methods send theirs as form fields. Every reply except getLineShareUrl's LineResult comes
 * wrapped in EmResult for one value or EmResult2 for a list.
 */
package com.garvoza.client.zhuanche.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.zhuanche.entry.LineResult;
import com.garvoza.client.zhuanche.entry.ZCBudget;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The three prepay calls share orderGroupId and groupType but return different types: WeChat gives
 * raw JSON as a JsonElement, Alipay gives a parsed PayInfo, and UnionPay gives a String. UnionPay
 * also names its amount field txnAmt instead of amount. balanceOrSignPrepay takes no amount, only
 * the pay type. Primitive numbers go out as their decimal text, so an amount of 25.5 is sent as
 * 25.5. A null String argument is left out of the query or form rather than sent empty. The
 * nearby-driver query passes its timestamp as a String, while queryCollect and deleteCollect pass
 * a long.
 */
public interface DjService {

    /**
     * 预估价格
     *
     * @param areaId 开城id
     * @param time   用车时间
     */
    @GET("common/api/rest/v4up/getZhuanPrice")
    Observable<EmResult<ZCBudget>> queryPrice(@Query("areaId") long areaId,
                                              @Query("time") int time,
                                              @Query("mileage") double mileage,
                                              @Query("passengerPhone") String passengerPhone,
                                              @Query("serviceType") String serviceType,
                                              @Query("sign") String sign, @Query("appId") String appId);



    /**
     * 查询专车可用优惠券
     */
    @GET("api/zhuanche/listValidCouponsByPassenger")
    Observable<EmResult2<Coupon2>> queryZCValidCoupons(@Query("passengerId") long passengerId,
                                                       @Query("appKey") String appKey);

    /**
     * 删除乘客常用车
     */
    @FormUrlEncoded
    @POST("passenger/api/rest/v4up/deleteUsuallyEmploy")
    Observable<EmResult<Object>> deleteCollect(@Field("passengerId") long passengerId,
                                               @Field("employId") long employId, @Field("serviceType") String serviceType,
                                               @Field("timestamp") long timestamp, @Field("appKey") String appKey,
                                               @Field("token") String token);


    /**
     * 顺风车分享结行程得到分享连接
     *
     * @param orderId 顺风车：orderGroupId,专车orderId
     */
    @GET("passenger/api/rest/v4/point/getalwaysurl")
    Observable<LineResult> getLineShareUrl(@Query("orderId") long orderId);


    /**
     * 专车余额或签单支付
     *
     * @param orderGroupId 订单组id
     * @param passengerId  乘客id
     * @param payType      支付方式
     * @param groupType    订单组类型
     */
    @FormUrlEncoded
    @POST("api/zhuanche/v4up/balancesignPay")
    Observable<EmResult<Object>> balanceOrSignPrepay(@Field("orderGroupId") long orderGroupId,
                                                     @Field("passengerId") long passengerId,
                                                     @Field("payType") String payType,
                                                     @Field("groupType") String groupType);


    /**
     * 专车订单统一支付
     */
    @FormUrlEncoded
    @POST("api/zhuanche/v4up/wx/prepay")
    Observable<EmResult<JsonElement>> getWxPay(@Field("orderGroupId") long orderGroupId,
                                               @Field("amount") double amount,
                                               @Field("groupType") String groupType);

    /**
     * 专车订单统一支付
     */
    @FormUrlEncoded
    @POST("api/zhuanche/v4up/alipay/prepay")
    Observable<EmResult<PayInfo>> getAlipy(@Field("orderGroupId") long orderGroupId,
                                           @Field("amount") double amount,
                                           @Field("groupType") String groupType);

    /**
     * 专车订单统一支付
     */
    @FormUrlEncoded
    @POST("api/zhuanche/v4up/unionpay/prepay")
    Observable<EmResult<String>> unionpayPrepay(@Field("orderGroupId") long orderGroupId,
                                                @Field("txnAmt") double txnAmt,
                                                @Field("groupType") String groupType);

    /**
     * 获取乘客常用车
     */
    @GET("passenger/api/rest/v4up/getUsuallyEmploys")
    Observable<EmResult2<Driver>> queryCollect(@Query("passengerId") long passengerId,
                                               @Query("serviceType") String serviceType,
                                               @Query("status") int status, @Query("latitude") double latitude,
                                               @Query("longitude") double longitude, @Query("appKey") String appKey,
                                               @Query("timestamp") long timestamp, @Query("token") String token);


    /**
     * 获取附近专车司机信息
     */
    @GET("passenger/api/rest/v4up/queryNearEmploys")
    Observable<EmResult2<Driver>> queryZhuanCheDriver(@Query("latitude") double latitude,
                                                      @Query("longitude") double longitude,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("appKey") String appKey,
                                                      @Query("token") String token);
}
