/*
 * MVP contract for viewing a reviewed errand order: the model loads one PTOrder by id, and the
 * view has loading hooks and showOrderInfo.
 */
package com.garvoza.client.paotui.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.paotui.entry.PTOrder;

import rx.Observable;

public interface OrderReviewContract {

    interface ORView extends BaseView {
        void showLoading();

        void dismissLoading();

        void showOrderInfo(PTOrder order);
    }

    interface ORModel extends BaseModel {
        /**
         * Same signature as in OrderEstimateContract, but this contract has no review upload.
         */
        Observable<PTOrder> queryPTOrder(long orderId);
    }

    abstract class Presenter extends BasePresenter<ORModel, ORView> {
        public abstract void queryOrder(long orderId);
    }
}
