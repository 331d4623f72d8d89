/*
 * Declares the Retrofit endpoints of the member service, bound in Api to Config.djHost. Every
 * endpoint is a POST under member/api/rest/v3/, and each replies with an EmResult around its
 * payload type. All calls except uploadPhoto send form-encoded fields. Most carry phone,
 * timestamp, appKey and token, while the three prepay calls send only phone, money and deviceType.
 * Each method returns an rx Observable, so the request goes out only when a subscriber attaches.
 */
package com.garvoza.client.personal.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.entry.AccountItem;
import com.garvoza.client.personal.entry.Coupon;
import com.garvoza.client.personal.entry.InvoiceItem;
import com.garvoza.client.personal.entry.Notice;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface DjService {

    /**
     * The only endpoint here whose payload is a bare Double, so a caller that needs a primitive
     * must unbox it.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/queryMemberAlreadyMoney")
    Observable<EmResult<Double>> queryApplyForLimit(
            @Field("phone") String phone,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("token") String token
    );

    /**
     * memo is the last parameter here but form keys are matched by name, so parameter order
     * matters only to call sites, here and in every method below.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/createReceipt")
    Observable<EmResult<Object>> applyForInvoice(
            @Field("phone") String phone,
            @Field("type") String type,
            @Field("money") double money,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("token") String token,
            @Field("memo") String memo
    );

    /**
     * Paged like queryAccounts and queryCoupons: page and limit are sent as plain ints, and the
     * reply wraps a Page of InvoiceItem.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/queryReceipt")
    Observable<EmResult<Page<InvoiceItem>>> queryInvoiceRecord(
            @Field("phone") String phone,
            @Field("timestamp") String timestamp,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("appKey") String appKey,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("member/api/rest/v3/pagePaymentsByMember")
    Observable<EmResult<Page<AccountItem>>> queryAccounts(
            @Field("phone") String phone,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("token") String token
    );

    /**
     * Unlike most calls it sends no timestamp, appKey or token, only phone, money and deviceType,
     * and its payload is a String.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/pay/unionpay/prepay")
    Observable<EmResult<String>> getUnionpayUrl(
            @Field("phone") String phone,
            @Field("money") double money,
            @Field("deviceType") String deviceType
    );

    /**
     * Takes the same three fields as the other prepay calls, but the payload stays an untyped Gson
     * JsonElement rather than a String, so its shape is left to the caller.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/pay/wx/prepay")
    Observable<EmResult<JsonElement>> getWxPay(
            @Field("phone") String phone,
            @Field("deviceType") String deviceType,
            @Field("money") double money
    );

    /**
     * Declares deviceType before money, the reverse of getUnionpayUrl; this is harmless because
     * form keys go by name.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/pay/alipay/prepay")
    Observable<EmResult<String>> getAlipayUrl(
            @Field("phone") String phone,
            @Field("deviceType") String deviceType,
            @Field("money") double money
    );

    /**
     * Replies with the Member entity for the phone, parsed into the data of EmResult.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/memberInfo")
    Observable<EmResult<Member>> getMemberInfo(
            @Field("phone") String phone,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    /**
     * The Java parameter nickName is sent under the form key name.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/updateNameGender")
    Observable<EmResult<Object>> updateNameGender(
            @Field("phone") String phone,
            @Field("name") String nickName,
            @Field("gender") String gender,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    /**
     * Parameters ecn and ecp are sent under the keys memberEcn and memberEcp.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/updateEcnEcp")
    Observable<EmResult<Object>> updateEcnEcp(
            @Field("phone") String phone,
            @Field("memberEcn") String ecn,
            @Field("memberEcp") String ecp,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    /**
     * Sends the address text together with its latitude and longitude as doubles.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/updateUsuallyAddress")
    Observable<EmResult<Object>> updateUsuallyAddress(
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("addressLat") double addressLat,
            @Field("addressLng") double addressLng,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("member/api/rest/v3/updateCarNumber")
    Observable<EmResult<Object>> updateCarNumber(
            @Field("phone") String phone,
            @Field("carNumber") String carNumber,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    /**
     * Keys the query by the numeric memberId instead of phone, and also sends acKey.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/pageNotice")
    Observable<EmResult<Page<Notice>>> queryNotice(
            @Field("memberId") long memberId,
            @Field("timestamp") String timestamp,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("appKey") String appKey,
            @Field("token") String token,
            @Field("acKey") String acKey
    );

    /**
     * The parameter platform goes out as sharePlatform, next to deviceType.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/shareSuccess")
    Observable<EmResult<Object>> shareSuccess(
            @Field("phone") String phone,
            @Field("sharePlatform") String platform,
            @Field("deviceType") String deviceType,
            @Field("appKey") String appKey,
            @Field("timestamp") String timestamp,
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("member/api/rest/v3/feedback")
    Observable<EmResult<Object>> commitSuggestion(
            @Field("phone") String phone,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("token") String token
    );

    /**
     * Sends the code together with its codeKey, alongside the usual phone, timestamp, appKey and
     * token.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/couponBind")
    Observable<EmResult<Object>> bindCoupon(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("codeKey") String codeKey,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("token") String token
    );

    /**
     * Multipart request: each text value must be prebuilt as a RequestBody. The unnamed Part takes
     * its form-data name and file name from the MultipartBody.Part itself, as Retrofit requires
     * for that type.
     */
    @Multipart
    @POST("member/api/rest/v3/uploadPhoto")
    Observable<EmResult<Object>> uploadPhoto(
            @Part("phone") RequestBody phone,
            @Part("timestamp") RequestBody timestampStr,
            @Part("appKey") RequestBody appKey,
            @Part("token") RequestBody token,
            @Part MultipartBody.Part uploadphoto
    );

    /**
     * Has the same paging shape as queryAccounts, but the reply wraps a Page of Coupon.
     */
    @FormUrlEncoded
    @POST("member/api/rest/v3/queryCoupons")
    Observable<EmResult<Page<Coupon>>> queryCoupons(
            @Field("phone") String phone,
            @Field("timestamp") String timestamp,
            @Field("appKey") String appKey,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("token") String token
    );

}
