/*
 * Gathers what is needed to book a line ride: the member's valid coupons, a fare budget for an
 * area, time and mileage, and order creation. createOrder merges the fields of the caller's
 * ZxOrderRequest with passenger, company and booking-deadline values read from shared preferences.
 * It then sends them all in one service call that emits on the main thread.
 */
package com.garvoza.client.zhuanxian.model;

import android.content.SharedPreferences;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.contract.ZhuanXianContract;
import com.garvoza.client.zhuanxian.entry.ZxOrderRequest;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZXModelImpl implements ZhuanXianContract.ZXModel{

    @Override
    public Observable<List<Coupon2>> queryValidCoupons() {
        long memberId = App.getMyPreferences().getLong("memberID", 0L);
        // Coupons go through sTransformer2, typed on the element Coupon2, while the Observable
        // emits a List. The other calls here use sTransformer on the whole result type.
        return Api.getInstance().djService.queryZXValidCoupons(memberId)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Coupon2>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Budget> queryBudget(long areaId, int time, double mileage) {
        return Api.getInstance().djService.queryBudgete(areaId, time, mileage)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Budget>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> createOrder(ZxOrderRequest zxOrderRequest) {
        SharedPreferences sp = App.getMyPreferences();
        // Missing preferences fall back to 0 for the ids and to null for the names and phone, and
        // these defaults are sent to the server unchanged.
        long passengerId = sp.getLong("memberID", 0L);
        String passengerName = sp.getString("user_name", null);
        String passengerPhone = sp.getString("phone", null);
        long leaserId = sp.getLong("companyId", 0L);
        String leaserName = sp.getString("companyName", null);
        //渠道名称
        String channelName = "APP预约";
        //预约到时时间
        long serverDeadTime = sp.getLong("bookTimeZhuanxian", 0L);
        String appKey = Config.APP_KEY;
        String serverAddress = Config.djHost.substring(0, Config.djHost.length() - 1);

        // The request fields are copied into locals only to be passed by position. Their order
        // must match the createOrder service signature, which takes 27 arguments.
        int orderType = zxOrderRequest.orderType;
        long lineId = zxOrderRequest.lineId;
        String lineName = zxOrderRequest.lineName;
        String startAddress = zxOrderRequest.startAddress;
        double startLat = zxOrderRequest.startLat;
        double startLng = zxOrderRequest.startLng;
        String endAddress = zxOrderRequest.endAddress;
        double endLat = zxOrderRequest.endLat;
        double endLng = zxOrderRequest.endLng;
        String showName = zxOrderRequest.showName;
        String showPhone = zxOrderRequest.showPhone;
        long startTime = zxOrderRequest.startTime;
        double budgetPay = zxOrderRequest.budgetPay;
        // couponId is a boxed Long, so it may be null, and it is passed on as it is.
        Long couponId = zxOrderRequest.couponId;
        int peopleNumber = zxOrderRequest.peopleNumber;
        String memo = zxOrderRequest.memo;
        String takeDeliveryName = zxOrderRequest.takeDeliveryName;
        String takeDeliveryPhone = zxOrderRequest.takeDeliveryPhone;

        return Api.getInstance().zxService.createOrder(orderType, passengerId, passengerName,
                passengerPhone, lineId, lineName, leaserId, leaserName, channelName, startAddress,
                startLat, startLng, endAddress, endLat, endLng, showName, showPhone, startTime,
                serverDeadTime, budgetPay, couponId, peopleNumber, memo, takeDeliveryName,
                takeDeliveryPhone, serverAddress, appKey)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
