/*
 * Drives the map screen for placing an order. It queries nearby drivers, estimates the price,
 * creates orders and runs prepayment. estimateThePrice stores the sites and, when the user is
 * logged in and no coupon list is loaded, fetches coupons first. getPrice then either starts a
 * driving route search, whose callback turns distance and duration into mileage and minutes for
 * queryDaiJiaPrice, or asks for a price with zeros. createOrder either goes straight to the order
 * or opens a PayDialog that routes to one payment flow. onStart must run before route search
 * works, and setActivity before the dialog, WeChat or Alipay flows can run.
 */
package com.garvoza.client.daijia.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.view.PayDialog;
import com.garvoza.client.daijia.contract.MapDJContract;
import com.garvoza.client.daijia.entry.OrderResult;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.model.ELatLng;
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

import java.util.List;

import org.json.JSONObject;

public class MapDJPresenter extends MapDJContract.Presenter implements OnGetERoutePlanResultListener, Payer.OnAlipayListener {

    private static final String TAG = "MapDJPresenter";

    /**
     * Needed by the pay dialog and by the WeChat and Alipay flows; while it is null those flows
     * log an error and do nothing.
     */
    private Activity mActivity;

    private Site mStartSite;
    private Site mEndSite;
    /**
     * Coupon handed to the view with each successful estimate; it defaults to the first fetched
     * coupon.
     */
    private Coupon2 mCoupon;
    /**
     * Null means not loaded yet; an empty list counts as loaded, so estimateThePrice does not
     * fetch again.
     */
    private List<Coupon2> mCoupon2List;

    private ERoutePlanSearch routeSearch;


    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public List<Coupon2> getAllCoupon() {
        return mCoupon2List;
    }

    /**
     * Returns null for a missing list or an index outside it; for a three-element list, index 3 or
     * -1 gives null.
     */
    public Coupon2 getCoupon(int index) {
        Coupon2 coupon = null;
        if (mCoupon2List != null && !mCoupon2List.isEmpty()) {
            if (index >= 0 && index < mCoupon2List.size()) {
                coupon = mCoupon2List.get(index);
            }
        }
        return coupon;
    }

    public void setCoupon(Coupon2 coupon) {
        mCoupon = coupon;
    }

    @Override
    public void onStart() {
        // getPrice checks routeSearch for null, so an estimate requested before onStart falls back
        // to a price query with zero mileage and time.
        routeSearch = ERoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void queryNearDrivers(double latitude, double longitude) {
        // A zero latitude or longitude counts as missing; it is only logged, and the view is not
        // updated.
        if (latitude != 0 && longitude != 0) {
            mRxManager.add(mModel.queryDaiJiaDriver(latitude, longitude).subscribe(new EObserver<List<Driver>>() {
                @Override
                public void onError(Throwable e) {
                    mView.showMsg(ExceptionUtil.message(e));
                    mView.showDriver(null);
                }

                @Override
                public void onNext(List<Driver> drivers) {
                    mView.showDriver(drivers);
                }
            }));
        } else {
            LogUtil.e(TAG, "dai jia latitude or longitude is 0");
        }
    }

    @Override
    public void estimateThePrice(Site startSite, Site endSite) {
        if (startSite == null) {
            LogUtil.e(TAG, "start site is null");
            mView.showMsg(App.getMyString(R.string.start_location_error));
        } else {
            mStartSite = startSite;
            mEndSite = endSite;
            // Coupons are fetched once per loaded list, and that fetch then calls getPrice itself;
            // when the user is not logged in, the price is queried directly with the current
            // mCoupon.
            if (mCoupon2List == null && EMUtil.isLogin()) {
                queryValidCoupons();
            } else {
                getPrice();
            }
        }
    }

    /**
     * Clears the used coupon state and fetches again, which also re-runs getPrice with the stored
     * sites, so the screen shows a fresh estimate after an order.
     */
    private void reCoupon() {
        mCoupon2List = null;
        mCoupon = null;
        queryValidCoupons();
    }

    @Override
    public void createOrder(Site startSite, Site endSite, long serverTime, double budgetPay, long couponId, String userPhone) {
        // A null start site is ignored without any message.
        if (startSite != null) {
            mView.showLoading();
            mRxManager.add(mModel.createOrder(startSite, endSite, serverTime, budgetPay, couponId, userPhone)
                    .subscribe(new EObserver<OrderResult>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));

                            int code = ExceptionUtil.getCode(e);
                            // Only error code -54 triggers unfinishedOrder, in addition to the
                            // message already shown.
                            if (code == -54) {
                                mView.unfinishedOrder();
                            }
                        }

                        @Override
                        public void onNext(OrderResult orderResult) {
                            mView.dismissLoading();
                            if (orderResult == null) {
                                mView.showMsg(App.getMyString(R.string.data_error));
                            } else {
                                // Orders that need no prepay go straight to the order page and
                                // reset coupons; otherwise the pay dialog opens, and of its flows
                                // only balance or sign success resets coupons.
                                if (!orderResult.prePay) {
                                    mView.toOrder();
                                    MapDJPresenter.this.reCoupon();
                                } else {
                                    prePay(orderResult);
                                }
                            }
                        }
                    }));
        }
    }

    @Override
    public void queryEvent() {
        mRxManager.add(mModel.queryEvent().subscribe(new EObserver<List<Event>>() {
            @Override
            public void onError(Throwable e) {
                // Errors are only printed; the view is not told.
                e.printStackTrace();
            }

            @Override
            public void onNext(List<Event> events) {
                mView.showEvents(events);
            }
        }));
    }

    /**
     * The dialog enables the methods the order result allows, with balance always on and the
     * budgetPay amount shown. "sign" and "balance" share one flow that differs only by the payType
     * string, and unknown types are ignored.
     */
    private void prePay(final OrderResult result) {
        if (result != null && mActivity != null) {
            new PayDialog.Builder(mActivity)
                    .setAliPay(result.aliPay)
                    .setWxPay(result.weixinPay)
                    .setBalance(true)
                    .setOverdraw(result.overdraw)
                    .setUnion(result.unionPay)
                    .setCancelOutside(true)
                    .setPayMoney(result.budgetPay)
                    .setPayClickListener(new PayDialog.OnPayClickListener() {
                        @Override
                        public void toPay(int type) {
                            switch (type) {
                                case PayDialog.TYPE_WX:
                                    wxPrePay(result.orderId, result.budgetPay);
                                    break;

                                case PayDialog.TYPE_ALIPAY:
                                    alipayPrePay(result.orderId, result.budgetPay);
                                    break;

                                case PayDialog.TYPE_SIGN:
                                    balanceOrSignPrepay(result.orderId, "sign");
                                    break;

                                case PayDialog.TYPE_BALANCE:
                                    balanceOrSignPrepay(result.orderId, "balance");
                                    break;

                                case PayDialog.TYPE_UNION:
                                    unionPrePay(result.orderId);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }).create().show();
        } else {
            LogUtil.e(TAG, "result is null or activity is null");
        }
    }

    private void wxPrePay(long orderId, double money) {
        if (mActivity == null) {
            LogUtil.e(TAG, "activity is null");
        } else {
            mView.showLoading();
            mRxManager.add(mModel.wxPrepay(orderId, money).subscribe(new EObserver<JSONObject>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(JSONObject jsonObject) {
                    mView.dismissLoading();
                    Payer payer = new Payer();
                    // The WeChat outcome is not routed back through payResult, which only the
                    // Alipay flow registers for.
                    payer.wxPay(mActivity, jsonObject, "dai_jia_per_pay");
                }
            }));
        }

    }

    private void alipayPrePay(long orderId, double money) {
        if (mActivity == null) {
            LogUtil.e(TAG, "activity is null");
        } else {
            mView.showLoading();
            mRxManager.add(mModel.aliPrepay(orderId, money).subscribe(new EObserver<PayInfo>() {
                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(PayInfo payInfo) {
                    mView.dismissLoading();
                    if (payInfo != null) {
                        Payer payer = new Payer();
                        // Passing this as listener is what makes payResult receive the Alipay
                        // status.
                        payer.alipay(mActivity, payInfo.url, MapDJPresenter.this);
                    } else {
                        MToast.showToast(App.getContext(), R.string.data_error);
                    }
                }
            }));
        }
    }

    private void unionPrePay(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.unionPrePay(orderId).subscribe(new EObserver<String>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(String s) {
                mView.dismissLoading();
                // The string from the model is handed to Payer.payUnionPay unchanged.
                Payer.payUnionPay(mActivity, s);
            }
        }));
    }

    private void balanceOrSignPrepay(long orderId, String payType) {
        mView.showLoading();
        mRxManager.add(mModel.balanceOrSignPrepay(orderId, payType).subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                mView.dismissLoading();
                mView.showMsg(App.getMyString(R.string.pay_succeed));
                mView.toOrder();
                MapDJPresenter.this.reCoupon();
            }
        }));
    }

    /**
     * estimateBegin is shown before the route search. Its answer arrives later in
     * onGetDrivingRouteResult, and without an end site the price is queried with zero mileage and
     * time.
     */
    private void getPrice() {
        if (mStartSite != null) {
            mView.estimateBegin();
            if (mEndSite != null && routeSearch != null) {
                EDrivingRoutePlanOption option = new EDrivingRoutePlanOption()
                        .from(new ELatLng(mStartSite.latitude, mStartSite.longitude))
                        .to(new ELatLng(mEndSite.latitude, mEndSite.longitude));
                routeSearch.drivingSearch(option);
            } else {
                queryDaiJiaPrice(0, 0);
            }
        }
    }

    private void queryDaiJiaPrice(double mileage, int time) {
        if (mStartSite != null) {
            // A Long rather than a long, so a logged-out user sends null; a logged-in user sends
            // the stored memberID, or 0 if none is stored.
            Long memberId = null;
            if (EMUtil.isLogin()) {
                memberId = App.getMyPreferences().getLong("memberID", 0);
            }
            mRxManager.add(mModel.getDaiJiaPrice(memberId, mStartSite.latitude, mStartSite.longitude, mileage, time)
                    .subscribe(new EObserver<Budget>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.estimateFail();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Budget budget) {
                            if (budget != null) {
                                // The budget is paired with whatever mCoupon holds when the answer
                                // arrives.
                                mView.estimateSucceed(budget, mCoupon);
                            } else {
                                mView.estimateFail();
                                LogUtil.e(TAG, "budget is null");
                            }
                        }
                    }));
        }
    }

    /**
     * On success the list is stored even if empty, its first coupon becomes the default, and the
     * price is computed. A null list marks the estimate as failed without a price query, and an
     * empty list leaves mCoupon as it was, which is null after reCoupon.
     */
    private void queryValidCoupons() {
        mView.estimateBegin();
        long memberId = App.getMyPreferences().getLong("memberID", 0);
        mRxManager.add(mModel.getValidCoupons(memberId).subscribe(new EObserver<List<Coupon2>>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
                mView.estimateFail();
            }

            @Override
            public void onNext(List<Coupon2> coupon2s) {
                if (coupon2s != null) {
                    mCoupon2List = coupon2s;
                    if (!coupon2s.isEmpty()) {
                        mCoupon = coupon2s.get(0);
                    }
                    getPrice();
                } else {
                    mView.estimateFail();
                }
            }
        }));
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
        // Only the first route line is used. "* 1.0" forces floating division, so a distance of
        // 12345 gives 12.345 before df is applied with 2, where plain integer division would give
        // 12. The duration is truncated, so 1799 becomes 29.
        if (result != null && result.isSucceed()) {
            List<EDrivingRouteLine> routeLines = result.getRouteLines();
            if (routeLines != null && !routeLines.isEmpty()) {
                EDrivingRouteLine line = routeLines.get(0);
                int dis = line.getDistance();
                int time = line.getDuration();
                double mileage = CommonUtil.df((dis * 1.0) / 1000, 2);
                int travelTime = time / 60;
                LogUtil.d(TAG, "daijia distance -->" + mileage + ", time -->" + travelTime);
                queryDaiJiaPrice(mileage, travelTime);
                return;
            }
        }
        // Reached for a failed search or one with no route lines, so the view always leaves its
        // estimating state.
        LogUtil.e(TAG, " dia jia estimateThePrice is fail");
        mView.estimateFail();
    }

    @Override
    public void payResult(String resultStatus) {
        // The message comes from Payer.getAlipayTips for any status, but only status "9000" moves
        // on to the order page.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        if (TextUtils.equals(resultStatus, "9000")) {
            mView.toOrder();
        }
    }
}
