/*
 * MVP contract for the paged list of a passenger's ride orders. The view and presenter add no
 * members beyond MoreView and MorePresenter, and the model fetches one Page for a given page
 * number and row count.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observable;

public interface OrderZCContract {

    interface OZCView extends MoreView<ZCOrder> {

    }

    interface OZCModel extends BaseModel {

        Observable<Page<ZCOrder>> getZCOrders(int page, int rows);

    }

    abstract class Presenter extends MorePresenter<OZCModel, OZCView> {

    }


}
