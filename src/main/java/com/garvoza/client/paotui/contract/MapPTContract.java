/*
 * MVP contract for the errand map screen: the model returns Observables of errand types, events
 * and nearby drivers, and the view has one display method for each of those three lists.
 */
package com.garvoza.client.paotui.contract;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.paotui.entry.PTType;

import java.util.List;

import rx.Observable;

public interface MapPTContract {

    interface MPTView extends BaseView {
        void showTypes(List<PTType> types);

        void showEvents(List<Event> events);

        void showDriver(List<Driver> driverList);
    }

    interface MPTModel extends BaseModel {
        /**
         * Takes only a position, without the scope radius that DjService.queryErrandDriver also
         * has.
         */
        Observable<List<Driver>> queryErrandDriver(double lat, double lng);

        Observable<List<PTType>> queryErrandType();

        Observable<List<Event>> queryEvent();
    }

    abstract class Presenter extends BasePresenter<MPTModel, MPTView> {
        public abstract void queryErrandType();

        public abstract void queryEvent();

        public abstract void queryNearDrivers(double lat, double lng);
    }
}
