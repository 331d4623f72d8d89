package com.garvoza.client.daijia.contract;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.PayInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.daijia.entry.OrderResult;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public interface MapDJContract {

    /**
     * The estimate flow is estimateBegin, followed by either estimateSucceed or estimateFail. The
     * view should clear its loading state on either outcome. unfinishedOrder and toOrder represent
     * the two alternative states of the idle map.
     */
    interface MDJView extends BaseView {
        /**
         * 空闲状态  去下单
         */
        void toOrder();

        /**
         * 预估  可下单了
         *
         * @param budget 预算
         * @param coupon 优惠券
         */
        void estimateSucceed(Budget budget, Coupon2 coupon);

        /**
         * 预算失败
         */
        void estimateFail();

        /**
         * 预估开始  loading
         */
        void estimateBegin();

        /**
         * 有未完成订单
         */
        void unfinishedOrder();

        /**
         * 展示司机信息
         *
         * @param drivers 司机列表
         */
        void showDriver(List<Driver> drivers);

        /**
         * 显示活动
         *
         * @param events 活动列表
         */
        void showEvents(List<Event> events);

        /***
         * description:显示进度条
         */
        void showLoading();

        /***
         * description:取消进度条
         */
        void dismissLoading();
    }

    /**
     * Model methods return unwrapped payloads. passengerId is a boxed Long because it feeds the
     * nullable passengerId query of getDaiJiaPrice, and a null value omits that parameter.
     * wxPrepay turns the service's JsonElement into a JSONObject. balanceOrSignPrepay takes no
     * passengerId, although the service call needs one, so the model must supply it itself.
     */
    interface MDJModel extends BaseModel {
        /**
         * 预估价格
         *
         * @param startLat  出发维度
         * @param startLng  出发经度
         * @param distance  距离
         * @param duration  时间
         */
        Observable<Budget> getDaiJiaPrice(Long passengerId,
                                          double startLat,
                                          double startLng,
                                          double distance,
                                          int duration);

        /**
         * 获取可用优惠券列表
         *
         * @param passengerId 乘客ID
         */
        Observable<List<Coupon2>> getValidCoupons(long passengerId);

        /**
         * 银联预支付
         *
         * @param orderId 订单id
         */
        Observable<String> unionPrePay(long orderId);

        /**
         * 代驾创建订单
         *
         * @param departure   出发地
         * @param destination 目的地
         * @return Observable<OrderResult>
         */
        Observable<OrderResult> createOrder(Site departure, Site destination, long expectedTime, double couponPay, long couponId, String userPhone);

        /**
         * 查询代驾司机信息
         *
         * @param lat 当前位置纬度
         * @param lng 当前位置经度
         */
        Observable<List<Driver>> queryDaiJiaDriver(double lat, double lng);

        /**
         * 查询活动
         */
        Observable<List<Event>> queryEvent();

        /**
         * 获取微信预支付信息
         *
         * @param orderId 订单ID
         * @param budget  预估价
         */
        Observable<JSONObject> wxPrepay(long orderId, double budget);

        /**
         * 获取支付宝预支付信息
         *
         * @param orderId 订单ID
         * @param budget  预估价
         */
        Observable<PayInfo> aliPrepay(long orderId, double budget);

        /**
         * 小卡余额支付
         *
         * @param orderId 订单ID
         * @param payType 支付类型
         */
        Observable<Object> balanceOrSignPrepay(long orderId, String payType);
    }

    /**
     * estimateThePrice receives only the two Sites, while the model's price call needs distance
     * and duration. The presenter must therefore derive those values before it requests the
     * estimate. createOrder passes its coupon values straight through to the model's createOrder.
     */
    abstract class Presenter extends BasePresenter<MDJModel, MDJView> {
        /**
         * 估算价格
         */
        public abstract void estimateThePrice(Site departure, Site destination);

        /**
         * 创建订单
         */
        public abstract void createOrder(Site departure, Site destination, long expectedTime, double couponPay, long couponId, String userPhone);

        /**
         * 查询附近司机
         */
        public abstract void queryNearDrivers(double lat, double lng);

        /**
         * 查询活动
         */
        public abstract void queryEvent();
    }
}
