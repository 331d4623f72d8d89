/*
 * Declares the freight endpoints on the host bound in Api: truck types, nearby drivers, driver
 * position, single and paged orders, saved routes, price quotes, order creation, reviews and
 * reminders. Each method returns an rx Observable, which with Retrofit's Rx adapter sends its
 * request on subscribe. GET methods put their arguments in the query string, while the
 * @FormUrlEncoded POSTs send them as form fields in the body. Every call but queryTruckType
 * carries appKey, sign and appId alongside its own arguments.
 */
package com.garvoza.client.freight.api;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.HYPlace;
import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.lib.http.Page;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Only the annotation strings reach the server, so Java parameter names may differ from wire
 * names: app_key goes out as appKey, size as rows, carOwner as employId, typeId as truckTypeId and
 * channel as channelName. Retrofit leaves null values out of the request, so a null couponId in
 * createFreightOrder sends no couponId field at all.
 */
public interface WxService {


    /**
     * The one call sent without sign and appId; it takes only the app key and a company id and
     * returns the truck types for that company.
     */
    @GET("api/freight/queryTruckType")
    Observable<EmResult2<FreightType>> queryTruckType(@Query("appKey") String app_key, @Query("companyId") long companyId);

    //api/freight/findDrivers
    @GET("api/freight/findDrivers")
    Observable<EmResult2<Driver>> queryFreightDriver(@Query("lat") double lat,
                                                     @Query("lng") double lng,
                                                     @Query("appKey") String app_key,
                                                     @Query("truckTypeId") long typeId,
                                                     @Query("sign") String sign,
                                                     @Query("appId") String app_id);

    //获取司机位置
    @GET("api/freight/queryFreightCar")
    Observable<EmResult<HYPlace>> querHYPlace(@Query("employId") long carOwner,
                                              @Query("appKey") String app_key,
                                              @Query("sign") String sign,
                                              @Query("appId") String app_id);


    //查询指定订单
    @GET("api/freight/findByOrderId")
    Observable<EmResult<HYOrder>> findHYOne(@Query("orderId") long orderId, @Query("appKey") String appKey, @Query("sign") String sign, @Query("appId") String appId);


    /**
     * Paged order list for one passenger. page and size go out as page and rows, so page 2 with
     * size 10 sends page=2&rows=10 along with the key, app id and sign. The reply is one Page of
     * orders inside the usual result wrapper.
     */
    @GET("api/freight/findOrders")
    Observable<EmResult<Page<HYOrder>>> queryHYOrders(@Query("passengerId") long passengerId,
                                                      @Query("page") int page, @Query("rows") int size,
                                                      @Query("appKey") String app_key, @Query("appId") String app_id, @Query("sign") String sign);


    /**
     * Lists the passenger's saved routes. saveRoadLine adds one from a single waypoints string and
     * an address name as a form POST, and removeRoadLine deletes one by its id.
     */
    @GET("api/freight/findRoadLine")
    Observable<EmResult2<ItemLine>> queryRoadLine(@Query("passengerId") long passengerId, @Query("appKey") String appKey, @Query("sign") String sign, @Query("appId") String appId);


    /**
     * 货运订单评价
     */
    @POST("api/freight/review")
    @FormUrlEncoded
    Observable<EmResult<Object>> uploadHYReview(@Field("orderId") long orderId, @Field("score") double score, @Field("content") String content, @Field("appKey") String appKey, @Field("sign") String sign, @Field("appId") String appId, @Field("evaluationTag") String evaluationTag);

    /**
     * 货运预估价
     */
    @GET("api/freight/getPrice")
    Observable<EmResult<Budget>> getFreightPrice(@Query("areaId") long areaId, @Query("time") int time, @Query("mileage") double mileage, @Query("appKey") String app_key, @Query("sign") String sign, @Query("appId") String app_id);

    /**
     * 创建货运订单
     */
    @POST("api/freight/create")
    @FormUrlEncoded
    Observable<EmResult<Object>> createFreightOrder(@Field("passengerName") String passengerName,
                                                    @Field("passengerPhone") String passengerPhone,
                                                    @Field("truckTypeId") long truckTypeId,
                                                    @Field("truckTypeName") String truckTypeName,
                                                    @Field("channelName") String channel,
                                                    @Field("startTime") long startTime,
                                                    @Field("waypoint") String waypoint,
                                                    @Field("preStartPrice") double preStartPrice,
                                                    @Field("preMileage") double preMileage,
                                                    @Field("preRunTime") int preRunTime,
                                                    @Field("preRunTimePrice") double preRunTimePrice,
                                                    @Field("budgetPay") double budgetPay,
                                                    @Field("preMileagePrice") double preMileagePrice,
                                                    @Field("payDetail") String payDetail,
                                                    @Field("passengerId") long passengerId,
                                                    @Field("companyId") long companyId,
                                                    @Field("companyName") String companyName,
                                                    @Field("memo") String memo,
                                                    @Field("flitting") boolean flitting,
                                                    @Field("receipt") boolean receipt,
                                                    @Field("receivedPay") boolean receivedPay, @Field("payMount") double payMount,
                                                    @Field("couponMoney") double couponMoney, @Field("couponId") Long couponId,
                                                    @Field("tip") double tip,
                                                    @Field("appKey") String appKey, @Field("appId") String appId, @Field("sign") String sign, @Field("paymentNode") int paymentNode);


    /**
     * 提醒司机
     */
    @FormUrlEncoded
    @POST("api/freight/reminder")
    Observable<EmResult<Object>> reminder(@Field("orderId") long orderId, @Field("appKey") String appKey, @Field("sign") String sign, @Field("appId") String appId);

    /**
     * 保存路线
     */
    @POST("api/freight/saveRoadLine")
    @FormUrlEncoded
    Observable<EmResult<Object>> saveRoadLine(@Field("passengerId") long passengerId, @Field("appKey") String app_key, @Field("waypoints") String waypoints, @Field("addressName") String addressName, @Field("sign") String sign, @Field("appId") String app_id);


    /**
     * Deletion goes through GET, so the id, app key, sign and app id all travel in the query
     * string rather than in a form body.
     */
    @GET("api/freight/deleteRoadLine")
    Observable<EmResult<Object>> removeRoadLine(@Query("id") long id, @Query("appKey") String app_key, @Query("sign") String sign, @Query("appId") String app_id);


}
