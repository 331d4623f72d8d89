/*
 * Contract for the rental car list. The model fetches one page of cars matching the filters and
 * the renter's real-name record by phone. The presenter builds on the paging MorePresenter and
 * feeds RentCar pages, loading state and identity status to the view.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.rentcar.entry.RealNameResult;
import com.garvoza.client.rentcar.entry.RentCar;

import rx.Observable;

public interface CarContract {
    interface CarModel extends BaseModel {
        /**
         * The filter and location arguments are boxed Long and Double, so each one can be null and
         * left unset. page and row are primitives and must always be given.
         */
        Observable<Page<RentCar>> queryRentCar(
                Long typeId,
                Long brandId,
                Long displacementId,
                Long transmissionId,
                Long price,
                Long seat,
                int page,
                int row,
                Long shopId,
                Double lat,
                Double lng
        );

        Observable<RealNameResult> queryRealName(String phone);
    }

    interface CarView extends MoreView<RentCar> {
        void showLoading();

        void dismissLoading();

        /**
         * The real-name check reports its identity status here as an int code, not as a boolean.
         */
        void realNameResult(int isIdentity);
    }

    abstract class Presenter extends MorePresenter<CarModel, CarView> {

        public abstract void queryRealName(String phone);

    }
}
