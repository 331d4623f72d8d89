/*
 * Declares the Retrofit endpoints that Api binds to Config.zcHost for the ride order itself:
 * creating an order, reading one order, paging through a passenger's orders and listing a
 * company's car types. Each returns an RxJava 1 Observable that sends its request only on
 * subscription. Replies are wrapped in EmResult, except the car-type list, which uses EmResult2.
 */
package com.garvoza.client.zhuanche.api;

import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.entry.CreateResult;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * createOrder sends 25 form fields in one POST. The coordinates are boxed Double values, so a null
 * start or end point is left out of the form rather than sent. Primitive fields such as
 * couponMoney, mileage, travelTime and prePay are always sent, as decimal text or true/false.
 * createOrder and findZCOne both also pass a serverUrl field. queryZCOrders pages with page and
 * rows, filters by a status string, and returns a Page of ZCOrder inside EmResult. queryCarTypes
 * needs the sign and appId pair, which none of the order calls send.
 */
public interface ZcService {

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/orders/v4up/create")
    Observable<EmResult<CreateResult>> createOrder(@Field("passengerId") long passengerId,
                                                   @Field("passengerName") String passengerName,
                                                   @Field("passengerPhone") String passengerPhone,
                                                   @Field("userPhone") String userPhone,
                                                   @Field("companyName") String companyName,
                                                   @Field("channelName") String channelName,
                                                   @Field("serviceTypeId") long serviceTypeId,
                                                   @Field("carTypes") String carTypes,
                                                   @Field("companyId") long companyId,
                                                   @Field("serverTime") long serverTime,
                                                   @Field("startLat") Double startLat,
                                                   @Field("startLng") Double startLng,
                                                   @Field("startAddress") String startAddress,
                                                   @Field("couponMoney") double couponMoney,
                                                   @Field("endAddress") String endAddress,
                                                   @Field("endLat") Double endLat,
                                                   @Field("endLng") Double endLng,
                                                   @Field("prePay") boolean prePay,
                                                   @Field("flightNo") String flightNo,
                                                   @Field("trainNo") String trainNo,
                                                   @Field("memo") String memo,
                                                   @Field("travelTime") int travelTime,
                                                   @Field("mileage") double mileage,
                                                   @Field("appKey") String appKey,
                                                   @Field("serverUrl") String serverUrl);

    /**
     * 查询订单详情
     */
    @GET("api/orders/v4up/findOneV4up")
    Observable<EmResult<ZCOrder>> findZCOne(@Query("orderId") long orderId,
                                            @Query("appKey") String appKey,
                                            @Query("serverUrl") String serverUrl);

    /**
     * 获取开通城市的车型
     */
    @GET("api/orders/v4up/queryCarTypes")
    Observable<EmResult2<CarTypeBean>> queryCarTypes(@Query("companyId") long companyId,
                                                     @Query("appKey") String appKey,
                                                     @Query("sign") String sign,
                                                     @Query("appId") String appId);


    /**
     * 获取乘客全部订单
     */
    @GET("api/orders/v4up/findOrdersV4up")
    Observable<EmResult<Page<ZCOrder>>> queryZCOrders(@Query("passengerId") long passengerId,
                                                      @Query("page") int page,
                                                      @Query("status") String status,
                                                      @Query("rows") int rows,
                                                      @Query("appKey") String appKey
    );

}
