/*
 * MVP contract for the ride map screen. Through the model, the presenter loads drivers near a
 * latitude/longitude and a list of events, and the view shows them with showDriver and showEvents.
 * The presenter also declares airport and train-station lookups, and the view's searchResult
 * receives a Site with an int type.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface MapZCContract {

    interface MZCModel extends BaseModel {

        Observable<List<Driver>> queryZhuanCheDriver(double lat, double lng);

        Observable<List<Event>> queryEvent();
    }

    interface MZCView extends BaseView {

        void showDriver(List<Driver> drivers);

        void showEvents(List<Event> events);

        void searchResult(Site site, int type);
        
    }

    abstract class Presenter extends BasePresenter<MZCModel, MZCView> {

        public abstract void queryNearDrivers(double lat, double lng);

        public abstract void queryEvent();

        public abstract void queryAirport();

        public abstract void queryTrainStation();


    }

}
