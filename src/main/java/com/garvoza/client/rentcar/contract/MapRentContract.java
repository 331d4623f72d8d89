/*
 * Contract for the map screen where a rental starts. The presenter loads the rental settings and
 * looks for the store nearest the current site. The view receives the settings through
 * setRentConfig, is told through noNearShop when no store is found, and shows or hides loading
 * with rentShowLoading and rentDismissLoading.
 */
package com.garvoza.client.rentcar.contract;

import android.widget.TextView;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observable;

public interface MapRentContract {

    interface MRentModel extends BaseModel {

        /**
         * 获取租车设置
         */
        Observable<RentConfig> getRentSetting();

        /**
         * This takes lng before lat, while RentService.queryNearShop takes lat before lng, so an
         * implementation has to swap them when passing them on.
         */
        Observable<RentStore> queryRentShop(double lng, double lat, String city);
    }

    interface MRentView extends BaseView {

        void setRentConfig(RentConfig rentConfig);

        void noNearShop(boolean isClickCar);

        void rentShowLoading();

        void rentDismissLoading();
    }

    abstract class Presenter extends BasePresenter<MRentModel, MRentView> {

        public abstract void getRentSetting();

        /**
         * isClickCar has the same name as the flag that noNearShop receives. The two TextViews are
         * passed to the presenter directly rather than through the view interface.
         */
        public abstract void queryNearShop(boolean isClickCar, Site currentSite, TextView tvRentStart, TextView tvRentEnd);
    }
}
