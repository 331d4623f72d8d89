/*
 * Requests payment data for recharging a phone's account by a money amount through three channels,
 * each sending "android" as a fixed value. None of them computes a token or apiVersion, unlike the
 * other models. wxPay converts the Gson response into an org.json JSONObject, while alipay and
 * unionPay emit Strings. All calls run on IO and deliver on the main thread.
 */
package com.garvoza.client.personal.model;

import com.google.gson.JsonElement;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.RechargeContract;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RechargeModel implements RechargeContract.RModel{

    @Override
    public Observable<JSONObject> wxPay(String phone, double money) {
        return Api.getInstance().djService.getWxPay(phone,"android",money)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // If parsing fails, the stack trace is printed and an error is emitted
                        // to subscribers.
                        JSONObject jsonObject = null;
                        try {
                            // Converts through text: toString writes the Gson tree as JSON and
                            // JSONObject parses it again, so a response that is a JSON array or a
                            // bare value fails here because JSONObject accepts only an object.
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
    public Observable<String> alipay(String phone, double money) {
        return Api.getInstance().djService.getAlipayUrl(phone,"android",money)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPay(String phone, double money) {
        // Argument order here is phone, money, then the platform text, unlike wxPay and alipay,
        // which put the platform before money.
        return Api.getInstance().djService.getUnionpayUrl(phone,money,"android")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
