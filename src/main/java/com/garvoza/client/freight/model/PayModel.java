/*
 * Builds the signed payment requests for one freight order and returns them as Rx observables.
 * Most calls sign the order id with the app key through getSign and pass the order id, app key,
 * signature and app id to wxService. Each pipeline subscribes on the IO scheduler, applies the
 * shared RxSchedulers transformer and delivers on the Android main thread. finishTask signs a
 * larger key set of its own, wxPay also converts the response into an org.json object, and
 * unionPay goes through djService without a signature. No state is kept between calls.
 */
package com.garvoza.client.freight.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.contract.PayContract;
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
     * Signs the two entries orderId and appKey; the same two values go out beside the signature in
     * every request that uses this helper, so each request carries exactly what was signed.
     */
    private String getSign(long orderId){
        Map<String,String> kv = new HashMap<>();
        kv.put("orderId", String.valueOf(orderId));
        kv.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(kv);
        return sign;
    }

    @Override
    public Observable<PayOrderInfo> loadPayInfo(long orderId) {

        String sign = getSign(orderId);

        // subscribeOn moves the network call onto the IO pool, while observeOn after the
        // transformer makes subscribers receive the result on the main thread.
        return Api.getInstance().wxService.loadPayHYInfo(
                orderId,
                Config.APP_KEY,
                sign,
                "YOUR_APP_ID")
            .subscribeOn(Schedulers.io())
            .compose(RxSchedulers.<PayOrderInfo>sTransformer())
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkStatus(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService.checkHYStatus(
                orderId,
                Config.APP_KEY,
                sign,
                "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Boolean>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPay(long orderId) {
        String sign = getSign(orderId);

        // The Gson element is turned into text and parsed again so callers receive an org.json
        // JSONObject rather than a Gson type.
        return Api.getInstance().wxService.wxHYPay(
                orderId,
                Config.APP_KEY,
                sign,
                "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // If the element's text does not parse as a JSON object, for example an
                        // array, the exception is printed and reaches subscribers as an error.
                        JSONObject object = null;
                        try {
                            object = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        return object;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipayPay(long orderId) {
        String sign = getSign(orderId);
        return Api.getInstance().wxService.alipayHYPay(
                orderId,
                Config.APP_KEY,
                sign,
                "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> finishTask(long orderId, String payType) {
        // Signs four entries, adding payType and a fixed who value of passenger; the same payType
        // and passenger string are passed to finishHYTask, so the sent values match the signature.
        Map<String,String> kv = new HashMap<>();
        kv.put("orderId", String.valueOf(orderId));
        kv.put("payType", payType);
        kv.put("who", "passenger");
        kv.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(kv);

        return Api.getInstance().wxService.finishHYTask(
                orderId,
                payType,
                "passenger",
                Config.APP_KEY,
                sign,
                "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(long orderId, String type) {

        // Unlike the other calls, no sign is computed here, and type comes before orderId in the
        // djService call.
        return Api.getInstance().djService.unionPay(type,orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
