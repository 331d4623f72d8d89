/*
 * MVP contract for confirming a new errand order. The presenter estimates a price between two
 * Sites, searches places by keyword, loads coupons, and creates either a plain order or a prepaid
 * one. The model returns the price as a Budget, the coupon list, and the result of each create
 * call. The three create calls on the model take long positional parameter lists that differ in
 * order and types, so callers must match each signature exactly.
 */
package com.garvoza.client.paotui.contract;

import android.support.annotation.NonNull;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public interface PTVerifyContract {

    interface PTVView extends BaseView {

        /**
         * The three estimate callbacks report the start, success and failure of a price estimate.
         */
        void estimateBegin();

        void estimateSucceed();

        void estimateFail();

        /**
         * The meaning of each int type value is set by the implementations, not by this contract.
         */
        void setSearchState(int type);

        void searchResult(List<Site> sites);

        void showLoading();

        void dismissLoading();

        /**
         * Gets both the price Budget and the coupon to show with it.
         */
        void showCash(Budget paotuibudget, Coupon2 psgCouponPO);

        void createOrderSucceed();
    }

    interface PTVModel extends BaseModel {
        /**
         * Takes the same five values, in the same order and types, as DjService.queryPrice.
         */
        Observable<Budget> queryPrice(long areaId, long areaWeightId, int time, double mileage, double weight);

        /**
         * Takes only the passenger id, not the appKey, couponTypeId, sign or appId that
         * DjService.queryCoupons has.
         */
        Observable<List<Coupon2>> queryCoupon(long passengerId);

        /**
         * Returns a JSONObject; has the same 24 parameters in the same order and types as
         * aliPayOrUnionpay, with useCash as a String and amount, reward and total as doubles.
         */
        Observable<JSONObject> wxPay(Site startSite, Site sendEndSite, @NonNull Budget budget, long couponId, long setOutTime, List<File> photos, long fiConfigId,
                                     String cashPayType, String goodsDesc, String goodsWeight, String distributionModel, String sendStartName, String sendStartPhone,
                                     String sendEndName, String sendEndPhone, String startShowName, String endShowName, String useCash, String city,
                                     double amount, double reward, double total, long orderId, String serviceType);

        /**
         * Returns a String; its seventh parameter is named serviceId where wxPay names it
         * fiConfigId, both being long.
         */
        Observable<String> aliPayOrUnionpay(Site startSite, Site endSite, @NonNull Budget budget, long couponId, long setOutTime,
                                            List<File> photos, long serviceId, String cashPayType, String goodsDesc, String goodsWeight,
                                            String distributionModel, String sendStartName, String sendStartPhone, String sendEndName,
                                            String sendEndPhone, String startShowName, String endShowName, String useCash, String city,
                                            double amount, double reward, double total, long orderId, String serviceType);

        /**
         * Differs from the two pay calls: city comes before useCash, useCash is a boolean, reward
         * is a String, and there is no total.
         */
        Observable<Object> createPtOrder(Site sendStartSiteEntity, Site sendEndSite, @NonNull Budget budget, long couponId, long setOutTime, List<File> photos, long fiConfigId, String cashPayType, String goodsDesc, String goodsWeight, String distributionModel, String sendStartName, String sendStartPhone, String sendEndName, String sendEndPhone, String startShowName, String endShowName, String city, boolean useCash, String reward, double amount, long orderId, String serviceType);
    }

    abstract class Presenter extends BasePresenter<PTVModel, PTVView> {

        public abstract void estimateThePrice(Site sendStartSite, Site sendEndSite);

        public abstract void searchInCity(String keyword);

        /**
         * Takes fiConfigId as a String where the model takes a long, puts city last, and has no
         * total, orderId or serviceType, which the model pay calls take.
         */
        public abstract void createPreOrder(Site sendStartSite, Site sendEndSite, @NonNull Budget budget, long couponId, long setOutTime,
                                            List<File> photos, String fiConfigId, String cashPayType, String goodsDesc, String goodsWeight,
                                            String distributionModel, String sendStartName, String sendStartPhone, String sendEndName,
                                            String sendEndPhone, String startShowName, String endShowName, String useCash,
                                            double amount, double reward, String city);

        public abstract void queryCoupons();

        /**
         * Has useCash as a boolean and reward as a String like the model's createPtOrder, but
         * fiConfigId is a String, city is last, and amount, orderId and serviceType are absent.
         */
        public abstract void createPtOrder(Site sendStartSite, Site sendEndSite, @NonNull Budget budget, long couponId, long setOutTime, List<File> photos, String fiConfigId, String cashPayType, String goodsDesc, String goodsWeight, String distributionModel, String sendStartName, String sendStartPhone, String sendEndName, String sendEndPhone, String startShowName, String endShowName, boolean useCash, String reward, String city);
    }
}
