package com.garvoza.client.daijia.contract;

import android.content.Context;

import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.entry.DJPlace;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

/**
 * Ties the running-order screen's view, model and presenter to each other through BasePresenter's
 * type parameters.
 */
public interface DJRunningContract {
    /**
     * updateMyLocation takes raw lat/lng plus an angle, while showDriverLocation takes an ELatLng.
     * Each caller must build the matching form.
     */
    interface RView extends BaseView {
        /**
         * 订单信息
         *
         * @param order 订单信息
         */
        void setOrderInfo(DJOrder order);

        /**
         * 显示司机位置
         *
         * @param latLng 司机所在位置
         */
        void showDriverLocation(ELatLng latLng);

        /**
         * 更新我的位置
         * @param lat 我的当前纬度
         * @param lng 我的当前经度
         * @param angle 我的当前定位角度
         */
        void updateMyLocation(double lat, double lng, float angle);

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 取消进度条
         */
        void dismissLoading();
    }

    /**
     * Returns bare payloads (DJOrder, DJPlace) rather than EmResult, so implementations unwrap the
     * server response before the presenter subscribes.
     */
    interface RModel extends BaseModel {
        /**
         * 获取订单详情
         *
         * @param orderId 订单ID
         */
        Observable<DJOrder> findOne(long orderId);

        /**
         * 查询司机位置
         *
         * @param userId 司机Id
         */
        Observable<DJPlace> queryPlace(long userId);

        /**
         * 提醒司机接单
         *
         * @param orderId 提交订单ID
         */
        Observable<Object> reminderOrder(long orderId);
    }

    /**
     * getOrder is synchronous and returns no Observable, so callers get whatever order the
     * presenter currently holds.
     */
    abstract class Presenter extends BasePresenter<RModel, RView> {
        /**
         * 获取订单详情
         *
         * @param context context
         * @param orderId 订单ID
         */
        public abstract void findOne(Context context, long orderId);

        /**
         * 提醒司机接单
         */
        public abstract void reminderOrder(long orderId);

        /**
         * 获取订单
         */
        public abstract DJOrder getOrder();
    }
}
