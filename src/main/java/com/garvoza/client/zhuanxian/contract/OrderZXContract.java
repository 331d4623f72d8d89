/*
 * MVP contract for the paged list of the passenger's line orders. The presenter and view add
 * nothing to MorePresenter and MoreView, and the model supplies pages of ZXOrder for a page number
 * and page size.
 */
package com.garvoza.client.zhuanxian.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;

/**
 * 专线列表Contract
 */

public interface OrderZXContract {
    abstract class Presenter extends MorePresenter<OZXModel, OZXView> {
    }

    interface OZXModel extends BaseModel {
        Observable<Page<ZXOrder>> getZXOrders(int page, int rows);
    }

    interface OZXView extends MoreView<ZXOrder> {
    }
}
