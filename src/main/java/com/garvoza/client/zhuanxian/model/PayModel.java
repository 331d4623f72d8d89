/*
 * Wraps the payment calls for a line order: loading pay details, checking status, starting WeChat,
 * Alipay or UnionPay payment, and finishing the task. Unlike the other line models, it uses the
 * base Api's djService and sends no app key. Each call subscribes on the IO scheduler, passes
 * through an RxSchedulers transformer and emits on the main thread.
 */
package com.garvoza.client.zhuanxian.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.contract.PayContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayModel implements PayContract.PModel {
    @Override
    public Observable<PayOrderInfo> loadPayInfo(long orderId) {
        return Api.getInstance().djService.loadPayZXInfo(orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayOrderInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkStatus(long orderId) {
        return Api.getInstance().djService.checkZXStatus(orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Boolean>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPay(long orderId) {
        // The WeChat endpoint yields a Gson JsonElement, which is re-parsed from its text into an
        // org.json JSONObject. The map sits before observeOn, so this chain does not move the
        // parsing onto the main thread.
        return Api.getInstance().djService.wxZXPay(orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // On a JSONException the error is printed and reaches subscribers as an
                        // onError.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        return jsonObject;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipayPay(long orderId) {
        // Alipay yields a PayInfo entity rather than raw JSON, so no conversion step is needed
        // here.
        return Api.getInstance().djService.alipayZXPay(orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> finishTask(long orderId, String payType) {
        // The caller role is fixed as "passenger", so only payType varies from call to call.
        return Api.getInstance().djService.zxfinishTask(orderId, payType, "passenger")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(long orderId, String type) {
        // The service takes the type first and the order id second, the reverse of this method's
        // parameter order.
        return Api.getInstance().djService.unionPay(type, orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
