/*
 * Wraps the ride-hailing backend calls behind the model contract and returns each result as an
 * Observable. Each method reads member or company data from the app's SharedPreferences at call
 * time and builds the request arguments; the car-type and pricing calls also sign a parameter map.
 * Every chain subscribes on the io scheduler and applies a shared RxSchedulers transformer. The
 * two list-returning methods use sTransformer2 typed by element, and the rest use sTransformer.
 * Results are delivered on the Android main thread, so observers can update views directly. No
 * state is kept between calls, so preference values written after login are used by the next
 * request.
 */
package com.garvoza.client.zhuanche.model;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanche.api.Api;
import com.garvoza.client.zhuanche.contract.ZhuanCheContract;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.entry.CreateResult;
import com.garvoza.client.zhuanche.entry.ZCBudget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ZhuanCheModelImpl implements ZhuanCheContract.ZhuanCheModel {
    @Override
    public Observable<List<Coupon2>> queryCoupon() {
        // memberID falls back to 0 when it has not been stored, so without it the request still
        // goes out with id 0.
        long id = App.getMyPreferences().getLong("memberID", 0);
        return Api.getInstance().djService.queryZCValidCoupons(id, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Coupon2>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CarTypeBean>> queryCarType() {
        long id = App.getMyPreferences().getLong("companyId", 0);
        Map<String, String> map = new HashMap<>();
        map.put("companyId", String.valueOf(id));
        map.put("appKey", Config.APP_KEY);
        // The sign covers only companyId and appKey, the same values passed as arguments below, so
        // the map and the argument list must stay in step.
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().zcService
                .queryCarTypes(id, Config.APP_KEY, sign, "YOUR_APP_TOKEN")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<CarTypeBean>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ZCBudget> queryPrice(long areaId, String queryStr, int time, double mileage) {
        // The phone is null when none has been stored, and that null goes into both the signed map
        // and the request.
        String phone = App.getMyPreferences().getString("phone", null);

        // The map keys mirror the request parameters, and numbers are signed as strings from
        // String.valueOf. For example, a mileage of 12.5 is signed as "12.5" and a time of 30 as
        // "30".
        Map<String, String> map = new HashMap<>();
        map.put("areaId", String.valueOf(areaId));
        map.put("time", String.valueOf(time));
        map.put("mileage", String.valueOf(mileage));
        map.put("passengerPhone", phone);
        map.put("serviceType", queryStr);
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().djService
                .queryPrice(areaId, time, mileage, phone, queryStr, sign, "YOUR_APP_TOKEN")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ZCBudget>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreateResult> createOrder(Site startSite, Site endSite, String userPhone, long serverTime,
                                                double mileage, int travelTime, String memo, String flightNo, String carNo,
                                                long serviceTypeId, String carTypes, double couponMoney) {
        // Coordinates default to 0 and names to null for a missing site. A null endSite still
        // produces an order request with 0,0 and no destination name.
        double sLat = 0, sLng = 0;
        double eLat = 0, eLng = 0;
        String sName = null;
        String eName = null;
        if (startSite != null) {
            sLat = startSite.latitude;
            sLng = startSite.longitude;
            sName = startSite.name;
        }
        if (endSite != null) {
            eLat = endSite.latitude;
            eLng = endSite.longitude;
            eName = endSite.name;
        }
        // Identity, company and prepay flag come from stored preferences. passengerPhone is the
        // stored phone, while userPhone is the caller's value, and both are sent.
        SharedPreferences sp = App.getMyPreferences();
        long id = sp.getLong("memberID", 0);
        String name = sp.getString("user_name", null);
        String passengerPhone = sp.getString("phone", null);
        String companyName = sp.getString("companyName", null);
        // The channel label is a fixed literal sent with every order.
        String channelName = "APP预约";
        long companyId = sp.getLong("companyId", 0);
        boolean prepay = sp.getBoolean("prePay", false);
        // The arguments are positional and must match the order of the service method's parameters
        // exactly, since several neighbours share a type (doubles, Strings, longs).
        return Api.getInstance().zcService
                .createOrder(id, name, passengerPhone, userPhone, companyName, channelName, serviceTypeId, carTypes,
                        companyId, serverTime, sLat, sLng, sName, couponMoney, eName, eLat, eLng, prepay, flightNo,
                        carNo, memo, travelTime, mileage, Config.APP_KEY, Config.djHost)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<CreateResult>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPrePay(long orderGroupId, double amount, String groupType) {
        // The payment payload passes through the transformer as a Gson JsonElement and is then
        // re-parsed into an org.json JSONObject.
        return Api.getInstance().djService.getWxPay(orderGroupId, amount, groupType)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // On a parse failure an error is emitted to subscribers instead of an
                        // object.
                        JSONObject data = null;
                        try {
                            // toString on the Gson element yields its JSON text, which org.json
                            // parses back into an object.
                            data = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        return data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> alipayPrePay(long orderGroupId, double amount, String groupType) {
        return Api.getInstance().djService.getAlipy(orderGroupId, amount, groupType)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<PayInfo>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> balanceOrSignPrepay(long orderGroupId, String payType, String groupType) {
        // The member id comes from preferences and is 0 if it was never stored.
        long id = App.getMyPreferences().getLong("memberID", 0);
        return Api.getInstance().djService.balanceOrSignPrepay(orderGroupId, id, payType, groupType)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPrePay(long orderGroupId, double amount, String groupType) {
        // The union-pay payload is passed through the transformer as a String and delivered
        // unchanged.
        return Api.getInstance().djService.unionpayPrepay(orderGroupId, amount, groupType)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<String>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
