/*
 * Describes the screen that follows a freight order in progress. The model fetches an order,
 * fetches a driver position by employee id, and sends a reminder. The view shows the route line,
 * the driver's marker, the order and the user's own position.
 */
package com.garvoza.client.freight.contract;

import android.content.Context;

import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.HYPlace;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface HYRunningContract {

    interface RModel extends BaseModel {
        Observable<HYPlace> queryPlace(long employId);

        Observable<HYOrder> findOne(long orderId);

        Observable<Object> reminderOrder(long orderId);
    }

    interface RView extends BaseView {
        void dismissLoading();

        void showLoading();

        void showLine(EDrivingRouteLine line);

        void showDriverLocation(ELatLng elatlon);

        void setOrderInfo(HYOrder out);

        /**
         * Longitude comes before latitude here, the reverse of the lat, lng order in
         * MapHYContract's queryFreightDriver, so callers must keep the arguments straight.
         */
        void updateMyLocation(double longitude, double latitude,float accuracy);
    }


    abstract class Presenter extends BasePresenter<RModel, RView> {
        public abstract HYOrder getOrder();

        public abstract void findOne(Context context,long orderId);

        public abstract void reminderOrder(long orderId);
    }

}
