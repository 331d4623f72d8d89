/*
 * Defines the roles for a station's paged review list, with the model returning a Page of
 * GasEvaluate for a gasStationId, page and rows.
 */
package com.garvoza.client.gasstation.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import rx.Observable;

public interface GasEvaluateContract {

    interface GasEvaluateModel extends BaseModel {
        Observable<Page<GasEvaluate>> queryEvaluate(long gasStationId, int page, int rows);
    }

    interface GasEvaluateView extends MoreView<GasEvaluate> {
    }

    /**
     * Adds no methods beyond MorePresenter.
     */
    public abstract class Presenter extends MorePresenter<GasEvaluateModel,GasEvaluateView> {

    }
}
