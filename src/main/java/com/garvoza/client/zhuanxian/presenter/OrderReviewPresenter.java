/*
 * Fetches one order by id and hands it to the view, showing a loading indicator while the request
 * runs.
 */
package com.garvoza.client.zhuanxian.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.zhuanxian.contract.OrderReviewContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

public class OrderReviewPresenter extends OrderReviewContract.Presenter {

    private long employId;

    @Override
    public void onStart() {
    }

    @Override
    public void queryOrder(long orderId) {
        mView.showLoading();
        mRxManager.add(mModel.queryZXOrder(orderId)
                .subscribe(new EObserver<ZXOrder>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                        // On failure the view still receives showOrderInfo, with null, after the
                        // error message, so it is told there is no order to show.
                        mView.showOrderInfo(null);
                    }

                    @Override
                    public void onNext(ZXOrder zxOrder) {
                        mView.dismissLoading();
                        mView.showOrderInfo(zxOrder);
                    }
                }));
    }

}
