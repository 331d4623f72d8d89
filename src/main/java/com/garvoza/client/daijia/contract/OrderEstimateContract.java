package com.garvoza.client.daijia.contract;

import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface OrderEstimateContract {
    /**
     * uploadDJReview needs the order's driver id and passenger phone. In practice these come from
     * a DJOrder loaded through queryDJOrder.
     */
    interface OEModel extends BaseModel {
        /**
         * 查询订单详情
         *
         * @param orderId 订单ID
         */
        Observable<DJOrder> queryDJOrder(long orderId);

        /**
         * 评价订单
         *
         * @param orderId        订单ID
         * @param score          分数
         * @param comment        评价内容
         * @param driverId       司机ID
         * @param passengerPhone 乘客电话
         */
        Observable<Object> uploadDJReview(long orderId, double score, String comment, long driverId, String passengerPhone);
    }

    interface OEView extends BaseView {
        /**
         * 显示订单信息
         *
         * @param order 订单信息
         */
        void showOrderInfo(DJOrder order);

        /***
         * description:显示进度条
         */
        void showLoading();

        /***
         * description:取消进度条
         */
        void dismissLoading();

        /**
         * No-argument callback for a review that has finished, so the view decides what to show
         * next.
         */
        void evaluateSucceed();
    }

    /**
     * uploadReview takes only a score and a comment. The presenter must therefore already hold the
     * orderId, driverId and phone that the model call requires, for example from queryOrder.
     */
    abstract class Presenter extends BasePresenter<OEModel, OEView> {
        /**
         * 查询订单详情
         *
         * @param orderId 订单ID
         */
        public abstract void queryOrder(long orderId);

        /**
         * 评价订单
         *
         * @param score   分数
         * @param comment 评价内容
         */
        public abstract void uploadReview(double score, String comment);
    }
}
