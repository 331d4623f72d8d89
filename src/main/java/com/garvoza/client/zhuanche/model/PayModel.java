/*
 * Drives payment of a finished order, with each call run on the IO scheduler and delivered on the
 * main thread. loadPayInfo, wxPay, checkStatus and alipayPay share getSign, which signs orderId
 * with appKey, and go to wxService with APP_ID. finishTask signs its own larger set of values.
 * unionPay goes to djService with only the type and the order id, unsigned.
 */
package com.garvoza.client.zhuanche.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.contract.PayContract;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Pays a finished order through the base services' zhuanche calls.
 */
public class PayModel implements PayContract.PModel {

    /**
     * Sent as the last argument of every wxService call in this class.
     */
    private static final String APP_ID = "YOUR_APP_TOKEN";

    /**
     * Signs orderId and appKey, the two values the signed calls below send.
     */
    private String getSign(long orderId) {
        // The map holds only orderId and appKey, so getSign fits only the calls whose signed
        // values are exactly these two; finishTask builds its own map instead.
        Map<String, String> kv = new HashMap<>();
        kv.put("orderId", String.valueOf(orderId));
        kv.put("appKey", Config.APP_KEY);
        return SecurityUtils.getSign(kv);
    }

    @Override
    public Observable<PayOrderInfo> loadPayInfo(long orderId) {
        return Api.getInstance().wxService.loadPayZCInfo(orderId, Config.APP_KEY, getSign(orderId), APP_ID)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayOrderInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPay(long orderId) {
        // The reply is read as a raw JsonElement and turned into an org.json JSONObject by the map
        // step, so the caller gets that object form rather than a typed entity.
        return Api.getInstance().wxService.wxZCPay(orderId, Config.APP_KEY, getSign(orderId), APP_ID)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        JSONObject object = null;
                        try {
                            // The element's JSON text, for example {"a":1}, is parsed back into
                            // the same fields. A JSONException is printed and then rethrown as a
                            // RuntimeException, which RxJava delivers to onError rather than
                            // passing a null on.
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
    public Observable<Object> finishTask(long orderId, String payType) {
        // Every value sent, the fixed "passenger" included, is signed.
        Map<String, String> kv = new HashMap<>();
        // Four values are signed here; for orderId 12 they are "12", payType, "passenger" and
        // appKey. The call below sends these same values, so the map and the call must change
        // together.
        kv.put("orderId", String.valueOf(orderId));
        kv.put("payType", payType);
        kv.put("who", "passenger");
        kv.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(kv);
        return Api.getInstance().wxService.finishZCTask(orderId, payType, "passenger", Config.APP_KEY, sign, APP_ID)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkStatus(long orderId) {
        return Api.getInstance().wxService.checkZCStatus(orderId, Config.APP_KEY, getSign(orderId), APP_ID)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Boolean>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipayPay(long orderId) {
        return Api.getInstance().wxService.alipayZCPay(orderId, Config.APP_KEY, getSign(orderId), APP_ID)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(long orderId, String type) {
        // This call takes the type before orderId and carries no appKey or sign.
        return Api.getInstance().djService.unionPay(type, orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
