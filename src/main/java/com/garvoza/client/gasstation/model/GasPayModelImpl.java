/*
 * Builds the payment requests for a gas order: balance, Wx, Alipay and UnionPay, plus a query for
 * a station's discounts. Each method reads the member id from app preferences and takes the
 * current time once. It then computes a token with SecurityUtils from string forms of the request
 * values and sends the request on the IO scheduler. The result is delivered on the main thread.
 * Only the Wx call reshapes its result, converting the Gson tree into an org.json object.
 */
package com.garvoza.client.gasstation.model;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.gasstation.api.Api;
import com.garvoza.client.gasstation.contract.GasPayContract;
import com.garvoza.client.gasstation.entry.GasDiscount;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GasPayModelImpl implements GasPayContract.GasPayModel {
    @Override
    public Observable<GasOrder> gasPaymentOrder(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        // The same time value goes into both the token and the request, so the two carry one
        // timestamp.
        long time = System.currentTimeMillis();
        SharedPreferences preferences = App.getMyPreferences();
        long memberID = preferences.getLong("memberID", 0L);
        // Only the balance call sends a pay type, and it is fixed to "balance" here rather than
        // chosen by the caller.
        String payType = "balance";
        // Numbers are turned into strings by concatenation, so doubles use Double.toString: money
        // 100 becomes "100.0" and gsId 7 becomes "7". payType is part of this token, placed after
        // discountMoney.
        String token=SecurityUtils.getToken( memberID+"",gsId+"",gasNum,money+"",realMoney+"",discountMoney+"",payType,Config.APP_KEY,time+"" ,"YOUR_APP_SECRET");
        // couponId is a boxed Long and is passed through unchanged, so it may be null.
        // compressorGun and couponId are sent but are not among the token inputs.
        return Api.getInstance().djService.gasPaymentOrder(memberID,gsId,gasNum,compressorGun,money,realMoney,discountMoney,couponId,payType,Config.APP_KEY,time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<GasOrder>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> gasPayWx(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        long time = System.currentTimeMillis();
        SharedPreferences preferences = App.getMyPreferences();
        long memberID = preferences.getLong("memberID", 0L);
        // Unlike the balance token, this list has no pay type: after discountMoney come the app
        // key, the time and the secret. The Alipay and UnionPay calls build the same list.
        String token=SecurityUtils.getToken( memberID+"",gsId+"",gasNum,money+"",realMoney+"",discountMoney+"",Config.APP_KEY,time+"" ,"YOUR_APP_SECRET");
        return Api.getInstance().djService.gasPayWxOrder(memberID,gsId,gasNum,compressorGun,money,realMoney,discountMoney,couponId,Config.APP_KEY,time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // A body that does not parse as a JSON object gives an error to the
                        // subscriber.
                        JSONObject object = null;
                        try {
                            // Converts between the two JSON libraries by serialising the Gson tree
                            // to text and parsing it again with org.json.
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
    public Observable<String> gasPayAlipay(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        long time = System.currentTimeMillis();
        SharedPreferences preferences = App.getMyPreferences();
        long memberID = preferences.getLong("memberID", 0L);
        String token=SecurityUtils.getToken( memberID+"",gsId+"",gasNum,money+"",realMoney+"",discountMoney+"",Config.APP_KEY,time+"" ,"YOUR_APP_SECRET");
        // The Alipay result is passed on as a plain String, with no parsing here.
        return Api.getInstance().djService.gasPayAlipayOrder(memberID,gsId,gasNum,compressorGun,money,realMoney,discountMoney,couponId,Config.APP_KEY,time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> gasPayUnionPay(long gsId, String gasNum, String compressorGun, double money, double realMoney, double discountMoney, Long couponId) {
        long time = System.currentTimeMillis();
        SharedPreferences preferences = App.getMyPreferences();
        long memberID = preferences.getLong("memberID", 0L);
        String token=SecurityUtils.getToken( memberID+"",gsId+"",gasNum,money+"",realMoney+"",discountMoney+"",Config.APP_KEY,time+"" ,"YOUR_APP_SECRET");
        // Same inputs and token as the Alipay call; only the endpoint differs, and its result is
        // also a String.
        return Api.getInstance().djService.gasPayunionPayOrder(memberID,gsId,gasNum,compressorGun,money,realMoney,discountMoney,couponId,Config.APP_KEY,time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GasDiscount> queryGasDiscount(long gasStationId) {
        long time = System.currentTimeMillis();
        SharedPreferences preferences = App.getMyPreferences();
        long memberID = preferences.getLong("memberID", 0L);
        // This token uses its own order: member id, app key, station id, then time. It has none of
        // the payment amounts.
        String token=SecurityUtils.getToken( memberID+"",Config.APP_KEY,gasStationId+"",time+"" ,"YOUR_APP_SECRET");
        return Api.getInstance().djService.queryGasDiscount(memberID,Config.APP_KEY,gasStationId,time,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<GasDiscount>sTransformer())
                  .observeOn(AndroidSchedulers.mainThread());
    }
}
