/*
 * MVP contract for rating an order. The presenter loads the ZXOrder by id for display, then
 * uploads a score and text through the model. uploadReview has no order-id parameter, but the
 * model's uploadZXReview needs one, so the presenter must supply it from its own state, such as
 * the id given to queryOrder.
 */
package com.garvoza.client.zhuanxian.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;

/**
 * 订单评价之页面权限
 */

public interface OrderEstimateContract {
    abstract class Presenter extends BasePresenter<OEModel, OEView> {
        public abstract void queryOrder(long orderId);

        public abstract void uploadReview(double score, String content);
    }

    interface OEModel extends BaseModel {
        Observable<ZXOrder> queryZXOrder(long orderId);

        Observable<Object> uploadZXReview(long orderId, double score, String content);
    }

    interface OEView extends BaseView {
        void showOrderInfo(ZXOrder order);

        void evaluateSucceed();

        void showLoading();

        void dismissLoading();
    }
}
