/*
 * Contract for cancelling an order. The presenter and the model take the same category, order id
 * and reason. The model answers with an untyped Observable, and the view only shows or hides
 * loading.
 */
package com.garvoza.client.base.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

/**
 * @Describe 取消订单一般契约
 */

public interface CancelOrderContract {

    abstract class Presenter extends BasePresenter<COCModel, COCView> {
        public abstract void cancelOrder(int category, long orderId, String reason);
    }

    interface COCView extends BaseView {
        void showLoading();
        void dismissLoading();
    }

    interface COCModel extends BaseModel {
        Observable<Object> cancelOrder(int category, long orderId, String reason);
    }
}
