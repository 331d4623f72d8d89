/*
 * Declares Retrofit endpoints, resolved against Config.wxHost through Api, for saved passenger
 * addresses, activity lookup, and order payment and cancellation. The daijia, zhuanche and freight
 * services each get the same set of calls: clientPayData returning PayOrderInfo, an Alipay route
 * returning PayInfo, a WeChat route returning a raw JsonElement, finishTask, checkTask returning
 * Boolean, and a cancel call. Errand has only a cancel call, which posts to updateStatus with
 * operator and action fields. Every method except queryEventByService sends appKey, sign and
 * appId, while that one sends appKey, sign and acKey. queryAddress is the only call wrapped in
 * EmResult2 rather than EmResult.
 */
package com.garvoza.client.base.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.base.entry.EventRes;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Argument orders differ between similar calls, such as cancelHyOrder putting appKey before cause
 * and cancelZhuancheOrder the reverse, so callers must follow each signature. The passengerId of
 * queryEventByService is a boxed Long, and Retrofit leaves out the query parameter when it is
 * null.
 */
public interface WxService {

    /**
     * 获取地址
     * @param passengerId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */
    @GET("api/passenger/queryAddress")
    Observable<EmResult2<AddressInfo>> queryAddress(@Query("passengerId") long passengerId, @Query("appKey") String appKey,
                                                    @Query("appId") String appId, @Query("sign") String sign);


    /**
     * 保存地址
     * @param passengerId
     * @param name
     * @param location
     * @param latitude
     * @param longitude
     * @param type
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */
    @FormUrlEncoded
    @POST("api/passenger/saveAddress")
    Observable<EmResult<Object>> addOneAddress(@Field("passengerId") long passengerId, @Field("address") String name,
                                             @Field("addressDetail") String location, @Field("latitude") double latitude, @Field("longitude") double longitude,
                                             @Field("type") int type, @Field("appKey") String appKey, @Field("sign") String sign, @Field("appId") String appId);


    /**
     * Removes by addressId. addOneAddress above sends its name argument as the address field and
     * location as addressDetail, together with a numeric type.
     */
    @FormUrlEncoded
    @POST("api/passenger/removeAddress")
    Observable<EmResult<Object>> removeAddress(@Field("passengerId") long passengerId, @Field("addressId") long addressId,
                                              @Field("appKey") String appKey, @Field("sign") String sign, @Field("appId") String appId);

    /**
     * 获取活动消息
     * @param latitude
     * @param longitude
     * @param appKey
     * @param passengerId
     * @param serviceType
     * @param sign
     * @param acKey
     * @return
     */
    @GET("api/sales/queryActivityByService")
    Observable<EmResult<EventRes>> queryEventByService(@Query("latitude") double latitude, @Query("longitude")double longitude,
                                                       @Query("appKey") String appKey,
                                                       @Query("passengerId") Long passengerId, @Query("serviceType")String serviceType,
                                                       @Query("sign")String sign, @Query("acKey")String acKey);


    /**
     * The daijia pay data is a GET with the order id and the three request values. The Alipay and
     * WeChat routes below take the same four arguments.
     */
    @GET("api/daijia/clientPayData")
    Observable<EmResult<PayOrderInfo>> loadPayDJInfo(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                                     @Query("sign") String sign, @Query("appId") String appId);

    /**
     * The Alipay result is parsed into PayInfo, while the WeChat route below leaves its payload as
     * a JsonElement for the caller to read.
     */
    @GET("api/daijia/aliAfterPay")
    Observable<EmResult<PayInfo>> alipayDJPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

    /**
     * Only the path and the payload type differ from the Alipay route above.
     */
    @GET("api/daijia/wxAfterPay")
    Observable<EmResult<JsonElement>> wxDJPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

    /**
     * 代驾完成，选择支付方式参数
     * @param orderId
     * @param payType 支付方式
     * @param who  支付人
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */

    @GET("api/daijia/finishTask")
    Observable<EmResult<Object>> finishDJTask(@Query("orderId") long orderId, @Query("payType") String payType,
                                                @Query("who") String who, @Query("appKey") String appKey,
                                                @Query("sign") String sign, @Query("appId") String appId);



    /**
     * The daijia cancel is a form POST carrying both action and cause, whereas the zhuanche and
     * freight cancels send only cause.
     */
    @FormUrlEncoded
    @POST("api/daijia/cancel")
    Observable<EmResult<Object>> cancelDJOrder(@Field("orderId") long orderId, @Field("action") String action,
                                               @Field("cause") String cause, @Field("appKey") String appKey,
                                               @Field("sign") String sign, @Field("appId") String appId);


    /**
     * The zhuanche and freight checkTask routes below take the same parameters and return the same
     * Boolean payload.
     */
    @GET("api/daijia/checkTask")
    Observable<EmResult<Boolean>> checkDJStatus(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

    /**
     * 获取专车支付信息
     * @param orderId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */



    @GET("api/zhuanche/clientPayData")
    Observable<EmResult<PayOrderInfo>> loadPayZCInfo(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                                     @Query("sign") String sign, @Query("appId") String appId);

    /**
     * The zhuanche pay routes mirror the daijia ones, differing only in the path segment.
     */
    @GET("api/zhuanche/aliAfterPay")
    Observable<EmResult<PayInfo>> alipayZCPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

    @GET("api/zhuanche/wxAfterPay")
    Observable<EmResult<JsonElement>> wxZCPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);


    /**
     * 专车完成
     * @param orderId
     * @param payType
     * @param who
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */
    @GET("api/zhuanche/finishTask")
    Observable<EmResult<Object>> finishZCTask(@Query("orderId") long orderId, @Query("payType") String payType,
                                                 @Query("who") String who, @Query("appKey") String appKey,
                                                 @Query("sign") String sign, @Query("appId") String appId);

    /**
     * 检测专车任务状态
     * @param orderId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */

    @GET("api/zhuanche/checkTask")
    Observable<EmResult<Boolean>> checkZCStatus(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                                @Query("sign") String sign, @Query("appId") String appId);



    /**
     * Unlike cancelDJOrder there is no action field, and cause follows orderId directly.
     */
    @FormUrlEncoded
    @POST("api/zhuanche/cancel")
    Observable<EmResult<Object>> cancelZhuancheOrder(@Field("orderId") long orderId, @Field("cause") String cause,
                                               @Field("appKey") String appKey, @Field("sign") String sign,
                                               @Field("appId") String appId);


    /**
     * 获取货运达到支付信息
     * @param orderId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */



    @GET("api/freight/clientPayData")
    Observable<EmResult<PayOrderInfo>> loadPayHYInfo(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                                     @Query("sign") String sign, @Query("appId") String appId);

    /**
     * The freight pay routes follow the same pattern, but freight finishTask uses a v4 path and a
     * form POST, unlike the GET finishTask of daijia and zhuanche.
     */
    @GET("api/freight/aliAfterPay")
    Observable<EmResult<PayInfo>> alipayHYPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

    /**
     * 货运订单完成
     * @param orderId 订单Id
     * @param payType 支付方式
     * @param who 支付人
     * @param appKey 验证
     * @param sign 验证
     * @param appId 验证
     * @return
     */

    @FormUrlEncoded
    @POST("api/freight/v4/finishTask")
    Observable<EmResult<Object>> finishHYTask(@Field("orderId") long orderId, @Field("payType") String payType,
                                               @Field("who") String who, @Field("appKey") String appKey,
                                               @Field("sign") String sign, @Field("appId") String appId);


    //货运程单取消
    @FormUrlEncoded
    @POST("api/freight/cancel")
    Observable<EmResult<Object>> cancelHyOrder(@Field("orderId") long orderId, @Field("appKey") String appKey,
                                              @Field("cause") String cause, @Field("sign") String sign,
                                              @Field("appId") String appId);

    /**
     * 获取微信支付信息
     * @param orderId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */

    @GET("api/freight/wxAfterPay")
    Observable<EmResult<JsonElement>> wxHYPay(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                              @Query("sign") String sign, @Query("appId") String appId);

        /**
     * 检测任务是否被刷
     * @param orderId
     * @param appKey
     * @param sign
     * @param appId
     * @return
     */

    @GET("api/freight/checkTask")
    Observable<EmResult<Boolean>> checkHYStatus(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                            @Query("sign") String sign, @Query("appId") String appId);


    /**
     * 跑腿取消接口
     * @param orderId
     * @param appKey
     * @param cause
     * @param operator
     * @param action
     * @param sign
     * @param appId
     * @return
     */
    @FormUrlEncoded
    @POST("api/errand/v2/orders/up/updateStatus")
    Observable<EmResult<Object>> cancelPTOrder(@Field("orderId")long orderId, @Field("appKey")String appKey,
                                               @Field("cause")String cause, @Field("operator")String operator,
                                               @Field("action")String action, @Field("sign")String sign,
                                               @Field("appId")String appId);


}
