/*
 * Defines the MVP pieces for loading QR data. EModel.getQrInfo takes no arguments, so any ids and
 * keys must come from the model itself, and the view receives the ExpandData through
 * loadInfoResult.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.personal.entry.ExpandData;

import rx.Observable;

public interface ExpandContract {

    interface EModel extends BaseModel {
        Observable<ExpandData> getQrInfo();
    }

    interface EView extends BaseView {
        void showLoading();
        void dismissLoading();
        void loadInfoResult(ExpandData info);
    }

    abstract class Presenter extends BasePresenter<EModel, EView>{
        public abstract void getQrInfo();
    }
}
