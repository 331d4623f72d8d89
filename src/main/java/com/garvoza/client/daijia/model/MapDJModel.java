/*
 * Builds the requests for booking an order from a map screen. These cover nearby drivers, a price
 * estimate, usable coupons, order creation, several prepay calls and service events. Most calls
 * put their parameters into a map, sign it with SecurityUtils, send through wxService or djService
 * on the IO scheduler and deliver on the main thread. Passenger identity comes from shared
 * preferences rather than from the caller. Nearby drivers use a timestamped token instead of a map
 * signature, and the driver and coupon queries use the sTransformer2 chain where the others use
 * sTransformer.
 */
package com.garvoza.client.daijia.model;

import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.daijia.api.Api;
import com.garvoza.client.daijia.contract.MapDJContract;
import com.garvoza.client.daijia.entry.OrderResult;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MapDJModel implements MapDJContract.MDJModel {

    @Override
    public Observable<List<Driver>> queryDaiJiaDriver(double lat, double lng) {
        String appKey = Config.APP_KEY;
        // The current time feeds the token, so every call produces a different token for the same
        // position.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String lats = String.valueOf(lat);
        String lons = String.valueOf(lng);
        String str = "YOUR_APP_SECRET";
        // The token is built from the string forms of the coordinates, so they must be the same
        // values passed to the request.
        String token = SecurityUtils.getToken(lats, lons, appKey, timestamp, str);
        return Api.getInstance().djService.queryDaiJiaDriver(lat, lng, appKey, timestamp, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Budget> getDaiJiaPrice(Long memberId, double latitude, double longitude, double mile, int time) {
        return Api.getInstance().wxService
                .getDaiJiaPrice(memberId, latitude, longitude, mile, time, Config.APP_KEY, "YOUR_APP_ID", Config.AC_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Coupon2>> getValidCoupons(long memberId) {
        return Api.getInstance().djService
                .queryDjValidCoupons(memberId, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OrderResult> createOrder(Site start, Site end, long bookTime, double budget, long couponId, String recordPhone) {
        String startAddress = null;
        String startAddressDetail = null;
        String endAddressDetail = null;
        String endAddress = null;
        double startLat = 0;
        double startLng = 0;
        double endLat = 0;
        double endLng = 0;
        if (start != null) {
            startAddress = start.name;
            startAddressDetail = start.address;
            startLat = start.latitude;
            startLng = start.longitude;
        }
        if (end != null) {
            endAddress = end.name;
            endAddressDetail = end.address;
            endLat = end.latitude;
            endLng = end.longitude;
        }
        // A missing member id or company id reads as 0, and a missing name or phone reads as null.
        SharedPreferences sp = App.getMyPreferences();
        long passengerId = sp.getLong("memberID", 0L);
        String passengerName = sp.getString("user_name", null);
        String passengerPhone = sp.getString("phone", null);
        long companyId = sp.getLong("companyId", 0L);
        String channelName = "APP预约";
        String appKey = Config.APP_KEY;
        String appId = "YOUR_APP_ID";

        // 生成签名
        Map<String, String> map = new HashMap<>();
        map.put("passengerId", String.valueOf(passengerId));
        // String.valueOf on a null String yields the text "null", so a missing value is signed as
        // "null" while the request itself receives null.
        map.put("passengerName", String.valueOf(passengerName));
        map.put("passengerPhone", String.valueOf(passengerPhone));
        map.put("companyId", String.valueOf(companyId));
        map.put("channelName", String.valueOf(channelName));
        map.put("startAddress", String.valueOf(startAddress));
        map.put("startAddressDetail", String.valueOf(startAddressDetail));
        map.put("endAddress", String.valueOf(endAddress));
        map.put("endAddressDetail", String.valueOf(endAddressDetail));
        map.put("startLng", String.valueOf(startLng));
        map.put("endLat", String.valueOf(endLat));
        map.put("endLng", String.valueOf(endLng));
        map.put("startLat", String.valueOf(startLat));
        map.put("serverTime", String.valueOf(bookTime));
        map.put("budgetPay", String.valueOf(budget));
        map.put("userPhone", String.valueOf(recordPhone));
        // A couponId of 0 means no coupon: it is left out of the signature, but it is still passed
        // to createOrder as 0.
        if (couponId != 0) {
            map.put("couponId", String.valueOf(couponId));
        }
        map.put("appKey", appKey);
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .createOrder(passengerId, passengerName, passengerPhone, companyId, channelName, startAddress,
                        startAddressDetail, endAddress, endAddressDetail, startLng, startLat, endLat, endLng,
                        bookTime, budget, sign, appKey, appId, couponId, recordPhone)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> unionPrePay(long orderId) {
        return Api.getInstance().djService.unionPrePay(orderId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> balanceOrSignPrepay(long orderId, String payType) {
        // A missing member id signs and sends 0 as the passenger.
        long passengerId = App.getMyPreferences().getLong("memberID", 0L);
        String appkey = Config.APP_KEY;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("passengerId", String.valueOf(passengerId));
        // payType is signed exactly as the caller gives it.
        map.put("payType", payType);
        map.put("appKey", appkey);
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .balanceOrSignPrepay(orderId, passengerId, payType, appkey, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayInfo> aliPrepay(long orderId, double budget) {
        // The budget is signed through its String.valueOf form, so the signed text must match how
        // the request encodes the same double.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("budgetPay", String.valueOf(budget));
        map.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .aliPrepay(orderId, budget, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JSONObject> wxPrepay(long orderId, double budgetPay) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("budgetPay", String.valueOf(budgetPay));
        map.put("appKey", Config.APP_KEY);
        String sign = SecurityUtils.getSign(map);

        return Api.getInstance().wxService
                .wxPrepay(orderId, budgetPay, Config.APP_KEY, sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        JSONObject json = null;
                        try {
                            // Converts the Gson tree to an org.json object by printing it to text
                            // and parsing that text again.
                            json = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            // On a parse failure the stack trace is printed and an error is
                            // emitted.
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        return json;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Event>> queryEvent() {
        return new EMModel().queryEventByService("daijia");
    }
}
