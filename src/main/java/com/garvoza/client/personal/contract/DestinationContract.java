/*
 * Defines the MVP pieces for choosing a usual address. The model saves a whole Site and replies
 * with an untyped Object. The presenter can also look up the current place for showCurrentPlace,
 * and the view has loading hooks.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface DestinationContract {

    interface DCModel extends BaseModel{
        Observable<Object> updateUsuallyAddress(Site site);
    }

    interface DCView extends BaseView{
        void showLoading();
        void dismissLoading();
        void showCurrentPlace(Site site);
    }

    abstract class Presenter extends BasePresenter<DCModel,DCView>{
        public abstract void updateUsuallyAddress(Site site);
        public abstract void queryCurrentPlace();
    }

}
