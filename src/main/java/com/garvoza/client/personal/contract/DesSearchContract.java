/*
 * Defines the MVP pieces for a place search by city and keyword. The view can show a searching
 * state or a List of Site, and DSModel declares no methods of its own.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

public interface DesSearchContract {

    interface DSModel extends BaseModel{

    }

    interface DSView extends BaseView{
        void showSearching();
        void showSites(List<Site> sites);
    }

    abstract class Presenter extends BasePresenter<DSModel,DSView>{
        public abstract void searchInCity(String city,String keyword);
    }
}
