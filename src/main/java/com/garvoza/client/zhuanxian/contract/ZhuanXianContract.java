/*
 * MVP contract for the line booking screen. The presenter estimates a price from an area id and
 * two sites, queries coupons, and creates an order from a ZxOrderRequest. The view receives the
 * budget and the chosen coupon together, a success callback, and a load state.
 */
package com.garvoza.client.zhuanxian.contract;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanxian.entry.ZxOrderRequest;

import java.util.List;

import rx.Observable;

/**
 * 专线页面Contract
 */

public interface ZhuanXianContract {
    abstract class Presenter extends BasePresenter<ZXModel, ZXView> {
        public abstract void createOrder(ZxOrderRequest request);

        public abstract void estimateThePrice(long areaId, Site start, Site end); // 预估价格

        public abstract void queryCoupons(); // 查询优惠券
    }

    interface ZXModel extends BaseModel {
        /**
         * The argument types (long, int, double) match DjService.queryBudgete's areaId, time and
         * mileage.
         */
        Observable<Budget> queryBudget(long startCityId, int startTime, double shortestDistance);

        Observable<List<Coupon2>> queryValidCoupons();

        Observable<Object> createOrder(ZxOrderRequest request);
    }

    interface ZXView extends BaseView {
        void showLoading();

        void dismissLoading();

        void showCashCoupon(Budget budget, Coupon2 coupon);

        void createSucceed();

        // 设置加载状态
        void setLoadState(int state);
    }

    /**
     * These three values are the states passed to ZXView.setLoadState. As interface fields they
     * are implicitly public static final.
     */
    int LOADING = 1;
    int LOAD_FAIL = 2;
    int LOAD_SUCCEED = 3;
}
