/*
 * Fetches one errand order by id for the review screen, wrapped in the view's loading indicator.
 * On failure the message is shown and the view receives null.
 */
package com.garvoza.client.paotui.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.paotui.contract.OrderReviewContract;
import com.garvoza.client.paotui.entry.PTOrder;

public class OrderReviewPresenter extends OrderReviewContract.Presenter {

  private long employId;

  @Override
  public void onStart() {

  }

  @Override
  public void queryOrder(long orderId) {
    mView.showLoading();
    mRxManager.add(mModel.queryPTOrder(orderId).subscribe(new EObserver<PTOrder>() {
      @Override
      public void onError(Throwable e) {
        mView.dismissLoading();
        mView.showMsg(ExceptionUtil.message(e));
        mView.showOrderInfo(null);
      }

      @Override
      public void onNext(PTOrder data) {
        mView.dismissLoading();
        mView.showOrderInfo(data);

      }
    }));
  }

}
