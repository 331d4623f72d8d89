package com.garvoza.client.zhuanxian.api;

import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.zhuanxian.entry.CityLine;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 专线服务
 */

public interface ZxService {
    /**
     * 创建专线订单
     * POST /api/order/create
     */
    @FormUrlEncoded
    @POST("api/order/create")
    Observable<EmResult<Object>> createOrder(@Field("orderType") int orderType,
                                             @Field("passengerId") long passengerId,
                                             @Field("passengerName") String passengerName,
                                             @Field("passengerPhone") String passengerPhone,
                                             @Field("lineId") long lineId,
                                             @Field("lineName") String lineName,
                                             @Field("companyId") long companyId,
                                             @Field("companyName") String companyName,
                                             @Field("channelName") String channelName,
                                             @Field("startAddress") String startAddress,
                                             @Field("startLat") double startLat,
                                             @Field("startLng") double startLng,
                                             @Field("endAddress") String endAddress,
                                             @Field("endLat") double endLat,
                                             @Field("endLng") double endLng,
                                             @Field("showName") String showName,
                                             @Field("showPhone") String showPhone,
                                             @Field("startTime") long startTime,
                                             @Field("serverDeadTime") long serverDeadTime,
                                             @Field("budgetPay") double budgetPay,
                                             @Field("couponId") Long couponId,
                                             @Field("peopleNumber") int numberOfPeople,
                                             @Field("memo") String memo,
                                             @Field("takeDeliveryName") String takeDeliveryName,
                                             @Field("takeDeliveryPhone") String takeDeliveryPhone,
                                             @Field("serverAddress") String serverAddress,
                                             @Field("appKey") String key);

    /**
     * 获取所有专线订单列表
     * GET /api/order/findOrderByPassenger
     *
     * @return 所有专线订单列表
     */
    @GET("api/order/findOrderByPassenger")
    Observable<EmResult<Page<ZXOrder>>> queryZXOrders(@Query("passengerId") long passengerId,
                                                      @Query("page") int page,
                                                      @Query("rows") int rows,
                                                      @Query("appKey") String key);

    /**
     * 查询一条专线详情
     * GET /api/order/findByOrderId
     *
     * @param orderId 订单id
     */
    @GET("api/order/findByOrderId")
    Observable<EmResult<ZXOrder>> findZXOne(@Query("orderId") long orderId, @Query("appKey") String key);

    /**
     * 按关键字查询路线
     * GET /api/line/findLineByParams
     *
     * @return 各种路线
     */
    @GET("api/line/findLineByParams")
    Observable<EmResult<Page<CityLine>>> queryLines(@Query("page") int page, @Query("rows") int rows, @Query("keyWord") String keyWord, @Query("serverUrl") String serverUrl,
                                                    @Query("appKey") String key);

    /**
     * 催单
     * GET /api/order/hasten
     *
     * @param orderId 订单id
     */
    @GET("api/order/hasten")
    Observable<EmResult<Object>> reminder(@Query("orderId") long orderId, @Query("appKey") String key);

    /**
     * 评价
     * POST /api/orderReview/review
     *
     * @param orderId 订单id
     * @param score   评分
     * @param content 评价内容
     * @return emptyResult
     */
    @FormUrlEncoded
    @POST("api/orderReview/review")
    Observable<EmResult<Object>> uploadZXReview(@Field("orderId") long orderId,
                                                @Field("score") double score,
                                                @Field("content") String content,
                                                @Field("appKey") String key);
}
