/*
 * Defines the roles for the paged station list. GasModel fetches stations and brands, and GasView
 * receives brands through queryBrandResult and paged stations through MoreView. Presenter, a
 * MorePresenter over both, adds queryBrand.
 */
package com.garvoza.client.gasstation.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import java.util.List;

import rx.Observable;

public interface GasContract {
    interface GasModel extends BaseModel {
        /**
         * Unlike GasService.queryGasStation this takes no appKey, so implementations supply it.
         */
        Observable<Page<GasStation>> queryGasStation(String brand, String gasNum, boolean privilege,
                                                     double lng, double lat, int page, int rows);

        Observable<List<String>> queryBrand();
    }

    interface GasView extends MoreView<GasStation> {
        void queryBrandResult(List<String> list);
    }

    public abstract class Presenter extends MorePresenter<GasModel, GasView> {
        public abstract void queryBrand();
    }
}
