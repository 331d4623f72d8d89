/*
 * Defines the MVP pieces for changing the profile photo: the model uploads a File and replies with
 * an untyped Object, and the view gets loading hooks plus updatePhoto taking a File.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.io.File;

import rx.Observable;

public interface ThePersonalDataContract {

    interface TModel extends BaseModel{
        Observable<Object> uploadPhoto(File file);
    }

    interface TView extends BaseView{
        void showLoading();
        void dismissLoading();
        void updatePhoto(File file);
    }

    abstract class Presenter extends BasePresenter<TModel,TView>{
        public abstract void uploadPhoto(File file);
    }

}
