/*
 * MVP contract for a ride in progress. The model fetches the order, the driver's place by driver
 * id and a trip share link, and it sends order reminders. The view shows the order, the
 * passenger's position and heading, the driver's position and the share URL.
 */
package com.garvoza.client.zhuanche.contract;

import android.content.Context;

import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.entry.ZCPlace;

import rx.Observable;

public interface RunningContract {

    interface RModel extends BaseModel {

        Observable<ZCPlace> queryPlace(long eId);

        Observable<ZCOrder> findOne(long orderId);

        Observable<String> getLineShareUrl(long orderId);

        Observable<Object> reminderOrder(long orderId);

    }

    interface RView extends BaseView {

        void showLoading();

        void dismissLoading();

        void setOrderInfo(ZCOrder info);

        void updateMyLocation(double lat, double lng, float dir);

        void showDriverLocation(ELatLng latLng);

        void shareLineResult(String shareUrl);
    }

    abstract class Presenter extends BasePresenter<RModel, RView> {

        /**
         * This is the only presenter method here that also takes an Android Context.
         */
        public abstract void findOne(Context context, long orderId);

        public abstract void getLineShareUrl(long orderId);

        public abstract void reminderOrder(final long orderId);

    }

}
