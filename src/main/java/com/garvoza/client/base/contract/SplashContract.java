/*
 * Contract for the launch screen. The presenter locates the device, and the model loads Settings
 * from latitude, longitude and two login flags. The view then either opens the next screen, told
 * whether login is needed, or exits with an error message.
 */
package com.garvoza.client.base.contract;

import android.content.Context;

import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

public interface SplashContract {
    interface SView extends BaseView {
        void toOtherActivity(boolean needLogin);
        void exitApp(String error);
    }

    abstract class Presenter extends BasePresenter<SModel, SView> {
        public abstract void locateMe(Context context);
    }

    interface SModel extends BaseModel {
        Observable<Settings> loadSettings(double lat, double lng, boolean isLogin, boolean hasMember);
    }
}
