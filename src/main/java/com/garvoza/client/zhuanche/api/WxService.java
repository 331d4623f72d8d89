/*
 * Declares the Retrofit endpoints that Api binds to Config.wxHost: reviewing a ride order,
 * reminding about an order and looking up a driver's current place. Each returns an RxJava 1
 * Observable of an EmResult.
 */
package com.garvoza.client.zhuanche.api;

import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.zhuanche.entry.ZCPlace;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method here sends appKey, sign and appId along with its own arguments. The review is a
 * form POST with a double score, while the reminder and driver-place lookups are GETs with query
 * parameters. Only queryDriverPlace returns a typed ZCPlace payload; the other two use Object.
 */
public interface WxService {


    /**
     * 订单评价
     *
     * @param orderId      订单id
     * @param score        评分
     * @param content      评价内容
     */
    @FormUrlEncoded
    @POST("api/zhuanche/review")
    Observable<EmResult<Object>> uploadZCReview(@Field("orderId") long orderId,
                                                @Field("score") double score,
                                                @Field("content") String content,
                                                @Field("appKey") String appKey,
                                                @Field("sign") String sign,
                                                @Field("appId") String appId);

    /**
     * 订单提醒
     */
    @GET("api/zhuanche/reminder")
    Observable<EmResult<Object>> reminderOrder(@Query("orderId") long orderId, @Query("appKey") String appKey,
                                               @Query("sign") String sign, @Query("appId") String appId);

    /**
     * 查司机地址
     */
    @GET("api/daijia/getDriverPlace")
    Observable<EmResult<ZCPlace>> queryDriverPlace(@Query("employId") long employId, @Query("appKey") String appKey,
                                                   @Query("sign") String sign, @Query("appId") String appId);

}
