/*
 * Declares the payment requests sent to the djHost base: a pre-payment by order id and amount,
 * plus Alipay and WeChat pre-pay requests keyed by order group id. Each one posts form-encoded
 * fields and emits the server's EmResult wrapper. The Alipay result is parsed into PayInfo, while
 * the WeChat result is left as raw JSON.
 */
package com.garvoza.client.rentcar.api;

import com.google.gson.JsonElement;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.lib.http.EmResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DJService {

    /**
     * The amount is sent under the form key "payed", even though the Java parameter is named
     * money.
     */
    @FormUrlEncoded
    @POST("api/rentpay/prePay")
    Observable<EmResult<Object>> prePay(
            @Field("id") long id,
            @Field("payed") double money);

    /**
     * 支付宝支付
     *
     * @param phone  订单组ID
     * @param amount 金额
     */
    @FormUrlEncoded
    @POST("api/rentpay/zuchePrePay")
    Observable<EmResult<PayInfo>> alipayPay(
            @Field("orderGroupId") long phone,
            @Field("amount") double amount);

    /**
     * 微信支付
     *
     * @param phone  订单组ID
     * @param amount 金额
     */
    @FormUrlEncoded
    @POST("api/rentpay/wx/prepay")
    Observable<EmResult<JsonElement>> wxPay(
            @Field("orderGroupId") long phone,
            @Field("amount") double amount);
}
