/*
 * Estimates the freight cost of a route and picks the most valuable coupon to show with it.
 * estimateThePrice starts a driving-route search, and its callback converts the first route's
 * distance and duration into kilometres and minutes for getPrice. The first estimate loads and
 * caches the member's valid coupons; later estimates go straight to getFreightPrice. That method
 * fetches a budget for the freight type's area and selects the coupon with the largest discount
 * before calling estimateSucceed. onStart must run first because it creates the route search, and
 * a freight type must be set before a route result arrives.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.freight.contract.FreightContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRoutePlanOption;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteResult;
import com.garvoza.client.lib.mapapi.search.route.ERoutePlanSearch;
import com.garvoza.client.lib.mapapi.search.route.OnGetERoutePlanResultListener;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FreightPresenterImpl extends FreightContract.Presenter implements OnGetERoutePlanResultListener {

    private static final String TAG = "FreightPresenterImpl";
    private ERoutePlanSearch routeSearch;
    private FreightType freightType;
    private List<Coupon2> coupon2List;
    private Coupon2 mCoupon;

    /**
     * -1 means no coupon is chosen; it becomes 0 once a non-empty coupon list loads, and then the
     * index of the best coupon.
     */
    private int couponIndex = -1;

    public int getCouponIndex() {
        return couponIndex;
    }

    public void setCouponIndex(int couponIndex) {
        this.couponIndex = couponIndex;
    }

    public void setFreightType(FreightType type) {
        freightType = type;
    }

    public List<Coupon2> getAllCoupon() {
        return coupon2List;
    }

    /**
     * Returns null for a missing or empty list or for an index outside 0 to size-1, so the initial
     * couponIndex of -1 yields null.
     */
    public Coupon2 getCoupon(int index){
        Coupon2 coupon2 = null;
        if (coupon2List != null && !coupon2List.isEmpty() && index>=0 && index<coupon2List.size()){
            coupon2 = coupon2List.get(index);
        }
        return coupon2;
    }

    public void setCoupon(Coupon2 coupon2) {
        this.mCoupon = coupon2;
    }

    @Override
    public void onStart() {
        // Registers this presenter as the callback receiver, so onGetDrivingRouteResult runs when
        // a search submitted later completes.
        routeSearch = ERoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void onDestroy() {
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void estimateThePrice(WayPoint start, WayPoint end, List<WayPoint> ways) {

        if (start == null || end == null) {
            LogUtil.d(TAG, "startWay or endWay is null");
            return;
        }

        // Any waypoint whose address still equals this fixed text stops the estimate with no
        // search and no view callback.
        for (WayPoint way : ways) {
            if ("请输入途径地".equals(way.address)) {
                return;
            }
        }

        ELatLng from = way2LatLng(start);
        ELatLng to = way2LatLng(end);
        List<ELatLng> passByList = new ArrayList<>();
        for (WayPoint way : ways) {
            passByList.add(way2LatLng(way));
        }

        EDrivingRoutePlanOption option =
                new EDrivingRoutePlanOption()
                        .from(from)
                        .passBy(passByList)
                        .to(to);
        // Without onStart the search is null, so nothing is searched and estimateBegin is not
        // called.
        if (routeSearch != null) {
            routeSearch.drivingSearch(option);
            mView.estimateBegin();
        }
    }

    private void queryValidCoupons(final double mileage, final int time){
        long memberId = App.getMyPreferences().getLong("memberID",0);

        mRxManager.add(mModel.getValidCoupons(memberId)
                .subscribe(new EObserver<List<Coupon2>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.showMsg(ExceptionUtil.message(e));
                        mView.estimateFail();
                    }

                    @Override
                    public void onNext(List<Coupon2> coupon2s) {

                        // A null list leaves coupon2List null, so the next estimate fetches
                        // coupons again; an empty list is cached and skips later fetches.
                        if (coupon2s != null){
                            FreightPresenterImpl.this.coupon2List = coupon2s;
                            if (!coupon2s.isEmpty()){
                                couponIndex = 0;
                                mCoupon = coupon2s.get(0);
                            }
                            getFreightPrice(mileage,time);
                        } else {
                            mView.estimateFail();
                        }
                    }
                }));
    }

    private ELatLng way2LatLng(WayPoint way) {
        if (way == null) return null;
        return new ELatLng(way.lat, way.lng);
    }

    /**
     * 计算运费
     *
     * @param mileage 里程（单位km）
     * @param time    时长（时间单位min）
     */
    private void getPrice(double mileage, int time) {
        // Returns without any view callback, so a route result that arrives before setFreightType
        // produces no estimate outcome.
        if (freightType == null){
            return;
        }

        if (coupon2List == null){
            queryValidCoupons(mileage,time);
        } else {
            getFreightPrice(mileage,time);
        }
    }

    /**
     * freightType.areaId is read at the moment this runs, so the type set at that time decides
     * which area is priced.
     */
    private void getFreightPrice(double mileage, int time){
        mRxManager.add(
                mModel.getFreightPrice(freightType.areaId, mileage, time)
                        .subscribe(new EObserver<Budget>() {
                            @Override
                            public void onError(Throwable e) {
                                mView.estimateFail();
                                mView.showMsg(ExceptionUtil.message(e));
                            }

                            @Override
                            public void onNext(Budget budget) {
                                if (budget != null) {
                                    //找出优惠券中优惠最多的,来显示
                                    if (coupon2List != null & coupon2List.size()>0){
                                        double maxDiscount = 0;

                                        for (int i=0;i<coupon2List.size();i++) {
                                            Coupon2 coupon2 = coupon2List.get(i);
                                            double discountMoney = 0;
                                            // For a type 0 coupon the discount is the price minus
                                            // price times couponDiscount/10; for example, price
                                            // 100 and couponDiscount 8 give 100 - 80 = 20. For
                                            // type 1 the discount is the fixed couponMoney.
                                            if (coupon2.couponType == 0){
                                                double couponDiscount = coupon2.couponDiscount;
                                                discountMoney = budget.money-budget.money * (couponDiscount/10);
                                            } else if(coupon2.couponType == 1) {
                                                discountMoney = coupon2.couponMoney;
                                            }

                                            // Only a strictly larger discount replaces the choice,
                                            // so ties keep the earliest coupon, and if no discount
                                            // exceeds 0 the coupon chosen earlier stays in
                                            // mCoupon.
                                            if (discountMoney>maxDiscount){
                                                mCoupon = coupon2;
                                                couponIndex = i;
                                                maxDiscount = discountMoney;
                                            }
                                        }
                                    }

                                    mView.estimateSucceed(budget, mCoupon);

                                } else {
                                    mView.estimateFail();
                                    LogUtil.e(TAG, "budget is null");
                                }
                            }
                        }));
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        if (result == null || !result.isSucceed()) {
            LogUtil.e(TAG, "estimateThePrice is fail");
            mView.estimateFail();
            return;
        }
        List<EDrivingRouteLine> lines = result.getRouteLines();
        if (lines == null || lines.isEmpty()) {
            LogUtil.e(TAG, "estimateThePrice is fail");
            mView.estimateFail();
            return;
        }
        // Only the first route line is priced.
        EDrivingRouteLine line = lines.get(0);
        int dis = line.getDistance();
        int time = line.getDuration();

        // Distance is divided by 1000 and passed to CommonUtil.df with 2. The duration uses
        // integer division by 60, so 150 becomes 2 and anything under 60 becomes 0.
        double distance_km = CommonUtil.df((dis * 1.0) / 1000, 2);
        int time_min = time / 60;
        LogUtil.d(TAG, "distance -->" + distance_km + ", time -->" + time_min);

        getPrice(distance_km, time_min);
    }
}
