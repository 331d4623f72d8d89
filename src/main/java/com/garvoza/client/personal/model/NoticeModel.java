/*
 * Requests one page of notices for a member id. It signs the id, page, limit, app key and a
 * millisecond apiVersion, then sends them with AC_KEY to queryNotice, with the call on IO and
 * results on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.NoticeContract;
import com.garvoza.client.personal.entry.Notice;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeModel implements NoticeContract.MsgModel {

    @Override
    public Observable<Page<Notice>> getNotices(long memberID, int page, int limit) {
        String apiVersion = String.valueOf(System.currentTimeMillis());
        // The member id enters the token as text, so 42 becomes "42", while the request sends the
        // long.
        String token = SecurityUtils.getToken(String.valueOf(memberID), String.valueOf(page), String.valueOf(limit),
                Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        // AC_KEY is sent with the request but is not part of the token.
        return Api.getInstance().djService.queryNotice(memberID, apiVersion, page, limit,Config.APP_KEY, token, Config.AC_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<Notice>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
