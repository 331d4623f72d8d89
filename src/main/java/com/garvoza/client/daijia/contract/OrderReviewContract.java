/*
 * Contract for a screen that fetches a single order by ID and shows it, with loading feedback
 * around the request.
 */
package com.garvoza.client.daijia.contract;

import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface OrderReviewContract {
    interface ORModel extends BaseModel {
        /**
         * This is the same single-order lookup as in OrderEstimateContract's model, but without
         * the review upload.
         */
        Observable<DJOrder> queryDJOrder(long orderId);
    }

    interface ORView extends BaseView {
        /**
         * 显示订单信息
         *
         * @param order 订单信息
         */
        void showOrderInfo(DJOrder order);
        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 取消进度条
         */
        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<ORModel, ORView> {
        /**
         * 查询订单详情
         *
         * @param orderId 订单ID
         */
        public abstract void queryOrder(long orderId);
    }
}
