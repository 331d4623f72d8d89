/*
 * MVP contract for viewing a finished order. The presenter fetches one ZXOrder by id through the
 * model, and the view shows it, with show and dismiss loading calls around the request.
 */
package com.garvoza.client.zhuanxian.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observable;

/**
 * 订单评价Contract
 */

public interface OrderReviewContract {
    abstract class Presenter extends BasePresenter<ORModel, ORView> {
        public abstract void queryOrder(long orderId);
    }

    interface ORModel extends BaseModel {
        Observable<ZXOrder> queryZXOrder(long orderId);
    }

    interface ORView extends BaseView {
        void showOrderInfo(ZXOrder order);

        void showLoading();

        void dismissLoading();
    }
}
