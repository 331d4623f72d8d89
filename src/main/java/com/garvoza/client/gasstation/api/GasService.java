/*
 * Declares the Retrofit endpoints on Config.gsHostPort for searching stations, listing brands,
 * reading a passenger's orders, loading one station, and reading and posting reviews. Every call
 * takes appKey. The list calls page through page and rows and return a Page inside EmResult.
 * Requests go out only when the returned Observable is subscribed.
 */
package com.garvoza.client.gasstation.api;

import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.lib.http.Page;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GasService {

    /**
     * Filters by brand, gasNum and privilege around a point given as lng then lat. Retrofit sends
     * the boolean as "true" or "false" and leaves a null brand or gasNum out of the URL.
     */
    @GET("api/gasstation/queryGasStation")
    Observable<EmResult<Page<GasStation>>> queryGasStation(@Query("brand") String brand,
                                                           @Query("gasNum") String gasNum,
                                                           @Query("privilege") boolean privilege,
                                                           @Query("lng") double lng,
                                                           @Query("lat") double lat,
                                                           @Query("page") int page,
                                                           @Query("rows") int rows,
                                                           @Query("appKey") String appKey);

    /**
     * Returns EmResult2 of String rather than EmResult, and GasModel.queryBrand exposes the brands
     * as a List<String>.
     */
    @GET("api/gasstation/queryBrand")
    Observable<EmResult2<String>> queryBrand(@Query("appKey") String appKey);

    /**
     * Filters by passengerId, which GasOrderModel.queryOrders does not take, so an implementation
     * calling this endpoint must supply it.
     */
    @GET("api/order/queryByPassengerId")
    Observable<EmResult<Page<GasOrder>>> queryGasOrders(@Query("passengerId") long passengerId,
                                                        @Query("page") int page,
                                                        @Query("rows") int rows,
                                                        @Query("appKey") String appKey);

    @GET("api/gasstation/queryByGasStationId")
    Observable<EmResult<GasStation>> queryByGasStationId(@Query("id") long id,
                                                         @Query("appKey") String appKey);

    @GET("api/review/queryByGasStationId")
    Observable<EmResult<Page<GasEvaluate>>> queryEvaluate(@Query("gasStationId") long gasStationId,
                                                          @Query("page") int page,
                                                          @Query("rows") int rows,
                                                          @Query("appKey") String appKey);

    /**
     * Form-encoded POST of one review with a double score. The result type is Object, so the body
     * has no declared shape.
     */
    @POST("api/review/review")
    @FormUrlEncoded
    Observable<EmResult<Object>> gasReview(@Field("gasStationId") long gasStationId,
                                           @Field("gasStationName") String gasStationName,
                                           @Field("orderNo") String orderNo,
                                           @Field("serviceNo") String serviceNo,
                                           @Field("clientName") String clientName,
                                           @Field("clientPhone") String clientPhone,
                                           @Field("clientPhoto") String clientPhoto,
                                           @Field("score") double score,
                                           @Field("content") String content,
                                           @Field("appKey") String appKey);
}
