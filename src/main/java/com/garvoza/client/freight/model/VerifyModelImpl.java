/*
 * Turns a FreRequest into a signed createFreightOrder call. The rider and company details come
 * from the app's shared preferences, and the route and price estimate come from the request. The
 * waypoints are serialized to JSON once, so the signed text and the sent text are identical.
 * Entries are gathered into a map and signed with SecurityUtils.getSign. The same values are then
 * passed one by one to wxService, which runs on the IO scheduler and delivers on the main thread.
 */
package com.garvoza.client.freight.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.VerifyContract;
import com.garvoza.client.freight.entry.FreRequest;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyModelImpl implements VerifyContract.VerifyModel {

    @Override
    public Observable<Object> createOrder(FreRequest p) {

        // This one JSON string is used both in the signed map under waypoint and as the request
        // argument, so both sides see the same serialization.
        String json = GsonUtil.toJson(p.ways);

        // Missing preferences fall back to 0 for the ids and to null for phone, name and company
        // name; those nulls are put into the map as they are.
        SharedPreferences preferences = App.getMyPreferences();
        long memberId = preferences.getLong("memberID", 0);
        String passengerPhone = preferences.getString("phone", null);
        String passengerName = preferences.getString("user_name", null);

        String companyName = preferences.getString("companyName", null);
        long companyId = preferences.getLong("companyId", 0);

        long truckTypeId = p.truckTypeId;
        String truckTypeName = p.truckTypeName;

        String channelName = "APP预约";
        long startTime = p.startTime;
        // p.budget must be non-null, since its start price, mileage, travel time, time price,
        // total and mileage price are read directly.
        double preStartPrice = p.budget.startPrice;
        double preMileage = p.budget.mileage;
        int preRunTime = p.budget.travelTime;
        double preRunTimePrice = p.budget.travelTimePrice;
        double budgetPay = p.budget.money;
        double preMileagePrice = p.budget.mileagePrice;
        String payDetail = p.budget.pay_detail;
        String memo = p.memo;
        boolean flitting = p.isNeedMove;
        boolean receipt = p.isNeedReceipt;
        boolean receivedPay = p.isNeedReturnMoney;
        double payMount = p.returnMount;
        // Coupon money and tip are always sent as 0.0, whatever the request holds.
        double couponMoney = 0.0;
        double tip = 0.0;
        Long couponId = null;
        // A couponId of 0 or less is sent as null; for example 0 gives null and 42 gives 42.
        if (p.couponId > 0){
            couponId = p.couponId;
        }
        String appKey = Config.APP_KEY;
        String appId = "YOUR_APP_ID";

        Map<String,String> kv = new HashMap<>();
        kv.put("passengerName", passengerName);
        kv.put("passengerPhone", passengerPhone);
        kv.put("truckTypeId", String.valueOf(truckTypeId));
        kv.put("truckTypeName", truckTypeName);
        kv.put("channelName", channelName);
        kv.put("waypoint",json);
        kv.put("startTime", String.valueOf(startTime));
        // Numbers and flags are signed in their String.valueOf form, such as 12.5 for a double and
        // true for a boolean, so the signature depends on that exact text.
        kv.put("preStartPrice", String.valueOf(preStartPrice));
        kv.put("preMileage", String.valueOf(preMileage));
        kv.put("preRunTime", String.valueOf(preRunTime));
        kv.put("preRunTimePrice", String.valueOf(preRunTimePrice));
        kv.put("budgetPay", String.valueOf(budgetPay));
        kv.put("preMileagePrice", String.valueOf(preMileagePrice));
        kv.put("passengerId", String.valueOf(memberId));
        kv.put("companyId", String.valueOf(companyId));
        kv.put("companyName", companyName);
        kv.put("memo", memo);
        kv.put("flitting", String.valueOf(flitting));
        kv.put("receipt", String.valueOf(receipt));
        kv.put("receivedPay", String.valueOf(receivedPay));
        kv.put("payMount", String.valueOf(payMount));
        kv.put("couponMoney", String.valueOf(couponMoney));
        kv.put("tip", String.valueOf(tip));
        kv.put("appKey", appKey);
        kv.put("payDetail",payDetail);

        // The signature covers only the entries put so far; appId, couponId and paymentNode are
        // not part of the signed input.
        String sign = SecurityUtils.getSign(kv);

        kv.put("sign", sign);
        kv.put("appId", appId);

        return Api.getInstance().wxService.createFreightOrder(
                passengerName,
                passengerPhone,
                truckTypeId,
                truckTypeName,
                channelName,
                startTime,
                json,
                preStartPrice,
                preMileage,
                preRunTime,
                preRunTimePrice,
                budgetPay,
                preMileagePrice,
                payDetail,
                memberId,
                companyId,
                companyName,
                memo,
                flitting,
                receipt,
                receivedPay,
                payMount,
                couponMoney,
                couponId,
                tip,
                appKey,
                appId,
                sign,
                p.paymentNode)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
