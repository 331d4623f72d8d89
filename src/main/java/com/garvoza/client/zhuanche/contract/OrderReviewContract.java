/*
 * MVP contract for viewing a ride order after the trip. The presenter loads the order for the view
 * and can save its driver to the passenger's saved list.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;

public interface OrderReviewContract {

    interface ORModel extends BaseModel {

        Observable<ZCOrder> queryZCOrder(long orderId);

        Observable<Object> collectEmploy(long eId, String serviceType);
    }

    interface ORView extends BaseView {

        void showLoading();

        void dismissLoading();

        void showOrderInfo(ZCOrder order);

    }

    abstract class Presenter extends BasePresenter<ORModel, ORView> {

        public abstract void queryOrder(long orderNo);

        /**
         * This method takes no arguments, while the model needs a driver id and a service type, so
         * those values come from state the presenter holds.
         */
        public abstract void collectEmploy();

    }
}
