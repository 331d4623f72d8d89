/*
 * Links the presenter, view and model for adding a pickup address. The presenter searches by city
 * and keyword and submits a Site, and the model returns an Observable for the add. The view shows
 * search results, loading, searching and success.
 */
package com.garvoza.client.base.contract;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * @Describe 添加上车地点一般契约
 */

public interface AddAddressContract {
    abstract class Presenter extends BasePresenter<AAModel, AAView> {
        public abstract void searchInCity(String city, String keyWord);
        public abstract void addOneAddress(Site site);
    }

    interface AAView extends BaseView {
        void showSites(List<Site> sites);
        void showLoading();
        void dismissLoading();
        void showSearching();
        void addSucceed();
    }

    interface AAModel extends BaseModel {
        Observable<Object> addOneAddress(Site site);
    }
}
