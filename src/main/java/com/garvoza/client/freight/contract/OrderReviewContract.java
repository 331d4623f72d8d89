/*
 * Read-only form of the estimate contract: fetches one freight order by id and shows it between
 * loading calls, with no upload step.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface OrderReviewContract {
    interface ORModel extends BaseModel {
        Observable<HYOrder> queryHYOrder(long orderId);
    }

    interface ORView extends BaseView {
        void showLoading();

        void dismissLoading();


        void showOrderInfo(HYOrder out);

    }

    abstract class Presenter extends BasePresenter<ORModel, ORView> {
        public abstract void queryOrder(long orderId);
    }
}
