/*
 * Contract for the rental order list. The model returns one page of a passenger's orders filtered
 * by keyword, and the paging MorePresenter feeds them to a MoreView of RentOrder. Neither the view
 * nor the presenter adds any method of its own.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.rentcar.entry.RentOrder;

import rx.Observable;

public interface OrderManageContract {

    interface OrderMangeModel extends BaseModel{

        /**
         * RentService sends this kind of keyword under the query name plateNoOrPassengerPhone.
         */
        Observable<Page<RentOrder>> getOrders(
                String keyword,
                long passengerId,
                int page,
                int rows);
    }

    interface OrderMangeView extends MoreView<RentOrder>{

    }

    abstract class Presenter extends MorePresenter<OrderMangeModel,OrderMangeView>{

    }
}
