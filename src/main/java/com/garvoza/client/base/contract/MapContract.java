/*
 * Contract for the home map. The presenter locates the user, reverse-geocodes positions, moves the
 * map and shows nearby drivers with a car type, and it sets a window state. The view renders these
 * results, including the user's location with a direction.
 */
package com.garvoza.client.base.contract;

import android.content.Context;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface MapContract {
    //presenter一般契约
    abstract class Presenter extends BasePresenter<MModel, MView> {
        public abstract void locateMe(Context context);
        public abstract void startReverseGeoCode(double lat, double lng);
        public abstract void updateMapStatus(double lat, double lng);
        public abstract void showDrivers(List<Driver> drivers, String carType);
        /**
         * The presenter and the view both declare setWindowStatus with an int state, so the
         * presenter can pass that value straight to the view.
         */
        public abstract void setWindowStatus(int state);
    }

    //view一般契约
    interface MView extends BaseView {
        void showStartAddress(Site site);
        void setWindowStatus(int state);
        void updateMapStatus(double lat, double lng);
        void updateMyLocation(double lat, double lng, float direction);
        void showNearDrivers(List<Driver> driverList, String carType);
    }

    //model一般契约
    interface MModel extends BaseModel {
        /**
         * The model's only call binds a push client id and token and returns an untyped
         * Observable.
         */
        Observable<Object> bindDevice(String clientId, String pushToken);
    }
}
