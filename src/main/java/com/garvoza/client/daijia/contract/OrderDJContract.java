/*
 * Binds the paged order-history list to the shared MorePresenter and MoreView paging types. The
 * model returns one Page of DJOrder for each given page number and page size.
 */
package com.garvoza.client.daijia.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import rx.Observable;

public interface OrderDJContract {
    interface ODJModel extends BaseModel {
        /**
         * 查询代驾订单
         *
         * @return Observable<Page<DJOrder>>
         */
        Observable<Page<DJOrder>> getDJOrders(int pageNumber, int pageSize);
    }


    interface ODJView extends MoreView<DJOrder> {

    }

    /**
     * Declares no members of its own, so a concrete presenter implements only what MorePresenter
     * requires.
     */
    abstract class Presenter extends MorePresenter<ODJModel, ODJView> {


    }
}
