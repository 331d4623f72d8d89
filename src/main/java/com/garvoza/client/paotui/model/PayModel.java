/*
 * Drives the errand payment screen: it loads the payment details, checks payment status, requests
 * payment data through wxPTPay and alipayPTPay, finishes the task on the passenger side and
 * fetches UnionPay data. Four of the calls share getSign, which signs only the order id and app
 * key. finishTask signs its own larger set, and unionPay sends no signature. Every result is
 * delivered on the Android main thread after the request runs on the io scheduler.
 */
package com.garvoza.client.paotui.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.PayContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Title: PayModel
 * Description: 跑腿支付界面模型层实现
 */

public class PayModel implements PayContract.PModel {

    /**
     * Signs orderId together with appKey; the app id that goes with each request is not part of
     * the signature.
     */
    private String getSign(long orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(params);
    }

    @Override
    public Observable<PayOrderInfo> loadPayInfo(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService
                .loadPayPTInfo(orderId, Config.APP_KEY, sign,
                        "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayOrderInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each call builds a fresh signature and sends a new request; nothing is cached, so every
     * status check goes back to the server.
     */
    @Override
    public Observable<Boolean> checkStatus(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService.checkPTStatus(orderId,
                Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Boolean>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPay(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService
                .wxPTPay(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // When the body is not a JSON object, the error is printed and the
                        // subscriber gets onError.
                        JSONObject job = null;
                        try {
                            job = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        // Returns the full reply object; picking the payment fields out of it is
                        // left to the subscriber.
                        return job;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipayPay(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService
                .alipayPTPay(orderId, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> finishTask(long orderId, String payType) {
        // who is fixed to passenger and is signed with the same value that is sent below, so the
        // two must be changed together.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("payType", payType);
        params.put("who", "passenger");
        params.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(params);

        return Api.getInstance().wxService.finishPTTask(orderId, payType,
                "passenger", Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(long orderId, String type) {
        // Only the type and the order id are sent, in that argument order, with no signature or
        // app key.
        return Api.getInstance().djService
                .unionPay(type, orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
