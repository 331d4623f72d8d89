/*
 * Backs the freight map screen: the model lists truck types, drivers near a point for one truck
 * type, and events. The presenter has one query per list, and the view has one show method for
 * each.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface MapHYContract {
    interface MHYModel extends BaseModel {

        Observable<List<FreightType>> queryFreightType();

        /**
         * Latitude comes first; type is a long, like truckTypeId in WxService.queryFreightDriver.
         */
        Observable<List<Driver>> queryFreightDriver(double lat, double lng, long type);

        Observable<List<Event>> queryEvent();

    }

    interface MHYView extends BaseView {
        void showTypes(List<FreightType> types);

        void showDriver(List<Driver> runningCars);

        void showEvents(List<Event> events);
    }

    abstract class Presenter extends BasePresenter<MHYModel, MHYView> {
        public abstract void queryFreightType();

        public abstract void queryNearDrivers(double lat, double lng, long type);

        public abstract void queryEvent();
    }

}
