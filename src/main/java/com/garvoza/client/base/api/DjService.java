/*
 * Declares Retrofit endpoints, resolved against Config.djHost through Api, for member setup and
 * for zhuanxian order payment. Each method returns an rx Observable of EmResult wrapping the
 * expected payload type. @FormUrlEncoded methods send their @Field values as a form body, while
 * @GET methods put @Query values in the URL. Retrofit leaves out a null @Query value, so the boxed
 * companyId of getCompany may be null. collectEmploy sends its operate argument under the
 * timestamp field.
 */
package com.garvoza.client.base.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.Company;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.lib.http.EmResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of starting
 * from the host root.
 */
public interface DjService {

    /**
     * All six fields, timestamp included, are Strings, so arguments are matched only by position.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/bindDevice")
    Observable<EmResult<Object>> bindDevice(@Field("phone") String phone, @Field("deviceType") String deviceType,
                                            @Field("cid") String cid, @Field("appKey") String appKey,
                                            @Field("timestamp") String timestamp, @Field("token") String token);

    /**
     * 获取登陆初始化内容
     * @param latitude
     * @param longitude
     * @param companyId
     * @param acKey
     * @return
     */
    @GET("member/api/rest/v3/getCompanyIdAndName")
    Observable<EmResult<Company>> getCompany(@Query("acKey") String acKey, @Query("latitude") double latitude,
                                             @Query("longitude") double longitude, @Query("companyId") Long companyId);

    /**
     * 获取vip启动页、固定文案
     * @param acKey
     * @param latitude
     * @param longitude
     * @param companyId
     * @return
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/getAppSetting")
    Observable<EmResult<Settings>> getAppSettings(@Field("acKey") String acKey, @Field("latitude") double latitude,
                                                  @Field("longitude") double longitude, @Field("companyId") long companyId);

    /**
     * 获取验证码
     * @param phone
     * @param latitude
     * @param longitude
     * @param acKey
     * @return
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/getCode")
    Observable<EmResult<String>> getVerificationCode(@Field("phone") String phone, @Field("latitude") double latitude,
                                                     @Field("longitude") double longitude, @Field("acKey") String acKey);

    /**
     * Token comes before timestamp here, the reverse of bindDevice, so each call's argument order
     * must follow its own signature.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/checkCode")
    Observable<EmResult<Object>> checkCode(@Field("phone") String phone, @Field("code") String code, @Field("appKey") String appKey,
                                     @Field("token") String token, @Field("timestamp") String timestamp);

    /**
     * The payload is parsed as a String inside EmResult rather than left as Object.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/checkIntroducer")
    Observable<EmResult<String>> checkIntroducer(@Field("introducer") String introducer, @Field("appKey") String appKey,
                                                 @Field("timestamp") String timestamp, @Field("token") String token);

    /**
     * Nine String fields go in one form. The version is sent as lower-case appversion, and name,
     * gender and introducer travel with the code in the same request.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/login")
    Observable<EmResult<Member>> login(@Field("phone") String phone, @Field("code") String code, @Field("appversion") String appversion,
                                       @Field("appKey") String appKey, @Field("timestamp") String timestamp,
                                       @Field("token") String token, @Field("name") String name,
                                       @Field("gender") String gender, @Field("introducer") String introducer);

    /**
     * 常用员工收藏&取消
     * @param employId
     * @param passengerId
     * @param serviceType
     * @param appKey
     * @param operate
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("passenger/api/rest/v4up/addUsuallyEmploy")
    Observable<EmResult<Object>> collectEmploy(@Field("employId") long employId, @Field("passengerId") long passengerId,
                                             @Field("serviceType") String serviceType, @Field("appKey") String appKey,
                                             @Field("timestamp") long operate, @Field("token") String token);


    /**
     * The type argument fills the {type} segment, so "zhuanxian" yields
     * api/zhuanxian/unionpay/afterpay. Only orderId goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/{type}/unionpay/afterpay")
    Observable<EmResult<String>> unionPay(@Path("type") String type, @Field("orderId") long orderId);


    /**
     * 获取专线支付信息
     * @param orderId
     * @return
     */
    @GET("api/zhuanxian/clientPayData")
    Observable<EmResult<PayOrderInfo>> loadPayZXInfo(@Query("orderId") long orderId);

    /**
     * The zhuanxian pay routes send only orderId, with none of the appKey, sign or appId values
     * that the WxService pay routes carry.
     */
    @GET("api/zhuanxian/alipay/afterpay")
    Observable<EmResult<PayInfo>> alipayZXPay(@Query("orderId") long orderId);

    /**
     * The WeChat payload stays a raw JsonElement, so the caller reads its fields itself.
     */
    @GET("api/zhuanxian/wx/afterpay")
    Observable<EmResult<JsonElement>> wxZXPay(@Query("orderId") long orderId);

    /**
     * Boolean payload, the same type as the checkTask routes in WxService.
     */
    @GET("api/zhuanxian/checkTask")
    Observable<EmResult<Boolean>> checkZXStatus(@Query("orderId") long orderId);

    /**
     * Finishing here is a form POST, while the daijia and zhuanche finishTask routes in WxService
     * use GET with query parameters.
     */
    @FormUrlEncoded
    @POST("api/zhuanxian/finishTask")
    Observable<EmResult<Object>> zxfinishTask(@Field("orderId") long orderId, @Field("payType") String payType, @Field("who") String who);

}
