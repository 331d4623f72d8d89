/*
 * Requests one page of account records for a phone number. A millisecond timestamp serves as
 * apiVersion, and a token is derived from the request values plus that timestamp. The returned
 * Observable runs the call on the IO scheduler, passes through the shared RxSchedulers transformer
 * and delivers on the Android main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.AccountContract;
import com.garvoza.client.personal.entry.AccountItem;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountModel implements AccountContract.AModel {
    @Override
    public Observable<Page<AccountItem>> getAccounts(String phone, int page, int limit) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // getToken receives phone, page, limit, APP_KEY and apiVersion in that order, which
        // differs from the argument order of queryAccounts.
        String token = SecurityUtils.getToken(phone, String.valueOf(page), String.valueOf(limit), Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.queryAccounts(phone, apiVersion, Config.APP_KEY, page, limit, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
