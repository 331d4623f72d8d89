/*
 * MVP contract for rating an errand order: the model loads one PTOrder by id and uploads a score
 * with text, and the view shows loading, the order and review success.
 */
package com.garvoza.client.paotui.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.paotui.entry.PTOrder;

import rx.Observable;

public interface OrderEstimateContract {

    interface OEView extends BaseView {
        void showLoading();

        void dismissLoading();

        void showOrderInfo(PTOrder order);

        void evaluateSucceed();
    }

    interface OEModel extends BaseModel {
        Observable<PTOrder> queryPTOrder(long orderId);

        Observable<Object> uploadPTReview(long orderId, double score, String content);
    }

    abstract class Presenter extends BasePresenter<OEModel, OEView> {
        public abstract void queryOrder(long orderId);

        /**
         * Unlike the model's uploadPTReview, this takes no order id, so the id has to come from
         * presenter state, such as the id given to queryOrder.
         */
        public abstract void uploadReview(double score, String content);
    }
}
