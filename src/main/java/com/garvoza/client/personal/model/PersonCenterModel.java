/*
 * Loads member information for a phone number. It signs phone, app key and a millisecond timestamp
 * into a token and sends all four to getMemberInfo. The call runs on IO and emits the Member on
 * the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.PersonalCenterContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonCenterModel implements PersonalCenterContract.PModel{
    @Override
    public Observable<Member> memberInfo(String phone) {
        String appKey = Config.APP_KEY;
        // timestamp here plays the role apiVersion plays in the other models; the same string is
        // signed and sent.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String token = SecurityUtils.getToken(phone, appKey, timestamp, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.getMemberInfo(phone, appKey,timestamp,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Member>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
