/*
 * Wraps the order payment endpoints as RxJava Observables. Each method signs its request
 * parameters, calls the API service and runs the request on the IO scheduler. The response then
 * passes through the shared RxSchedulers transformer, and results are delivered on the Android
 * main thread. Most calls sign only the order id and app key through getSign, while finishTask
 * signs a wider set and unionPay uses a different service with no signature. The class holds no
 * state besides one static constant.
 */
package com.garvoza.client.daijia.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.contract.PayContract;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.PModel {

    /**
     * Passed as the last argument of every wxService call in this class; it is not one of the
     * signed values.
     */
    private static final String SIGNATURE = "YOUR_APP_SIGNATURE";

    /**
     * Signs only orderId and APP_KEY, the same two values each caller sends next to the sign;
     * orderId goes in as its decimal string, so 42 becomes "42".
     */
    private String getSign(long orderId) {
        Map<String, String> kv = new HashMap<>();
        kv.put("orderId", String.valueOf(orderId));
        kv.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(kv);
    }

    @Override
    public Observable<PayOrderInfo> loadPayInfo(long orderId) {
        String sign = getSign(orderId);
        // subscribeOn puts the request on the IO pool, and observeOn placed after the transformer
        // makes subscribers see the result on the main thread.
        return Api.getInstance().wxService.loadPayDJInfo(orderId, Config.APP_KEY, sign, SIGNATURE).subscribeOn(Schedulers.io()).compose(RxSchedulers.<PayOrderInfo>sTransformer()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkStatus(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService.checkDJStatus(orderId, Config.APP_KEY, sign, SIGNATURE).subscribeOn(Schedulers.io()).compose(RxSchedulers.<Boolean>sTransformer()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPay(long orderId) {
        String sign = getSign(orderId);
        // The raw JsonElement is rebuilt as an org.json JSONObject; if parsing fails, the
        // subscriber receives an error.
        return Api.getInstance().wxService.wxDJPay(orderId, Config.APP_KEY, sign, SIGNATURE).subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Func1.call cannot throw a checked exception, so the JSONException is
                            // wrapped in an unchecked one for RxJava to forward.
                            throw new RuntimeException(e);
                        }
                        return object;
                    }
                }).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<PayInfo> alipayPay(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService.alipayDJPay(orderId, Config.APP_KEY, sign, SIGNATURE)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> finishTask(long orderId, String payType) {
        // The signed map holds exactly the values sent in the call below, including the literal
        // "passenger", so any change to an argument needs the same change here.
        Map<String, String> kv = new HashMap<>();
        kv.put("orderId", String.valueOf(orderId));
        kv.put("payType", payType);
        kv.put("who", "passenger");
        kv.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(kv);
        return Api.getInstance().wxService.finishDJTask(orderId, payType, "passenger", Config.APP_KEY, sign, SIGNATURE)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(long orderId, String type) {
        // Unlike the other methods this goes through djService with no app key or sign, and takes
        // type before orderId.
        return Api.getInstance().djService.unionPay(type, orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
