/*
 * Ties the save-a-route screen to its model and presenter; the view gets loading calls and a
 * yes-or-no result.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface AddLineContract {
    interface AddLineModel extends BaseModel {
        Observable<Object> saveRoadLine(String waypoints, String addressName);
    }

    interface AddLineView extends BaseView {
        void showLoading();

        void dismissLoading();

        void saveResult(boolean result);
    }


    abstract class Presenter extends BasePresenter<AddLineModel, AddLineView> {
        /**
         * Takes the points as a list, but the model's saveRoadLine takes one string, so the list
         * must be turned into a string first.
         */
        public abstract void saveLine(String val, List<WayPoint> waypoints);
    }
}
