/*
 * Defines the roles for the station detail screen. The presenter loads one station through
 * GasDetailModel for showDetail. Its locateMe method takes a Context and reports a position
 * through locationResult.
 */
package com.garvoza.client.gasstation.contract;

import android.content.Context;

import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface GasDetailContract {
    interface GasDetailModel extends BaseModel {
        Observable<GasStation> queryByGasStationId(long id);
    }
    interface GasDetailView extends BaseView {
        void showLine(EDrivingRouteLine route);

        /**
         * Arguments come latitude first, the reverse of the lng, lat order in
         * GasService.queryGasStation.
         */
        void locationResult(double lat, double lng);

        void loading();

        void dismissLoading();

        void showDetail(GasStation gasStation);
    }
    public abstract class Presenter extends BasePresenter<GasDetailModel, GasDetailView> {
        public abstract void queryByGasStationId(long id);

        public abstract void locateMe(Context context);
    }
}
