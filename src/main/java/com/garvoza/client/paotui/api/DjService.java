package com.garvoza.client.paotui.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.paotui.entry.PTPlace;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Each call returns an Rx Observable, and nothing is sent until it is subscribed.
 */
public interface DjService {

    /**
     * 价格估算
     *
     * @param areaId       地区id
     * @param areaWeightId 重量区域id
     * @param time         实时时间戳
     * @param mileage      里程
     * @param weight       重量
     * @return
     */
    @GET("member/api/rest/v3/up/getNewPrice")
    Observable<EmResult<Budget>> queryPrice(@Query("areaId") long areaId,
                                            @Query("areaWeightId") long areaWeightId,
                                            @Query("time") int time,
                                            @Query("mileage") double mileage,
                                            @Query("weight") double weight);

    /**
     * 优惠券列表
     *
     * @param passengerId 用户id
     * @param appKey      appKey
     * @param sign        签名
     * @return
     */
    @GET("api/errand/listValidCouponsByPassenger")
    Observable<EmResult2<Coupon2>> queryCoupons(@Query("passengerId") long passengerId,
                                                @Query("appKey") String appKey,
                                                @Query("couponTypeId") long couponTypeId,
                                                @Query("sign") String sign,
                                                @Query("appId") String appId);

    /**
     * 创建下单(获取预支付数据)
     *
     * @param body
     * @return
     */
    @POST("api/errand/up/online/prepay")
    Observable<EmResult<JsonElement>> createPtOnlineOrder(@Body RequestBody body);

    /**
     * 区域内是否有跑腿司机
     *
     * @param lat   实时纬度
     * @param lng   实时经度
     * @param scope 半径范围
     * @return
     */
    @GET("api/errand/queryErrandDriver")
    Observable<EmResult2<Driver>> queryErrandDriver(@Query("lat") double lat,
                                                    @Query("lng") double lng,
                                                    @Query("scope") int scope);

    /**
     * 跑腿取货点
     *
     * @param driverId 司机id
     * @return
     */
    @GET("member/api/rest/v3/queryDriver")
    Observable<EmResult<PTPlace>> queryDriverPlace(@Query("driverId") long driverId);

    /**
     * 银联支付
     *
     * @param type    app类型
     * @param orderId 订单id
     * @return
     */
    @FormUrlEncoded
    @POST("api/{type}/unionpay/afterpay")
    Observable<EmResult<String>> unionPay(@Path("type") String type, @Field("orderId") long orderId);
}
