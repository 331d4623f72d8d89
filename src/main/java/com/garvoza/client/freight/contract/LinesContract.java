/*
 * Connects the saved-routes list to a model that loads routes and deletes one by id; the view
 * receives the list and an int state.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface LinesContract {
    interface LinesModel extends BaseModel {
        Observable<List<ItemLine>> queryLines();

        /**
         * Takes only the route id, unlike WxService.removeRoadLine, which also needs key, sign and
         * app id.
         */
        Observable<Object> removeLine(long id);
    }

    interface LinesView extends BaseView {
        void showCollectLines(List<ItemLine> lines);

        void switchState(int state);
    }

    abstract class Presenter extends BasePresenter<LinesModel, LinesView> {
        public abstract void queryLines();

        public abstract void removeLine(long id);
    }
}
