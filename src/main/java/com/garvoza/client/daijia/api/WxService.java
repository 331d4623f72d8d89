/*
 * Declares the order-lifecycle endpoints: create order, driver position, reminder, review, price
 * estimate, paged order list, WeChat and Alipay prepay, balance or sign payment, and single-order
 * lookup. Every call returns an Observable of an EmResult envelope and sends appKey and appId.
 * Every call except the price estimate also sends a sign value. The price estimate sends acKey
 * instead.
 */
package com.garvoza.client.daijia.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.entry.DJPlace;
import com.garvoza.client.daijia.entry.OrderResult;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.Page;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only createOrder and uploadDJReview are form POSTs whose fields go in the request body; the
 * others send query strings. Java parameter names often differ from the keys sent: channelId goes
 * out as companyId, departure as startAddress, expectedTime as serverTime, distance as mileage,
 * duration as time, and the review's passengerPhone as phone. In createOrder the start point is
 * declared longitude first, but the end point is declared latitude first, so callers must follow
 * the declared order. getDaiJiaPrice takes a boxed Long passengerId, and Retrofit leaves a null
 * query value out of the URL. Paging in queryDJOrders uses page and rows.
 */
public interface WxService {

    /**
     * 代驾创建订单
     *
     * @param passengerId        乘客Id
     * @param passengerName      乘客名
     * @param passengerPhone     乘客电话
     * @param channelName        渠道名称
     * @param departure          出发地
     * @param departureAddress   出发地详细地址
     * @param destination        目的地
     * @param destinationAddress 目的地详细地址
     * @param departureLng       出发地lng
     * @param departureLat       出发地lat
     * @param destinationLng     目的地lng
     * @param destinationLat     目的地lat
     * @param expectedTime       时间
     * @return Observable<EmResult<OrderResult>>
     */
    @FormUrlEncoded
    @POST("api/daijia/create")
    Observable<EmResult<OrderResult>> createOrder(
            @Field("passengerId") long passengerId,
            @Field("passengerName") String passengerName,
            @Field("passengerPhone") String passengerPhone,
            @Field("companyId") long channelId,
            @Field("channelName") String channelName,
            @Field("startAddress") String departure,
            @Field("startAddressDetail") String departureAddress,
            @Field("endAddress") String destination,
            @Field("endAddressDetail") String destinationAddress,
            @Field("startLng") double departureLng,
            @Field("startLat") double departureLat,
            @Field("endLat") double destinationLat,
            @Field("endLng") double destinationLng,
            @Field("serverTime") long expectedTime,
            @Field("budgetPay") double budgetPay,
            @Field("sign") String sign,
            @Field("appKey") String appKey,
            @Field("appId") String appId,
            @Field("couponId") long couponId,
            @Field("userPhone") String userPhone
    );

    /**
     * 获取小咖代驾司机位置
     *
     * @param employId userId
     * @return returnValue.data.latitude
     * returnValue.data.longitude
     */
    @GET("api/daijia/getDriverPlace")
    Observable<EmResult<DJPlace>> queryDriverPlace(
            @Query("employId") long employId,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("appId") String appId
    );

    /**
     * 小咖代驾提醒司机
     *
     * @param orderId 订单ID
     * @return Observable<EmResult<Object>>
     */
    @GET("api/daijia/reminder")
    Observable<EmResult<Object>> reminderOrder(
            @Query("orderId") long orderId,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("appId") String appId
    );

    /**
     * 小咖代驾评价
     *
     * @param orderId 订单ID
     * @param score   分数
     * @param content 评语
     * @return Observable<EmResult<Object>>
     */
    @FormUrlEncoded
    @POST("api/daijia/review")
    Observable<EmResult<Object>> uploadDJReview(
            @Field("orderId") long orderId,
            @Field("score") double score,
            @Field("content") String content,
            @Field("appKey") String appKey,
            @Field("driverId") long driverId,
            @Field("phone") String passengerPhone,
            @Field("sign") String sign,
            @Field("appId") String appId
    );

    /***
     * description:查询小咖价格预估
     * param:   "passengerId": "乘客ID",
    "startLat": "起点纬度",
    "startLng": "起点经度",
    "mileage": "预估里程",
    "time": "预估时长"
     */
    @GET("api/daijia/getNewPrice")
    Observable<EmResult<Budget>> getDaiJiaPrice(
            @Query("passengerId") Long passengerId,
            @Query("startLat") double startLat,
            @Query("startLng") double startLng,
            @Query("mileage") double distance,
            @Query("time") int duration,
            @Query("appKey") String appKey,
            @Query("appId") String appId,
            @Query("acKey") String acKey);

    /***
     * description:小卡代驾订单列表
     */
    @GET("api/daijia/findOrders")
    Observable<EmResult<Page<DJOrder>>> queryDJOrders(@Query("passengerId") long passengerId
            , @Query("page") int page
            , @Query("rows") int rows
            , @Query("appKey") String appKey
            , @Query("appId") String appId
            , @Query("sign") String sign
    );

    /***
     * description:获取微信预支付信息
     */
    @GET("api/daijia/wxprepay")
    Observable<EmResult<JsonElement>> wxPrepay(@Query("orderId") long orderId,
                                               @Query("budgetPay") double budgetPay,
                                               @Query("appKey") String appKey,
                                               @Query("sign") String sign,
                                               @Query("appId") String appId);

    /**
     * description:获取支付宝预支付信息
     */
    @GET("api/daijia/aliprepay")
    Observable<EmResult<PayInfo>> aliPrepay(@Query("orderId") long orderId,
                                            @Query("budgetPay") double budgetPay,
                                            @Query("appKey") String appKey,
                                            @Query("sign") String sign,
                                            @Query("appId") String appId);

    /**
     * description:余额支付/签名支付
     */
    @GET("api/daijia/balanceSignPay")
    Observable<EmResult<Object>> balanceOrSignPrepay(
            @Query("orderId") long orderId,
            @Query("passengerId") long passengerId,
            @Query("payType") String payType,
            @Query("appKey") String appKey,
            @Query("sign") String sign,
            @Query("appId") String appId);

    /**
     * description:查询订单信息
     * param:  查询支付
     */
    @GET("api/daijia/findOne")
    Observable<EmResult<DJOrder>> findDJOne(@Query("orderId") long orderId,
                                            @Query("appKey") String appKey,
                                            @Query("sign") String sign,
                                            @Query("appId") String appId);
}
