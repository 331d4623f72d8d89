/*
 * Groups the payment requests for a rental order with a lookup of that order. wxPay, alipay and
 * payment go through djService, while queryRentOrderById uses rentService. Every chain subscribes
 * on io, applies sTransformer and ends on the main thread. Only wxPay adds a step, converting the
 * Gson JsonElement into an org.json JSONObject.
 */
package com.garvoza.client.rentcar.model;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.RentPayContract;
import com.garvoza.client.rentcar.entry.RentOrder;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PayRentModel implements RentPayContract.PayModel {
    @Override
    public Observable<JSONObject> wxPay(long orderId, double cost) {
        // The map step sits after sTransformer, so it receives the unwrapped element, and before
        // observeOn(mainThread), so the conversion does not run on the main thread.
        return Api.getInstance().djService.wxPay(orderId, cost)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        JSONObject object = null;
                        try {
                            // Re-parses the Gson tree as text into an org.json JSONObject. If
                            // parsing fails, the stack trace is printed and an error is
                            // emitted.
                            object = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Func1.call cannot throw the checked JSONException, so it is wrapped
                            // in an unchecked exception.
                            throw new RuntimeException(e);
                        }
                        return object;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipay(long orderId, double cost) {
        // No conversion is needed here because the service already yields a typed PayInfo.
        return Api.getInstance().djService.alipayPay(orderId, cost)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*支付*/
    @Override
    public Observable<Object> payment(long orderId, double cost) {
        // Order id and cost are forwarded unchanged to djService.prePay, and the result is left
        // untyped as Object.
        return Api.getInstance().djService.prePay(orderId, cost)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RentOrder> queryRentOrderById(long orderId) {
        // The app key goes first and the order id second, the reverse of most other rentService
        // calls in these models.
        return Api.getInstance().rentService.queryRentOrderById(Config.APP_KEY, orderId)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<RentOrder>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
