/*
 * Contract for choosing a site. The presenter reverse-geocodes coordinates, switches city,
 * searches by keyword and restores the reverse lookup. The view receives site lists, a new city
 * with its ELatLng, and a searching state.
 */
package com.garvoza.client.base.contract;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

public interface ChoiceSiteContract {
    abstract class Presenter extends BasePresenter<CSCModel, CSCView> {
        public abstract void startReverseGeoCode(double lat,double lng);
        public abstract void toCity(String city);
        public abstract void searchInCity(String city, String keyWord);
        public abstract void recoverReverse();
    }

    interface CSCView extends BaseView {
        void showSites(List<Site> sites);
        void toNewCity(String city, ELatLng latLng);
        void showSearching();
    }

    /**
     * This model declares no methods, so none of this presenter's work goes through model calls
     * defined by this contract.
     */
    interface CSCModel extends BaseModel {
    }
}
