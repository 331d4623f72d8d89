package com.garvoza.client.paotui.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.entry.PTTypeRes;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Most calls carry appKey, appId and sign beside their own arguments. sign is supplied by the
 * caller, so these values are only as consistent as the caller makes them.
 */
public interface WxService {

    /**
     * 查询跑腿订单类型
     *
     * @param appKey    appkey
     * @param companyId 公司id
     * @param appId     appid
     * @param sign      签名
     * @return
     */
    @GET("api/errand/v4/up/queryType")
    Observable<EmResult<PTTypeRes>> getErrandType(@Query("appKey") String appKey,
                                                  @Query("companyId") long companyId,
                                                  @Query("appId") String appId,
                                                  @Query("sign") String sign);

    /**
     * 创建跑腿预约订单
     *
     * @param body
     * @return
     */
    @POST("api/errand/v4/up/createByPassenger")
    Observable<EmResult<Object>> createPtOrder(@Body RequestBody body);

    /**
     * 订单详情
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/findOne")
    Observable<EmResult<PTOrder>> findPTOne(@Query("orderId") long orderId,
                                            @Query("appKey") String appKey,
                                            @Query("sign") String sign,
                                            @Query("appId") String appId);

    /**
     * 跑腿订单列表
     *
     * @param passengerId 乘客id
     * @param appId       app的Id
     * @param page        页数
     * @param rows        条数
     * @param appKey      appKey
     * @param sign        签名
     * @return
     */
    @GET("api/errand/v2/orders/up/findOrder")
    Observable<EmResult<Page<PTOrder>>> queryPTOrders(@Query("passengerId") long passengerId,
                                                      @Query("page") int page,
                                                      @Query("rows") int rows,
                                                      @Query("appKey") String appKey,
                                                      @Query("appId") String appId,
                                                      @Query("sign") String sign);

    /**
     * 跑腿订单评价提交
     *
     * @param orderId 订单id
     * @param score   星级
     * @param content 评价内容
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @FormUrlEncoded
    @POST("api/errand/v2/orders/up/review")
    Observable<EmResult<Object>> uploadPTReview(@Field("orderId") long orderId,
                                                @Field("score") double score,
                                                @Field("content") String content,
                                                @Field("appKey") String appKey,
                                                @Field("sign") String sign,
                                                @Field("appId") String appId);

    /**
     * 跑腿订单催单
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/reminder")
    Observable<EmResult<Object>> reminderOrder(@Query("orderId") long orderId,
                                               @Query("appKey") String appKey,
                                               @Query("sign") String sign,
                                               @Query("appId") String appId);

    /**
     * 跑腿订单状态
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/checkTask")
    Observable<EmResult<Boolean>> checkPTStatus(@Query("orderId") long orderId,
                                                @Query("appKey") String appKey,
                                                @Query("sign") String sign,
                                                @Query("appId") String appId);

    /**
     * 查询需支付
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/clientPayData")
    Observable<EmResult<PayOrderInfo>> loadPayPTInfo(@Query("orderId") long orderId,
                                                     @Query("appKey") String appKey,
                                                     @Query("sign") String sign,
                                                     @Query("appId") String appId);

    /**
     * 支付宝支付
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/aliAfterPay")
    Observable<EmResult<PayInfo>> alipayPTPay(@Query("orderId") long orderId,
                                              @Query("appKey") String appKey,
                                              @Query("sign") String sign,
                                              @Query("appId") String appId);

    /**
     * 完结订单
     *
     * @param orderId 订单id
     * @param payType 支付类型
     * @param who     支付者
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/finishTask")
    Observable<EmResult<Object>> finishPTTask(@Query("orderId") long orderId,
                                              @Query("payType") String payType,
                                              @Query("who") String who,
                                              @Query("appKey") String appKey,
                                              @Query("sign") String sign,
                                              @Query("appId") String appId);

    /**
     * 微信支付
     *
     * @param orderId 订单id
     * @param appKey  appkey
     * @param sign    签名
     * @return
     */
    @GET("api/errand/v2/orders/up/wxAfterPay")
    Observable<EmResult<JsonElement>> wxPTPay(@Query("orderId") long orderId,
                                              @Query("appKey") String appKey,
                                              @Query("sign") String sign,
                                              @Query("appId") String appId);
}
