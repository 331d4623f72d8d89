/*
 * MVP contract for the paged errand order list; paging and list display come from MorePresenter
 * and MoreView, so only the model call is declared here.
 */
package com.garvoza.client.paotui.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.paotui.entry.PTOrder;

import rx.Observable;

public interface OrderPTContract {

    interface OPTView extends MoreView<PTOrder> {
    }

    interface OPTModel extends BaseModel {
        /**
         * Takes only page and rows, not the passenger id or signing values that
         * WxService.queryPTOrders has.
         */
        Observable<Page<PTOrder>> getPTOrders(int page, int rows);
    }

    abstract class Presenter extends MorePresenter<OPTModel, OPTView> {
    }
}
