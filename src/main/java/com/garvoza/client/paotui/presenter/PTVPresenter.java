/*
 * Drives an errand-order screen: it finds nearby places for a keyword, estimates a price, and
 * submits orders with or without prepayment. An estimate runs as a chain: queryCoupons loads the
 * coupon list, then estimateThePrice either prices a zero-length trip or starts a driving route
 * search. That search's callback, onGetDrivingRouteResult, passes distance and minutes to
 * getPrice. The last start and end sites, the coupon list and the weightPrice from the latest
 * successful price are kept in fields and reused by later calls, so both order methods send the
 * weight price of the most recent estimate. onStart must run before searching or estimating,
 * because it creates both search objects and registers this presenter as their listener.
 */
package com.garvoza.client.paotui.presenter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.poi.EPoiNearbySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRoutePlanOption;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteResult;
import com.garvoza.client.lib.mapapi.search.route.ERoutePlanSearch;
import com.garvoza.client.lib.mapapi.search.route.OnGetERoutePlanResultListener;
import com.garvoza.client.lib.pay.Payer;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.PTVerifyContract;
import com.garvoza.client.paotui.entry.PTType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives its own route and place-search results, and Alipay results, as callbacks that arrive
 * after the requests it starts.
 */
public class PTVPresenter extends PTVerifyContract.Presenter
        implements OnGetERoutePlanResultListener, OnGetEPoiSearchResultListener, Payer.OnAlipayListener {

    private static final String TAG = "PTVPresenter";

    /**
     * Errand type whose id, areaId and areaWeightId key the coupon, price and order requests;
     * while it is null, queryCoupons, estimateThePrice, getPrice and both order methods do
     * nothing.
     */
    private PTType mPTType;
    /**
     * Null until queryCoupons succeeds; estimateThePrice returns early while it is null, so an
     * estimate can only get going through queryCoupons.
     */
    private List<Coupon2> mCoupon2s;
    /**
     * Coupon handed to showCash with each price; each coupon reload resets it to the first coupon,
     * or to null for an empty list, replacing any choice made through setCoupon.
     */
    private Coupon2 mCoupon;

    private ERoutePlanSearch routeSearch;
    private EPoiSearch mPoiSearch;

    private Activity mActivity;

    /**
     * Last sites passed to estimateThePrice, kept so that a coupon reload can rerun the estimate
     * for the same trip.
     */
    private Site mStartSite;
    private Site mEndSite;

    /**
     * Weight sent with each price query, so it must be set before an estimate for it to count.
     */
    private double weight;

    //按重量计费的基本金额
    private double weightPrice;

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * 设置跑腿的种类
     *
     * @param PTType
     */
    public void setPTType(PTType PTType) {
        mPTType = PTType;
    }

    /**
     * 获取跑腿的种类
     *
     * @return PTType
     */
    public PTType getPTType() {
        return mPTType;
    }

    /**
     * 重新获取预估价格
     */
    public void rePrice() {
        //获取优惠券列表
        queryCoupons();
    }

    /**
     * 所有可用的优惠券
     *
     * @return 优惠券
     */
    public List<Coupon2> getAllCoupon() {
        return mCoupon2s;
    }

    /**
     * 选中的优惠券
     *
     * @param position
     * @return 优惠券
     */
    public Coupon2 getCoupon(int position) {
        Coupon2 coupon = null;
        // Returns null before coupons load or for a position outside 0..size-1, e.g. position 3 in
        // a list of 3.
        if (mCoupon2s != null && !mCoupon2s.isEmpty() && position >= 0 && position < mCoupon2s.size()) {
            coupon = mCoupon2s.get(position);
        }
        return coupon;
    }

    /**
     * The Alipay, UnionPay and WeChat calls in createPreOrder launch from this activity, so it
     * must be set before prepaying.
     */
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void setCoupon(Coupon2 mCoupon) {
        this.mCoupon = mCoupon;
    }

    /**
     * Creates both search objects; searchInCity and estimateThePrice skip their searches while
     * these are still null.
     */
    @Override
    public void onStart() {
        mPoiSearch = EPoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        //路线计算
        routeSearch = ERoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void searchInCity(String key) {
        // Reads the last stored location; a missing key yields 0, which the check below treats as
        // having no location.
        SharedPreferences sp = App.getMyPreferences();
        double lat = sp.getFloat("lat", 0);
        double lng = sp.getFloat("lng", 0);

        // An empty keyword, a search object not yet created, or a zero coordinate shows the empty
        // state without searching.
        if (TextUtils.isEmpty(key) || mPoiSearch == null
                || lat == 0.0 || lng == 0.0) {
            mView.setSearchState(MultiStateView.STATE_EMPTY);
            return;
        }
        // Asks for the first page of up to 20 places matching the keyword within radius 5000 of
        // the stored point; results come back in onGetPoiResult.
        EPoiNearbySearchOption option = new EPoiNearbySearchOption()
                .pageCapacity(20)
                .pageNum(0)
                .keyword(key)
                .radius(5000)
                .location(new ELatLng(lat, lng));
        mView.setSearchState(MultiStateView.STATE_LOADING);
        mPoiSearch.searchNearby(option);
    }

    @Override
    public void estimateThePrice(Site from, Site to) {
        // Stored before the guard, so a later coupon load can rerun the estimate with these sites.
        mStartSite = from;
        mEndSite = to;

        if (mPTType == null || mCoupon2s == null) {
            LogUtil.d(TAG, "mPTType is null or mCoupon2s is null");
            return;
        }

        // With either site missing there is no route, so the price is requested for a distance and
        // time of 0.
        if (from == null || to == null) {
            mView.estimateBegin();

            getPrice(0, 0);
            return;
        }

        // If onStart has not run, no route search starts and the view is never told an estimate
        // began.
        if (routeSearch != null) {
            ELatLng startLatLng = site2LatLng(from);
            ELatLng endLatLng = site2LatLng(to);
            EDrivingRoutePlanOption plan = new EDrivingRoutePlanOption()
                    .from(startLatLng)
                    .to(endLatLng);
            routeSearch.drivingSearch(plan);

            mView.estimateBegin();
        }
    }

    @Override
    public void queryCoupons() {
        if (mPTType != null) {
            mView.estimateBegin();

            // Coupon list for this errand type; loading it is the first step of every estimate
            // started through rePrice.
            mRxManager.add(mModel.queryCoupon(mPTType.id)
                    .subscribe(new EObserver<List<Coupon2>>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.estimateFail();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(List<Coupon2> coupon) {
                            if (coupon == null) {
                                //加载数据出错
                                mView.estimateFail();
                            } else {
                                mCoupon2s = coupon;
                                // Selects the first coupon by default before pricing, so showCash
                                // receives it.
                                mCoupon = !mCoupon2s.isEmpty() ? mCoupon2s.get(0) : null;

                                // Continues the chain with the last stored sites, which may still
                                // be null and then give a zero-distance price.
                                estimateThePrice(mStartSite, mEndSite);
                            }
                        }
                    }));
        }
    }

    @Override
    public void createPtOrder(Site start, Site end, @NonNull Budget budget, long spTime, long couponId,
                              List<File> files, String goodsDescribe, String consigneeName,
                              String consigneeMobile, String weight, String buyNeeds, String goodsCash,
                              String thanksCash,String addServices, String remark, String startDetailed,
                              String endDetailed, boolean isPrePay, String payType,String valueMoney) {
        // With no errand type set it does nothing, not even show loading.
        if (mPTType != null) {
            long orderTypeId = mPTType.id;
            mView.showLoading();
            // Sends weightPrice from the latest successful estimate together with the type's
            // areaWeightId; it is still 0 if no estimate has succeeded.
            mRxManager.add(mModel.createPtOrder(start,end,budget,spTime,couponId,files,orderTypeId,goodsDescribe,
                    consigneeName,consigneeMobile,weight,buyNeeds,goodsCash,thanksCash,addServices,remark,startDetailed,
                    endDetailed,isPrePay,payType,weightPrice,mPTType.areaWeightId,valueMoney)
                    .subscribe(new EObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            mView.dismissLoading();
                            mView.createOrderSucceed();
                        }
                    }));
        }

    }

    @Override
    public void createPreOrder(Site start, Site end, @NonNull Budget budget, long spTime, long couponId,
                               List<File> files, String goodsDescribe, String consigneeName,
                               String consigneeMobile, String weight, String buyNeeds, String goodsCash,
                               String thanksCash,String addServices, String remark, String startDetailed,
                               String endDetailed, String payWay, double budgetPay, double couponPirce,String valueMoney) {
        if (mPTType != null) {
            long orderTypeId = mPTType.id;
            // Alipay and UnionPay share one request that returns a payment string, which then goes
            // to the matching Payer call.
            if (TextUtils.equals("alipay", payWay)
                    || TextUtils.equals("unionpay", payWay)) {

                mView.showLoading();
                mRxManager.add(mModel.aliPayOrUnionpay(start, end, budget, spTime, couponId, files,orderTypeId, goodsDescribe,
                        consigneeName,consigneeMobile,weight,buyNeeds,goodsCash,thanksCash,addServices,remark,startDetailed,endDetailed,
                        payWay, budgetPay, couponPirce,weightPrice,mPTType.areaWeightId,valueMoney)
                        .subscribe(new EObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                mView.dismissLoading();
                                mView.showMsg(ExceptionUtil.message(e));
                            }

                            @Override
                            public void onNext(String info) {
                                mView.dismissLoading();
                                // An empty payment string cannot start a payment, so only a
                                // data-error toast is shown.
                                if (TextUtils.isEmpty(info)) {
                                    MToast.showToast(App.getContext(), R.string.data_error);
                                } else {
                                    Payer payer = new Payer();
                                    if (TextUtils.equals("alipay", payWay)) {
                                        // Alipay reports back through payResult on this presenter;
                                        // the UnionPay call below is given no listener here.
                                        payer.alipay(mActivity, info, PTVPresenter.this);
                                    } else {
                                        Payer.payUnionPay(mActivity, info);
                                    }
                                }
                            }
                        }));
            }else if(TextUtils.equals("weixin", payWay)){
                // WeChat needs a JSON object rather than a string, so it has its own request; any
                // other payWay does nothing.
                mView.showLoading();
                mRxManager.add(mModel.wxPay(start, end, budget, spTime, couponId, files,orderTypeId, goodsDescribe,
                        consigneeName,consigneeMobile,weight,buyNeeds,goodsCash,thanksCash,addServices,remark,startDetailed,endDetailed,
                        payWay, budgetPay, couponPirce,weightPrice,mPTType.areaWeightId,valueMoney)
                        .subscribe(new EObserver<JSONObject>() {
                            @Override
                            public void onError(Throwable e) {
                                mView.dismissLoading();
                                mView.showMsg(ExceptionUtil.message(e));
                            }

                            @Override
                            public void onNext(JSONObject info) {
                                mView.dismissLoading();
                                Payer payer = new Payer();
                                payer.wxPay(mActivity,info, "pao_tui_per_pay");
                            }
                        }));
            }
        }
    }

    /**
     * 获取价格
     *
     * @param distance 路程
     * @param time     花费的时间
     */
    private void getPrice(final double distance, final int time) {
        if (mPTType != null) {
            // Prices by area, weight area, minutes, distance and the current weight field.
            mRxManager.add(mModel.queryPrice(mPTType.areaId, mPTType.areaWeightId, time, distance,weight)
                    .subscribe(new EObserver<Budget>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.estimateFail();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Budget budget) {
                            if (budget != null) {
                                mView.estimateSucceed();
                                // The returned budget gets the route distance and minutes written
                                // in, so the view shows the values the price was based on.
                                budget.mileage = distance;
                                budget.travelTime = time;

                                // Cached for createPtOrder and createPreOrder, which send it back
                                // with the order.
                                weightPrice = budget.weightPrice;

                                mView.showCash(budget, mCoupon);
                            } else {
                                mView.estimateFail();
                            }
                        }
                    }));
        }
    }

    private ELatLng site2LatLng(Site site) {
        // A null site maps to null; estimateThePrice only calls this after checking both sites.
        return site == null ? null : new ELatLng(site.latitude, site.longitude);
    }

    @Override
    public void onDestroy() {
        // Both search objects are released before the base cleanup; either may still be null if
        // onStart never ran.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }

        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        // A failed or missing route result ends the estimate as failed without a price query.
        if (result == null || !result.isSucceed()) {
            LogUtil.e(TAG, "estimateThePrice is fail");
            mView.estimateFail();
            return;
        }

        List<EDrivingRouteLine> routeLines = result.getRouteLines();
        // With no route lines, no price query is made and the estimate ends as failed.
        if (routeLines == null || routeLines.isEmpty()) {
            mView.estimateFail();
            return;
        }

        // Only the first route line is priced.
        EDrivingRouteLine line = routeLines.get(0);
        int dis = line.getDistance();
        int time = line.getDuration();
        // The raw distance is scaled by 1/1000 and passed to CommonUtil.df with 2, e.g. 12345
        // becomes 12.345 before df.
        double distance = CommonUtil.df(dis * 1.0 / 1000, 2);
        // Integer division drops the remainder, e.g. a duration of 359 gives 5.
        int minutes = time / 60;
        LogUtil.d(TAG, "distance -->" + distance + ", time -->" + minutes);

        getPrice(distance, minutes);
    }

    @Override
    public void onGetPoiResult(EPoiResult result) {
        // The view always receives a list, empty when the search failed or found nothing.
        List<Site> list = new ArrayList<>();
        if (result != null && result.isSucceed()) {
            List<EPoiInfo> poiInfos = result.getAllPoi();
            if (poiInfos != null && !poiInfos.isEmpty()) {
                for (EPoiInfo poiInfo : poiInfos) {
                    // Places without a location are skipped, since a Site needs coordinates.
                    if (poiInfo.location != null) {
                        Site site = new Site();
                        site.latitude = poiInfo.location.latitude;
                        site.longitude = poiInfo.location.longitude;
                        site.name = poiInfo.name;
                        site.address = poiInfo.address;

                        list.add(site);
                    }
                }
            }
        }
        mView.searchResult(list);
    }

    @Override
    public void payResult(String status) {
        // Every status shows its tip, but only status 9000 reports the order as created.
        int resId = Payer.getAlipayTips(status);
        mView.showMsg(App.getMyString(resId));

        if (TextUtils.equals(status, "9000")) {
            mView.createOrderSucceed();
        }
    }
}
