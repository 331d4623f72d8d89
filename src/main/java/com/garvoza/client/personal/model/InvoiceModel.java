/*
 * Handles two invoice calls for a phone number, each signed with a token over its values, the app
 * key and a millisecond apiVersion. getLimit emits a Double amount, and applyForInvoice submits an
 * application for a money amount with a fixed type text. Both run on IO and deliver on the main
 * thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.InvoiceContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceModel implements InvoiceContract.IModel{
    @Override
    public Observable<Double> getLimit(String phone) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // This token covers only phone, APP_KEY and apiVersion, in that order.
        String token = SecurityUtils.getToken(phone,Config.APP_KEY,apiVersion,"YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.queryApplyForLimit(phone,apiVersion, Config.APP_KEY,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Double>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> applyForInvoice(String phone, double money, String content) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        String type = "代驾服务费";
        // Here apiVersion comes before APP_KEY in the token, the reverse of getLimit. money is
        // signed as text, so 100 becomes "100.0", and content is sent but not signed.
        String token = SecurityUtils.getToken(phone,type,String.valueOf(money),apiVersion,Config.APP_KEY,"YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.applyForInvoice(phone,type,money,apiVersion, Config.APP_KEY,token,content)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
