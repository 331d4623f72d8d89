/*
 * Drives a ride-booking screen: it loads the user's coupons and then the car types, hands coupons
 * to cars as their counts change, estimates prices, creates an order and, when the server asks for
 * it, runs a prepayment. Coupons live in two lists, and recycleCoupons is always drawn before
 * coupons, so a coupon freed by a removed car is reused before a fresh one. A price estimate
 * either calls getPrice with zero mileage and time, or first runs a driving route search whose
 * callback, onGetDrivingRouteResult, turns the first route into kilometres and minutes. onStart
 * must run before queryPrice can search a route, setActivity must run before the WeChat or Alipay
 * prepay paths can proceed, and setQueryStr supplies the string every price query sends. Results
 * reach the view through mView, and every request is added to mRxManager.
 */
package com.garvoza.client.zhuanche.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.view.PayDialog;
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
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.adapter.ZCCarAdapter;
import com.garvoza.client.zhuanche.contract.ZhuanCheContract;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.entry.CreateResult;
import com.garvoza.client.zhuanche.entry.ZCBudget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own route-search listener, registered in onStart, and as the Alipay listener passed
 * to Payer.alipay, so both kinds of result come back to methods of this class.
 */
public class ZhuanChePresenterImpl extends ZhuanCheContract.Presenter implements OnGetERoutePlanResultListener, Payer.OnAlipayListener {

    private static final String TAG = "ZhuanChePresenterImpl";
    /*计算距离和时间*/
    private ERoutePlanSearch routeSearch;
    /**
     * Sent twice with each price query: once to pick the car's price id through getpriceId, and
     * once as a parameter of its own; it stays null until setQueryStr is called.
     */
    private String queryStr;
    /**
     * Mileage in kilometres from the latest getPrice call; it is zero when no destination was
     * given.
     */
    private double mMileage;
    /**
     * Travel time in whole minutes from the latest getPrice call, rounded up from the route
     * duration in seconds.
     */
    private int mTime;
    /**
     * Needed to build the pay dialog and to launch WeChat and Alipay payments; prePay, wxPrePay
     * and alipayPrePay return early while it is null.
     */
    private Activity activity;
    /**
     * Coupons loaded from the server; each car that gets one takes it from the front of the list.
     */
    private List<Coupon2> coupons = new ArrayList<>();
    /**
     * Coupons given back by removed cars when no car without a coupon could take them; they are
     * handed out before any entry of coupons.
     */
    private List<Coupon2> recycleCoupons = new ArrayList<>();


    public ZhuanChePresenterImpl() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        routeSearch = ERoutePlanSearch.newInstance();
        // Without this listener, a driving search would never reach onGetDrivingRouteResult and no
        // estimate would follow.
        routeSearch.setOnGetRoutePlanResultListener(this);
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    @Override
    public void queryCouponAndCar() {
        // Both lists are emptied so that a repeated load does not hand out coupons from an earlier
        // one.
        coupons.clear();
        recycleCoupons.clear();
        // The loading state lasts across both requests: this onNext does not dismiss it, because
        // queryCar's callbacks do.
        mView.showLoading();
        mRxManager.add(mModel
                .queryCoupon()
                .subscribe(new EObserver<List<Coupon2>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(List<Coupon2> coupon2s) {
                        coupons.addAll(coupon2s);
                        // Car types are fetched only after the coupons arrive, so queryCar can
                        // give a coupon to the car it preselects.
                        queryCar();
                    }
                }));
    }

    @Override
    public void setCarCoupon(CarTypeBean carBean, int offset) {
        ZCCarAdapter adapter = mView.getCarAdapter();
        if (carBean == null || offset == 0 || adapter == null) {
            return;
        }
        /*增加车辆时*/
        if (offset > 0) {
            Coupon2 myCoupon = null;
            /*优惠券回收盒中有优惠券或优惠券列表中有优惠券时*/
            if (!recycleCoupons.isEmpty()) {
                myCoupon = recycleCoupons.remove(0);
            } else if (!coupons.isEmpty()) {
                myCoupon = coupons.remove(0);
            }
            /*把优惠券赋值给用户*/
            if (myCoupon != null) {
                carBean.couponType = myCoupon.couponType;
                carBean.couponMoney = myCoupon.couponMoney;
                carBean.couponDiscount = myCoupon.couponDiscount;
                carBean.couponId = myCoupon.couponId;
            }
        } else {
            // The adapter supplies a car that still lacks a coupon, which can inherit the coupon
            // of the car being reduced.
            CarTypeBean carNoCoupon = adapter.getNoCouponCar();
            /*减少车辆时，判断该车的优惠券是否有使用，有使用时把它交给没有优惠券的车或放回盒子*/
            if (carBean.couponType == 0 || carBean.couponType == 1) {
                if (carNoCoupon != null) {
                    carNoCoupon.couponMoney = carBean.couponMoney;
                    carNoCoupon.couponDiscount = carBean.couponDiscount;
                    carNoCoupon.couponId = carBean.couponId;
                    carNoCoupon.couponType = carBean.couponType;
                } else {
                    Coupon2 coupon2 = new Coupon2();
                    coupon2.couponType = carBean.couponType;
                    coupon2.couponMoney = carBean.couponMoney;
                    coupon2.couponDiscount = carBean.couponDiscount;
                    coupon2.couponId = carBean.couponId;
                    recycleCoupons.add(coupon2);
                }
                /*用了优惠券的没有优惠券类型标签*/
                carBean.couponType = -2;
            }
        }
    }

    @Override
    public void queryPrice(Site startSite, Site endSite) {
        // A missing start point is only logged, and the view gets no estimate callback.
        if (startSite == null) {
            LogUtil.d(TAG, "startSite is null");
        } else if (endSite == null) {
            /*没有填写目的地，用起点计算*/
            mView.estimateBegin();
            // With no destination, every car is priced with zero mileage and zero time.
            getPrice(0, 0);
        } else {
            /*输入了目的地，需要计算距离和时间*/
            if (routeSearch != null) {
                ELatLng ns = site2LatLng(startSite);
                ELatLng ne = site2LatLng(endSite);
                final EDrivingRoutePlanOption nodeDriving = new EDrivingRoutePlanOption().from(ns).to(ne);
                routeSearch.drivingSearch(nodeDriving);
                // The estimate continues asynchronously in onGetDrivingRouteResult.
                mView.estimateBegin();
            }
        }
    }

    @Override
    public void createOrder(Site startSite,
                            Site endSite,
                            String userPhone,
                            long serverTime,
                            String memo,
                            String flightNo,
                            final String carNo,
                            long serviceTypeId,
                            String carTypes,
                            double couponMoney) {
        mView.showLoading();
        // The mileage and time sent come from the fields set by the last getPrice call, not from
        // this method's arguments.
        mRxManager.add(mModel
                .createOrder(startSite,
                        endSite,
                        userPhone,
                        serverTime,
                        mMileage,
                        mTime,
                        memo,
                        flightNo,
                        carNo,
                        serviceTypeId,
                        carTypes,
                        couponMoney)
                .subscribe(new EObserver<CreateResult>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(final CreateResult result) {
                        mView.dismissLoading();
                        // A null result shows a data error, and no order screen or payment
                        // follows.
                        if (result == null) {
                            mView.showMsg(App.getMyString(R.string.data_error));
                        } else if (!result.prePay) {
                            /*不需要预付费*/
                            mView.toOrder();
                        } else {
                            /*需要预付费*/
                            prePay(result);
                        }
                    }
                }));
    }

    /*预付费*/
    private void prePay(final CreateResult result) {
        if (result == null || activity == null) {
            LogUtil.e(TAG, "result is null or activity is null");
            return;
        }
        // Balance payment is always offered; the other channels and the overdraw option follow the
        // flags in the create result, and the amount shown is budgetPay.
        PayDialog payDialog = new PayDialog.Builder(activity)
                .setAliPay(result.aliPay)
                .setWxPay(result.weixinPay)
                .setBalance(true)
                .setOverdraw(result.overdraw)
                .setUnion(result.unionPay)
                .setCancelOutside(true)
                .setPayMoney(result.budgetPay)//设置支付金额
                .setPayClickListener(new PayDialog.OnPayClickListener() {
                    @Override
                    public void toPay(int typeCode) {
                        // A type code that matches none of these cases does nothing.
                        switch (typeCode) {
                            case PayDialog.TYPE_WX:
                                /*微信支付*/
                                wxPrePay(result.orderGroupId, result.budgetPay, result.groupType);
                                break;
                            case PayDialog.TYPE_ALIPAY:
                                /*支付宝支付*/
                                alipayPrePay(result.orderGroupId, result.budgetPay, result.groupType);
                                break;
                            case PayDialog.TYPE_SIGN:
                                /*签单支付*/
                                balanceOrSignPrepay(result.orderGroupId, "sign", result.groupType);
                                break;
                            case PayDialog.TYPE_BALANCE:
                                /*余额支付*/
                                balanceOrSignPrepay(result.orderGroupId, "balance", result.groupType);
                                break;
                            case PayDialog.TYPE_UNION:
                                /*银联支付*/
                                unionPay(result.orderGroupId, result.budgetPay, result.groupType);
                                break;
                        }
                    }
                })
                .create();
        payDialog.show();
    }

    /*微信预付费*/
    private void wxPrePay(long orderGroupId, double budgetPay, String groupType) {
        if (activity == null) {
            LogUtil.e(TAG, "activity is null");
            return;
        }
        mView.showLoading();
        mRxManager.add(mModel
                .wxPrePay(orderGroupId, budgetPay, groupType)
                .subscribe(new EObserver<JSONObject>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        mView.dismissLoading();
                        Payer payer = new Payer();
                        // The server's JSON is handed to Payer with the tag "zhuanche_perpay";
                        // nothing here handles the WeChat result.
                        payer.wxPay(activity, jsonObject, "zhuanche_perpay");
                    }
                }));
    }

    /*支付宝预付费*/
    private void alipayPrePay(long orderGroupId, double budgetPay, String groupType) {
        if (activity == null) {
            LogUtil.e(TAG, "activity is null");
            return;
        }
        mView.showLoading();
        mRxManager.add(mModel
                .alipayPrePay(orderGroupId, budgetPay, groupType)
                .subscribe(new EObserver<PayInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(PayInfo payInfo) {
                        mView.dismissLoading();
                        // A null PayInfo is reported with a toast instead of through the view.
                        if (payInfo != null) {
                            Payer payer = new Payer();
                            // Passing this makes the Alipay outcome arrive in payResult.
                            payer.alipay(activity, payInfo.url, ZhuanChePresenterImpl.this);
                        } else {
                            MToast.showToast(App.getContext(), R.string.data_error);
                        }

                    }
                }));
    }

    /*余额，签单预付费*/
    private void balanceOrSignPrepay(long orderGroupId, String type, String groupType) {
        mView.showLoading();
        mRxManager.add(mModel
                .balanceOrSignPrepay(orderGroupId, type, groupType)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoading();
                        // These channels finish on the server, so a successful reply goes straight
                        // to the order screen.
                        mView.showMsg(App.getMyString(R.string.pay_succeed));
                        mView.toOrder();
                    }
                }));
    }

    /*银联支付*/
    private void unionPay(long orderGroupId, double budgetPay, String groupType) {
        mView.showLoading();
        mRxManager.add(mModel
                .unionPrePay(orderGroupId, budgetPay, groupType)
                .subscribe(new EObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String s) {
                        mView.dismissLoading();
                        // The string the server returns is handed unchanged to Payer.payUnionPay.
                        Payer.payUnionPay(activity ,s);
                    }
                }));
    }

    /*查询所有车型*/
    private void queryCar() {
        mRxManager.add(mModel.queryCarType()
                .subscribe(new EObserver<List<CarTypeBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(List<CarTypeBean> carTypeBeanList) {
                        // This ends the loading state that queryCouponAndCar started.
                        mView.dismissLoading();
                        if (carTypeBeanList != null && !carTypeBeanList.isEmpty()) {
                            /*自动选中第一辆车*/
                            for (CarTypeBean carTypeBean : carTypeBeanList) {
                                // Every car starts with type -2, the no-coupon marker, before the
                                // first car may be given a coupon.
                                carTypeBean.couponType = -2;
                            }
                            CarTypeBean carTypeBean0 = carTypeBeanList.get(0);
                            // The first car type is preselected with a count of one, so it takes
                            // the first coupon the same way setCarCoupon does for an added car.
                            carTypeBean0.carNumber = 1;
                            Coupon2 myCoupon = null;
                            //优惠券回收盒中有优惠券或优惠券列表中有优惠券时
                            if (!recycleCoupons.isEmpty()) {
                                myCoupon = recycleCoupons.remove(0);
                            } else if (!coupons.isEmpty()) {
                                myCoupon = coupons.remove(0);
                            }
                            //把优惠券赋值给用户
                            if (myCoupon != null) {
                                carTypeBean0.couponType = myCoupon.couponType;
                                carTypeBean0.couponMoney = myCoupon.couponMoney;
                                carTypeBean0.couponDiscount = myCoupon.couponDiscount;
                                carTypeBean0.couponId = myCoupon.couponId;
                            }
                        }
                        // The list reaches the view even when it is null or empty.
                        mView.showAllCar(carTypeBeanList);
                    }
                }));
    }

    /*根据车型查询价格 */
    private void getPrice(final double mileage, final int time) {
        // Prices can only be fetched after queryCar has filled the adapter with car types.
        ZCCarAdapter adapter = mView.getCarAdapter();
        if (adapter == null) {
            LogUtil.e(TAG, "get car adapter is null");
            return;
        }
        List<CarTypeBean> cars = adapter.getAllCar();
        if (cars == null || cars.isEmpty()) {
            LogUtil.e(TAG, "cars is null or empty");
            return;
        }
        // The route's values are kept, and createOrder later sends whatever mMileage and mTime
        // hold.
        this.mMileage = mileage;
        this.mTime = time;
        final int size = cars.size();
        // Each call starts a new round: the counter is reset and the round number is raised, so
        // replies from a round started earlier no longer count.
        count = 0;
        final int round = ++priceRound;
        for (final CarTypeBean bean : cars) {
            // One request per car type is sent, and all of them run at the same time.
            mRxManager.add(mModel.queryPrice(bean.getpriceId(queryStr), queryStr, time, mileage)
                    .subscribe(new EObserver<ZCBudget>() {
                        @Override
                        public void onError(Throwable e) {
                            // Any failed request reports the whole estimate as failed and shows
                            // the error message.
                            mView.estimateFail();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(ZCBudget zcBudget) {
                            // For example, if round 2 starts while replies to round 1 are still
                            // pending, priceRound is 2 and the late round-1 replies return here
                            // without touching any car.
                            if (round != priceRound) {
                                return;
                            }
                            if (zcBudget != null) {
                                bean.money = zcBudget.money;
                                bean.startPrice = zcBudget.startPrice;
                                bean.mileagePrice = zcBudget.mileagePrice;
                                bean.travelTimePrice = zcBudget.travelTimePrice;
                                bean.pay_detail = zcBudget.pay_detail;
                                bean.newAreaId = zcBudget.newAreaId;
                                bean.time = zcBudget.time;
                                bean.mileage = zcBudget.mileage;
                                LogUtil.d(TAG, bean.typeName + ": newAreaId-->" + bean.newAreaId + ",money-->" + bean.money);
                                count ++;
                                // Success is reported only when every car in the round received a
                                // budget: with three cars, count goes 1, 2, 3, and estimateSucceed
                                // runs on the third reply.
                                if (count == size) {
                                    LogUtil.d(TAG, "get price succeed");
                                    mView.estimateSucceed();
                                }
                            } else {
                                // A null budget reports failure and is not counted, so this round
                                // can never reach size.
                                mView.estimateFail();
                            }
                        }
                    }));
        }
    }

    /**
     * Shared by every getPrice round; a later round resets it, and replies from an earlier round
     * are ignored.
     */
    private int count;

    /** Identifies the latest getPrice round. */
    private int priceRound;

    private ELatLng site2LatLng(Site site) {
        // A null site gives a null point.
        return site == null ? null : new ELatLng(site.latitude, site.longitude);
    }

    @Override
    public void onGetDrivingRouteResult(EDrivingRouteResult result) {
        // A null or unsuccessful search ends the estimate as failed, and no prices are queried.
        if (result == null || !result.isSucceed()) {
            LogUtil.e(TAG, "estimateThePrice is fail");
            mView.estimateFail();
            return;
        }
        List<EDrivingRouteLine> routeLines = result.getRouteLines();
        if (routeLines == null || routeLines.isEmpty()) {
            // No route lines: reports a failed estimate.
            mView.estimateFail();
            return;
        }
        // Only the first route line is used for distance and duration.
        EDrivingRouteLine drivingRouteLine = routeLines.get(0);
        double dis = drivingRouteLine.getDistance();
        int time = drivingRouteLine.getDuration();
        /*这里的公里数算单位*/
        double mileage = CommonUtil.df(1.0 * dis / 1000, 2);
        /*按照60s一分钟算*/
        int travelTime = (time + 59) / 60;
        LogUtil.d(TAG, "distance -->" + mileage + ", time -->" + travelTime);
        getPrice(mileage, travelTime);
    }

    @Override
    public void payResult(String resultStatus) {
        // Payer maps the status to a message resource, and that message is shown for every status.
        int resId = Payer.getAlipayTips(resultStatus);
        mView.showMsg(App.getMyString(resId));
        // Only the status "9000" moves on to the order screen; any other status just shows its
        // message.
        if (TextUtils.equals(resultStatus, "9000")) {
            mView.toOrder();
        }
    }

    @Override
    public void onDestroy() {
        // routeSearch is null if onStart never ran, so the check keeps destroy from being called
        // on null.
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

}
