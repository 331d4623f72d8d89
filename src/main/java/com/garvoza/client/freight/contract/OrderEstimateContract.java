/*
 * Links the order-review screen to a model that fetches one freight order and uploads a score,
 * text and tags for it.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface OrderEstimateContract {
    interface OEModel extends BaseModel {
        Observable<HYOrder> queryHYOrder(long orderId);

        Observable<Object> uploadHYReview(long orderId, double score, String val, String evantTag);
    }

    interface OEView extends BaseView {
        void showLoading();

        void dismissLoading();


        void showOrderInfo(HYOrder out);

        void evaluateSucceed();
    }

    abstract class Presenter extends BasePresenter<OEModel, OEView> {
        public abstract void queryOrder(long orderId);

        /**
         * No order id is passed here, while the model's upload needs one, so the presenter must
         * already hold it, for example from queryOrder.
         */
        public abstract void uploadReview(double score, String val, String evantTag);
    }
}
