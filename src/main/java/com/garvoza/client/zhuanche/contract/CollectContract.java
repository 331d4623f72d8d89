/*
 * MVP contract for the passenger's saved-driver list. The presenter asks the model to load the
 * saved drivers or remove one by id, and hands the loaded list to the view through showEmploys.
 */
package com.garvoza.client.zhuanche.contract;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface CollectContract {

    interface CCModel extends BaseModel {

        Observable<List<Driver>> queryEmploy();

        Observable<Object> removeEmploy(long eId);

    }

    interface CCView extends BaseView {

        void switchState(int state);

        void showEmploys(List<Driver> employs);
    }


    abstract class Presenter
            extends BasePresenter<CCModel, CCView> {

        public abstract void queryEmploy();

        public abstract void removeEmploy(long eId);

    }

}
