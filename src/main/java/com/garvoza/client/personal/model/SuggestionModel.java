/*
 * Submits a suggestion text for the phone saved in preferences. It signs phone, suggestion, a
 * millisecond apiVersion and the app key into a token and sends them together. The call runs on IO
 * and emits on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuggestionModel {
    public Observable<Object> commitSuggestion(String suggestion){
        final String myPhone = App.getMyPreferences().getString("phone", null);
        final String apiVersion = String.valueOf(System.currentTimeMillis());

        // In this token apiVersion comes before APP_KEY, and a missing "phone" preference passes
        // null here and in the request.
        final String token = SecurityUtils.getToken(myPhone, suggestion,apiVersion, Config.APP_KEY, "YOUR_TOKEN_SECRET");

        return Api.getInstance().djService.commitSuggestion(myPhone,suggestion, apiVersion, Config.APP_KEY, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
