/*
 * Loads one errand order for display and then submits a rating for it. queryOrder has to succeed
 * before uploadReview, because the review is sent with the orderId of the order cached in mOrder.
 */
package com.garvoza.client.paotui.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.paotui.contract.OrderEstimateContract;
import com.garvoza.client.paotui.entry.PTOrder;

public class OrderEstimatePresenter extends OrderEstimateContract.Presenter {

  /**
   * Set only by a successful queryOrder. A failed query keeps any earlier order.
   */
  private PTOrder mOrder;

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
        mOrder = data;
        mView.showOrderInfo(data);
      }
    }));
  }

  @Override
  public void uploadReview(double score, String content) {
    // With no order loaded the call returns silently, with no loading indicator, message or
    // request.
    if (null != mOrder) {
      long orderId = mOrder.orderId;
      mView.showLoading();
      mRxManager.add(mModel.uploadPTReview(orderId, score, content).subscribe(new EObserver<Object>() {
        @Override
        public void onError(Throwable e) {
          mView.dismissLoading();
          mView.showMsg(ExceptionUtil.message(e));
        }

        @Override
        public void onNext(Object data) {
          mView.dismissLoading();
          mView.evaluateSucceed();
        }
      }));
    }
  }
}
