/*
 * Contract for saved addresses. The presenter queries addresses and removes them by id through the
 * model's Observables. The view shows the AddressInfo list and switches its display state by an
 * int code.
 */
package com.garvoza.client.base.contract;

import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface UsualSiteContract {
    abstract class Presenter extends BasePresenter<USModel, USView> {
        public abstract void removeAddress(long addressId);
        public abstract void queryAddress();
    }
    interface USView extends BaseView {
        void showCollectAddress(List<AddressInfo> infoList);
        void switchState(int state);
    }
    interface USModel extends BaseModel {
        Observable<Object> removeAddress(long addressId);
        Observable<List<AddressInfo>> queryAddress();
    }
}
