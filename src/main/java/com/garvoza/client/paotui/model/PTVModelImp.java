/*
 * Gathers what the errand checkout screen needs: the member's coupons for a coupon type, a price
 * estimate, and order creation in three forms. createPtOrder, aliPayOrUnionpay and wxPay all build
 * the same multipart form through getOrderBuilder, then each appends its own parts before build():
 * a prePay flag for the plain order, or the paid money and coupon money for online payment. The
 * plain order goes to the wx service, while both online forms post to the same dj endpoint and
 * differ only in how the JSON reply becomes a result. Every call runs on the io scheduler and
 * delivers on the Android main thread.
 */
package com.garvoza.client.paotui.model;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.paotui.api.Api;
import com.garvoza.client.paotui.contract.PTVerifyContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Desc: 校验界面模型层实现
 */

public class PTVModelImp implements PTVerifyContract.PTVModel {

    @Override
    public Observable<List<Coupon2>> queryCoupon(long couponTypeId) {
        // The passenger id comes from the memberID preference and is 0 when absent; passengerId,
        // appKey and couponTypeId are signed, the app id is not.
        long passengerId = App.getMyPreferences().getLong("memberID", 0);
        Map<String, String> params = new HashMap<>();
        params.put("passengerId", String.valueOf(passengerId));
        params.put("appKey", Config.APP_KEY);
        params.put("couponTypeId", String.valueOf(couponTypeId));
        String sign = SecurityUtils.getSign(params);

        // Composing sTransformer2 with the element type Coupon2 produces the Observable of a
        // List<Coupon2>, the same list-producing variant the driver query uses.
        return Api.getInstance().djService
                .queryCoupons(passengerId, Config.APP_KEY, couponTypeId,
                        sign, "YOUR_APP_ID")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Coupon2>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Budget> queryPrice(long areaId, long areaWeightId,
                                         int time, double mileage, double weight) {

        // The estimate sends the area id, area weight id, time, mileage and weight exactly as
        // given; nothing is signed and no preference is read.
        return Api.getInstance().djService
                .queryPrice(areaId, areaWeightId, time, mileage, weight)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Budget>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates an errand order through the wx service; isPrePay is the only argument not passed on
     * to getOrderBuilder.
     */
    @Override
    public Observable<Object> createPtOrder(Site startSite, Site endSite,
                                            @NonNull Budget budget,
                                            long startTime, long couponId,
                                            List<File> files, long orderTypeId,
                                            String content, String recipients,
                                            String phone, String weight,
                                            String buyNeeds, String goodsCash,
                                            String thanksCash, String addServices,
                                            String tips, String startDetailed, String endDetailed,
                                            boolean isPrePay, String payType,
                                            double weightMoney,long weightId
                                            , String valueMoney) {
        // The shared form carries the passenger, company, price and address parts; this plain
        // order adds only prePay, sent as "true" or "false".
        MultipartBody.Builder builder = getOrderBuilder(startSite, endSite, budget,
                startTime, couponId, files, orderTypeId, content, recipients,
                phone, weight, buyNeeds, goodsCash, thanksCash, addServices, tips,
                startDetailed, endDetailed, payType, weightMoney,weightId,valueMoney);
        // Appended after the shared parts because getOrderBuilder returns an open builder; a part
        // added after build() would be left out of the request.
        builder.addFormDataPart("prePay", String.valueOf(isPrePay));

        // The plain order posts to the wx service, unlike the online-payment forms below, which
        // use the dj service.
        return Api.getInstance().wxService
                .createPtOrder(builder.build())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a string picked from the reply according to payType, so payType must be alipay or
     * unionpay for a non-null result.
     */
    @Override
    public Observable<String> aliPayOrUnionpay(Site startSite, Site endSite,
                                               @NonNull Budget budget,
                                               long startTime, long couponId,
                                               List<File> files,
                                               long orderTypeId,
                                               String content,
                                               String recipients, String phone,
                                               String weight, String buyNeeds,
                                               String goodsCash,
                                               String thanksCash,
                                               String addServices, String tips,
                                               String startDetailed, String endDetailed,
                                               String payType,
                                               double money, double couponMoney,
                                               double weightMoney,
                                               long weightId,
                                               String valueMoney) {
        // Same shared form as the plain order, plus the paid money and the coupon money; no prePay
        // part is sent on this path.
        MultipartBody.Builder builder = getOrderBuilder(startSite, endSite, budget,
                startTime, couponId, files, orderTypeId, content, recipients,
                phone, weight, buyNeeds, goodsCash, thanksCash, addServices, tips,
                startDetailed, endDetailed, payType, weightMoney, weightId,valueMoney);
        // Doubles go in through String.valueOf, so 12 becomes "12.0" and 12.5 stays "12.5".
        builder.addFormDataPart("money", String.valueOf(money));
        builder.addFormDataPart("couponMoney",
                String.valueOf(couponMoney));

        return Api.getInstance().djService
                .createPtOnlineOrder(builder.build())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, String>() {
                    @Override
                    public String call(JsonElement jsonElement) {
                        String result = null;
                        try {
                            // The Gson element is printed back to text and reparsed with org.json
                            // so its fields can be read by name.
                            JSONObject job =
                                    new JSONObject(jsonElement.toString());
                            // Picks the field by payType: alipay yields the url field, unionpay
                            // the data field, and any other payType leaves null. optString gives
                            // an empty string, not null, when the field is missing.
                            if (TextUtils.equals(payType, "alipay")) {
                                result = job.optString("url");
                            } else if (TextUtils.equals(payType, "unionpay")) {
                                result = job.optString("data");
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object is only printed, and the
                            // subscriber receives null instead of an error, unlike wxPay below.
                            e.printStackTrace();
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the parsed reply as a JSONObject; the payType argument is still sent as a form part.
     */
    @Override
    public Observable<JSONObject> wxPay(Site startSite, Site endSite,
                                        @NonNull Budget budget,
                                        long startTime, long couponId,
                                        List<File> files,
                                        long orderTypeId,
                                        String content,
                                        String recipients,
                                        String phone,
                                        String weight,
                                        String buyNeeds,
                                        String goodsCash,
                                        String thanksCash,
                                        String addServices,
                                        String tips,
                                        String startDetailed, String endDetailed,
                                        String payType,
                                        double money,
                                        double couponMoney,
                                        double weightMoney,
                                        long weightId,
                                        String valueMoney) {
        // Builds exactly the same form as aliPayOrUnionpay and posts it to the same endpoint; only
        // the handling of the reply differs.
        MultipartBody.Builder builder = getOrderBuilder(startSite, endSite, budget,
                startTime, couponId, files, orderTypeId, content, recipients,
                phone, weight, buyNeeds, goodsCash, thanksCash, addServices, tips,
                startDetailed, endDetailed, payType, weightMoney,weightId,valueMoney);
        builder.addFormDataPart("money", String.valueOf(money));
        builder.addFormDataPart("couponMoney",
                String.valueOf(couponMoney));

        return Api.getInstance().djService
                .createPtOnlineOrder(builder.build())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<JsonElement>sTransformer())
                .map(new Func1<JsonElement, JSONObject>() {
                    @Override
                    public JSONObject call(JsonElement jsonElement) {
                        // When the response cannot be parsed as a JSON object, the parse error
                        // is printed and reaches subscribers as an error.
                        JSONObject job = null;
                        try {
                            job = new JSONObject(jsonElement.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                        // The whole reply object is handed back, leaving the choice of payment
                        // fields to the caller.
                        return job;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns an open builder rather than a built body, so each caller can append its own parts;
     * the result is never null. It reads the member and company from shared preferences, sets the
     * fixed channel, app id, app key, pay type, budget figures, order type and area weight id,
     * then adds each optional part only when it carries a value.
     */
    @NonNull
    private MultipartBody.Builder getOrderBuilder(Site startSite, Site endSite,
                                                  @NonNull Budget budget,
                                                  long startTime, long couponId,
                                                  List<File> files,
                                                  long orderTypeId,
                                                  String content,
                                                  String recipients,
                                                  String phone,
                                                  String weight,
                                                  String buyNeeds,
                                                  String goodsCash,
                                                  String thanksCash,
                                                  String addServices,
                                                  String tips,
                                                  String startDetailed, String endDetailed,
                                                  String payType,
                                                  double weightMoney,
                                                  long weightId,
                                                  String valueMoney) {
        // The FORM type makes the body multipart/form-data, which the photo file parts require.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        SharedPreferences sp = App.getMyPreferences();
        // Missing preferences fall back to 0 for ids and to an empty string for the name, phone
        // and company name, and those defaults are sent as they are.
        long passengerId = sp.getLong("memberID", 0);
        String passengerName = sp.getString("user_name", "");
        String passengerPhone = sp.getString("phone", "");
        long companyId = sp.getLong("companyId", 0);
        String companyName = sp.getString("companyName", "");

        // budget is dereferenced for every price field, so a null budget throws a
        // NullPointerException before anything is sent; shouldPay is taken from budget.money.
        builder.addFormDataPart("passengerId", String.valueOf(passengerId))
                .addFormDataPart("passengerName", passengerName)
                .addFormDataPart("passengerPhone", passengerPhone)
                .addFormDataPart("companyId", String.valueOf(companyId))
                .addFormDataPart("companyName", companyName)
                .addFormDataPart("channelName", "APP\u9884\u7ea6")
                .addFormDataPart("appId", "YOUR_APP_ID")
                .addFormDataPart("appKey", Config.APP_KEY)
                .addFormDataPart("payType", payType)
                .addFormDataPart("startPrice",
                        String.valueOf(budget.startPrice))
                .addFormDataPart("mileagePrice",
                        String.valueOf(budget.mileagePrice))
                .addFormDataPart("travelTimePrice",
                        String.valueOf(budget.travelTimePrice))
                .addFormDataPart("mileage", String.valueOf(budget.mileage))
                .addFormDataPart("travelTime",
                        String.valueOf(budget.travelTime))
                .addFormDataPart("shouldPay", String.valueOf(budget.money))
                .addFormDataPart("orderTypeId",
                        String.valueOf(orderTypeId))
                .addFormDataPart("areaWeightId",
                        String.valueOf(weightId));
        // With no start site, all three start parts are left out rather than sent empty; the end
        // site below behaves the same way.
        if (startSite != null) {
            builder.addFormDataPart("startAddress", startSite.name);
            builder.addFormDataPart("startLat",
                    String.valueOf(startSite.latitude));
            builder.addFormDataPart("startLng",
                    String.valueOf(startSite.longitude));
        }
        if (endSite != null) {
            builder.addFormDataPart("deliverLat",
                    String.valueOf(endSite.latitude));
            builder.addFormDataPart("deliverLng",
                    String.valueOf(endSite.longitude));
            builder.addFormDataPart("deliverAddress", endSite.name);
        }
        // A start time of 0 or less is left out, so the request then carries no startTime part at
        // all.
        if (startTime > 0) {
            builder.addFormDataPart("startTime", String.valueOf(startTime));
        }
        // couponId 0 or below (the screen's -1) means no coupon; only a real id is sent.
        if (couponId > 0) {
            builder.addFormDataPart("couponId", String.valueOf(couponId));
        }
        // Unlike the coupon id, a weight price of exactly 0 is still sent, as "0.0"; only a
        // negative value leaves it out.
        if (weightMoney >= 0) {
            builder.addFormDataPart("weightPrice",
                    String.valueOf(weightMoney));
        }
        // Each text part below is sent only when it is neither null nor empty, since
        // TextUtils.isEmpty covers both cases.
        if (!TextUtils.isEmpty(content)) {
            builder.addFormDataPart("content", content);
        }
        if (!TextUtils.isEmpty(startDetailed)) {
            builder.addFormDataPart("startDetailed", startDetailed);
        }
        if (!TextUtils.isEmpty(endDetailed)) {
            builder.addFormDataPart("endDetailed", endDetailed);
        }
        if (!TextUtils.isEmpty(recipients)) {
            builder.addFormDataPart("recipients", recipients);
        }
        if (!TextUtils.isEmpty(phone)) {
            builder.addFormDataPart("phone", phone);
        }
        if (!TextUtils.isEmpty(weight)) {
            builder.addFormDataPart("weight", weight);
        }
        if (!TextUtils.isEmpty(buyNeeds)) {
            builder.addFormDataPart("buyNeeds", buyNeeds);
        }
        if (!TextUtils.isEmpty(goodsCash)) {
            builder.addFormDataPart("goodsCash", goodsCash);
        }
        if (!TextUtils.isEmpty(thanksCash)) {
            builder.addFormDataPart("thanksCash", thanksCash);
        }
        // The valueMoney argument travels under the part name protectPrice.
        if (!TextUtils.isEmpty(valueMoney)) {
            builder.addFormDataPart("protectPrice", valueMoney);
        }
        if (!TextUtils.isEmpty(addServices)) {
            builder.addFormDataPart("addServices", addServices);
        }
        if (!TextUtils.isEmpty(tips)) {
            builder.addFormDataPart("tips", tips);
        }
        // A null list sends no photos, and an empty list adds nothing either because the loop
        // never runs.
        if (files != null) {
            // Photos are numbered from 1: two files become photo1 with file name photo1.png and
            // photo2 with photo2.png, each read from files.get(i - 1).
            for (int i = 1; i <= files.size(); i++) {
                // Every file is declared as image/png whatever its real format, and OkHttp reads
                // its bytes from disk when the request body is written.
                RequestBody fileBody = RequestBody
                        .create(MediaType.parse("image/png"), files.get(i - 1));
                builder.addFormDataPart("photo" + i, "photo" + i + ".png",
                        fileBody);
            }
        }
        return builder;
    }
}
