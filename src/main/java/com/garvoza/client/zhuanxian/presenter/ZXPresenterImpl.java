/*
 * Prices a trip on a fixed city line and places the order. The flow is: load the user's valid cash
 * coupons, plan a driving route between the two sites to get distance and duration, ask the model
 * for a budget, then give the view that budget and the selected coupon. estimateThePrice only
 * loads coupons on its first call, and starts a route search only after they are loaded. The
 * search result comes back in onGetDrivingRouteResult, which stores mileage and minutes and calls
 * getPrice. onStart must run before estimating, because it creates the route search. Two helpers
 * pick a matching CityLine in either direction.
 */
package com.garvoza.client.zhuanxian.presenter;

import android.text.TextUtils;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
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
import com.garvoza.client.zhuanxian.contract.ZhuanXianContract;
import com.garvoza.client.zhuanxian.entry.CityLine;
import com.garvoza.client.zhuanxian.entry.ZxOrderRequest;

import java.util.ArrayList;
import java.util.List;

public class ZXPresenterImpl extends ZhuanXianContract.Presenter implements OnGetERoutePlanResultListener {

    private static final String TAG = "ZXPresenterImpl";

    /**
     * Created in onStart and released in onDestroy; while it is null, estimateThePrice starts no
     * search and shows no loading state.
     */
    private ERoutePlanSearch routeSearch;

    /** 保存里程 */
    private double mMileage;
    /** 保存时间 */
    private int mTravelTime;
    /** 当前所选城市区域ID */
    private long mAreaId;

    /**
     * Stays null until queryCoupons receives a non-null list; estimateThePrice reads null as
     * "coupons not loaded yet" and loads them instead of estimating.
     */
    private List<Coupon2> mCoupon2List;

    /** 当前所选的现金券 */
    private Coupon2 mCoupon;

    public List<Coupon2> getAllCoupon() {
        return mCoupon2List;
    }

    /**
     * Returns null instead of throwing when coupons are not loaded or pos is out of range, e.g.
     * pos 3 with three coupons gives null.
     */
    public Coupon2 getCoupon(int pos) {
        Coupon2 coupon = null;
        if (mCoupon2List != null && !mCoupon2List.isEmpty() && pos >= 0 && pos < mCoupon2List.size()) {
            coupon = mCoupon2List.get(pos);
        }
        return coupon;
    }

    /**
     * 设置当前选中的现金券
     * @param coupon 现金券
     */
    public void setCoupon(Coupon2 coupon) {
        mCoupon = coupon;
    }

    /**
     * The search runs if either argument is non-empty, but a match still needs both city and
     * address to equal one end of the line. The first line found wins, so a trip starting at a
     * line's end point also selects that line.
     */
    public CityLine findDefaultLine(ArrayList<CityLine> lines, String startCity, String startAddress) {
        CityLine l = null;
        if (lines != null && !lines.isEmpty()) {
            if (!TextUtils.isEmpty(startCity) || !TextUtils.isEmpty(startAddress)) {
                for (CityLine line : lines) {
                    // 线路的起点或终点等于给出的出发地(双向)
                    if ((line.startAddress.equals(startAddress) && line.startCity.equals(startCity)) ||
                            (line.endAddress.equals(startAddress) && line.endCity.equals(startCity))) {
                        l = line;
                        break;
                    }
                }
            }
        }
        return l;
    }

    /**
     * 根据给出的起点、终点(双向的)，匹配相应的线路
     */
    public CityLine findLine(ArrayList<CityLine> lines, String startCity, String startAddr, String endCity, String endAddr) {
        CityLine line = null;
        // Any empty argument, or no lines, returns null without scanning. Example: a line from A
        // to B matches a request A→B and also B→A.
        if (lines != null && !lines.isEmpty() && !TextUtils.isEmpty(startCity) && !TextUtils.isEmpty(startAddr)
                && !TextUtils.isEmpty(endCity) && !TextUtils.isEmpty(endAddr)) {
            for (CityLine l : lines) {
                // 双向匹配
                if ((TextUtils.equals(l.startCity, endCity) && TextUtils.equals(l.startAddress, endAddr)
                        && TextUtils.equals(l.endAddress, startAddr) && TextUtils.equals(l.endCity, startCity)) ||
                        (TextUtils.equals(l.startCity, startCity) && TextUtils.equals(l.startAddress, startAddr)
                                && TextUtils.equals(l.endAddress, endAddr) && TextUtils.equals(l.endCity, endCity)))
                {
                    line = l;
                    break;
                }

            }
        }
        return line;
    }

    @Override
    public void onStart() {
        routeSearch = ERoutePlanSearch.newInstance();
        // Registers this presenter so drivingSearch results arrive in onGetDrivingRouteResult.
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void queryCoupons() {
        // 加载状态: 1 加载中, 2 失败, 3 成功
        mView.setLoadState(1);
        mRxManager.add(mModel.queryValidCoupons().subscribe(new EObserver<List<Coupon2>>() {

            @Override
            public void onNext(List<Coupon2> coupon2List) {
                if (coupon2List == null) {
                    // A null list leaves mCoupon2List null, so the next estimateThePrice tries
                    // loading again.
                    mView.setLoadState(2);
                } else {
                    mCoupon2List = coupon2List;
                    /* 估算价格 */
                    if (mMileage == 0 || mTravelTime == 0) {
                        // No route has been measured yet, so there is no budget: report success
                        // with no budget and preselect the first coupon, or null if there are
                        // none.
                        mView.setLoadState(3);
                        mCoupon = mCoupon2List.isEmpty() ? null : mCoupon2List.get(0);
                        mView.showCashCoupon(null, mCoupon);
                    } else {
                        // A route was measured earlier, so price it now with the stored area id
                        // and keep the coupon the user already selected.
                        getPrice(mAreaId);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.setLoadState(2);
                mView.showMsg(ExceptionUtil.message(e));
            }
        }));
    }

    @Override
    public void estimateThePrice(long id, Site startSite, Site endSite) {
        if (mCoupon2List == null) {
            // On this first call id and sites are ignored; the caller has to call again after
            // coupons load to get a route-based estimate.
            queryCoupons();
        } else {
            // Stored before the asynchronous search so that onGetDrivingRouteResult prices the
            // trip with this area.
            mAreaId = id;
            if (startSite != null && endSite != null) {
                ELatLng startLoc = site2LatLng(startSite);
                ELatLng endLoc = site2LatLng(endSite);
                EDrivingRoutePlanOption option = new EDrivingRoutePlanOption().from(startLoc).to(endLoc);
                if (routeSearch != null) {
                    routeSearch.drivingSearch(option);
                    mView.setLoadState(1);
                }
            } else {
                // A missing site means no route: show the first coupon without a budget, leaving
                // mCoupon unchanged.
                mView.showCashCoupon(null, mCoupon2List.isEmpty() ? null : mCoupon2List.get(0));
            }
        }
    }

    @Override
    public void createOrder(ZxOrderRequest req) {
        // A null request is ignored and no loading indicator is shown.
        if (req != null) {
            mView.showLoading();
            mRxManager.add(mModel.createOrder(req).subscribe(new EObserver<Object>() {

                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    mView.dismissLoading();
                    mView.createSucceed();
                }
            }));
        }
    }

    /**
     * Sends the stored minutes and kilometres for areaId. A null budget counts as a failure. On
     * success the budget is shown with mCoupon, which may be null.
     */
    private void getPrice(long areaId) {
        mView.setLoadState(1);
        mRxManager.add(mModel.queryBudget(areaId, mTravelTime, mMileage).subscribe(new EObserver<Budget>() {

            @Override
            public void onNext(Budget budget) {
                if (budget != null) {
                    mView.setLoadState(3);
                    mView.showCashCoupon(budget, mCoupon);
                } else {
                    mView.setLoadState(2);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.setLoadState(2);
                mView.showMsg(ExceptionUtil.message(e));
            }
        }));
    }

    private ELatLng site2LatLng(Site site) {
        return site == null ? null : new ELatLng(site.latitude, site.longitude);
    }


    @Override
    public void onDestroy() {
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        // On failure mMileage and mTravelTime keep their earlier values.
        if (result == null || !result.isSucceed()) {
            LogUtil.e(TAG, "estimateThePrice is fail");
            mView.setLoadState(2);
        } else {
            List<EDrivingRouteLine> list = result.getRouteLines();
            if (list != null && !list.isEmpty()) {
                // Only the first suggested route is used. An empty list fails the estimate.
                EDrivingRouteLine line =  list.get(0);
                int dis = line.getDistance(); // 单位 米
                int time = line.getDuration(); // 单位 秒
                // Metres become kilometres before CommonUtil.df with 2 is applied, e.g. 12345 m
                // gives 12.345. Seconds become whole minutes by integer division, e.g. 1799 s
                // gives 29. A trip under 60 s gives 0, which queryCoupons treats as "no route
                // measured".
                mMileage = CommonUtil.df(dis * 1.0 / 1000, 2);
                mTravelTime = time / 60;
                LogUtil.d(TAG, "distance -->" + mMileage + ", time -->" + mTravelTime);
                /* 估算价格 */
                getPrice(mAreaId);
            } else {
                mView.setLoadState(2);
            }
        }
    }
}
