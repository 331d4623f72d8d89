/*
 * Connects the model, view and presenter of the address picker. The model interface supplies only
 * the grouped city list, as an Observable. The presenter declares reverse geocoding of
 * coordinates, searching for places in a city, and restoring a reverse lookup. The view receives
 * the city groups through cityDataCallback and the matching places through showSites, and
 * showSearching lets it signal that a search is running.
 */
package com.garvoza.client.rentcar.contract;

import android.content.Context;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.view.decoration.GroupInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface AddressContract {
    interface CSCModel extends BaseModel {
        Observable<List<GroupInfo>> getCityData(Context context);
    }

    interface CSCView extends BaseView {
        void cityDataCallback(List<GroupInfo> cityData);

        void showSites(List<Site> siteList);

        void showSearching();
    }

    abstract class Presenter extends BasePresenter<CSCModel, CSCView> {
        public abstract void startReverseGeoCode(double lat, double lng);

        public abstract void getCityData(Context context);

        public abstract void searchInCity(String city, String query);

        public abstract void recoverReverse();
    }
}
