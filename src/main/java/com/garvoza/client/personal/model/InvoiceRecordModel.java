/*
 * Requests one page of invoice records for a phone number. It signs phone, page, limit, app key
 * and a millisecond apiVersion, sends them to queryInvoiceRecord, and returns an Observable that
 * works on IO and emits on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.InvoiceRecordContract;
import com.garvoza.client.personal.entry.InvoiceItem;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceRecordModel implements InvoiceRecordContract.IRModel {
    @Override
    public Observable<Page<InvoiceItem>> getInvoiceRecord(String phone, int page, int limit) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(phone, String.valueOf(page), String.valueOf(limit), Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        // The request puts page and limit before APP_KEY, while the token places APP_KEY after
        // limit.
        return Api.getInstance().djService.queryInvoiceRecord(phone,apiVersion,page,limit,Config.APP_KEY,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<InvoiceItem>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
