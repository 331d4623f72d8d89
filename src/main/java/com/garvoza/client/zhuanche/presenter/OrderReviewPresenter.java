/*
 * Loads one order for the review screen, shows it, and remembers only its employId so
 * collectEmploy can save that driver. Both calls register their subscriptions with mRxManager.
 * collectEmploy subscribes with a plain Observer, so only its onNext and onError do anything.
 */
package com.garvoza.client.zhuanche.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.contract.OrderReviewContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observer;

public class OrderReviewPresenter extends OrderReviewContract.Presenter {
    /**
     * Is 0 until an order loads. collectEmploy does not check it, so a call before loading sends
     * 0.
     */
    private long employId;

    @Override
    public void onStart() {

    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryZCOrder(orderId).subscribe(new EObserver<ZCOrder>() {
            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showMsg(ExceptionUtil.message(e));
                mView.showOrderInfo(null);
            }

            @Override
            public void onNext(ZCOrder order) {
                mView.dismissLoading();
                mView.showOrderInfo(order);
                // A null order leaves the previous employId in place.
                if (order != null) {
                    employId = order.employId;
                }
            }
        }));
    }

    @Override
    public void collectEmploy() {
        // Uses a plain rx Observer, whose onCompleted does nothing.
        mRxManager.add(mModel.collectEmploy(employId, "zhuanche").subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                mView.showMsg(App.getMyString(R.string.base_collect_succeed));
            }
        }));
    }
}
