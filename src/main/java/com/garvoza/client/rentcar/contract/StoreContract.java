/*
 * Contract for the store list. The presenter asks the model for stores by city and coordinates and
 * gets back a Page of RentStore. The view receives a plain list through showStore and shows or
 * hides loading around the request.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.RentStore;

import java.util.List;

import rx.Observable;

public interface StoreContract {
    interface SCModel extends BaseModel {

        Observable<Page<RentStore>> queryStore(String city, double lat, double lng);
    }

    interface SCView extends BaseView {

        void showLoading();

        void dismissLoading();

        void showStore(List<RentStore> rentStoreList);
    }

    abstract class Presenter extends BasePresenter<SCModel, SCView> {
        /**
         * The order differs from the model: this takes lng then lat, while queryStore in SCModel
         * takes lat then lng, so arguments must be matched by name, not by position.
         */
        public abstract void queryStore(String city, double lng, double lat);
    }
}
