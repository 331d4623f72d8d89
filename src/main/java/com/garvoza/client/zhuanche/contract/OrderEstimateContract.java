/*
 * MVP contract for rating a finished ride. The presenter loads the order for the view, uploads a
 * score with text, and can save the order's driver to the passenger's saved list.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;

public interface OrderEstimateContract {

    interface OEModel extends BaseModel {

        Observable<ZCOrder> queryZCOrder(long orderId);

        Observable<Object> uploadZCReview(long orderId, double rating, String ratingContent);

        Observable<Object> collectEmploy(long eId, String serviceType);
    }

    interface OEView extends BaseView {

        void evaluateSucceed();

        void showLoading();

        void dismissLoading();

        void showOrderInfo(ZCOrder order);

    }

    abstract class Presenter extends BasePresenter<OEModel, OEView> {

        public abstract void queryOrder(long orderNo);

        /**
         * This method takes no order id, while the model's upload needs one, so the presenter has
         * to keep the id of the order it loaded.
         */
        public abstract void uploadReview(double rating, String ratingContent);

        public abstract void collectEmploy();

    }
}
