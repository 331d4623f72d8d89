/*
 * Presenter for a rent order's detail screen: it cancels an order and looks up the store phone
 * through the model, adding each subscription to mRxManager. Cancelling shows a loading state,
 * then either shows the error message or tells the view the cancel succeeded. The phone query does
 * not notify the view; it only stores the result in a public field for the view to read later.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.RentOrderDetailsContract;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observer;

public class RentOrderDetailsPresenter extends RentOrderDetailsContract.Presenter{

    /**
     * Stays null until queryPhone delivers a non-null store, so readers must handle it being unset
     * when the request failed or has not returned yet.
     */
    public String shopPhone;//门店电话


    /**取消租车订单*/
    @Override
    public void cancelRentOrder(long orderId) {

        mView.showLoading();

        mRxManager.add(mModel
                .cancelRentOrder(orderId)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Both onError and onNext dismiss the loading state started at the top of
                        // cancelRentOrder.
                        mView.dismissLoading();

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object object) {

                        mView.dismissLoading();

                        mView.cancelSucceed();
                    }
                }));


    }

    /**查询门店电话*/
    @Override
    public void queryPhone(long orderId) {

        mRxManager.add(mModel
                .queryPhone(orderId)
                .subscribe(new EObserver<RentStore>() {
                    @Override
                    public void onError(Throwable e) {

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(RentStore s) {
                        // A null store leaves any earlier phone value in place instead of clearing
                        // it.
                        if(s != null){
                            shopPhone = s.phone;
                        }
                    }
                })
        );

    }

    @Override
    public void onStart() {

    }
}
