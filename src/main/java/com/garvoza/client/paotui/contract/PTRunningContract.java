/*
 * MVP contract for an errand order in progress: the model loads the order, the driver's place by
 * driver id, and sends a reminder, while the view shows the driver's position, the user's own
 * position with heading, and the order.
 */
package com.garvoza.client.paotui.contract;

import android.content.Context;

import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.entry.PTPlace;

import rx.Observable;

public interface PTRunningContract {

    interface PTRView extends BaseView {
        void showLoading();

        void dismissLoading();

        void showDriverLocation(ELatLng latLng);

        /**
         * Takes plain coordinates and a float direction, unlike showDriverLocation, which takes an
         * ELatLng.
         */
        void updateMyLocation(double lat, double lng, float direction);

        void setOrderInfo(PTOrder order);
    }

    interface PTRModel extends BaseModel {
        Observable<PTPlace> queryPTPlace(long driverId);

        Observable<PTOrder> findOne(long orderId);

        Observable<Object> reminderOrder(long orderId);
    }

    abstract class Presenter extends BasePresenter<PTRModel, PTRView> {
        public abstract void reminderOrder(long orderId);

        /**
         * Only presenter call here that takes a Context; the model's findOne takes just the order
         * id.
         */
        public abstract void findOne(Context context, long orderId);
    }
}
