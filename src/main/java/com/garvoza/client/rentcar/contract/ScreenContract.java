/*
 * Contract for the car filter screen. The model loads every property group, and separately loads
 * the child options under a parent id. The view receives the groups through setScreenGroup and
 * each option list through setRentScreen.
 */
package com.garvoza.client.rentcar.contract;

import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.rentcar.entry.RentProperty;
import com.garvoza.client.rentcar.entry.RentScreen;

import java.util.List;

import rx.Observable;

public interface ScreenContract {
    interface ScreenModel extends BaseModel {
        Observable<List<RentProperty>> queryAllProperty();

        Observable<List<RentScreen>> queryRentScreen(long pid);
    }

    interface ScreenView extends BaseView {
        void setScreenGroup(List<RentProperty> propertyList);

        /**
         * The pid comes back with the list so the view can tell which group the options belong to
         * when several lookups are made. selectedScreen is handed over together with the options.
         */
        void setRentScreen(long pid, List<RentScreen> screenList, RentScreen selectedScreen);

        void showLoading();

        void dismissLoading();
    }

    /**
     * queryRentScreen takes a code in addition to the pid, while the model's lookup needs only the
     * pid.
     */
    abstract class Presenter extends BasePresenter<ScreenModel, ScreenView> {

        /**
         * 查询所有信息属性
         */
        public abstract void queryScreenGroup();

        /**
         * 查询州信息类型
         *
         * @param pid  级联
         * @param code 记录
         */
        public abstract void queryRentScreen(long pid, long code);
    }
}
