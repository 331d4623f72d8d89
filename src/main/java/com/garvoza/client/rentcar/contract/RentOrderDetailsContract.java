/*
 * Contract for a rental order's detail screen. The model looks up a store's phone number and
 * cancels an order by id. The view has callbacks for loading state and for a finished
 * cancellation.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observable;

public interface RentOrderDetailsContract {
    /**
     * Both methods take one long id and emit a single result, not a page.
     */
    interface OrderDetailsModel extends BaseModel {
        /**
         * 查询租车门店电话
         *
         * @param id 订单id
         * @return Observable
         */
        Observable<RentStore> queryPhone(long id);

        /**
         * 取消订单
         *
         * @param id 订单ID
         * @return Observable
         */
        Observable<Object> cancelRentOrder(long id);
    }

    interface OrderDetailsView extends BaseView {
        void cancelSucceed();

        void showLoading();

        void dismissLoading();
    }

    abstract class Presenter extends BasePresenter<OrderDetailsModel, OrderDetailsView> {

        /**
         * 查询门店电话
         *
         * @param id 订单id
         */
        public abstract void queryPhone(long id);

        /**
         * 取消订单
         *
         * @param id 订单ID
         */
        public abstract void cancelRentOrder(long id);
    }
}
