/*
 * Cancels an order with a reason, choosing the server call by the numeric order type. cancelOrder
 * maps types 1 to 5 onto five private helpers. Four of them build a parameter map, sign it and
 * call wxService, while the type 5 helper calls zxService with values read from preferences and no
 * sign. Every helper subscribes on an IO thread, applies the shared RxSchedulers transformer and
 * delivers on the main thread.
 */
package com.garvoza.client.base.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.CancelOrderContract;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>Description:取消订单
 */
public class CancelOrderModel implements CancelOrderContract.COCModel {

    @Override
    public Observable<Object> cancelOrder(int orderType, long orderId, String causes) {
        // Any orderType outside 1 to 5 matches no case, so null is returned instead of an
        // Observable and the caller has to check for it.
        Observable<Object> observable = null;
        switch (orderType) {
            case 1:
                observable = cancelDJ(orderId, causes);
                break;
            case 2:
                observable = cancelZC(orderId, causes);
                break;
            case 3:
                observable = cancelPT(orderId, causes);
                break;
            case 4:
                observable = cancelHY(orderId, causes);
                break;
            case 5:
                observable = cancelZX(orderId, causes);
                break;
        }
        return observable;
    }

    private Observable<Object> cancelZC(long orderId, String causes) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("cause", causes);
        params.put("appKey", Config.APP_KEY);
        // The signed map holds orderId, cause and appKey, the same three values the request
        // carries.
        String sign = SecurityUtils.getSign(params);
        return Api.getInstance().wxService.cancelZhuancheOrder(orderId, causes, Config.APP_KEY, sign,"YOUR_PLATFORM_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Object> cancelDJ(long orderId, String causes) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        // This type also sends the fixed action "cancel", and that action is part of the signed
        // map.
        params.put("action", "cancel");
        params.put("cause", causes);
        params.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(params);
        return Api.getInstance().wxService.cancelDJOrder(orderId, "cancel", causes, Config.APP_KEY, sign,"YOUR_PLATFORM_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Object> cancelHY(long orderId, String causes) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        params.put("appKey", Config.APP_KEY);
        params.put("cause", causes);
        String sign = SecurityUtils.getSign(params);
        return Api.getInstance().wxService.cancelHyOrder(orderId, Config.APP_KEY, causes, sign,"YOUR_PLATFORM_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Object> cancelPT(long orderId, String causes) {
        // The operator is the stored user name, or null when none has been saved; the same value
        // goes into both the sign and the request.
        String userName = App.getMyPreferences().getString("user_name", null);
        Map<String, String> params = new HashMap<>();
        params.put("appKey", Config.APP_KEY);
        params.put("cause", causes);
        params.put("action", "cancel");
        params.put("operator", userName);
        params.put("orderId", String.valueOf(orderId));
        String sign = SecurityUtils.getSign(params);
        return Api.getInstance().wxService.cancelPTOrder(orderId, Config.APP_KEY, causes, userName, "cancel", sign,"YOUR_PLATFORM_KEY")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<Object> cancelZX(long orderId, String causes) {
        // Unlike the other helpers, this request is built from preference values (user name,
        // phone, and member id defaulting to 0) and is sent without a computed sign.
        SharedPreferences sp = App.getMyPreferences();
        final String operator = sp.getString("user_name", null);
        final String landingName = sp.getString("phone", null);
        final long _id = sp.getLong("memberID", 0);
        return Api.getInstance().zxService.cancelZXOrder(Config.APP_KEY, causes, orderId, _id, operator, landingName)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
