/*
 * Defines the MVP pieces of the invoice request screen. The view shows the model's Double limit
 * through setLimitMoney and is told of a successful application through applySucceed.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface InvoiceContract {
    /**
     * Both calls take the phone explicitly; the apply call answers with an untyped Object, so only
     * success or failure carries meaning for callers.
     */
    interface IModel extends BaseModel {
        /**
         * 申请发票
         */
        Observable<Object> applyForInvoice(String phone, double money, String memo);

        /**
         * 获取申请上限
         */
        Observable<Double> getLimit(String phone);
    }

    interface IView extends BaseView {
        void showLoading();
        void dismissLoading();
        void applySucceed();
        /**
         * Takes a primitive double, so the presenter must unbox the model's Double before passing
         * it here.
         */
        void setLimitMoney(double limitMoney);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {

        /**
         * 申请发票
         */
        public abstract void applyForInvoice(String phone, double money, String memo);

        /**
         * 获取申请上限
         */
        public abstract void getLimit(String phone);

    }
}
