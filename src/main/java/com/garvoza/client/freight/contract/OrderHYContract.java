/*
 * Fits freight order history into the shared paging base; the view and presenter add nothing of
 * their own.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import rx.Observable;

public interface OrderHYContract {

    interface OHYModel extends BaseModel {
        /**
         * Returns one Page for a page number and a row count, which is the page size.
         */
        Observable<Page<HYOrder>> getHYOrders(int page, int rows);
    }

    interface OHYView extends MoreView<HYOrder> {
    }

    abstract class Presenter extends MorePresenter<OHYModel, OHYView>{
    }
}
