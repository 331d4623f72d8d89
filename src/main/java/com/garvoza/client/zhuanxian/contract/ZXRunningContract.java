/*
 * MVP contract for the trip-in-progress screen. The presenter loads an order by id, sends a
 * reminder, and exposes the order it holds through getOrder. The model can also look up a driver's
 * position by employId, and the view draws the order, the user's own location with bearing, and
 * the driver's location.
 */
package com.garvoza.client.zhuanxian.contract;

import android.content.Context;

import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.entry.ZXPlace;

import rx.Observable;

public interface ZXRunningContract {
    abstract class Presenter extends BasePresenter<RModel, RView> {
        public abstract void findOne(Context context, long orderId);

        public abstract void reminderOrder(long orderId);

        public abstract ZXOrder getOrder();
    }

    interface RModel extends BaseModel {
        Observable<ZXOrder> findOne(long orderId);

        Observable<Object> reminderOrder(long orderId);

        Observable<ZXPlace> queryPlace(long employId);
    }

    interface RView extends BaseView {
        void showLoading();

        void dismissLoading();

        void setOrderInfo(ZXOrder order);

        void updateMyLocation(double lat, double lng, float bearing);

        void showDriverLocation(ELatLng latLng);
    }
}
