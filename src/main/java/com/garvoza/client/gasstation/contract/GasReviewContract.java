/*
 * Defines the roles for posting a station review. The presenter hands the station, order, client
 * and rating fields to GasReviewModel.gasReview, whose Object result has no declared shape.
 */
package com.garvoza.client.gasstation.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface GasReviewContract {

    interface GasReviewModel extends BaseModel {
        /**
         * Takes the same fields as GasService.gasReview but without appKey, which an
         * implementation supplies.
         */
        Observable<Object> gasReview(long gasStationId, String gasStationName, String orderNo,
                                     String serviceNo, String clientName, String clientPhone,
                                     String clientPhoto, double score, String content);
    }

    /**
     * Beyond BaseView, the view declares only loading and dismissLoading.
     */
    interface GasReviewView extends BaseView {
        void loading();

        void dismissLoading();
    }

    public abstract class Presenter extends BasePresenter<GasReviewModel, GasReviewView> {
        public abstract void gasReview(long gasStationId, String gasStationName, String orderNo,
                                       String serviceNo, String clientName, String clientPhone,
                                       String clientPhoto, double score, String content);
    }
}
