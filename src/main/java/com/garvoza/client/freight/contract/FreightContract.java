/*
 * Links the price-estimate screen to a model that loads usable coupons and a price quote; the view
 * is told when an estimate begins, succeeds with a budget plus a coupon, or fails.
 */
package com.garvoza.client.freight.contract;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import java.util.List;

import rx.Observable;

public interface FreightContract {

    interface FreightModel extends BaseModel {
        Observable<List<Coupon2>> getValidCoupons(long userId);

        Observable<Budget> getFreightPrice(long waypoints, double mileage, int runTime);
    }

    interface FreightView extends BaseView {
        void estimateSucceed(Budget budget, Coupon2 coupon2);

        void estimateFail();

        void estimateBegin();

    }


    abstract class Presenter extends BasePresenter<FreightModel, FreightView> {
        /**
         * Takes start, end and middle points, but the model's quote call takes a long, a mileage
         * and a run time, so the points are reduced to those numbers before it is called.
         */
        public abstract void estimateThePrice(WayPoint startPoint, WayPoint endPoint, List<WayPoint> midPoints);
    }

}
