package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface RentEstimateContract {

    /**
     * Maps to the rate endpoint. score is a double, so fractional scores pass through unchanged.
     */
    interface RentEstimateModel extends BaseModel {
        /**
         * 评价
         *
         * @param id        订单id
         * @param score     评分
         * @param scoreMemo 评价
         *
         */
        Observable<Object> rate(long id, double score, String scoreMemo);
    }

    interface RentEstimateView extends BaseView {
        void showLoading();

        void dismissLoading();

        /**
         * Called only when a rating has been accepted, so the view can close or refresh.
         */
        void rateSucceed();
    }

    abstract class Presenter extends BasePresenter<RentEstimateModel, RentEstimateView> {

        /**
         * 评价
         *
         * @param id        订单id
         * @param score     评分
         * @param scoreMemo 评价
         *
         */
        public abstract void rate(long id, double score, String scoreMemo);
    }
}
