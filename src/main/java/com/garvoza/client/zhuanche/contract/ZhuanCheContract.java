/*
 * MVP contract for booking a ride. The presenter loads coupons and car types, estimates the fare
 * between two sites and creates the order. Through the model, it can also prepay by Alipay,
 * WeChat, UnionPay or balance/sign. The view reports when an estimate begins, succeeds or fails,
 * and it hands its car adapter to the presenter.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanche.adapter.ZCCarAdapter;
import com.garvoza.client.zhuanche.entry.CarTypeBean;
import com.garvoza.client.zhuanche.entry.CreateResult;
import com.garvoza.client.zhuanche.entry.ZCBudget;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public interface ZhuanCheContract {

    interface ZhuanCheModel extends BaseModel {

        Observable<List<Coupon2>> queryCoupon();

        Observable<List<CarTypeBean>> queryCarType();

        /**
         * This method takes an area id, a city, an int type and a mileage rather than sites, so
         * the presenter's queryPrice must turn its two sites into these values first.
         */
        Observable<ZCBudget> queryPrice(long areaId, String city, int type, double mileage);

        Observable<CreateResult> createOrder(Site startSite, Site endSite, String memo, long time, double mileage, int travelTime, String flightNo, String trainNo, String carTypes, long companyId, String companyName, double couponMoney);

        Observable<PayInfo> alipayPrePay(long orderGroupId, double amount, String groupType);

        Observable<JSONObject> wxPrePay(long orderGroupId, double amount, String groupType);

        Observable<Object> balanceOrSignPrepay(long orderGroupId, String payType, String groupType);

        Observable<String> unionPrePay(long orderGroupId, double amount, String groupType);
    }

    interface ZhuanCheView extends BaseView {

        void showLoading();

        void dismissLoading();

        void toOrder();

        void showAllCar(List<CarTypeBean> carTypes);

        void estimateBegin();

        void estimateSucceed();

        void estimateFail();

        ZCCarAdapter getCarAdapter();
    }

    abstract class Presenter extends BasePresenter<ZhuanCheModel, ZhuanCheView> {

        public abstract void queryCouponAndCar();

        public abstract void setCarCoupon(final CarTypeBean bean, final int position);

        public abstract void queryPrice(Site startSite, Site endSite);

        /**
         * The coupon money arrives here as a String, while the model's createOrder needs a double,
         * so the presenter has to parse it before calling.
         */
        public abstract void createOrder(Site startSite, Site endSite, String remark, long useCarTime, String flightNo, String trainNo, String conponMoney, long companyId, String companyName, double mileage);

    }

}
