/*
 * Defines the roles for the paged list of gas orders, with the model returning a Page of GasOrder
 * for a page and rows.
 */
package com.garvoza.client.gasstation.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import rx.Observable;

public interface GasOrderContract {

    interface GasOrderModel extends BaseModel {
        /**
         * Takes no passengerId, unlike GasService.queryGasOrders.
         */
        Observable<Page<GasOrder>> queryOrders(int page, int rows);
    }

    interface GasOrderView extends MoreView<GasOrder> {

    }

    public abstract class Presenter extends MorePresenter<GasOrderModel, GasOrderView> {
    }
}
